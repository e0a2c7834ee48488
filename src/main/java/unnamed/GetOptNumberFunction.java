/*
 * Expression function "getOptNumberFromArray" returning a number: it looks up an array item with
 * ArrayFunctions.getOpt and falls back to the third argument when the item is not numeric.
 */
package unnamed;

import java.math.BigDecimal;
import java.util.List;

public final class GetOptNumberFunction extends BaseFunction {
   public final String functionName;

   public GetOptNumberFunction(VariableProvider variableProvider) {
      super(variableProvider, ValueType.NUMBER);
      functionName = "getOptNumberFromArray";
   }

   @Override
   public final String getName() {
      return functionName;
   }

   @Override
   public final Object evaluate(List args, EvaluationContext evaluationContext) {
      // The third argument must be a Double; any other type fails the cast with
      // ClassCastException.
      double defaultValue = (Double) args.get(2);
      Object value = ArrayFunctions.getOpt(functionName, args);
      // Integer 7 yields 7.0, Long values above 2^53 may lose precision when widened, and a String
      // or null item keeps the default.
      if (value instanceof Double) {
         defaultValue = ((Number) value).doubleValue();
      } else if (value instanceof Integer) {
         defaultValue = ((Number) value).intValue();
      } else if (value instanceof Long) {
         defaultValue = ((Number) value).longValue();
      } else if (value instanceof BigDecimal) {
         defaultValue = ((BigDecimal) value).doubleValue();
      }

      return Double.valueOf(defaultValue);
   }
}
