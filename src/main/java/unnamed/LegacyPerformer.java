/*
 * Two-argument function that answers a GetAccountManagementUrlMethod by asking the payment router
 * in SdkDependencies for a URL for the method's uid. I/O, JSON and API exceptions from the router
 * are wrapped in MethodException. A MessageException becomes a MethodMessageException that carries
 * only its message. The outer catch then passes on whatever was thrown, translated or not, through
 * sneakyThrow without wrapping it again.
 */
package unnamed;

import com.yandex.passport.internal.entities.Uid;

import java.io.IOException;

import org.json.JSONException;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LegacyPerformer extends Lambda implements Function2 {
    public static final LegacyPerformer instance = new LegacyPerformer();

    public LegacyPerformer() {
        super(2);
    }

    @Override
    public final Object invoke(Object sdkDependencies, Object accountMethod) {
        try {
            SdkDependencies dependencies = (SdkDependencies) sdkDependencies;
            AccountMethod method = (AccountMethod) accountMethod;
            Intrinsics.checkNotNullParameter(dependencies, "$this$legacyPerformer");
            Intrinsics.checkNotNullParameter(method, "it");
            // The cast assumes callers pass only this method type; any other AccountMethod fails
            // with ClassCastException, which the outer catch rethrows as is.
            AccountMethod.GetAccountManagementUrlMethod typedMethod = (AccountMethod.GetAccountManagementUrlMethod) method;
            Uid uid = typedMethod.uidParam.value;
            try {
                // The router declares no checked exceptions; these let the catches below compile
                if (false) {
                    throw (IOException) null;
                }
                if (false) {
                    throw (JSONException) null;
                }
                if (false) {
                    throw (ApiException) null;
                }
                if (false) {
                    throw (MessageException) null;
                }
                PaymentRouter router = dependencies.paymentRouter;
                return router.requestUrl(uid);
            } catch (IOException | JSONException e) {
                throw new MethodException(e);
            } catch (ApiException e) {
                throw new MethodException(e);
            } catch (MessageException validationException) {
                // Only the message is kept; the original exception is not attached as a cause.
                String errorMessage = validationException.getMessage();
                MethodMessageException error = new MethodMessageException(errorMessage);
                throw error;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * The generic throws clause lets a checked Throwable leave invoke, which declares none. The
     * cast to T is erased, so the object is thrown unchanged, and the RuntimeException return type
     * only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
