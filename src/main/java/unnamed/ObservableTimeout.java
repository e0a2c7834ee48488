/*
 * Timeout operator. After subscription and after each item it subscribes an indicator source; if
 * that source emits or completes before the next item arrives, the stream either fails with
 * TimeoutException or switches to a fallback source. subscribeActual picks the observer by whether
 * fallback is null, optionally arms a first indicator with index 0, and subscribes the upstream
 * last. Each observer counts the items it has seen, and each indicator carries the count from when
 * it was armed; its timeout wins only if a compareAndSet from that count to Long.MAX_VALUE
 * succeeds. Long.MAX_VALUE marks a finished stream, so late signals are dropped or sent to
 * RxJavaPlugins.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.exceptions.Exceptions;

public final class ObservableTimeout<T, U, V> extends MappedValueHolder<T, T> {
   public final ObservableSource<U> firstTimeoutIndicator;
   public final FirstElementExtractor<? super T, ? extends ObservableSource<V>> itemTimeoutIndicator;
   public final ObservableSource<? extends T> fallback;

   public ObservableTimeout(Observable<T> source, ObservableSource<U> firstTimeoutIndicator, FirstElementExtractor<? super T, ? extends ObservableSource<V>> itemTimeoutIndicator, ObservableSource<? extends T> fallback) {
      super(source);
      this.firstTimeoutIndicator = firstTimeoutIndicator;
      this.itemTimeoutIndicator = itemTimeoutIndicator;
      this.fallback = fallback;
   }

   @Override
   public final void subscribeActual(Observer<? super T> observer) {
      ObservableSource source = this.source;
      ObservableSource firstTimeoutIndicator = this.firstTimeoutIndicator;
      FirstElementExtractor itemTimeoutIndicator = this.itemTimeoutIndicator;
      ObservableSource fallback = this.fallback;
      // Without a fallback a timeout ends the stream with TimeoutException; otherwise the fallback
      // takes over.
      if (fallback == null) {
         ObservableTimeout.TimeoutObserver parent = new ObservableTimeout.TimeoutObserver(observer, itemTimeoutIndicator);
         // Downstream gets its Disposable before anything is subscribed, so it can dispose before
         // items flow.
         observer.onSubscribe(parent);
         if (firstTimeoutIndicator != null) {
            // Index 0 matches the counter's start value, so this indicator can fire only while no
            // item has arrived; the first item moves the counter to 1.
            ObservableTimeout.IndexedTimeoutObserver first = new ObservableTimeout.IndexedTimeoutObserver(0L, parent);
            i27 arbiter = parent.arbiter;
            arbiter.getClass();
            // replace fails when the arbiter was already disposed, for example if downstream
            // disposed inside onSubscribe, and then the indicator is not subscribed.
            if (DisposableHelper.replace(arbiter, first)) {
               firstTimeoutIndicator.subscribe(first);
            }
         }

         // The upstream is subscribed last so the first indicator is in place before any item can
         // arrive.
         source.subscribe(parent);
      } else {
         ObservableTimeout.TimeoutFallbackObserver parent = new ObservableTimeout.TimeoutFallbackObserver(fallback, observer, itemTimeoutIndicator);
         observer.onSubscribe(parent);
         if (firstTimeoutIndicator != null) {
            ObservableTimeout.IndexedTimeoutObserver first = new ObservableTimeout.IndexedTimeoutObserver(0L, parent);
            i27 arbiter = parent.arbiter;
            arbiter.getClass();
            if (DisposableHelper.replace(arbiter, first)) {
               firstTimeoutIndicator.subscribe(first);
            }
         }

         source.subscribe(parent);
      }

   }

   /**
    * Watches one indicator source for one index. Its own reference holds that source's
    * subscription and is set to DISPOSED on the first signal, so each instance reports to the
    * parent at most once.
    */
   public static final class IndexedTimeoutObserver extends AtomicReference<Disposable> implements Observer<Object>, Disposable {
      private static final long serialVersionUID = 8708641127342403073L;
      public final long index;
      public final TimeoutListener parent;

      public IndexedTimeoutObserver(long index, TimeoutListener parent) {
         this.index = index;
         this.parent = parent;
      }

      @Override
      public void onNext(Object value) {
         Disposable d = (Disposable)this.get();
         DisposableHelper disposed = DisposableHelper.DISPOSED;
         // The first item is enough: the indicator is cancelled and the timeout for this index is
         // reported.
         if (d != disposed) {
            d.dispose();
            this.lazySet(disposed);
            this.parent.onTimeout(this.index);
         }

      }

      @Override
      public void onError(Throwable e) {
         Object d = this.get();
         DisposableHelper disposed = DisposableHelper.DISPOSED;
         if (d != disposed) {
            this.lazySet(disposed);
            this.parent.onTimeoutError(this.index, e);
         } else {
            // An error after this observer has already signalled cannot reach the parent, so it
            // goes to the global RxJavaPlugins handler instead of being lost.
            RxJavaPlugins.onError(e);
         }

      }

      @Override
      public void onComplete() {
         Object d = this.get();
         DisposableHelper disposed = DisposableHelper.DISPOSED;
         // Completing without an item also counts as a timeout.
         if (d != disposed) {
            this.lazySet(disposed);
            this.parent.onTimeout(this.index);
         }

      }

      @Override
      public void onSubscribe(Disposable d) {
         DisposableHelper.set(this, d);
      }

      @Override
      public void dispose() {
         DisposableHelper.dispose(this);
      }
   }

   /**
    * Observer used when a fallback exists. firstTimeout holds the upstream subscription, arbiter
    * holds the current indicator observer, and index holds the items seen, or Long.MAX_VALUE once
    * finished.
    */
   public static final class TimeoutFallbackObserver<T> extends AtomicReference<Disposable> implements Observer<T>, Disposable, TimeoutListener {
      private static final long serialVersionUID = -7508389464265974549L;
      public final Observer<? super T> downstream;
      public final FirstElementExtractor<? super T, ? extends ObservableSource<?>> itemTimeoutIndicator;
      public final i27 arbiter;
      /**
       * Not final because onTimeout clears it after subscribing the fallback once.
       */
      public ObservableSource<? extends T> fallback;
      public final AtomicLong index;
      public final AtomicReference<Disposable> firstTimeout;

      public TimeoutFallbackObserver(ObservableSource fallback, Observer downstream, FirstElementExtractor itemTimeoutIndicator) {
         this.downstream = downstream;
         this.itemTimeoutIndicator = itemTimeoutIndicator;
         this.arbiter = new i27();
         this.fallback = fallback;
         this.index = new AtomicLong();
         this.firstTimeout = new AtomicReference();
      }

      @Override
      public void onSubscribe(Disposable d) {
         DisposableHelper.set(this.firstTimeout, d);
      }

      @Override
      public void onNext(T t) {
         AtomicLong index = this.index;
         long current = index.get();
         // After a timeout or terminal event the counter stays at Long.MAX_VALUE and further items
         // are dropped.
         if (current != Long.MAX_VALUE) {
            long next = 1L + current;
            // The compareAndSet races against onTimeout. With the counter at 3, this item moves it
            // to 4 and a pending onTimeout(3) then fails; if the timeout wins first, this item is
            // dropped.
            if (index.compareAndSet(current, next)) {
               Disposable d = (Disposable)((AtomicReference)this.arbiter).get();
               // The previous indicator is disposed, and since its index no longer matches it
               // could not win anyway.
               if (d != null) {
                  d.dispose();
               }

               this.downstream.onNext(t);

               ObservableSource os;
               try {
                  // The next indicator is built only after the item has been delivered downstream.
                  Object indicator = this.itemTimeoutIndicator.apply(t);
                  Checks.checkNotNull(indicator, "The itemTimeoutIndicator returned a null ObservableSource.");
                  os = (ObservableSource)indicator;
               } catch (Throwable ex) {
                  // A failing or null indicator ends the stream: the upstream is cancelled, the
                  // counter is locked at Long.MAX_VALUE and the error is sent downstream.
                  Exceptions.throwIfFatal(ex);
                  ((Disposable)this.firstTimeout.get()).dispose();
                  index.getAndSet(Long.MAX_VALUE);
                  this.downstream.onError(ex);
                  return;
               }

               ObservableTimeout.IndexedTimeoutObserver ios = new ObservableTimeout.IndexedTimeoutObserver(next, this);
               // replace fails if the arbiter was disposed meanwhile, and then the new indicator
               // is not subscribed.
               if (DisposableHelper.replace((AtomicReference)this.arbiter, ios)) {
                  os.subscribe(ios);
               }
            }
         }

      }

      @Override
      public void onError(Throwable t) {
         // getAndSet lets only the first terminal event or timeout through, and a later error goes
         // to RxJavaPlugins.
         if (this.index.getAndSet(Long.MAX_VALUE) != Long.MAX_VALUE) {
            i27 arbiter = this.arbiter;
            arbiter.getClass();
            // Disposing the pending indicator stops it, since with the counter at Long.MAX_VALUE
            // its timeout can no longer win.
            DisposableHelper.dispose(arbiter);
            this.downstream.onError(t);
            arbiter.getClass();
            DisposableHelper.dispose(arbiter);
         } else {
            RxJavaPlugins.onError(t);
         }

      }

      @Override
      public void onComplete() {
         // A completion after the stream has already finished is dropped silently.
         if (this.index.getAndSet(Long.MAX_VALUE) != Long.MAX_VALUE) {
            i27 arbiter = this.arbiter;
            arbiter.getClass();
            DisposableHelper.dispose(arbiter);
            this.downstream.onComplete();
            arbiter.getClass();
            DisposableHelper.dispose(arbiter);
         }

      }

      @Override
      public void dispose() {
         // Disposing cancels the upstream, this observer's own reference and the pending
         // indicator.
         DisposableHelper.dispose(this.firstTimeout);
         DisposableHelper.dispose(this);
         i27 arbiter = this.arbiter;
         arbiter.getClass();
         DisposableHelper.dispose(arbiter);
      }

      @Override
      public void onTimeout(long idx) {
         // Only the indicator armed after the latest item wins. If item 5 arrived after indicator
         // 4 was armed, the counter is 5 and onTimeout(4) is ignored.
         if (this.index.compareAndSet(idx, Long.MAX_VALUE)) {
            DisposableHelper.dispose(this.firstTimeout);
            ObservableSource f = this.fallback;
            // Clearing the field keeps the fallback from being used twice; the compareAndSet above
            // already lets this branch run at most once.
            this.fallback = null;
            // The fallback now feeds the same downstream observer.
            f.subscribe(new TimeoutSupport.Subscriber<>(this.downstream, this));
         }

      }

      @Override
      public void onTimeoutError(long idx, Throwable ex) {
         // An indicator error for the current index wins like a timeout and ends the stream with
         // that error; a stale one goes to RxJavaPlugins.
         if (this.index.compareAndSet(idx, Long.MAX_VALUE)) {
            DisposableHelper.dispose(this);
            this.downstream.onError(ex);
         } else {
            RxJavaPlugins.onError(ex);
         }

      }
   }

   /**
    * Observer used without a fallback. The AtomicLong it extends is the item counter, upstream
    * holds the upstream subscription, and arbiter holds the current indicator observer.
    */
   public static final class TimeoutObserver<T> extends AtomicLong implements Observer<T>, Disposable, TimeoutListener {
      private static final long serialVersionUID = 3764492702657003550L;
      public final Observer<? super T> downstream;
      public final FirstElementExtractor<? super T, ? extends ObservableSource<?>> itemTimeoutIndicator;
      public final i27 arbiter;
      public final AtomicReference<Disposable> upstream;

      public TimeoutObserver(Observer<? super T> downstream, FirstElementExtractor<? super T, ? extends ObservableSource<?>> itemTimeoutIndicator) {
         this.downstream = downstream;
         this.itemTimeoutIndicator = itemTimeoutIndicator;
         this.arbiter = new i27();
         this.upstream = new AtomicReference();
      }

      @Override
      public void onSubscribe(Disposable d) {
         DisposableHelper.set(this.upstream, d);
      }

      @Override
      public void onNext(T t) {
         long current = this.get();
         // Same counter scheme as the fallback observer: Long.MAX_VALUE drops the item, and the
         // compareAndSet makes a pending timeout for the old index fail.
         if (current != Long.MAX_VALUE) {
            long next = 1L + current;
            if (this.compareAndSet(current, next)) {
               Disposable d = (Disposable)((AtomicReference)this.arbiter).get();
               if (d != null) {
                  d.dispose();
               }

               this.downstream.onNext(t);

               ObservableSource os;
               try {
                  // A throwing or null indicator cancels the upstream, locks the counter and sends
                  // the error downstream.
                  Object indicator = this.itemTimeoutIndicator.apply(t);
                  Checks.checkNotNull(indicator, "The itemTimeoutIndicator returned a null ObservableSource.");
                  os = (ObservableSource)indicator;
               } catch (Throwable ex) {
                  Exceptions.throwIfFatal(ex);
                  this.upstream.get().dispose();
                  this.getAndSet(Long.MAX_VALUE);
                  this.downstream.onError(ex);
                  return;
               }

               ObservableTimeout.IndexedTimeoutObserver ios = new ObservableTimeout.IndexedTimeoutObserver(next, this);
               if (DisposableHelper.replace((AtomicReference)this.arbiter, ios)) {
                  os.subscribe(ios);
               }
            }
         }

      }

      @Override
      public void onError(Throwable t) {
         // Only the first terminal event passes, and later errors go to RxJavaPlugins.
         if (this.getAndSet(Long.MAX_VALUE) != Long.MAX_VALUE) {
            i27 arbiter = this.arbiter;
            arbiter.getClass();
            DisposableHelper.dispose(arbiter);
            this.downstream.onError(t);
         } else {
            RxJavaPlugins.onError(t);
         }

      }

      @Override
      public void onComplete() {
         if (this.getAndSet(Long.MAX_VALUE) != Long.MAX_VALUE) {
            i27 arbiter = this.arbiter;
            arbiter.getClass();
            DisposableHelper.dispose(arbiter);
            this.downstream.onComplete();
         }

      }

      @Override
      public void dispose() {
         DisposableHelper.dispose(this.upstream);
         i27 arbiter = this.arbiter;
         arbiter.getClass();
         DisposableHelper.dispose(arbiter);
      }

      @Override
      public void onTimeout(long idx) {
         // A timeout for the current index cancels the upstream and fails downstream with a new
         // TimeoutException; a stale index is ignored.
         if (this.compareAndSet(idx, Long.MAX_VALUE)) {
            DisposableHelper.dispose(this.upstream);
            TimeoutException ex = new TimeoutException();
            this.downstream.onError(ex);
         }

      }

      @Override
      public void onTimeoutError(long idx, Throwable ex) {
         // An indicator error for the current index ends the stream with that error; a stale one
         // goes to RxJavaPlugins.
         if (this.compareAndSet(idx, Long.MAX_VALUE)) {
            DisposableHelper.dispose(this.upstream);
            this.downstream.onError(ex);
         } else {
            RxJavaPlugins.onError(ex);
         }

      }
   }

   /**
    * Callback from an indicator observer to its parent. onTimeout comes from
    * TimeoutSupport.Signal, and this interface adds the error path.
    */
   public interface TimeoutListener extends TimeoutSupport.Signal {
      void onTimeoutError(long index, Throwable error);
   }
}
