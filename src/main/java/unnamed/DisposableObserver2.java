/*
 * Observer wrapper that forwards events downstream and hands itself out as the disposable. It
 * disposes both the upstream and itself on termination or on an explicit dispose.
 */
package unnamed;

import io.reactivex.Observer;
import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class DisposableObserver2<T> extends AtomicReference<uq1> implements Observer<T>, uq1 {
  private static final long serialVersionUID = -8612022020200669122L;

  public final Observer<? super T> downstream;

  public final AtomicReference<uq1> upstream = new AtomicReference<>();

  public DisposableObserver2(Observer<? super T> observer2) {
    this.downstream = observer2;
  }

  @Override
  public final void onSubscribe(uq1 disposable) {
    // Downstream gets onSubscribe only when DisposableHelper.e accepts this disposable into upstream.
    if (DisposableHelper.e(this.upstream, disposable)) {
      this.downstream.onSubscribe(this);
    }
  }

  @Override
  public final void dispose() {
    DisposableHelper.a(this.upstream);
    // Disposing this reference too, not just upstream, marks the wrapper itself as disposed.
    DisposableHelper.a(this);
  }

  @Override
  public final void onComplete() {
    // Disposal happens before forwarding, so upstream is released even if the downstream handler
    // throws.
    dispose();
    this.downstream.onComplete();
  }

  @Override
  public final void onError(Throwable th) {
    dispose();
    this.downstream.onError(th);
  }

  @Override
  public final void onNext(T t) {
    this.downstream.onNext(t);
  }
}
