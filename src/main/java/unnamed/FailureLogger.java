/*
 * Function that takes a MessageRuntimeException, reports "failure" to the LogReporter and returns
 * Unit.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FailureLogger extends Lambda implements Function1 {
   public final LogReporter reporter;

   public FailureLogger(LogReporter reporter) {
      super(1);
      this.reporter = reporter;
   }

   @Override
   public Object invoke(Object error) {
      // A null argument throws here before anything is reported, and an argument of another type
      // fails the cast.
      Intrinsics.checkNotNullParameter((MessageRuntimeException) error, "e");
      reporter.report("failure");
      return Unit.INSTANCE;
   }
}
