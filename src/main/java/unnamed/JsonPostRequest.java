/*
 * Builds a POST request whose body is JSON text supplied lazily by a function, sent with a UTF-8
 * JSON media type. The URL comes from the inherited URL builder, and the request is assembled on
 * the inherited request builder.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

public final class JsonPostRequest extends ApiRequestBuilder {
    public final String contentType;
    public final MediaType mediaType;

    public final Function0<String> bodyProvider;

    public JsonPostRequest(String str, Function0<String> function0) {
        super(str);
        this.bodyProvider = function0;
        this.contentType = "application/json; charset=utf-8";
        this.mediaType = MediaType.Companion.parse("application/json; charset=utf-8");
    }

    @Override
    public Request build() {
        HttpUrl httpUrl = this.urlBuilder.build();
        Request.Builder builder = this.requestBuilder;
        builder.url(httpUrl);
        builder.post(RequestBody.Companion_2.create(
                this.mediaType,
                this.bodyProvider.invoke())
        );
        // The content-type header is set explicitly here, in addition to the media type carried by
        // the body.
        builder.addHeader("content-type", this.contentType);
        return builder.build();
    }
}
