/*
 * Singleton attributes processor whose unwrapTagged hands back the map it is given, unchanged.
 */
package unnamed;

public final class NoopAttributesProcessor extends AttributesProcessor {
    public static final NoopAttributesProcessor INSTANCE = new NoopAttributesProcessor();

    @Override
    public final String toString() {
        return "NoopAttributesProcessor{}";
    }

    @Override
    public final FrozenMap unwrapTagged(FrozenMap object) {
        return object;
    }
}
