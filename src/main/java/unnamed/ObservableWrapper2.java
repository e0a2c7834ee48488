/*
 * Observable operator that subscribes a WrapperObserver to the source, so the downstream observer
 * sees only termination signals.
 */
package unnamed;

import io.reactivex.Observer;
import io.reactivex.ObservableSource;

public final class ObservableWrapper2<T> extends MappedValueHolder<T, T> {
   public ObservableWrapper2(ObservableSource<T> source) {
      super(source);
   }

   @Override
   public final void subscribeActual(Observer<? super T> observer) {
      WrapperObserver<T> wrapperObserver = new WrapperObserver<>(observer);
      this.source.subscribe(wrapperObserver);
   }

   // Forwards only completion and errors; values are dropped.
   public static final class WrapperObserver<T> implements Observer<T>, Disposable {
      public Disposable d;
      public final Observer<? super T> observer;

      public WrapperObserver(Observer<? super T> observer) {
         this.observer = observer;
      }

      @Override
      public final void onSubscribe(Disposable upstream) {
         this.d = upstream;
         // The wrapper, not the upstream Disposable, is handed downstream, so a downstream dispose
         // passes through dispose below to the stored upstream.
         this.observer.onSubscribe(this);
      }

      @Override
      public final void onNext(T e) { }

      @Override
      public final void dispose() {
         // Requires onSubscribe to have run first, since d is set only there.
         this.d.dispose();
      }

      @Override
      public final void onComplete() {
         this.observer.onComplete();
      }

      @Override
      public final void onError(Throwable e) {
         this.observer.onError(e);
      }
   }
}
