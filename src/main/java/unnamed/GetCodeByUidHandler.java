/*
 * Handles a get-code-by-uid method. It finds the stored account for the method's Uid and runs
 * GetCodeByUidBlock blocking with that account, the credential provider and the Uid's environment.
 * On success it returns a Code carrying the code, its expiry and that environment. A missing
 * account returns the result of na1.m applied to an AccountNotFoundException, without running the
 * block. When the run fails with InvalidTokenException, accountsUpdater invalidates the account's
 * master token, and the failure is still returned.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.yandex.passport.internal.Environment;
import com.yandex.passport.internal.ModernAccount;
import com.yandex.passport.internal.credentials.CredentialProvider;
import com.yandex.passport.internal.entities.Code;
import com.yandex.passport.internal.entities.Uid;

public final class GetCodeByUidHandler implements RequestHandler {

    public final AccountsRetriever accountsRetriever;

    public final AccountsUpdater accountsUpdater;

    public final GetCodeByMasterTokenRequest getCodeByMasterTokenRequest;

    public final AccountProperties properties;

    public GetCodeByUidHandler(AccountsRetriever accountsRetriever, AccountsUpdater accountsUpdater, GetCodeByMasterTokenRequest getCodeByMasterTokenRequest, AccountProperties properties) {
        // Null dependencies are rejected here, at construction.
        Intrinsics.checkNotNullParameter(accountsRetriever, "accountsRetriever");
        Intrinsics.checkNotNullParameter(accountsUpdater, "accountsUpdater");
        Intrinsics.checkNotNullParameter(getCodeByMasterTokenRequest, "getCodeByMasterTokenRequest");
        Intrinsics.checkNotNullParameter(properties, "properties");
        this.accountsRetriever = accountsRetriever;
        this.accountsUpdater = accountsUpdater;
        this.getCodeByMasterTokenRequest = getCodeByMasterTokenRequest;
        this.properties = properties;
    }

    @Override
    public final Object handle(PassportMethod passportMethod) {
        Object obj;
        // The cast assumes only GetCodeByUidMethod is routed to this handler; any other method
        // type throws ClassCastException.
        PassportMethod.GetCodeByUidMethod method = (PassportMethod.GetCodeByUidMethod) passportMethod;
        Intrinsics.checkNotNullParameter(method, "method");
        Uid uid = method.uidParam.value;
        Environment environment = uid.environment;
        // The provider comes from the method's providerParam and the environment from the Uid;
        // both are handed to the blocking block.
        CredentialProvider credentialProvider = (CredentialProvider) method.providerParam.value;
        ModernAccount account = this.accountsRetriever.retrieve().getByUid(uid);
        if (account == null) {
            // Returns before any request runs, so an unknown Uid never triggers token
            // invalidation.
            return na1.m(new AccountNotFoundException(uid));
        } else {
            // Runs the request blocking. obj holds either the request Response or a tr6.a instance.
            obj = BlockingUtilKt.runBlockingCatchingFlat(new GetCodeByUidBlock(this, method, account, credentialProvider, environment, null));
            AccountEvent event = AccountEvent.GET_CODE_BY_UID_PERFORMER;
            // The Throwable is pulled from obj before returning, so the token side effect happens
            // only on the failure path.
            Throwable error = tr6.a(obj);
            // A rejected token marks the account's master token as invalid
            if (error instanceof InvalidTokenException) {
                // The invalidation is recorded with GET_CODE_BY_UID_PERFORMER as its event.
                this.accountsUpdater.invalidateMasterToken(account, event);
            }
            // Any obj that is not a tr6.a instance is treated as
            // GetCodeByMasterTokenRequest.Response and converted into a Code.
            if (!(obj instanceof tr6.a)) {
                GetCodeByMasterTokenRequest.Response result = (GetCodeByMasterTokenRequest.Response) obj;
                // Example: a response with expiresIn 600 and code "abc" yields Code(600, the Uid's
                // environment, "abc").
                return new Code(result.getExpiresIn(), environment, result.getCode());
            }
        }
        // Reached only when obj is a tr6.a instance, which is returned unchanged.
        return obj;
    }
}
