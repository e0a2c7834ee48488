/*
 * Disposable whose held value is run as a Runnable on the first dispose and then cleared; a null
 * value means disposed.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public abstract class AtomicDisposable<T> extends AtomicReference<T> implements Disposable {
   private static final long serialVersionUID = 6537757548749041217L;

   @Override
   public final void dispose() {
      if (get() != null) {
         // getAndSet lets only one of several racing dispose calls receive the value, so it runs
         // once.
         T value = getAndSet(null);
         if (value != null) {
            ((Runnable) value).run();
         }
      }
   }

   public AtomicDisposable(T initialValue) {
      super(initialValue);
   }

   public final boolean isDisposed() {
      return get() == null;
   }
}
