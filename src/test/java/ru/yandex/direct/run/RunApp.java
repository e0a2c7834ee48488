package ru.yandex.direct.run;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import ru.yandex.direct.TestDirectApp;
import ru.yandex.direct.YandexDirectApp;

import ru.yandex.direct.newui.AppDriver;

/**
 * The start command: runs the real app under Robolectric against the stubs/ servers. Robolectric
 * creates the Application from the manifest; this launches the launcher activity (or a deep link
 * through it), follows the activities it starts, applies the actions it is given, prints what the
 * screen shows (the visible texts of the current activity and its fragments, and of a dialog over
 * it) and writes a PNG of both.
 * Robolectric only builds its sandbox through its JUnit runner, so main() drives JUnit; its name
 * does not match Surefire's test patterns, so `mvn test` skips it.
 *
 *   mvn -q test-compile exec:exec@run-app [-Dapp.activity=...] [-Dapp.link=https://...]
 *       [-Dapp.actions=tap:id_name,tapText:shown text,text:id_name=value,back,wait:2000,away:240000,push:key=value&key=value,
 *        notification:text or button]
 * After the start and after each action it runs the app until it is quiet (AppDriver.settleUntilQuiet).
 * After away: the app stays in the background while push: actions come; a notification: tap
 * brings it back through the notification, any other action (or the end) through the launcher.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = YandexDirectApp.class)
public class RunApp {
    static {
        // The start command passes every option; an empty one means the stand-in's own default.
        for (String name : new String[] {"app.link", "app.actions", "direct.stub.accounts", "direct.stub.login"}) {
            if ("".equals(System.getProperty(name))) System.clearProperty(name);
        }
        AppDriver.useStubServer();
    }

    public static void main(String[] args) {
        Result r = new JUnitCore().run(Request.method(RunApp.class, "run"));
        r.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(r.wasSuccessful() ? 0 : 1);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void run() throws Exception {
        String qualifiers = System.getProperty("app.qualifiers", "");
        if (!qualifiers.isEmpty()) RuntimeEnvironment.setQualifiers(qualifiers);
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + app.getClass().getName() + ", API " + System.getProperty("direct.api.url"));
        // androidx.startup's provider attaches the process lifecycle that the PIN lock observes.
        TestDirectApp.createProviders(app);
        String name = System.getProperty("app.activity", "ru.yandex.direct.newui.splash.SplashActivity");
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(name);
        Intent intent = new Intent(app, cls);
        String link = System.getProperty("app.link", "");
        if (!link.isEmpty()) intent.setAction(Intent.ACTION_VIEW).setData(Uri.parse(link));
        AppDriver driver = new AppDriver();
        driver.start(intent, cls);
        driver.settleUntilQuiet();
        for (String action : System.getProperty("app.actions", "").split(",")) {
            action = action.trim();
            if (driver.isAway() && !action.startsWith("push:") && !action.startsWith("notification:")) {
                driver.comeBack();
            }
            if (!action.isEmpty()) act(driver, action);
            driver.settleUntilQuiet();
        }
        if (driver.isAway()) {
            driver.comeBack();
            driver.settleUntilQuiet();
        }
        Activity current = driver.current();
        System.out.print("screen: " + driver.screen());
        for (Fragment f : driver.fragments()) {
            if (!f.isVisible() || !f.getView().getGlobalVisibleRect(new Rect())) continue;
            String indent = "  ";
            for (Fragment p = f.getParentFragment(); p != null; p = p.getParentFragment()) indent += "  ";
            System.out.println(indent + "fragment: " + f.getClass().getName());
        }
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        for (Notification n : shadowOf(notifications).getAllNotifications()) {
            StringBuilder buttons = new StringBuilder();
            for (Notification.Action action : n.actions == null ? new Notification.Action[0] : n.actions) {
                buttons.append(" [").append(action.title).append(']');
            }
            System.out.println("notification: " + n.extras.getCharSequence(Notification.EXTRA_TEXT) + buttons);
        }
        View root = current.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        // A shown dialog is drawn over the screen where its window's gravity puts it, behind its dim.
        Dialog dialog = driver.shownDialog();
        if (dialog != null) {
            WindowManager.LayoutParams attrs = dialog.getWindow().getAttributes();
            View window = dialog.getWindow().getDecorView();
            if ((attrs.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                canvas.drawColor(Color.argb((int) (attrs.dimAmount * 255), 0, 0, 0));
            }
            Rect frame = new Rect();
            Gravity.apply(attrs.gravity, window.getWidth(), window.getHeight(), new Rect(0, 0, root.getWidth(), root.getHeight()), frame);
            canvas.translate(frame.left, frame.top);
            window.draw(canvas);
        }
        File png = new File(System.getProperty("app.screenshot", "target/screenshots/run.png"));
        png.getAbsoluteFile().getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + png.getAbsolutePath());
    }

    private static void act(AppDriver driver, String action) throws Exception {
        System.out.println("action: " + action);
        String[] kv = action.split(":", 2);
        switch (kv[0]) {
            case "back":
                driver.current().onBackPressed();
                driver.settle();
                break;
            case "wait":
                for (long end = System.currentTimeMillis() + Long.parseLong(kv[1]); System.currentTimeMillis() < end; ) {
                    driver.settle();
                }
                break;
            case "away":
                driver.leave(Duration.ofMillis(Long.parseLong(kv[1])));
                break;
            case "notification":
                driver.tapNotification(kv[1]);
                break;
            case "tap":
                driver.tap(kv[1]);
                break;
            case "tapText":
                driver.tapText(kv[1]);
                break;
            case "text": {
                String[] iv = kv[1].split("=", 2);
                ((TextView) driver.view(iv[0])).setText(iv[1]);
                driver.settle();
                break;
            }
            case "push": {
                Intent push = new Intent();
                for (String pair : kv[1].split("&")) {
                    String[] p = pair.split("=", 2);
                    push.putExtra(p[0], p.length > 1 ? p[1] : "");
                }
                AppDriver.push(push);
                driver.settle();
                break;
            }
            default:
                throw new IllegalArgumentException("unknown action " + action);
        }
    }
}
