/*
 * Runs a pending entry's action and returns whatever that action returns.
 */
package unnamed;

public final class ResultInvoker
implements UnaryFunction {
    @Override
    public final Object invoke(Object object) {
        return ((PendingActions.Entry)object).action.invoke();
    }
}
