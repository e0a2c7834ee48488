/*
 * Forwards progress of a GraphRequest to the request's callback when progress has grown past the
 * last reported value. reportProgress posts the callback through the handler when one is given, or
 * runs it directly otherwise, then records the reported value so the same progress is not sent
 * twice.
 */
package unnamed;

import android.os.Handler;

import com.facebook.GraphRequest;

import java.util.HashSet;

public final class RequestProgressTracker {
    public long progress;
    public long lastProgress;

    public long reportInterval;

    public final Handler handler;

    public final GraphRequest request;

    public final long threshold;

    public RequestProgressTracker(Handler handler, GraphRequest request) {
        this.handler = handler;
        this.request = request;
        HashSet<ro4> loggingBehaviors = l03.a_5;
        lc8.g();
        // Read once at construction from l03.g.
        threshold = l03.g.get();
    }

    public final void reportProgress() {
        if (progress > lastProgress) {
            GraphRequest.b bVar = request.g;
            // Nothing is sent while reportInterval is 0 or less, or when the callback is not a
            // GraphRequest.e, and lastProgress stays as it was; with progress 100 and lastProgress
            // 40 a report goes out and lastProgress becomes 100, so a repeat call with 100 sends
            // nothing.
            if (reportInterval > 0) {
                if (bVar instanceof GraphRequest.e) {
                    Handler handler_ = handler;
                    if (handler_ != null) {
                        handler_.post(new ProgressCallbackRunnable(bVar, progress, reportInterval));
                    } else {
                        ((GraphRequest.e) bVar).b();
                    }
                    lastProgress = progress;
                }
            }
        }
    }
}
