/*
 * Fills in an ApiRequestBuilder for the anonymized user-info endpoint. When invoked, it sets the
 * path and sends the stored token as an OAuth value in the Ya-Consumer-Authorization header. It
 * then adds client_id and redirect_uri query parameters, all taken from the constructor.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class UserInfoRequest extends Lambda implements Function1 {
    public final String accessToken;
    public final String clientId;
    public final String redirectUri;

    @Override
    public final Object invoke(Object value) {
        ApiRequestBuilder requestBuilder = (ApiRequestBuilder) value;
        Intrinsics.checkNotNullParameter(requestBuilder, "$this$get");
        requestBuilder.addPathSegment("/1/user_info/anonymized");
        // The header value is "OAuth " followed by the token; for example, token abc gives "OAuth
        // abc".
        requestBuilder.addHeader("Ya-Consumer-Authorization", "OAuth " + this.accessToken);
        requestBuilder.addQueryParam("client_id", this.clientId);
        requestBuilder.addQueryParam("redirect_uri", this.redirectUri);
        return Unit.INSTANCE;
    }

    public UserInfoRequest(String accessToken, String clientId, String redirectUri) {
        super(1);
        this.accessToken = accessToken;
        this.clientId = clientId;
        this.redirectUri = redirectUri;
    }
}
