/*
 * Wraps a Single so that a side action runs on each success value before the value goes
 * downstream. The source's disposable and its errors are forwarded unchanged. If the action
 * throws, the value is dropped and the throwable goes to onError instead, after
 * Exceptions.throwIfFatal rethrows fatal ones.
 */
package unnamed;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.exceptions.Exceptions;

public final class SingleDoOnSuccess<T> extends Single<T>

{

  public final SingleSource<T> source;

  public final Acceptor<? super T> onSuccessAction;

  public SingleDoOnSuccess(SingleSource<T> source, Acceptor<? super T> onSuccess) {
    this.source = source;
    this.onSuccessAction = onSuccess;
  }

  @Override
  public final void subscribeActual(SingleObserver<? super T> downstream) {
    this.source.subscribe(new DoOnSuccessObserver(downstream));
  }

  public final class DoOnSuccessObserver implements SingleObserver<T>
  {

    public final SingleObserver<? super T> downstream;

    public DoOnSuccessObserver(SingleObserver<? super T> downstream) {
      this.downstream = downstream;
    }

    @Override
    public final void onSubscribe(Disposable d) {
      this.downstream.onSubscribe(d);
    }


    @Override
    public final void onSuccess(T value) {
      final SingleObserver<? super T> observer = this.downstream;
      try {
        // The action runs before downstream sees the value, so downstream receives either
        // onSuccess or onError for a given result, never both.
        SingleDoOnSuccess.this.onSuccessAction.accept(value);
      } catch (Throwable ex) {
        Exceptions.throwIfFatal(ex);
        observer.onError(ex);
        return;
      }

      observer.onSuccess(value);
    }

    @Override
    public final void onError(Throwable e) {
      this.downstream.onError(e);
    }
  }
}
