/*
 * Fills in a request builder for the login info endpoint: it adds the path, an OAuth authorisation
 * header built from the held token, and a format query parameter, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LoginInfoRequest extends Lambda implements Function1 {
    public final String token;

    @Override
    public final Object invoke(Object o) {
        RequestBuilder2 receiver = (RequestBuilder2) o;
        Intrinsics.checkNotNullParameter(receiver, "$this$get");
        receiver.addPathSegment("/1/yandex_login/info");
        // The token is appended as is, so a null token yields the text "OAuth null".
        receiver.addHeader("Ya-Consumer-Authorization", new StringBuilder("OAuth ").append(this.token).toString());
        receiver.addQueryParam("format", "");
        return Unit.INSTANCE;
    }

    public LoginInfoRequest(String token) {
        super(1);
        this.token = token;
    }
}
