/*
 * Bridges an OkHttp asynchronous callback to two java.util.function consumers: a failure passes
 * its IOException to one, and a response is wrapped in a ResponseAdapter and handed to the other.
 */
package unnamed;

import java.io.IOException;
import java.util.function.Consumer;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class OkHttpCallbackAdapter implements Callback {
    public final Consumer onFailure;

    public final Consumer onResponse;

    public OkHttpCallbackAdapter(bq3 failureConsumer, ExportResponseConsumer exportResponseConsumer) {
        this.onFailure = failureConsumer;
        this.onResponse = exportResponseConsumer;
    }

    @Override // okhttp3.Callback
    public final void onFailure(Call call, IOException iOException) {
        this.onFailure.accept(iOException);
    }

    @Override // okhttp3.Callback
    public final void onResponse(Call call, Response response) {
        // try-with-resources closes the body as soon as accept returns, so the consumer must read
        // the content before then.
        try (ResponseBody body = response.body()) {
            this.onResponse.accept(new ResponseAdapter(response, body));
        }
    }
}
