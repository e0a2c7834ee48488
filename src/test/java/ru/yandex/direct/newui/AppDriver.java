package ru.yandex.direct.newui;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.service.notification.StatusBarNotification;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import com.google.firebase.messaging.FirebaseMessagingService;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import ru.yandex.direct.YandexDirectApp;
import ru.yandex.direct.domain.ShortCampaignInfo;
import ru.yandex.direct.firebase.DirectFirebaseMessagingService;
import ru.yandex.direct.interactor.InteractorComponent;
import ru.yandex.direct.newui.navigation.NavigationRootFragment;
import ru.yandex.direct.newui.onboarding.OnboardingActivity;
import ru.yandex.direct.newui.splash.SplashActivity;
import ru.yandex.direct.newui.clients.AgencyClientsActivity;
import ru.yandex.direct.stubserver.ApiStubServer;
import ru.yandex.direct.ui.activity.MainActivity;
import ru.yandex.direct.ui.fragment.ProgressDialogFragment;

/**
 * Drives the app as a user does: starts an activity, runs the main looper while the app's
 * background work finishes, follows the activities it starts, runs the services it starts, loads
 * the pages its WebViews ask for, taps views and reads the screen.
 */
public final class AppDriver {
    private final List<ActivityController<? extends Activity>> started = new ArrayList<>();
    private final List<Intent> intents = new ArrayList<>();
    private final List<PendingResult> pendingResults = new ArrayList<>();
    /** The started services that run, by class name. */
    private final Map<String, ServiceController<? extends Service>> services = new HashMap<>();
    private int startId;
    /** The page each WebView seen was last asked to load, once loaded. */
    private final Map<WebView, String> pages = new WeakHashMap<>();
    /** The page and form each WebView was asked to post, until posted. */
    private final Map<WebView, Object[]> posts = new WeakHashMap<>();
    private boolean away;

    /** An activity started for a result, whose result goes back to its caller when it finishes. */
    private static final class PendingResult {
        final Activity caller;
        final Intent intent;
        final Activity callee;

        PendingResult(Activity caller, Intent intent, Activity callee) {
            this.caller = caller;
            this.intent = intent;
            this.callee = callee;
        }
    }

