/*
 * Answers the get-current-account request. It logs the call at debug level when logging is enabled
 * and returns a value derived from CurrentAccountManager's current account, or null when there is
 * none.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.yandex.passport.internal.ModernAccount;

public final class CurrentAccountProvider implements Performer {
    public final CurrentAccountManager accountManager;

    public CurrentAccountProvider(CurrentAccountManager currentAccountManager) {
        Intrinsics.checkNotNullParameter(currentAccountManager, "currentAccountManager");
        accountManager = currentAccountManager;
    }

    @Override
    public final Object perform(ProviderMethod method) {
        // The cast runs outside the try, so a method of another type throws ClassCastException
        // instead of returning a failure.
        Intrinsics.checkNotNullParameter((ProviderMethod.GetCurrentAccountMethod) method, "method");
        Object result;
        try {
            Logger.INSTANCE.getClass();
            boolean enabled = Logger.isEnabled();
            result = null;
            if (enabled) {
                Logger.log(LogLevel.DEBUG, null, "getCurrentAccount", null);
            }
            ModernAccount account = this.accountManager.getCurrentAccount();
            if (account != null) {
                result = account.z0();
            }
        } catch (Throwable th) {
            // Any Throwable from logging or lookup is returned as a failure value rather than
            // thrown.
            result = ResultUtils.createFailure(th);
        }
        return result;
    }
}
