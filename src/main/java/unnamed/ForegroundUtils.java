/*
 * Checks whether this app's package owns the top activity of the most recent running task,
 * answering false whenever that cannot be determined. It also exposes the class loader that loaded
 * this class.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.List;

public final class ForegroundUtils {
    public static boolean isAppInForeground(@NonNull Context context) {
        ActivityManager activityManager = ((ActivityManager)context.getSystemService("activity"));
        if (activityManager == null) {
            return false;
        } else {
            List<ActivityManager.RunningTaskInfo> runningTasks;
            try {
                // Only the top task is requested, and a SecurityException from the platform is
                // treated as not being in the foreground.
                runningTasks = activityManager.getRunningTasks(1);
            } catch (SecurityException unused) {
                return false;
            }

            if (runningTasks != null && !runningTasks.isEmpty()) {
                ComponentName componentName = runningTasks.get(0).topActivity;
                if (componentName == null) {
                    return false;
                } else {
                    // Package names are compared, so any activity of this package on top counts.
                    return TextUtils.equals(componentName.getPackageName(), context.getPackageName());
                }
            } else {
                return false;
            }
        }
    }

    public static ClassLoader getModuleClassLoader() {
        return ForegroundUtils.class.getClassLoader();
    }
}