    /** Points the app at the API stand-in; called before the app is made (TestDirectApp.onCreate, RunApp). */
    public static void useStubServer() {
        try {
            if (System.getProperty("direct.api.url") == null) {
                System.setProperty("direct.api.url", ApiStubServer.start());
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public <T extends Activity> T start(Class<T> cls) {
        return start(new Intent(RuntimeEnvironment.getApplication(), cls), cls);
    }

    public <T extends Activity> T start(Intent intent, Class<T> cls) {
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        started.add(controller);
        return controller.get();
    }

    /**
     * A user's start: the launcher, the first start's tutorial closed, the sign-in stand-in; returns
     * on the main screen with a home tab shown, or on the client list for an agency.
     */
    public Activity launch() {
        startPastTutorial(new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class));
        waitFor("the home screen or the client list", () -> current() instanceof MainActivity
                && fragment(NavigationRootFragment.class) != null || current() instanceof AgencyClientsActivity);
        return current();
    }

    /** A link (VIEW intent) opened through the launcher, the first start's tutorial closed. */
    public void openLink(String link) {
        startPastTutorial(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(link))
                .setClass(RuntimeEnvironment.getApplication(), SplashActivity.class));
    }

    /** Starts SplashActivity with the intent and closes the first start's tutorial if it opens. */
    private void startPastTutorial(Intent intent) {
        start(intent, SplashActivity.class);
        waitFor("the screen past the splash", () -> !(current() instanceof SplashActivity));
        if (current() instanceof OnboardingActivity) {
            tap("onboarding_close");
        }
    }

    /** The newest activity that is still alive. */
    public Activity current() {
        for (int i = started.size() - 1; i >= 0; i--) {
            Activity a = started.get(i).get();
            if (!a.isFinishing() && !a.isDestroyed()) {
                return a;
            }
        }
        return started.get(started.size() - 1).get();
    }

    /** Runs the app until the condition holds (or fails after 20 s). */
    public void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            step();
            if (condition.getAsBoolean()) {
                return;
            }
            sleep(50);
        }
        throw new AssertionError("timed out waiting for " + what + "; screen:\n" + screen());
    }

    /**
     * Runs the app until it is quiet: no loading indicator shows, and the activity, texts and dialog
     * stay the same for 3 s of app time (at most 20 s).
     */
    public void settleUntilQuiet() {
        String last = null;
        long end = System.currentTimeMillis() + 20000;
        for (int same = 0; same < 30 && System.currentTimeMillis() < end; ) {
            step();
            sleep(50);
            String now = loading() ? null : screen() + shownDialog();
            same = now != null && now.equals(last) ? same + 1 : 0;
            last = now;
        }
    }

    private boolean loading() {
        Activity a = current();
        if (a instanceof FragmentActivity && ((FragmentActivity) a).getSupportFragmentManager()
                .findFragmentByTag(ProgressDialogFragment.FRAGMENT_TAG) != null) {
            return true;
        }
        return spinning(a.getWindow().getDecorView());
    }

    private static boolean spinning(View v) {
        if (!v.isShown()) {
            return false;
        }
        if (v instanceof SwipeRefreshLayout && ((SwipeRefreshLayout) v).isRefreshing()
                || v instanceof ProgressBar && ((ProgressBar) v).isIndeterminate()) {
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (spinning(((ViewGroup) v).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Runs the app for a short while with nothing in particular to wait for. */
    public void settle() {
        for (int i = 0; i < 10; i++) {
            step();
            sleep(50);
        }
    }

    @SuppressWarnings("unchecked")
    private void step() {
        // Advances the clock, so delayed posts and animations (the splash fade) run as time passes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Activity caller = current();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next != null) {
            intents.add(next);
            ShadowActivity.IntentForResult forResult = shadowOf(caller).peekNextStartedActivityForResult();
            boolean wantsResult = forResult != null && forResult.intent.filterEquals(next);
            if (wantsResult) {
                shadowOf(caller).getNextStartedActivityForResult();
            }
            if (next.getComponent() != null) {
                try {
                    Activity callee = start(next, (Class<? extends Activity>) Class.forName(next.getComponent().getClassName()));
                    if (wantsResult) {
                        pendingResults.add(new PendingResult(caller, next, callee));
                    }
                } catch (ClassNotFoundException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        for (PendingResult pending : new ArrayList<>(pendingResults)) {
            if (pending.callee.isFinishing()) {
                pendingResults.remove(pending);
                shadowOf(pending.caller).receiveResult(pending.intent, shadowOf(pending.callee).getResultCode(),
                        shadowOf(pending.callee).getResultIntent());
            }
        }
        runStartedServices();
        for (View window : windows()) {
            browse(window);
            drawFrame(window);
        }
    }

    /** The shown dialog's window, if any, then the current activity's. */
    private List<View> windows() {
        List<View> windows = new ArrayList<>();
        Dialog dialog = shownDialog();
        if (dialog != null) {
            windows.add(dialog.getWindow().getDecorView());
        }
        windows.add(current().getWindow().getDecorView());
        return windows;
    }

    /**
     * Draws a window that something invalidated, as Android draws the next frame: views that move
     * on as they are drawn (a pager's scroll to the tab chosen) do so only then.
     */
    private static void drawFrame(View window) {
        if (window.isDirty() && window.getWidth() > 0 && window.getHeight() > 0) {
            Bitmap frame = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
            window.draw(new Canvas(frame));
            frame.recycle();
        }
    }

    /**
     * Runs the services the app started as Android does: the service the intent resolves to is
     * created once and given each start (onStartCommand); one that stopped itself is destroyed.
     */
    @SuppressWarnings("unchecked")
    private void runStartedServices() {
        Application app = RuntimeEnvironment.getApplication();
        for (Intent intent; (intent = shadowOf(app).getNextStartedService()) != null; ) {
            ResolveInfo resolved = app.getPackageManager().resolveService(intent, 0);
            if (resolved == null) {
                continue;
            }
            ServiceController<? extends Service> service = services.get(resolved.serviceInfo.name);
            try {
                if (service == null) {
                    service = Robolectric.buildService((Class<? extends Service>) Class.forName(resolved.serviceInfo.name), intent).create();
                    services.put(resolved.serviceInfo.name, service);
                }
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
            service.withIntent(intent).startCommand(0, ++startId);
        }
        services.values().removeIf(service -> {
            boolean stopped = shadowOf(service.get()).isStoppedBySelf();
            if (stopped) {
                service.destroy();
            }
            return stopped;
        });
    }

    /** Loads each page that a shown WebView was asked to load (loadUrl) or post to (postUrl) and has not loaded yet. */
    private void browse(View v) {
        if (v instanceof WebView) {
            WebView view = (WebView) v;
            if (!pages.containsKey(view)) {
                takePosts(view);
                pages.put(view, null);
            }
            String url = shadowOf(view).getLastLoadedUrl();
            Object[] post = posts.remove(view);
            if (post != null) {
                load(view, (String) post[0], (byte[]) post[1]);
            } else if (url != null && !url.equals(pages.put(view, url))) {
                load(view, url, null);
            }
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                browse(((ViewGroup) v).getChildAt(i));
            }
        }
    }

    /**
     * Robolectric's WebView hands a post (postUrl) to its engine, which drops it: the engine is
     * wrapped so that the WebView's posts come to this browser instead.
     */
    private void takePosts(WebView view) {
        try {
            Field engine = WebView.class.getDeclaredField("mProvider");
            engine.setAccessible(true);
            Object provider = engine.get(view);
            engine.set(view, Proxy.newProxyInstance(provider.getClass().getClassLoader(), provider.getClass().getInterfaces(),
                    (proxy, method, args) -> {
                        if (method.getName().equals("postUrl")) {
                            posts.put(view, args);
                            return null;
                        }
                        return method.invoke(provider, args);
                    }));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The browser's part of a WebView, as Android's does: fetches the page from its URL (posting
     * the form, if any), hands each redirect to the app's WebViewClient (shouldOverrideUrlLoading)
     * and follows it unless the client takes it over (20 at most); the page that comes then is
     * started and finished (an error if it can't be had) and its progress reaches 100.
     */
    private static void load(WebView view, String url, byte[] form) {
        WebViewClient client = shadowOf(view).getWebViewClient();
        String error = null;
        try {
            int redirects = 0;
            for (String next = url; next != null; form = null) {
                url = next;
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setInstanceFollowRedirects(false);
                connection.setConnectTimeout(5000);
                connection.setReadTimeout(5000);
                if (form != null) {
                    connection.setDoOutput(true);
                    connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                    try (OutputStream out = connection.getOutputStream()) {
                        out.write(form);
                    }
                }
                String location = connection.getResponseCode() / 100 == 3 ? connection.getHeaderField("Location") : null;
                connection.disconnect();
                next = location == null ? null : new URL(new URL(url), location).toString();
                if (next != null && ++redirects > 20) {
                    throw new IOException("too many redirects");
                }
                if (next != null && client != null && client.shouldOverrideUrlLoading(view, redirect(next))) {
                    return;
                }
            }
        } catch (IOException e) {
            error = e.toString();
        }
        if (client != null) {
            client.onPageStarted(view, url, null);
            if (error != null) {
                client.onReceivedError(view, WebViewClient.ERROR_CONNECT, error, url);
            }
            client.onPageFinished(view, url);
        }
        if (shadowOf(view).getWebChromeClient() != null) {
            shadowOf(view).getWebChromeClient().onProgressChanged(view, 100);
        }
    }

    /** A server's redirect of the main frame to the URL, as a WebView hands it to its client. */
    private static WebResourceRequest redirect(String url) {
        return new WebResourceRequest() {
            @Override public Uri getUrl() { return Uri.parse(url); }
            @Override public boolean isForMainFrame() { return true; }
            @Override public boolean isRedirect() { return true; }
            @Override public boolean hasGesture() { return false; }
            @Override public String getMethod() { return "GET"; }
            @Override public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }

    /** The intents the app started so far, activities or not, oldest first. */
    public List<Intent> startedIntents() {
        return intents;
    }

    /** The view with the given id name, in the shown dialog first. */
    public View view(String idName) {
        Activity a = current();
        int id = a.getResources().getIdentifier(idName, "id", a.getPackageName());
        View v = null;
        for (View window : windows()) {
            if (v == null && id != 0) {
                v = window.findViewById(id);
            }
        }
        if (v == null) {
            throw new AssertionError("no view " + idName + " on screen:\n" + screen());
        }
        return v;
    }

    public void tap(String idName) {
        view(idName).performClick();
        settle();
    }

    /**
     * Taps the shown text where it takes taps: the first view with that text (or that content
     * description) that is clickable or lies in a clickable view or a list row, in the open dialog first.
     */
    public void tapText(String text) {
        List<View> found = new ArrayList<>();
        for (View window : windows()) {
            findTexts(window, text, found);
        }
        for (View v : found) {
            for (View target = v; target != null; target = target.getParent() instanceof View ? (View) target.getParent() : null) {
                if (target.isClickable() || target.getParent() instanceof androidx.recyclerview.widget.RecyclerView) {
                    target.performClick();
                    settle();
                    return;
                }
            }
        }
        throw new AssertionError("no text '" + text + "' to tap on screen:\n" + screen());
    }

    private static void findTexts(View v, String text, List<View> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())
                || v.getContentDescription() != null && text.contentEquals(v.getContentDescription())) {
            out.add(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                findTexts(((ViewGroup) v).getChildAt(i), text, out);
            }
        }
    }

    /** The first shown view whose text is the given one. */
    public View viewWithText(String text) {
        View v = findText(current().getWindow().getDecorView(), text);
        if (v == null) {
            throw new AssertionError("no text '" + text + "' on screen:\n" + screen());
        }
        return v;
    }

    /** The first shown view with the given text in the newest dialog. */
    public View viewWithTextInDialog(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        View found = dialog == null ? null : findText(dialog.getWindow().getDecorView(), text);
        if (found == null) {
            throw new AssertionError("no text '" + text + "' in the dialog; screen:\n" + screen());
        }
        return found;
    }

    public boolean dialogShowsText(String text) {
        Dialog dialog = shownDialog();
        return dialog != null && findText(dialog.getWindow().getDecorView(), text) != null;
    }

    /**
     * The newest dialog if it shows over the current activity, else null (a dialog of an activity
     * under it, or of one that finished, is not on screen).
     */
    public Dialog shownDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        Context owner = dialog == null ? null : dialog.getContext();
        while (owner instanceof ContextWrapper && !(owner instanceof Activity)) {
            owner = ((ContextWrapper) owner).getBaseContext();
        }
        return dialog != null && dialog.isShowing() && (!(owner instanceof Activity) || owner == current()) ? dialog : null;
    }

    public boolean showsText(String text) {
        return findText(current().getWindow().getDecorView(), text) != null;
    }

    /** A visible fragment of the given class anywhere in the current activity. */
    public <T extends Fragment> T fragment(Class<T> cls) {
        for (Fragment f : fragments()) {
            if (cls.isInstance(f) && f.isVisible()) {
                return cls.cast(f);
            }
        }
        return null;
    }

    /** Every fragment added to the current activity, parents before their children. */
    public List<Fragment> fragments() {
        List<Fragment> out = new ArrayList<>();
        Activity a = current();
        if (a instanceof FragmentActivity) {
            collect(((FragmentActivity) a).getSupportFragmentManager(), out);
        }
        return out;
    }

    private static void collect(FragmentManager fm, List<Fragment> out) {
        for (Fragment f : fm.getFragments()) {
            out.add(f);
            if (f.isAdded()) {
                collect(f.getChildFragmentManager(), out);
            }
        }
    }

    private static View findText(View v, String text) {
        List<View> found = new ArrayList<>();
        findTexts(v, text, found);
        return found.isEmpty() ? null : found.get(0);
    }

    public String screen() {
        StringBuilder out = new StringBuilder(current().getClass().getName()).append('\n');
        texts(current().getWindow().getDecorView(), out);
        Dialog dialog = shownDialog();
        StringBuilder shown = new StringBuilder();
        if (dialog != null) {
            texts(dialog.getWindow().getDecorView(), shown);
        }
        if (shown.length() > 0) {
            out.append("dialog:\n").append(shown);
        }
        return out.toString();
    }

    /** The texts shown: of views in the window's bounds, not hidden by a scroll or a page of a pager that is not in view. */
    private static void texts(View v, StringBuilder out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0 && v.getGlobalVisibleRect(new Rect())) {
            out.append("  ").append(((TextView) v).getText()).append('\n');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                texts(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** The campaign with the given id as the app's screens get it. */
    public ShortCampaignInfo campaign(long id) {
        return YandexDirectApp.getInjector().get(InteractorComponent.class).getCampaignsInteractor()
                .getSingleCampaign(id).blockingGet();
    }

    /**
     * Stops the list item that shows the given text from its row's menu (the view with the given
     * id), confirms, and waits until that menu offers Start and no longer Stop.
     */
    public void stopFromMenuUntilStartOffered(String text, int menuViewId) {
        openRowMenu(text, menuViewId);
        ((View) viewWithTextInDialog("Stop").getParent()).performClick();
        settle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor("start offered", () -> {
            openRowMenu(text, menuViewId);
            return dialogShowsText("Start") && !dialogShowsText("Stop");
        });
    }

    private void openRowMenu(String text, int menuViewId) {
        ((View) viewWithText(text).getParent()).findViewById(menuViewId).performClick();
        settle();
    }

    /** Opens a screen on the shown home tab's stack, as the app's screens open the next one. */
    public void open(Fragment screen) {
        waitFor("a home tab", () -> fragment(NavigationRootFragment.class) != null);
        fragment(NavigationRootFragment.class).getNavigationStack().switchFragment(screen, true);
        settle();
    }

    /** Hands a push message, its data as the intent's extras, to the app's messaging service as the push library delivers it. */
    public static void push(Intent data) {
        Robolectric.buildService(DirectFirebaseMessagingService.class, data.setAction(FirebaseMessagingService.MESSAGING_EVENT))
                .create().startCommand(0, 1);
    }

    /** Sends the app to the background for the given time, then brings the newest activity back. */
    public void leaveFor(Duration time) {
        leave(time);
        comeBack();
    }

    /**
     * Sends the app to the background for the given time: every started activity paused and
     * stopped, and the process no longer in front (as SystemUtils.isAppInBackground reads it); it
     * stays there until comeBack() or a tapped notification brings it back.
     */
    public void leave(Duration time) {
        for (ActivityController<? extends Activity> controller : started) {
            Stage stage = ActivityLifecycleMonitorRegistry.getInstance().getLifecycleStageOf(controller.get());
            if (stage == Stage.RESUMED) {
                controller.pause();
            }
            if (stage == Stage.RESUMED || stage == Stage.PAUSED) {
                controller.stop();
            }
        }
        setInFront(false);
        shadowOf(Looper.getMainLooper()).idleFor(time);
    }

    public boolean isAway() {
        return away;
    }

    /** Brings the app back from the background (the launcher or the recent apps): its newest activity restarts. */
    public void comeBack() {
        setInFront(true);
        Activity back = current();
        for (ActivityController<? extends Activity> controller : started) {
            if (controller.get() == back) {
                controller.restart().resume();
            }
        }
        settle();
    }

    /** Marks the app's process in front or in the background, as the activity manager lists it. */
    private void setInFront(boolean front) {
        away = !front;
        ActivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ActivityManager.class);
        List<ActivityManager.RunningAppProcessInfo> processes = new ArrayList<>(manager.getRunningAppProcesses());
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            process.importance = front ? ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                    : ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        }
        shadowOf(manager).setProcesses(processes);
    }

    /**
     * Taps a posted notification (by its text) or one of its buttons (by its title), as from the
     * notification shade: its PendingIntent is sent, an auto-cancel notification tapped goes away,
     * and an app in the background comes to the front through the activity it starts.
     */
    public void tapNotification(String text) throws PendingIntent.CanceledException {
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        for (StatusBarNotification posted : manager.getActiveNotifications()) {
            Notification n = posted.getNotification();
            PendingIntent tapped = null;
            if (text.contentEquals(n.extras.getCharSequence(Notification.EXTRA_TEXT))) {
                tapped = n.contentIntent;
                if ((n.flags & Notification.FLAG_AUTO_CANCEL) != 0) {
                    manager.cancel(posted.getTag(), posted.getId());
                }
            }
            for (Notification.Action action : n.actions == null ? new Notification.Action[0] : n.actions) {
                if (text.contentEquals(action.title)) {
                    tapped = action.actionIntent;
                }
            }
            if (tapped != null) {
                setInFront(true);
                tapped.send();
                settle();
                return;
            }
        }
        throw new AssertionError("no notification '" + text + "'");
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
