package unnamed;

import android.accounts.Account;
import android.content.Context;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.yandex.passport.internal.Environment;
import com.yandex.passport.internal.di.component.PassportProcessGlobalComponent;
import com.yandex.passport.internal.provider.InternalProvider;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONException;

/**
 * Startup work: read accounts, update experiments, report the current account, then sync unless
 * the skip flag is set. Exceptions are logged and, only when InternalProvider.d is set, reported
 * rather than rethrown.
 */
public final class PassportInitTask implements Runnable {
    @Override
    public final void run() {
        Exception error;
        // Normal paths return from inside this block. Breaking out of it or falling out after a
        // caught exception leads to the error handling below.
        initialization: {
            PassportProcessGlobalComponent component;
            AccountsSnapshot snapshot;
            boolean skipInit;
            try {
                component = PassportComponentProvider.getPassportProcessGlobalComponent();
                Intrinsics.checkNotNullExpressionValue(component, "getPassportProcessGlobalComponent()");
                AccountsRetriever accountsRetriever = component.getAccountsRetriever();
                CurrentAccountAnalyticsHelper currentAccountAnalyticsHelper = component.getCurrentAccountAnalyticsHelper();
                snapshot = accountsRetriever.retrieve();
                ExperimentsUpdater experimentsUpdater = component.getExperimentsUpdater();
                experimentsUpdater.update(1, Environment.c);
                currentAccountAnalyticsHelper.report(snapshot);
                // Read after the report above, so the snapshot is reported even when the rest of
                // init is skipped.
                skipInit = component.getFlagRepository().get(PassportFlags.SKIP_INIT_INTERNAL).booleanValue();
            }
            catch(Exception ex) {
                error = ex;
                break initialization;
            }
            LogLevel level = LogLevel.DEBUG;
            try {
                if (skipInit) {
                    if (PassportLogger.isEnabled()) {
                        PassportLogger.log(level, null, "initInternal was skipped", null);
                    }
                    return;
                }
                SyncHelper syncHelper = component.getSyncHelper();
                AccountSynchronizer accountSynchronizer = component.getAccountSynchronizer();
                Context context = syncHelper.context;
                // Both sync permissions are needed, and 0 is PERMISSION_GRANTED. Missing either
                // switches to account-by-account synchronization.
                boolean hasSyncPermissions = ContextCompat.checkSelfPermission(context, "android.permission.READ_SYNC_SETTINGS") == 0
                        && ContextCompat.checkSelfPermission(context, "android.permission.WRITE_SYNC_SETTINGS") == 0;
                if (!hasSyncPermissions) {
                    if (PassportLogger.isEnabled()) {
                        PassportLogger.log(level, null,
                                "manual synchronization on startup is using because we don't have required sync permissions",
                                null);
                    }
                    // A failure for one account is logged and the loop moves to the next. Other
                    // exception types leave the loop and reach the outer handler.
                    for (Account account : (ArrayList<Account>) snapshot.getAccounts()) {
                        try {
                            // lets the checked exceptions below be caught
                            if (false) {
                                throw (IOException) null;
                            }
                            if (false) {
                                throw (JSONException) null;
                            }
                            if (false) {
                                throw (InvalidTokenException) null;
                            }
                            if (false) {
                                throw (FailedResponseException) null;
                            }
                            Intrinsics.checkNotNullExpressionValue(account, "account");
                            accountSynchronizer.synchronize(account, false);
                        }
                        catch(IOException ex) {
                            if (PassportLogger.isEnabled()) {
                                PassportLogger.log(level, null, "account synchronization on startup is failed, account=" + account, ex);
                            }
                        }
                        catch(JSONException ex) {
                            if (PassportLogger.isEnabled()) {
                                PassportLogger.log(level, null, "account synchronization on startup is failed, account=" + account, ex);
                            }
                        }
                        catch(InvalidTokenException ex) {
                            if (PassportLogger.isEnabled()) {
                                PassportLogger.log(level, null, "account synchronization on startup is failed, account=" + account, ex);
                            }
                        }
                        catch(FailedResponseException ex) {
                            if (PassportLogger.isEnabled()) {
                                PassportLogger.log(level, null, "account synchronization on startup is failed, account=" + account, ex);
                            }
                        }
                    }
                    return;
                }
                // With both permissions, the helper syncs the whole snapshot in one call.
                syncHelper.sync(snapshot, accountSynchronizer);
                return;
            }
            catch(Exception ex) {
                error = ex;
            }
        }
        // The error is always logged, but it is reported only when InternalProvider.d is set.
        Log.e("throwIfDebug", "throwIfDebug: isInPassportProcess=" + InternalProvider.d, error);
        if(InternalProvider.d) {
            // Reads the stored component directly. If it or its tracker is null, a fallback line
            // is logged. Failures while reporting are only logged, so this path never throws.
            try {
                PassportProcessGlobalComponent passportProcessGlobalComponent = PassportComponentProvider.globalComponent;
                if(passportProcessGlobalComponent != null) {
                    EventTracker tracker = passportProcessGlobalComponent.getAnalyticsTrackerWrapper();
                    if(tracker != null) {
                        tracker.reportError(Analytics.ERROR, error);
                        return;
                    }
                }
                Log.e("throwIfDebug", "throwIfDebug: something very wrong just happened");
            }
            catch(Exception evenWorseEx) {
                Log.e("throwIfDebug", "throwIfDebug: something very wrong just happened", evenWorseEx);
            }
        }
    }
}
