/*
 * The provider for the "!=" symbol. Each create call returns a new NotEqualsNode, while INSTANCE
 * itself is shared.
 */
package unnamed;

public final class NotEqualsOperator extends ProviderBase {
    public static final NotEqualsOperator INSTANCE = new NotEqualsOperator();

    public NotEqualsOperator() {
        super("!=");
    }

    @Override
    public final Node create() {
        return new NotEqualsNode();
    }
}
