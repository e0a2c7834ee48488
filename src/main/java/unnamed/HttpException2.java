/*
 * A runtime exception whose message reports an OkHttp response status, e.g. "HTTP 404: Not Found".
 */
package unnamed;

import okhttp3.Response;

public final class HttpException2 extends RuntimeException {
    public HttpException2(Response response) {
        super("HTTP " + response.code() + ": " + response.message());
    }
}
