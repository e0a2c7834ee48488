/*
 * Works out a request's media type from its Content-Type header, but only when invoked.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import okhttp3.MediaType;

public final class ContentTypeProvider extends Lambda implements Function0 {
    public final HttpRequest request;

    public ContentTypeProvider(HttpRequest request) {
        super(0);
        this.request = request;
    }

    @Override
    public final Object invoke() {
        String s = this.request.headers.get("Content-Type");
        // A missing header gives null rather than an exception, and a present value goes to
        // OkHttp's MediaType parser.
        return s == null ? null : MediaType.Companion.parse(s);
    }
}
