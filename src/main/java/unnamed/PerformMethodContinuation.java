/*
 * Coroutine body that loads a person profile for an account. It finds the account by the request's
 * uid and picks the backend client for that account's environment. It then executes a
 * person-profile request built from the account's master token and the request's boolean flag.
 * invoke creates a fresh instance through create and runs it with Unit, and the parsed
 * PersonProfile is returned directly from invokeSuspend.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import com.yandex.passport.common.account.MasterToken;
import com.yandex.passport.internal.Environment;
import com.yandex.passport.internal.ModernAccount;
import com.yandex.passport.internal.entities.PersonProfile;
import com.yandex.passport.internal.entities.Uid;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.yandex.passport.internal.methods.performer.GetPersonProfilePerformer$performMethod$1", f = "GetPersonProfilePerformer.kt", l = {}, m = "invokeSuspend")
public final class PerformMethodContinuation extends SuspendLambda implements Function2 {

    public final PersonProfilePerformer performer;
    public final AccountMethod.GetPersonProfileMethod request;

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each invocation runs a new copy that carries the same performer and request.
        return ((PerformMethodContinuation) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation2) {
        return (Continuation<Unit>) (Continuation) new PerformMethodContinuation(this.performer, this.request, (Continuation) continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            // A failure passed in on resume is rethrown here before any work starts.
            CommonUtils2.throwIfFailure(obj);
            PersonProfileHelper personProfileHelper = this.performer.helper;
            AccountMethod.GetPersonProfileMethod getPersonProfileMethod = this.request;
            Uid uid = getPersonProfileMethod.uidParam.value;
            boolean booleanValue = getPersonProfileMethod.flagParam.value.booleanValue();
            personProfileHelper.getClass();
            Intrinsics.checkNotNullParameter(uid, "uid");
            // The accounts are retrieved and searched by uid; a missing account ends the call with
            // AccountNotFoundException.
            ModernAccount account = personProfileHelper.accountsRetriever.retrieve().findAccount(uid);
            if (account == null) {
                throw new AccountNotFoundException(uid);
            }
            Environment environment = account.b.a;
            // The environment stored with the account decides which backend client serves the
            // request.
            BackendClient backendClient = personProfileHelper.clientChooser.getBackendClient(environment);
            MasterToken masterToken = account.c_4;
            Intrinsics.checkNotNullParameter(masterToken, "masterToken");
            String masterTokenValue = masterToken.b();
            BackendRequestFactory requestFactory = backendClient.requestFactory;
            requestFactory.getClass();
            Intrinsics.checkNotNullParameter(masterTokenValue, "masterTokenValue");
            // The request carries the master token value and the flag, and
            // PersonProfileResponseParser turns the response into a PersonProfile.
            Object result = backendClient.execute(requestFactory.createPersonProfileRequest(new PersonProfileParams(masterTokenValue, booleanValue)), PersonProfileResponseParser.INSTANCE);
            Intrinsics.checkNotNullExpressionValue(result, "execute(\n        request\u2026rsonProfileResponse\n    )");
            return (PersonProfile) result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public PerformMethodContinuation(PersonProfilePerformer personProfilePerformer, AccountMethod.GetPersonProfileMethod getPersonProfileMethod, Continuation<? super PerformMethodContinuation> continuation2) {
        // Arity 2 matches the scope and continuation parameters taken by invoke.
        super(2, (Continuation) continuation2);
        this.performer = personProfilePerformer;
        this.request = getPersonProfileMethod;
    }

    // Rethrows checked exceptions from the request without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
