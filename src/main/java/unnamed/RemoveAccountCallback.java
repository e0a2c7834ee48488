/*
 * Account manager callback that, when account removal finishes, hands the future to a RemoverTask
 * together with the callback, helper, uid and account name. Account manager failures are logged
 * and passed to the callback's onFailure; any other throwable is rethrown.
 */
package unnamed;

import android.accounts.AccountManagerCallback;
import android.accounts.AccountManagerFuture;
import android.accounts.AuthenticatorException;
import android.accounts.OperationCanceledException;

import com.yandex.passport.internal.entities.Uid;

import java.io.IOException;

public final class RemoveAccountCallback implements AccountManagerCallback {
    public final String accountName;
    public final AccountsRemover.Callback callback;
    public final Uid uid;
    public final AndroidAccountManagerHelper helper;

    public RemoveAccountCallback(AccountsRemover.Callback callback, Uid uid, AndroidAccountManagerHelper androidAccountManagerHelper, String str) {
        this.callback = callback;
        this.uid = uid;
        this.helper = androidAccountManagerHelper;
        this.accountName = str;
    }

    @Override
    public final void run(AccountManagerFuture accountManagerFuture) {
        // A new task is built on each call, so calls share no task state.
        RemoverTask removerTask = new RemoverTask(accountManagerFuture, this.callback, this.helper, this.uid, this.accountName);
        try {
            removerTask.invoke();
        } catch (Throwable e) {
            // Account manager failures go to the callback; anything else propagates.
            boolean expected = true;
            // OperationCanceledException, IOException and AuthenticatorException count as
            // expected; an IOException, for example, skips the second check and stays expected.
            if (!(e instanceof OperationCanceledException ? true : e instanceof IOException)) {
                expected = e instanceof AuthenticatorException;
            }
            if (expected) {
                if (Logger.isEnabled()) {
                    // The log call is skipped when logging is off.
                    Logger.log(LogLevel.ERROR, null, "Error remove account", e);
                }
                // The cast holds because each of the three expected types is an Exception.
                this.callback.onFailure((Exception) e);
            } else {
                // Unexpected throwables, runtime exceptions and errors included, reach the caller
                // of run.
                throw e;
            }
        }
    }
}
