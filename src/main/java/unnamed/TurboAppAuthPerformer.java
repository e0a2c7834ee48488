/*
 * Performs the getTurboAppUserInfo request for an account method. It reads the auth properties
 * from the method, finds the account by uid and asks the client chosen for that uid. Library
 * failures are translated into this code's own error types, and any throwable leaving the body,
 * mapped or not, is rethrown unchanged without a checked-exception declaration.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import com.yandex.passport.internal.ModernAccount;
import com.yandex.passport.internal.entities.Uid;
import com.yandex.passport.internal.properties.TurboAppAuthProperties;

import java.io.IOException;

import org.json.JSONException;

public final class TurboAppAuthPerformer extends Lambda implements Function2 {

    public static final TurboAppAuthPerformer INSTANCE = new TurboAppAuthPerformer();

    public TurboAppAuthPerformer() {
        super(2);
    }

    @Override
    public final Object invoke(Object context, Object accountAction) {
        try {
            PerformerContext performerContext = (PerformerContext) context;
            AccountMethod accountAction2 = (AccountMethod) accountAction;
            Intrinsics.checkNotNullParameter(performerContext, "$this$legacyPerformer");
            Intrinsics.checkNotNullParameter(accountAction2, "it");

            // The method must be a GetAnonymizedUserInfoMethod; any other type fails with
            // ClassCastException, which the outer catch rethrows as is.
            TurboAppAuthProperties properties = (TurboAppAuthProperties) ((AccountMethod.GetAnonymizedUserInfoMethod) accountAction2).propertiesParam.value;

            try {
                // Lets the checked exceptions below be caught.
                if (false) {
                    throw (IOException) null;
                }
                if (false) {
                    throw (JSONException) null;
                }
                if (false) {
                    throw (FailedResponseException) null;
                }
                if (false) {
                    throw (InvalidCredentialsException) null;
                }
                Uid uid = properties.c;
                // A uid with no matching account ends in AccountNotFoundError before any client is
                // asked.
                ModernAccount account = performerContext.accountsRetriever.retrieve().findAccount(uid);
                if (account == null) {
                    throw new AccountNotFoundError(uid);
                }
                return performerContext.clientChooser.getClient(uid.a).getTurboAppUserInfo(account.c_4, properties.d, properties.a());
            } catch (IOException | JSONException e) {
                throw new NetworkIOError(e);
            } catch (FailedResponseException failure) {
                throw new FailedResponseError(failure.getMessage());
            } catch (InvalidCredentialsException invalid) {
                throw new InvalidCredentialsError();
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /** Rethrows any throwable without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Type erasure makes the cast unchecked at run time, so the original throwable is thrown
        // as is; the RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
