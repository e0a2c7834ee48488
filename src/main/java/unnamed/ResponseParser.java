/*
 * Contract for turning an OkHttp Response into an ApiResult holding a value or a backend error; it
 * may throw IOException or ResponseParseException.
 */
package unnamed;

import java.io.IOException;

import okhttp3.Response;

public interface ResponseParser<T, E extends BackendErrorHolder> {
    ApiResult<T, E> parse(Response response) throws IOException, ResponseParseException;

    int BASE_CODE = initBaseCode();

    static int initBaseCode() {
        return 0;
    }
}
