/*
 * A Poster that keeps a Handler on the main looper, made when it is built, together with the given
 * dispatcher.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class MainThreadPoster implements Poster {
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final Dispatcher dispatcher;

    public MainThreadPoster(Dispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}
