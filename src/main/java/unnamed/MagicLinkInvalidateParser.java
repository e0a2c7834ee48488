/*
 * Wraps BackendParser's multistep magic-link invalidation parse as a one-argument Kotlin function
 * reference. invoke reads the response body, parses it as JSON and returns Unit when "status" is
 * "ok"; any other status becomes a BackendErrorException. Every throwable raised along the way,
 * checked ones included, is rethrown as is.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import okhttp3.Response;

import org.json.JSONObject;

public final class MagicLinkInvalidateParser extends FunctionReferenceImpl implements Function1 {
    public MagicLinkInvalidateParser(BackendParser receiver) {
        super(1, receiver, BackendParser.class, "parseMultistepMagicLinkInvalidateResponse", "parseMultistepMagicLinkInvalidateResponse" +
                "(Lokhttp3/Response;)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            Response response = (Response) obj;
            Intrinsics.checkNotNullParameter(response, "p0");
            String body = BackendParser.readBody(response);
            JSONObject json = new JSONObject(body);
            String status = json.getString("status");
            // Example: status "expired" with no parsed errors throws
            // BackendErrorException("expired"); when errors are parsed, the first error's text is
            // used as the message instead.
            if (!"ok".equals(status)) {
                List errors = BackendParser.parseErrors(json);
                if (errors != null && errors.size() > 0) {
                    throw new BackendErrorException((String) errors.get(0));
                }
                throw new BackendErrorException(status);
            }
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            // Checked exceptions such as JSONException escape here undeclared; sneakyThrow itself
            // always throws, so the outer throw only satisfies Java's flow rules.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
