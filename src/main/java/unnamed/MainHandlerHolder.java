/*
 * Static slot for a shared Handler, published through a volatile field, plus a lock object.
 */
package unnamed;

import android.os.Handler;

public final class MainHandlerHolder {
    public static volatile Handler handler;
    public static final Object lock = new Object();
}
