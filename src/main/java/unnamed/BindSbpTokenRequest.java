/*
 * Describes one API call to the path v1/bind_sbp_token with method code 2, a single redirect_url
 * parameter taken from the constructor, and CommonUtilsKt as its encoding.
 */
package unnamed;

public final class BindSbpTokenRequest extends ApiRequest {
    public final String redirectUrl;

    public BindSbpTokenRequest(String str) {
        this.redirectUrl = str;
    }

    @Override
    public final String path() {
        return "v1/bind_sbp_token";
    }

    @Override
    public final int method() {
        return 2;
    }

    @Override
    public final RequestParams params() {
        RequestParams requestParams = new RequestParams(null);
        // The redirect URL goes in under the key redirect_url exactly as given to the constructor,
        // null included.
        requestParams.put("redirect_url", this.redirectUrl);
        return requestParams;
    }

    @Override
    public final Sized encoding() {
        // A new encoding object is built on each call.
        return new CommonUtilsKt();
    }
}
