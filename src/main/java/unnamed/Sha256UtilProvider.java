/*
 * Dagger factory that creates a new Sha256Util on every get; Holder keeps one shared factory
 * instance.
 */
package unnamed;

public final class Sha256UtilProvider implements dagger.internal.Factory {

    public static final class Holder {
        public static final Sha256UtilProvider INSTANCE = new Sha256UtilProvider();
    }

    @Override
    public Object get() {
        return new Sha256Util();
    }
}
