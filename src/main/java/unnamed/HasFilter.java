/*
 * Single shared provider registered under the name has, returning a new HasNode on every create.
 */
package unnamed;

public final class HasFilter extends ProviderBase {
    public static final HasFilter INSTANCE = new HasFilter();

    public HasFilter() {
        super("has");
    }

    @Override
    public final Node create() {
        return new HasNode();
    }
}
