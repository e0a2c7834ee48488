/*
 * Android helpers used from fragments and activities. They make dialog links tappable, copy text
 * with a confirmation toast, start PinCodeActivity to create or validate a PIN with the app's
 * colours, detect whether the app is in the background, report build and version strings, find the
 * current process name, and show or hide the soft keyboard. The process name comes from /proc
 * first and from ActivityManager only if that read fails. isMainApplicationProcess compares that
 * name with the application's declared process name. Failures in either lookup are reported
 * through AnalyticsEvents.sendError.
 */
package ru.yandex.direct.util.singletones;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.DateFormat;
import java.util.Calendar;
import java.util.List;

import ru.yandex.direct.R;
import ru.yandex.direct.util.AnalyticsEvents;
import ru.yandex.pincode.PinCodeActivity;

public class SystemUtils {

    /**
     * Gives the dialog's standard message TextView a LinkMovementMethod so links in its text react
     * to taps. Does nothing when the window or the message view is not found.
     */
    public static void enableLinkProcessingInDialog(@NonNull Dialog dialog) {
        Window window = dialog.getWindow();
        if (window != null) {
            TextView textView = window.findViewById(android.R.id.message);
            if (textView != null) {
                textView.setMovementMethod(LinkMovementMethod.getInstance());
            }
        }
    }

