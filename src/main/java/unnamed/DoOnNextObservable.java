/*
 * Observable operator that hands each source value to a side-effect consumer; subscribeActual
 * wraps the downstream observer in DoOnNextObserver and subscribes that wrapper to the source.
 */
package unnamed;

import io.reactivex.Observer;
import io.reactivex.ObservableSource;

public final class DoOnNextObservable<T> extends MappedValueHolder<T, T> {
   public final Acceptor<? super T> onNextConsumer;

   public DoOnNextObservable(ObservableSource<T> source, Acceptor<? super T> onNextConsumer) {
      super(source);
      this.onNextConsumer = onNextConsumer;
   }

   @Override
   public final void subscribeActual(Observer<? super T> observer) {
      DoOnNextObservable.DoOnNextObserver<T> doOnNextObserver = new DoOnNextObservable.DoOnNextObserver<T>(observer, this.onNextConsumer);
      this.source.subscribe(doOnNextObserver);
   }

   public static final class DoOnNextObserver<T> extends BasicFuseableObserver<T, T> {
      public final Acceptor<? super T> onNextConsumer;

      public DoOnNextObserver(Observer<? super T> downstream, Acceptor<? super T> onNextConsumer) {
         super(downstream);
         this.onNextConsumer = onNextConsumer;
      }

      // The value is passed downstream first and handed to the consumer afterwards.
      @Override
      public final void onNext(T value) {
         this.downstream.onNext(value);
         // With sourceMode 0 values arrive here and the consumer runs now; otherwise they are
         // pulled through poll, which runs the consumer itself, so the two paths do not both call
         // it. A consumer exception goes to fail.
         if (this.sourceMode == 0) {
            try {
               this.onNextConsumer.accept(value);
            } catch (Throwable e) {
               this.fail(e);
            }
         }
      }

      @Override
      public final T poll() throws Exception {
         T value = this.queue.poll();
         if (value != null) {
            // Runs only for non-null values; an exception from the consumer propagates out of poll
            // to its caller.
            this.onNextConsumer.accept(value);
         }

         return value;
      }

      @Override
      public final int requestFusion2(int mode) {
         return this.requestFusion(mode);
      }
   }
}
