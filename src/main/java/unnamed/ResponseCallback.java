/*
 * OkHttp callback that resumes a coroutine continuation. Success resumes it with the Response;
 * failure resumes it with a wrapped exception, unless the continuation has already been cancelled.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class ResponseCallback implements Callback {
    public final CancellableContinuation<Response> continuation;
    public final IOException cause;

    public ResponseCallback(CancellableContinuation2 continuation, IOException cause) {
        this.continuation = continuation;
        this.cause = cause;
    }

    @Override
    public void onFailure(Call call, IOException ioException) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(ioException, "e");

        if (continuation.isCancelled()) {
            return;
        }

        // When a cause exception was supplied, that exception is what the coroutine sees, with the
        // IOException attached through initCause. initCause throws if the exception already has a
        // cause, so each instance serves a single failure.
        final Throwable finalizedException = cause != null ? cause : ioException;
        if (cause != null) {
            cause.initCause(ioException);
        }

        continuation.resumeWith(CommonUtils2.wrap(finalizedException));
    }

    @Override
    public void onResponse(Call call, Response response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");

        continuation.resumeWith(response);
    }
}
