/*
 * Shared provider registered under the ">" symbol, whose create builds a new ChevronNode on every
 * call.
 */
package unnamed;

public final class ChevronSeparator extends ProviderBase {
    public static final ChevronSeparator INSTANCE = new ChevronSeparator();

    @Override
    public final Node create() {
        return new ChevronNode();
    }

    public ChevronSeparator() {
        super(">");
    }
}
