/*
 * Dagger factory whose get() builds a new DefaultLoader on every call; Holder supplies a single
 * shared factory instance.
 */
package unnamed;

public final class ParserProvider implements dagger.internal.Factory {
    public static final class Holder {
        public static final ParserProvider INSTANCE = new ParserProvider();
    }

    @Override
    public final Object get() {
        return new DefaultLoader();
    }
}
