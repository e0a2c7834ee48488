/*
 * Turns an observable source into a Maybe. The Maybe succeeds with the source's only element,
 * completes empty when the source emits nothing, and fails as soon as a second element arrives.
 * subscribeActual wraps each downstream subscriber in a SingleElementObserver and subscribes that
 * observer to the source. The observer holds the first value until completion, and its done flag
 * ensures downstream gets at most one terminal signal.
 */
package unnamed;

import io.reactivex.Maybe;
import io.reactivex.Observer;
import io.reactivex.internal.disposables.DisposableHelper;

public final class SingleFromObservable<T> extends Maybe<T> {

   public final ObservedSource<T> source;


   public SingleFromObservable(ObservedSource<T> source) {
      this.source = source;
   }

   @Override
   public final void subscribeActual(MaybeSubscriber<? super T> observer) {
      // A fresh observer per subscription, so the stored value and done flag are never shared
      // between subscribers.
      SingleFromObservable.SingleElementObserver<T> elementObserver = new SingleFromObservable.SingleElementObserver<>(observer);
      this.source.subscribe(elementObserver);
   }

   public static final class SingleElementObserver<T> implements Observer<T>, DisposableResource {

      public final MaybeSubscriber<? super T> downstream;
      public boolean done;
      public DisposableResource upstream;
      public T value;


      public SingleElementObserver(MaybeSubscriber<? super T> downstream) {
         this.downstream = downstream;
      }

      @Override
      public final void onSubscribe(DisposableResource upstream) {
         // A second onSubscribe is refused and its upstream disposed, so only the first upstream
         // is kept.
         if(DisposableHelper.validate(this.upstream, upstream)) {
            this.upstream = upstream;
            this.downstream.onSubscribe(this);
         }

      }

      @Override
      public final void onNext(T value) {
         if(!this.done) {
            // A stored value means this is the second element: upstream is cancelled and
            // downstream gets an error instead of a value.
            if(this.value != null) {
               this.done = true;
               this.upstream.dispose();
               IllegalArgumentException error = new IllegalArgumentException("Sequence contains more than one element!");
               this.downstream.onError(error);
            } else {
               this.value = value;
            }
         }

      }

      @Override
      public final void dispose() {
         this.upstream.dispose();
      }

      @Override
      public final void onComplete() {
         if(!this.done) {
            this.done = true;
            T element = this.value;
            // Cleared before signalling, so the observer no longer holds the element after
            // completion.
            this.value = null;
            MaybeSubscriber<? super T> downstream = this.downstream;
            if(element == null) {
               downstream.onComplete();
            } else {
               downstream.onSuccess(element);
            }
         }

      }

      @Override
      public final void onError(Throwable error) {
         if(this.done) {
            // Errors that arrive after termination cannot reach downstream, so they go to the
            // global error hook instead.
            ErrorHooks.onError(error);
         } else {
            this.done = true;
            this.downstream.onError(error);
         }

      }
   }
}
