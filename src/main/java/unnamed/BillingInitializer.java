/*
 * Chooses at startup between setting up in-app purchase logging and flushing its cached data.
 * start() acts only while the enabled flag is true. It then needs two things before it initializes
 * BillingAutoLogger: the billing client major version declared in the app manifest meta-data must
 * be 2 or higher, and a feature flag must be on. In every other case it calls
 * BillingCacheFlusher.flush(). Both methods return early once CrashReporter reports this class as
 * crashing.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import androidx.annotation.RestrictTo;

import java.util.concurrent.atomic.AtomicBoolean;

@RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
public final class BillingInitializer {
    public static final BillingInitializer INSTANCE = new BillingInitializer();
    public static final AtomicBoolean enabled;

    static {
        enabled = new AtomicBoolean(false);
    }

    public final boolean isBillingVersionSupported() {
        boolean b = CrashReporter.isCrashing(this);
        final boolean b2 = false;
        if (b) {
            return false;
        }
        try {
            final Context context = AppIdProvider.getContext();
            final String packageName = context.getPackageName();
            // Flag 128 is PackageManager.GET_META_DATA; without it, metaData is not filled in.
            final ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(packageName, 128);
            if (applicationInfo != null) {
                final String string = applicationInfo.metaData.getString("com.google.android.play.billingclient.version");
                if (string == null) {
                    return false;
                }
                // Only the text before the first dot counts. "3.0.1" gives 3 and returns true;
                // "1.1" gives 1 and returns false. A non-numeric part or a missing meta-data
                // bundle throws an Exception, which is swallowed, and the method returns false.
                final int int1 = Integer.parseInt((String)StringUtils2.split(string, new String[] { "." }, 3, 2).get(0));
                boolean b3 = b2;
                if (int1 >= 2) {
                    b3 = true;
                }
                return b3;
            }
        }
        catch (Exception ex) {}
        catch (Throwable t) {
            CrashReporter.handleThrowable(this, t);
            return false;
        }
        return false;
    }

    public static final void start() {
        if (CrashReporter.isCrashing(BillingInitializer.class)) {
            return;
        }
        try {
            if (BillingInitializer.enabled.get()) {
                // The flush branch runs whenever either the version check or the IapLoggingLib2
                // check fails.
                if (BillingInitializer.INSTANCE.isBillingVersionSupported() && FeatureManager.isFeatureEnabled(FeatureManager.Feature.IapLoggingLib2)) {
                    BillingAutoLogger.initialize(AppIdProvider.getContext());
                }
                else {
                    BillingCacheFlusher.flush();
                }
            }
        }
        catch (Throwable t) {
            CrashReporter.handleThrowable(BillingInitializer.class, t);
        }
    }
}
