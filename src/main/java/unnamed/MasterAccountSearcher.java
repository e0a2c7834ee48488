/*
 * Use case that looks up the master account for a Uid on the IO dispatcher and returns the outcome
 * as a Kotlin Result. Lookup errors are logged at error level when passport logging is on. A
 * lookup that finds nothing becomes a failure holding AccountNotFoundException, so a successful
 * null never reaches the caller.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import com.yandex.passport.internal.account.MasterAccount;
import com.yandex.passport.internal.entities.Uid;

public final class MasterAccountSearcher extends BaseCoroutineUseCase {

    public final AccountsRetriever accountsRetriever;

    public MasterAccountSearcher(CoroutineDispatchers coroutineDispatchers, AccountsRetriever accountsRetriever) {
        super(coroutineDispatchers.getIoDispatcher());
        this.accountsRetriever = accountsRetriever;
    }

    @Override
    public final Object execute(Object input, Continuation continuation) {
        Uid uid = (Uid) input;
        Object result;
        try {
            // Any throwable from retrieving accounts or searching them is captured as a failure
            // instead of propagating.
            result = accountsRetriever.retrieve().findMasterAccount(uid);
        } catch (Throwable e) {
            result = CommonUtils2.createFailure(e);
        }
        Throwable error = Result.exceptionOrNull(result);
        if (error != null) {
            PassportLog.INSTANCE.getClass();
            if (PassportLog.isEnabled()) {
                PassportLog.log(LogLevel.ERROR, null, "Error searching master account for uid: " + uid, error);
            }
        }
        // A missing account becomes a failure only after the logging step, so
        // AccountNotFoundException is not logged here.
        if (!(result instanceof Result.Failure)) {
            try {
                result = (MasterAccount) result;
                if (result == null) {
                    throw new AccountNotFoundException(uid);
                }
            } catch (Throwable e) {
                result = CommonUtils2.createFailure(e);
            }
        }
        return new Result<>(result);
    }
}
