/*
 * Singleton provider for the ">=" symbol whose create returns a new DbHelpers node on each call.
 */
package unnamed;

public final class GreaterOrEqualOperator extends ProviderBase {
    public static final GreaterOrEqualOperator INSTANCE = new GreaterOrEqualOperator();

    public GreaterOrEqualOperator() {
        super(">=");
    }

    @Override
    public final Node create() {
        return new DbHelpers();
    }
}
