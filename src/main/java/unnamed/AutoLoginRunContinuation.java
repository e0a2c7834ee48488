/*
 * Continuation frame for the suspending run method of AutoLoginUseCase. It keeps the last result
 * and a state label, and each resume calls run again with this frame as its continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   c = "com.yandex.passport.internal.autologin.AutoLoginUseCase",
   f = "AutoLoginUseCase.kt",
   l = {65},
   m = "run-gIAlu-s"
)
public final class AutoLoginRunContinuation extends i51 {
   public Object result;
   public int label;
   public final AutoLoginUseCase useCase;

   public AutoLoginRunContinuation(AutoLoginUseCase useCase, Continuation<? super AutoLoginRunContinuation> completion) {
      super((Continuation)completion);
      this.useCase = useCase;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sign bit marks a resumption of this continuation
      this.label |= Integer.MIN_VALUE;
      return this.useCase.run(null, this);
   }
}
