/*
 * Combines a LeftValue and a RightValue into a new ValuePair. Inputs of any other type fail the
 * cast.
 */
package unnamed;

import java.util.function.BiFunction;

public final class PairFactory implements BiFunction {

    @Override
    public Object apply(final Object firstInput, final Object secondInput) {
        LeftValue left = (LeftValue) firstInput;
        RightValue right = (RightValue) secondInput;
        return new ValuePair(left, right);
    }


}