    public static void copyInBuffer(@NonNull Fragment fragment, @NonNull String value) {
        // requireContext throws IllegalStateException for a detached fragment, unlike
        // Safe.showToast, which only logs. The clip gets an empty label, and the toast appears
        // only if a clipboard service exists.
        Context context = fragment.requireContext();
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            ClipData clip = ClipData.newPlainText("", value);
            clipboard.setPrimaryClip(clip);
            Safe.showToast(fragment, R.string.alert_message_copy_in_buffer);
        }
    }

    public static void createPin(@NonNull Fragment fragment, int requestCode) {
        // Configures the builder for creating a new PIN from the fragment, with the toolbar shown,
        // the app password title and requestCode attached to the launch.
        PinCodeActivity.builder()
                .createNewPinCode()
                .setPrimaryTextColor(R.color.main_text_color)
                .setSecondaryTextColor(R.color.secondary_text_color)
                .setLinkColor(R.color.clickable_link)
                .setToolbarVisible(true)
                .setTitle(R.string.app_password)
                .setRequestCode(requestCode)
                .start(fragment);
    }

    public static void validatePin(@NonNull Activity activity, int requestCode, @NonNull String trustedFingerprint) {
        // Validation variant: it passes trustedFingerprint to the builder, hides the toolbar,
        // shows the splash logo and launches from an activity rather than a fragment.
        PinCodeActivity.builder().validatePinCode(trustedFingerprint)
                .setPrimaryTextColor(R.color.main_text_color)
                .setSecondaryTextColor(R.color.secondary_text_color)
                .setLinkColor(R.color.clickable_link)
                .setAppIcon(R.drawable.splash_app_logo)
                .setToolbarVisible(false)
                .setRequestCode(requestCode)
                .start(activity);
    }

    /**
     * The app counts as foreground only if some process with IMPORTANCE_FOREGROUND lists
     * packageName in its pkgList. Every other outcome, including finding no match, returns true.
     */
    private static boolean isAppInBackgroundLollipop(@NonNull String packageName,
                                                     @NonNull ActivityManager am) {
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            if (process.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                continue;
            }
            for (String pckg : process.pkgList) {
                if (pckg.equals(packageName)) {
                    return false;
                }
            }
        }
        return true;
    }

    private static boolean isAppInBackgroundLegacy(@NonNull String packageName, @NonNull ActivityManager am) {
        List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
        String topActivity = tasks.get(0).topActivity.getPackageName();
        return !topActivity.equals(packageName);
    }

    public static boolean isAppInBackground(@NonNull Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Without an ActivityManager the app is treated as being in the background. Otherwise only
        // the process-importance check decides.
        if (am == null) {
            return true;
        }
        String packageName = context.getPackageName();
        return isAppInBackgroundLollipop(packageName, am);
    }

    public static int getBuildYear() {
        Calendar cal = Calendar.getInstance();
        // The year comes from a fixed epoch-millisecond constant, read in the device's default
        // calendar and time zone, so it never changes while the app runs.
        cal.setTimeInMillis(1703605562400L);
        return cal.get(Calendar.YEAR);
    }

    @NonNull
    public static String getFullBuildDate() {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(1703605562400L);
        // Formats the same constant as a long date in the default locale.
        DateFormat dateFormat = DateFormat.getDateInstance(DateFormat.LONG);
        return dateFormat.format(cal.getTime());
    }

    @Nullable
    private static String readFromActivityManager(int pid, @NonNull Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager != null) {
            List<ActivityManager.RunningAppProcessInfo> processList = activityManager.getRunningAppProcesses();
            for (ActivityManager.RunningAppProcessInfo processInfo : processList) {
                if (processInfo.pid == pid) {
                    return processInfo.processName;
                }
            }
        }
        AnalyticsEvents.sendError("getCurrentProcessName by am", new IllegalStateException());
        return null;
    }

    @Nullable
    private static String readFromProc(int pid) {
        // /proc/<pid>/cmdline holds the command line with arguments separated by NUL bytes.
        // ISO-8859-1 maps each byte to exactly one char, so reading char by char reads byte by
        // byte.
        try (BufferedReader bufferReader = new BufferedReader(
                new InputStreamReader(new FileInputStream(new File("/proc/" + pid + "/cmdline")), "iso-8859-1"))) {
            int c;
            StringBuilder processName = new StringBuilder();
            // Stops on the first NUL (read returns 0) or at end of stream (-1), so only the first
            // argument, the process name, is collected.
            while ((c = bufferReader.read()) > 0) {
                processName.append((char) c);
            }
            return processName.toString();
        } catch (IOException e) {
            AnalyticsEvents.sendError("getCurrentProcessName by proc", e);
            return null;
        }
    }

    @NonNull
    private static String getCurrentProcessName(@NonNull Context context) {
        // /proc is tried first and ActivityManager second. If both return null this throws, so
        // callers always get a non-null name or an exception.
        int pid = android.os.Process.myPid();
        String processName = readFromProc(pid);
        if (processName == null) {
            processName = readFromActivityManager(pid, context);
        }
        if (processName == null) {
            throw new IllegalStateException("getCurrentProcessName() failed!");
        }
        return processName;
    }

    @Nullable
    private static InputMethodManager getInputMethodManager(@NonNull Context context) {
        return (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public static void hideKeyboard(@NonNull Activity activity) {
        // Uses the focused view's window token, or the decor view's when nothing has focus, so the
        // hide request still names a window.
        View v = activity.getCurrentFocus();
        if (v != null) {
            hideKeyboard(v);
        } else {
            hideKeyboard(activity.getWindow().getDecorView());
        }
    }

    public static void hideKeyboard(@NonNull View view) {
        InputMethodManager imm = getInputMethodManager(view.getContext());
        if (imm != null) {
            // Flags 0 hides the keyboard whether it was shown implicitly or by an explicit
            // request.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void showKeyboard(@NonNull View view) {
        InputMethodManager imm = getInputMethodManager(view.getContext());
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * True only in the process named in the application info, so any extra process declared for
     * components returns false. Throws IllegalStateException when no process name can be read.
     */
    public static boolean isMainApplicationProcess(@NonNull Context context) {
        return getCurrentProcessName(context).equals(context.getApplicationInfo().processName);
    }

    @NonNull
    public static String getAppVersionName(@NonNull Context context) {
        try {
            String packageName = context.getPackageName();
            PackageManager pm = context.getPackageManager();
            return pm.getPackageInfo(packageName, 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // Falls back to "1.0" when the package lookup fails.
            return "1.0";
        }
    }

    public static boolean isGooglePlayServicesAvailable(@NonNull Context context) {
        // Only ConnectionResult.SUCCESS counts. Any other status, such as update required or
        // missing, yields false.
        return GooglePlayServicesUtil.isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS;
    }

    @NonNull
    public static String getAppVersionForDirectApi() {
        // Produces the fixed string "30404A".
        return String.valueOf(30404) + "A";
    }
}
