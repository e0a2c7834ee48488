/*
 * Singleton "mod" expression function over numbers that returns the floating-point remainder of
 * the first argument divided by the last.
 */
package unnamed;

import java.util.List;

public final class ModFunction extends AggregateFunction {
   public static final ModFunction INSTANCE = new ModFunction();
   public static final List<FunctionArgument> argumentTypes;
   public static final ValueType returnType;
   public static final boolean isVarArgs;

   static {
      ValueType number = ValueType.NUMBER;
      argumentTypes = ViewBindingUtils.listOfElements(new FunctionArgument[]{new FunctionArgument(number, false),
         new FunctionArgument(number, false)});
      returnType = number;
      // Declared variadic with two number arguments; evaluate reads only the first and last, so
      // any middle arguments are ignored.
      isVarArgs = true;
   }

   @Override
   public final Object evaluate(List args, EvaluationContext evaluationContext) {
      double dividend = (Double) ArrayConversionsKt.first(args);
      double divisor = (Double) ArrayConversionsKt.last(args);
      // A zero divisor is reported through ErrorReporter.report, and the method then exits by
      // throwing instead of returning NaN.
      if (divisor == 0.0) {
         ErrorReporter.report("mod", args, "Division by zero is not supported.",
            (Throwable)null
         );
         throw null;
      }
      // Java's % on doubles keeps the dividend's sign: 7.5 % 2 gives 1.5 and -7 % 3 gives -1.0.
      return dividend % divisor;
   }

   public ModFunction() {
      super(0);
   }

   @Override
   public final List<FunctionArgument> getArgumentTypes() {
      return argumentTypes;
   }

   @Override
   public final String getName() {
      return "mod";
   }

   @Override
   public final ValueType getReturnType() {
      return returnType;
   }

   @Override
   public final boolean isVarArgs() {
      return isVarArgs;
   }
}
