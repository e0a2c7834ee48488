package ru.yandex.direct.run;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command: runs the real app under Robolectric. Robolectric creates the Application
 * from the manifest; this launches the launcher activity (or a deep link through it), follows
 * the activities it starts, applies the actions it is given, prints what the screen shows (the
 * visible texts of the current activity and its fragments) and writes a PNG of it.
 * Robolectric only builds its sandbox through its JUnit runner, so main() drives JUnit; its name
 * does not match Surefire's test patterns, so `mvn test` skips it.
 *
 *   mvn -q test-compile exec:exec@run-app [-Dapp.activity=...] [-Dapp.link=https://...]
 *       [-Dapp.actions=tap:id_name,text:id_name=value,back,wait:2000] [-Dapp.screenshot=...]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RunApp {
    public static void main(String[] args) {
        Result r = new JUnitCore().run(Request.method(RunApp.class, "run"));
        r.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(r.wasSuccessful() ? 0 : 1);
    }

    private final List<ActivityController<? extends Activity>> started = new ArrayList<>();

    @Test
    @SuppressWarnings("unchecked")
    public void run() throws Exception {
        String qualifiers = System.getProperty("app.qualifiers", "");
        if (!qualifiers.isEmpty()) RuntimeEnvironment.setQualifiers(qualifiers);
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + app.getClass().getName());
        String name = System.getProperty("app.activity", "ru.yandex.direct.newui.splash.SplashActivity");
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(name);
        Intent intent = new Intent(app, cls);
        String link = System.getProperty("app.link", "");
        if (!link.isEmpty()) intent.setAction(Intent.ACTION_VIEW).setData(Uri.parse(link));
        start(intent, cls);
        settle();
        for (String action : System.getProperty("app.actions", "").split(",")) {
            if (!action.isEmpty()) {
                act(action.trim());
                settle();
            }
        }
        Activity current = current();
        print(current);
        View root = current.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File(System.getProperty("app.screenshot", "target/screenshots/run.png"));
        png.getAbsoluteFile().getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + png.getAbsolutePath());
    }

    private void start(Intent intent, Class<? extends Activity> cls) {
        System.out.println("start: " + cls.getName() + (intent.getData() != null ? " " + intent.getData() : ""));
        started.add(Robolectric.buildActivity(cls, intent).setup());
    }

    private Activity current() {
        for (int i = started.size() - 1; i >= 0; i--) {
            Activity a = started.get(i).get();
            if (!a.isFinishing() && !a.isDestroyed()) return a;
        }
        return started.get(started.size() - 1).get();
    }

    /** Runs the main looper and follows newly started activities until nothing changes (20 s at most). */
    @SuppressWarnings("unchecked")
    private void settle() throws Exception {
        long end = System.currentTimeMillis() + Long.getLong("app.settle", 20000);
        int quiet = 0;
        while (System.currentTimeMillis() < end && quiet < 10) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                start(next, (Class<? extends Activity>) Class.forName(next.getComponent().getClassName()));
                quiet = 0;
            } else {
                quiet++;
                Thread.sleep(100);
            }
        }
    }

    private void act(String action) throws Exception {
        System.out.println("action: " + action);
        Activity a = current();
        String[] kv = action.split(":", 2);
        switch (kv[0]) {
            case "back":
                a.onBackPressed();
                break;
            case "wait":
                Thread.sleep(Long.parseLong(kv[1]));
                break;
            case "tap":
                find(a, kv[1]).performClick();
                break;
            case "text": {
                String[] iv = kv[1].split("=", 2);
                ((TextView) find(a, iv[0])).setText(iv[1]);
                break;
            }
            default:
                throw new IllegalArgumentException("unknown action " + action);
        }
    }

    private static View find(Activity a, String idName) {
        int id = a.getResources().getIdentifier(idName, "id", a.getPackageName());
        View v = id == 0 ? null : a.getWindow().getDecorView().findViewById(id);
        if (v == null) throw new IllegalArgumentException("no view with id " + idName + " on " + a);
        return v;
    }

    private static void print(Activity a) {
        System.out.println("screen: " + a.getClass().getName());
        if (a instanceof FragmentActivity) {
            for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) {
                printFragment(f, "  ");
            }
        }
        printTexts(a.getWindow().getDecorView(), "  ");
    }

    private static void printFragment(Fragment f, String indent) {
        if (!f.isVisible()) return;
        System.out.println(indent + "fragment: " + f.getClass().getName());
        for (Fragment child : f.getChildFragmentManager().getFragments()) printFragment(child, indent + "  ");
    }

    private static void printTexts(View v, String indent) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) {
            CharSequence text = ((TextView) v).getText();
            if (text != null && text.length() > 0) System.out.println(indent + "text: " + text);
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) printTexts(g.getChildAt(i), indent);
        }
    }
}
