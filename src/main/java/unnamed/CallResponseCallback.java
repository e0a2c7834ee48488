/*
 * Connects an asynchronous OkHttp call to a coroutine continuation: a response or failure resumes
 * the continuation. Used as a cancellation handler, it cancels the call. A failure that arrives
 * after the call was cancelled is not passed on.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class CallResponseCallback implements Callback, Function1 {
    public final Call call;

    public final ik0<Response> continuation;

    public CallResponseCallback(Call call, CancellableContinuation2 continuation) {
        this.call = call;
        this.continuation = continuation;
    }

    // Cancels the call when the waiting coroutine is cancelled.
    @Override
    public final Object invoke(Object obj) {
        try {
            // Any exception from cancel is swallowed, so the handler itself never throws.
            this.call.cancel();
        } catch (Throwable unused) {
        }
        return Unit.INSTANCE;
    }

    @Override // okhttp3.Callback
    public final void onFailure(Call call, IOException e) {
        if (!call.isCanceled()) {
            this.continuation.resumeWith(CommonUtils2.wrapFailure(e));
        }
    }

    @Override // okhttp3.Callback
    public final void onResponse(Call call, Response response) {
        this.continuation.resumeWith(response);
    }
}
