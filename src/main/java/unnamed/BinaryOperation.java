/*
 * An expression node that joins two subexpressions with an operator node. evaluate resolves the
 * left side and then the right side against the same variable map, and passes both results to the
 * operator's combine.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class BinaryOperation implements Expression3 {
   public final Expression3 left;
   public final Expression3 right;
   public final Node operator;

   public BinaryOperation(Expression3 expr1, Expression3 expr2, Node op) {
      Intrinsics.checkNotNullParameter(expr1, "expr1");
      Intrinsics.checkNotNullParameter(expr2, "expr2");
      Intrinsics.checkNotNullParameter(op, "op");
      this.left = expr1;
      this.right = expr2;
      this.operator = op;
   }

   @Override
   public final TypedValue2 evaluate(Map<String, TypedValue2> variables) {
      // Both operands are always evaluated before combine runs, so an operator here cannot skip
      // the right side based on the left value.
      TypedValue2 leftValue = this.left.evaluate(variables);
      TypedValue2 rightValue = this.right.evaluate(variables);
      return this.operator.combine(leftValue, rightValue);
   }
}
