/*
 * Shares one Handler bound to the main Looper and reports whether the calling thread is the main
 * looper's thread.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.os.Handler;
import android.os.Looper;

public final class MainThreadHelper {

    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static final boolean isOnMainThread() {
        return Intrinsics.areEqual(Thread.currentThread(), Looper.getMainLooper().getThread());
    }
}
