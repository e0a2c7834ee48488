/*
 * A Handler that forwards every message to a listener held only through a weak reference, so
 * pending messages do not keep the listener alive. Once the listener is collected, messages are
 * dropped; the message content itself is never read.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

public final class WeakHandler extends Handler {

    public final WeakReference<WeakHandler.Callback2> listenerRef;

    public interface Callback2 {
        void onMessage();
    }

    public WeakHandler(WeakHandler.Callback2 listener) {
        this.listenerRef = new WeakReference<>(listener);
    }

    @Override
    public final void handleMessage(Message message) {
        WeakHandler.Callback2 listener = this.listenerRef.get();
        if (listener == null) {
            return;
        }
        listener.onMessage();
    }

}
