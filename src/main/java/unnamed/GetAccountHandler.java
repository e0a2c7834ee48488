/*
 * Answers a get-account-by-name request by searching the retrieved account list. It returns either
 * the found account's z0 result or a failure object.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.yandex.passport.internal.ModernAccount;

public final class GetAccountHandler implements RequestHandler {
    public final AccountsRetriever accountsRetriever;

    public GetAccountHandler(AccountsRetriever accountsRetriever) {
        Intrinsics.checkNotNullParameter(accountsRetriever, "accountsRetriever");
        this.accountsRetriever = accountsRetriever;
    }

    @Override
    public final Object handle(AccountMethod accountMethod) {
        Object result;
        Intrinsics.checkNotNullParameter(accountMethod, "method");
        PreferenceBase preferenceBase = ((AccountMethod.GetAccountByName) accountMethod).nameParam;
        String accountName = (String) preferenceBase.value;
        LogLevel logLevel = LogLevel.DEBUG;
        Logger3.INSTANCE.getClass();
        if (Logger3.isEnabled()) {
            Logger3.log(logLevel, null, "getAccount: accountName=" + accountName, null);
        }
        ModernAccount modernAccount = AccountRowRepository.findAccount(this.accountsRetriever.retrieve().accounts, null, accountName);
        if (Logger3.isEnabled()) {
            Logger3.log(logLevel, null, "getAccount: masterAccount=" + modernAccount, null);
        }
        // A missing account and any error thrown by z0 are both caught and returned as a value
        // from createFailure rather than thrown, so callers always get a result back.
        try {
            if (modernAccount == null) {
                throw new AccountNotFoundException("name", (String) preferenceBase.value);
            }
            result = modernAccount.z0();
        } catch (Throwable e) {
            result = CommonUtils2.createFailure(e);
        }
        return result;
    }
}
