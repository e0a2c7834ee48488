/*
 * Singleton two-argument function that answers a GetDebugJSonMethod request by collecting debug
 * JSON from the SdkDependencies it receives. The method argument is only null-checked; nothing in
 * it is read. A JSONException is logged and rethrown wrapped in MethodFailureException. Any other
 * throwable, including a failed cast, is rethrown unchanged via sneakyThrow.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.json.JSONException;

public final class DebugJsonPerformer extends Lambda implements Function2 {
    public static final DebugJsonPerformer INSTANCE = new DebugJsonPerformer();

    public DebugJsonPerformer() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        try {
            SdkDependencies sdkDependencies = (SdkDependencies) obj;
            AccountMethod.GetDebugJSonMethod getDebugJSonMethod = (AccountMethod.GetDebugJSonMethod) obj2;
            Intrinsics.checkNotNullParameter(sdkDependencies, "$this$legacyPerformer");
            Intrinsics.checkNotNullParameter(getDebugJSonMethod, "it");
            try {
                return sdkDependencies.debugJson.collect();
            } catch (JSONException e) {
                // Logs the original exception under the getDebugJSon() tag before wrapping it, so
                // the raw JSONException is recorded.
                PassportLogger.error("getDebugJSon()", e);
                throw new MethodFailureException(e);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
