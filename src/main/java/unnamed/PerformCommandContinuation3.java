/*
 * Holds suspension state for RequestLoginCredentialsCommandPerformer.performCommand. When the
 * continuation resumes, it stores the result and calls that method again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        c = "com.yandex.passport.internal.sloth.performers.RequestLoginCredentialsCommandPerformer",
        f = "RequestLoginCredentialsCommandPerformer.kt",
        l = {27},
        m = "performCommand"
)
public final class PerformCommandContinuation3 extends i51 {
   public Object result;
   public int label;
   public final RequestLoginCredentialsCommandPerformer performer;

   public PerformCommandContinuation3(RequestLoginCredentialsCommandPerformer performer, Continuation<? super PerformCommandContinuation3> continuation) {
      super((Continuation)continuation);
      this.performer = performer;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit of label marks this call as a resumption of this continuation rather
      // than a fresh call, and the stored result is what it resumes with.
      this.label |= Integer.MIN_VALUE;
      return this.performer.performCommand(null, this);
   }
}
