/*
 * Adapts a scheduled future to a disposable resource.
 */
package unnamed;

import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;

public final class FutureDisposableHandle implements DisposableResource {
  public final Future<?> future;

  public FutureDisposableHandle(ScheduledFuture<?> future) {
    this.future = future;
  }

  @Override public void dispose() {
    // Passing false cancels pending runs but lets a run already in progress finish uninterrupted.
    future.cancel(false);
  }

  @Override public String toString() {
    return "DisposableFutureHandle[" + future + "]";
  }
}
