/*
 * Integer aggregate function named sum. It declares one INTEGER argument and an INTEGER result,
 * and aggregate folds the list with the Addition operator starting from 0.
 */
package unnamed;

import java.util.List;

public final class SumFunction
        extends AggregateFunction {
    public static final List<ArgType> parameters = CollectionsKt__CollectionsJVMKt.listOf(new ArgType(ValueType.INTEGER, true));
    public static final SumFunction INSTANCE = new SumFunction();
    public static final ValueType returnType = ValueType.INTEGER;
    public static final boolean isAggregate = true;

    public SumFunction() {
        super(0);
    }

    @Override
    public List<ArgType> getParameters() {
        return parameters;
    }

    @Override
    public String getName() {
        return "sum";
    }

    @Override
    public ValueType getReturnType() {
        return returnType;
    }

    @Override
    public boolean isAggregate() {
        return isAggregate;
    }

    @Override
    public Object aggregate(List<? extends Object> list, EvaluationContext evaluationContext) {
        long number = 0;

        for (Object v : list) {
            // Each step adds v to the running total through Aggregator.apply and casts the result
            // to long; [2, 3] gives 0 + 2 = 2, then 2 + 3 = 5, and an empty list returns 0.
            number = (long) AggregationFunctions.Aggregator.apply(Expression.Operator2.BinaryOperator.AdditiveOperator.Addition.INSTANCE, number, v);
        }

        return number;
    }
}
