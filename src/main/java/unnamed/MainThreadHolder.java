/*
 * Captures the main looper's thread once, at class initialization.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.os.Looper;

public final class MainThreadHolder {
   public static final Thread mainThread;

   static {
      Looper mainLooper = Looper.getMainLooper();
      // Without a main looper the static initializer throws, so the first use of this class fails
      // with ExceptionInInitializerError.
      if (mainLooper == null) {
         throw new IllegalStateException("No main looper".toString());
      }
      Thread thread = mainLooper.getThread();
      Intrinsics.checkNotNullExpressionValue(thread, "mainLooper.thread");
      mainThread = thread;
   }
}
