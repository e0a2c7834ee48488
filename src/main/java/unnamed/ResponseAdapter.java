/*
 * Exposes an OkHttp response as ContentSource.Content: the status code and message come from the
 * response, and the content comes from its body.
 */
package unnamed;

import java.io.IOException;

import okhttp3.Response;
import okhttp3.ResponseBody;

public final class ResponseAdapter implements ContentSource.Content {
    public final Response response;
    public final ResponseBody body;

    public ResponseAdapter(Response response, ResponseBody responseBody) {
        this.response = response;
        this.body = responseBody;
    }

    @Override
    public final byte[] getContent() throws IOException {
        byte[] BYTES;
        // bytes() reads the whole body into memory, and an OkHttp body can be consumed only once
        // and only while it is open.
        BYTES = this.body.bytes();
        return BYTES;
    }

    @Override
    public final int getCode() {
        return this.response.code();
    }

    @Override
    public final String getMessage() {
        return this.response.message();
    }
}
