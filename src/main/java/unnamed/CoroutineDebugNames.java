/*
 * Holds a constant zero and, in its static initializer, computes two class names that are kept
 * only in local variables.
 */
package unnamed;

public final class CoroutineDebugNames {

   public static final int INITIAL_VALUE;

   // Resolves class names for stack trace recovery, falling back to fixed names when lookup fails.
   static {
      INITIAL_VALUE = 0;
      Object continuationName;
      try {
         continuationName = ContinuationBase.class.getCanonicalName();
      } catch (Throwable error) {
         // The error is wrapped as a result value rather than rethrown, so the fixed fallback name
         // below can be chosen instead.
         continuationName = CoroutineUtilsKt.wrapFailure(error);
      }

      String baseContinuationName = (String)(Result2.exceptionOrNull(continuationName) != null ? "kotlin.coroutines.jvm.internal.BaseContinuationImpl"
            : continuationName);
      Object recoveryName;
      try {
         recoveryName = CoroutineDebugNames.class.getCanonicalName();
      } catch (Throwable error) {
         recoveryName = CoroutineUtilsKt.wrapFailure(error);
      }

      // Same pattern as above: the fixed name is used only when the lookup produced a failure.
      String stackTraceRecoveryName = (String)(Result2.exceptionOrNull(recoveryName) != null ? "kotlinx.coroutines.internal.StackTraceRecoveryKt"
            : recoveryName);
   }
}
