/*
 * Coroutine continuation that holds the suspended state of AccountActionHandler.run and re-enters
 * run with itself when it is resumed.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.Continuation;

@DebugMetadata(
   c = "com.yandex.passport.internal.usecase.CountrySuggestionUseCase",
   f = "CountrySuggestionUseCase.kt",
   l = {29},
   m = "run-gIAlu-s$suspendImpl"
)
public final class CountrySuggestionUseCaseContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final AccountActionHandler useCase;

   public CountrySuggestionUseCaseContinuation(AccountActionHandler useCase, Continuation<? super CountrySuggestionUseCaseContinuation> completion) {
      super((Continuation) completion);
      this.useCase = useCase;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit is the usual Kotlin marker telling run that this call resumes a
      // suspension rather than starting anew.
      this.label |= Integer.MIN_VALUE;
      return AccountActionHandler.run(this.useCase, null, this);
   }
}
