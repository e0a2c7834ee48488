/*
 * Calls the request callback's b() once, skipping the call when x61.b(this) returns true and
 * handing any Throwable to x61.a.
 */
package unnamed;

import com.facebook.GraphRequest;

public final class ProgressCallbackRunnable implements Runnable {

    public final GraphRequest.b callback;

    public ProgressCallbackRunnable(GraphRequest.b callback, long progress, long maxProgress) {
        this.callback = callback;
    }

    @Override
    public void run() {
        if (x61.b(this)) {
            return;
        }
        try {
            ((GraphRequest.e) callback).b();
        } catch (Throwable e) {
            x61.a(this, e);
        }
    }
}
