/*
 * Emits a single 0L after a delay on the given scheduler, then completes. Each subscriber gets a
 * TimerTask that is both its disposable and the scheduled runnable. The task's atomic reference
 * holds the scheduler's handle, so disposal can cancel it. After emitting, the task swaps in a
 * no-op resource.
 */
package unnamed;

import io.reactivex.Observer;
import io.reactivex.Scheduler;
import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class TimerObservable2 extends ObservableBase<Long> {

   public final long delay;
   public final Scheduler scheduler;
   public final TimeUnit unit;


   public TimerObservable2(long delay, TimeUnit unit, Scheduler scheduler) {
      this.delay = delay;
      this.unit = unit;
      this.scheduler = scheduler;
   }

   @Override
   public final void subscribeActual(Observer<? super Long> observer) {
      TimerObservable2.TimerTask task = new TimerObservable2.TimerTask(observer);
      // onSubscribe comes before scheduling, so the observer can dispose even before the timer is
      // set.
      observer.onSubscribe(task);
      long delay = this.delay;
      TimeUnit unit = this.unit;
      DisposableResource scheduled = this.scheduler.scheduleDirect(task, delay, unit);
      int stored;
      // Store the scheduled handle only once; retry while the slot is still empty.
      while (true) {
         if(task.compareAndSet(null, scheduled)) {
            stored = 1;
            break;
         }
         if(task.get() != null) {
            stored = 0;
            break;
         }
      }

      // If the observer disposed first, the slot already holds DISPOSED, so the new schedule is
      // cancelled here instead of being left to fire.
      if(stored == 0 && task.get() == DisposableHelper.DISPOSED) {
         scheduled.dispose();
      }

   }

   public static final class TimerTask extends AtomicReference<DisposableResource> implements DisposableResource, Runnable {

      private static final long serialVersionUID = -2809475196591179431L;
      public final Observer<? super Long> observer;


      public TimerTask(Observer<? super Long> observer) {
         this.observer = observer;
      }

      public final boolean isDisposed() {
         boolean disposed;
         if(this.get() == DisposableHelper.DISPOSED) {
            disposed = true;
         } else {
            disposed = false;
         }

         return disposed;
      }

      @Override
      public final void run() {
         // A disposed task emits nothing.
         if(!this.isDisposed()) {
            Long tick = Long.valueOf(0L);
            Observer<? super Long> observer = this.observer;
            observer.onNext(tick);
            // After onNext, the slot is lazily replaced with a no-op, so a later dispose no longer
            // cancels the finished scheduled work.
            this.lazySet(NoOpResource.INSTANCE);
            observer.onComplete();
         }

      }

      @Override
      public final void dispose() {
         DisposableHelper.dispose(this);
      }
   }
}
