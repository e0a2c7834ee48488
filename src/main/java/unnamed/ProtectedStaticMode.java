/*
 * Singleton visibility for protected static members; its name marks that form, and normalize
 * reduces it to plain Protected.
 */
package unnamed;

public final class ProtectedStaticMode extends Visibility {
    public static final ProtectedStaticMode INSTANCE = new ProtectedStaticMode();

    public ProtectedStaticMode() {
        super("protected_static", true);
    }

    @Override
    public String getName() {
        return "protected/*protected static*/";
    }

    @Override
    public Visibility normalize() {
        return Visibilities.Protected.INSTANCE;
    }
}
