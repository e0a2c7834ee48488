/*
 * Coroutine context element registered under ErrorCallback.Creator.CREATOR that carries an
 * ErrorSource and receives handleError calls with the context and exception.
 */
package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;

public final class ErrorLoggingObserver extends AbstractCoroutineContextElement implements ErrorCallback {
   public final ErrorSource source;

   public ErrorLoggingObserver(ErrorSource source) {
      super(ErrorCallback.Creator.CREATOR);
      this.source = source;
   }

   @Override
   public final void handleError(v51 context, Throwable exception) {
      this.source.getClass();
   }
}
