/*
 * Bundles four key-value stores: primary, secondary and tertiary all share the PRIMARY default,
 * and fallback uses the FALLBACK default. The int constructor argument is ignored.
 */
package unnamed;

public final class DefaultStores {
    public final KeyValueStore primaryStore;
    public final KeyValueStore secondaryStore;
    public final KeyValueStore tertiaryStore;
    public final KeyValueStore fallbackStore;

    public DefaultStores() {
        this(0);
    }

    public DefaultStores(int useless) {
        primaryStore = KeyValueStore.Defaults.PRIMARY;
        secondaryStore = primaryStore;
        tertiaryStore = secondaryStore;
        fallbackStore = KeyValueStore.Defaults.FALLBACK;
    }
}
