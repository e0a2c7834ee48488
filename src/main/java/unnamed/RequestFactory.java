/*
 * Builds OkHttp requests against the auth URL of the configured environment. Both methods follow
 * the same steps: look up the base URL through EnvironmentUrls, create a builder on it, let the
 * caller's block configure that builder, then build. They differ only in the builder type,
 * RequestBuilder2 or BackendRequestBuilder.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import com.yandex.passport.internal.Environment;

import okhttp3.Request;

public final class RequestFactory {
    public final Environment environment;
    public final EnvironmentUrls urls;

    public RequestFactory(Environment environment2, EnvironmentUrls urls2) {
        this.environment = environment2;
        this.urls = urls2;
    }

    public final Request buildRequest(Function1<? super RequestBuilder2, Unit> block) {
        String authUrl = this.urls.getAuthUrl(this.environment);
        AccountListSerializer.createJson(JsonSettings.INSTANCE);
        RequestBuilder2 requestBuilder2 = new RequestBuilder2(authUrl);
        // The block runs before build, so everything it sets ends up in the returned Request.
        block.invoke(requestBuilder2);
        return requestBuilder2.build();
    }

    public final Request buildFormRequest(Function1<? super BackendRequestBuilder, Unit> block) {
        String authUrl = this.urls.getAuthUrl(this.environment);
        AccountListSerializer.createJson(JsonSettings.INSTANCE);
        BackendRequestBuilder requestBuilder = new BackendRequestBuilder(authUrl);
        block.invoke(requestBuilder);
        return requestBuilder.build();
    }
}
