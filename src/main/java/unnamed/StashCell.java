/*
 * Singleton string bundle argument keyed by the name stash-cell.
 */
package unnamed;

public final class StashCell extends StringBundleArgument {
    public static final StashCell INSTANCE = new StashCell();

    public StashCell() {
        super("stash-cell");
    }
}
