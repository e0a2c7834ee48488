/*
 * Observable whose subscription hands the observer a disposable wrapper through onSubscribe and
 * then ends it with an error, gated on the disposed state of the inner class a.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.atomic.AtomicReference;

public final class GuardedObservable<T> extends Observable<T> {
  public GuardedObservable() {
    super();
  }

  @Override
  public void subscribeActual(Observer<? super T> observer) {
    final a<T> resourceObserver = new a<>(observer);
    observer.onSubscribe(resourceObserver);
    try {
      // no source is set, so subscribing always fails with a NullPointerException
      throw null;
    } catch (Throwable e) {
      xz.O(e);
      boolean delivered;
      // The error is passed downstream only while the observer is not disposed; otherwise it goes
      // to RxJavaPlugins.b.
      if (!resourceObserver.a()) {
        try {
          resourceObserver.downstream.onError(e);
        } finally {
          // Disposing in finally marks the wrapper terminated even if the observer's onError
          // throws.
          DisposableHelper.a(resourceObserver);
        }
        delivered = true;
      } else {
        delivered = false;
      }
      if (!delivered) {
        RxJavaPlugins.onError(e);
      }
    }
  }

  /**
   * AtomicReference-backed disposable handed to the observer; a() reports whether it is disposed,
   * and dispose() marks it so through DisposableHelper.
   */
  public static final class a<T> extends AtomicReference<uq1> implements sn2, uq1 {
    private static final long serialVersionUID = -3434801548987643227L;
    public final Observer<? super T> downstream;

    public a(Observer<? super T> observer2) {
      super();
      this.downstream = observer2;
    }

    @Override
    public String toString() {
      // AtomicReference.toString prints the currently referenced value, so the output reads like
      // a{value}.
      return String.format("%s{%s}", new Object[]{a.class.getSimpleName(), super.toString()});
    }

    public boolean a() {
      return DisposableHelper.b(get());
    }

    @Override
    public void dispose() {
      DisposableHelper.a(this);
    }
  }
}
