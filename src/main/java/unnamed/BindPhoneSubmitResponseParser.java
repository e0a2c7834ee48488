/*
 * Parses the HTTP response to a bind-phone submit request. On success it yields a
 * BindPhoneConfirmationResult holding the code length, the resend deadline, the track id and the
 * international number. On an error it logs and reports the error instead. Every throwable,
 * checked ones included, leaves invoke unchecked through sneakyThrow.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import com.yandex.passport.internal.network.response.PhoneConfirmationResult;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import okhttp3.Response;

import org.json.JSONObject;

public final class BindPhoneSubmitResponseParser extends FunctionReferenceImpl implements Function1 {
    public static final BindPhoneSubmitResponseParser INSTANCE = new BindPhoneSubmitResponseParser();

    @Override
    public final Object invoke(Object obj) {
        try {
            Response response = (Response) obj;
            Intrinsics.checkNotNullParameter(response, "p0");
            JSONObject parseJson = SeekParams4.parseJson(response);
            // A null value means the body carries no error, so the success path follows.
            String error = SeekParams4.getError(parseJson);
            if (error == null) {
                String string = parseJson.getString("track_id");
                // The server sends the deadline in seconds; it is converted to milliseconds here,
                // so 1,700 becomes 1,700,000.
                long millis = TimeUnit.SECONDS.toMillis(parseJson.getInt("deny_resend_until"));
                String string2 = parseJson.getJSONObject("number").getString("international");
                // When "code_length" is absent, the code length defaults to 6.
                int optInt = parseJson.optInt("code_length", 6);
                // Shifts the deadline by the offset between the response's Date header and the local clock.
                Date date = response.headers().getDate("Date");
                // Worked example: if the Date header is 3,000 ms ahead of the local clock, the
                // deadline is lowered by 3,000. If the header is missing, both clock reads are
                // local, so the offset is about zero.
                return new PhoneConfirmationResult.BindPhoneConfirmationResult(optInt, millis - ((date != null ? date.getTime() : System.currentTimeMillis()) - System.currentTimeMillis()), string, string2);
            }
            // The error is logged first and then handed to reportError.
            SeekParams4.logError(error);
            SeekParams4.reportError(error);
            throw null;
        } catch (Throwable throwable) {
            // Missing JSON keys surface here as JSONException, and are rethrown unchanged without
            // being wrapped.
            throw sneakyThrow(throwable);
        }
    }

    public BindPhoneSubmitResponseParser() {
        // Describes the function this object stands for: arity 1, plus its owner, name and
        // signature on SeekParams4.
        super(1, SeekParams4.class, "parseBindPhoneSubmitResponse", "parseBindPhoneSubmitResponse(Lokhttp3/Response;)Lcom/yandex/passport/internal/network/response/PhoneConfirmationResult$BindPhoneConfirmationResult;", 0);
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
