package ru.yandex.direct.newui;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import ru.yandex.direct.stubserver.ApiStubServer;

/**
 * Drives the app as a user does: starts an activity, runs the main looper while the app's
 * background work finishes, follows the activities it starts, taps views and reads the screen.
 */
public final class AppDriver {
    private final List<ActivityController<? extends Activity>> started = new ArrayList<>();
    private final List<Intent> intents = new ArrayList<>();
    private final List<PendingResult> pendingResults = new ArrayList<>();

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

    /** Points the app at the API stand-in; call before the Application is created (a static block). */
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
    }

    /** The intents the app started so far, activities or not, oldest first. */
    public List<Intent> startedIntents() {
        return intents;
    }

    public View view(String idName) {
        Activity a = current();
        int id = a.getResources().getIdentifier(idName, "id", a.getPackageName());
        View v = id == 0 ? null : a.getWindow().getDecorView().findViewById(id);
        if (v == null) {
            throw new AssertionError("no view " + idName + " on screen:\n" + screen());
        }
        return v;
    }

    public void tap(String idName) {
        view(idName).performClick();
        settle();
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
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && findText(dialog.getWindow().getDecorView(), text) != null;
    }

    public boolean showsText(String text) {
        return findText(current().getWindow().getDecorView(), text) != null;
    }

    /** A visible fragment of the given class anywhere in the current activity. */
    public <T extends Fragment> T fragment(Class<T> cls) {
        Activity a = current();
        return a instanceof FragmentActivity ? find(((FragmentActivity) a).getSupportFragmentManager(), cls) : null;
    }

    private static <T extends Fragment> T find(FragmentManager fm, Class<T> cls) {
        for (Fragment f : fm.getFragments()) {
            if (cls.isInstance(f) && f.isVisible()) {
                return cls.cast(f);
            }
            T child = f.isAdded() ? find(f.getChildFragmentManager(), cls) : null;
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    private static View findText(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = findText(g.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public String screen() {
        StringBuilder out = new StringBuilder(current().getClass().getName()).append('\n');
        texts(current().getWindow().getDecorView(), out);
        return out.toString();
    }

    private static void texts(View v, StringBuilder out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.append("  ").append(((TextView) v).getText()).append('\n');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                texts(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
