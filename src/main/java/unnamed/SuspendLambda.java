/*
 * Base for suspend lambdas: a continuation that also reports its declared arity as a function.
 */
package unnamed;

import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Reflection;

public abstract class SuspendLambda extends ContinuationImpl implements FunctionBase<Object> {
   private final int arity;

   public SuspendLambda(int arity, Continuation2<Object> completion) {
      super(completion);
      this.arity = arity;
   }

   public SuspendLambda(int arity) {
      this(arity, null);
   }

   @Override
   public int getArity() {
      return this.arity;
   }

   @Override
   public String toString() {
      // With no completion, the object renders as a Kotlin lambda through reflection; otherwise
      // the continuation's own toString is used.
      if (this.getCompletion() == null) {
         String rendered = Reflection.factory.renderLambdaToString(this);
         Intrinsics.checkNotNullExpressionValue(rendered, "renderLambdaToString(this)");
         return rendered;
      } else {
         return super.toString();
      }
   }
}
