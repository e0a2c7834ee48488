/*
 * Handler that resumes a stored continuation once invoked. It reads the state from t().Y(). A b01
 * state resumes with a failure built from its a field, and any other state resumes with
 * f04.C(state).
 */
package unnamed;

import kotlin.Unit;

public final class ResumeWithResult<T> extends w44 {
   public final jk0<T> continuation;

   public ResumeWithResult(x44.a continuation) {
      this.continuation = continuation;
   }

   @Override
   public void s(Throwable cause) {
      // The cause argument is not used; the state alone decides the outcome.
      Object state = this.t().Y();
      if (state instanceof b01) {
         this.continuation.resumeWith(CommonUtils2.failureOf(((b01)state).a));
      } else {
         this.continuation.resumeWith(f04.C(state));
      }
   }

   @Override
   public Object invoke(Object cause) {
      this.s((Throwable)cause);
      return Unit.INSTANCE;
   }
}
