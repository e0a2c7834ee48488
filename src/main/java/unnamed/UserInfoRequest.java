package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds the anonymized user-info request. The token is sent in a consumer authorization header
 * with the "OAuth " prefix, alongside client id and redirect URI.
 */
public final class UserInfoRequest extends Lambda implements Function1 {
    public final String accessToken;
    public final String clientId;
    public final String redirectUri;

    @Override
    public final Object invoke(Object obj) {
        ApiRequestBuilder withRequest = (ApiRequestBuilder) obj;
        Intrinsics.checkNotNullParameter(withRequest, "$this$get");
        withRequest.addPathSegment("/1/user_info/anonymized");
        withRequest.addHeader("Ya-Consumer-Authorization", "OAuth " + this.accessToken);
        withRequest.addQueryParam("client_id", this.clientId);
        withRequest.addQueryParam("redirect_uri", this.redirectUri);
        return Unit.INSTANCE;
    }

    public UserInfoRequest(String accessToken, String clientId, String redirectUri) {
        super(1);
        this.accessToken = accessToken;
        this.clientId = clientId;
        this.redirectUri = redirectUri;
    }
}
