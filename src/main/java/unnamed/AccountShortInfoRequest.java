/*
 * Fills in an ApiRequestBuilder for the account short-info endpoint. When invoked, it sets the
 * path and adds an OAuth Authorization header built from the stored token. It then adds an
 * If-None-Match header, a fixed avatar_size parameter, and finally every entry of the caller's
 * query map.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class AccountShortInfoRequest extends Lambda implements Function1 {
    public final String accessToken;
    public final String ifNoneMatch;
    public final Map<String, String> queryParams;

    @Override
    public final Object invoke(Object obj) {
        ApiRequestBuilder withRequest = (ApiRequestBuilder) obj;
        Intrinsics.checkNotNullParameter(withRequest, "$this$get");
        withRequest.addPathSegment("/1/bundle/account/short_info/");
        withRequest.addHeader("Authorization", "OAuth " + this.accessToken);
        withRequest.addHeader("If-None-Match", this.ifNoneMatch);
        withRequest.addQueryParam("avatar_size", "islands-300");
        withRequest.addQueryParams(this.queryParams);
        return Unit.INSTANCE;
    }

    public AccountShortInfoRequest(String accessToken, Map queryParams) {
        super(1);
        this.accessToken = accessToken;
        // The constructor takes no value for this field and always sets it to null, so invoke
        // always passes null as the If-None-Match value.
        this.ifNoneMatch = null;
        this.queryParams = queryParams;
    }
}
