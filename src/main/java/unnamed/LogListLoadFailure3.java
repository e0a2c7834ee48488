/*
 * Invalid check result carrying the exception that stopped log-list.json from loading. Two results
 * are equal when their exceptions are equal, the hash is the exception's hash, and toString
 * appends Exceptions.describe of it to a fixed message.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class LogListLoadFailure3 extends ServerCheckResult.Invalid {
   public final Exception exception;

   public LogListLoadFailure3(Exception exception) {
      super();
      // Rejecting null here keeps hashCode from failing on a missing exception.
      Intrinsics.checkNotNullParameter(exception, "exception");
      this.exception = exception;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LogListLoadFailure3)) {
         return false;
      } else {
         if (!Intrinsics.areEqual(this.exception, ((LogListLoadFailure3)other).exception)) {
            return false;
         }

         return true;
      }
   }

   @Override
   public int hashCode() {
      return this.exception.hashCode();
   }

   @Override
   public String toString() {
      return Intrinsics.stringPlus("log-list.json failed to load with ", Exceptions.describe(this.exception));
   }
}
