/*
 * Dagger factory that returns a new ImageLoader on each get(). Its shared instance sits in a
 * holder class, which the JVM initializes on first access.
 */
package unnamed;

public final class ImageLoaderProvider implements dagger.internal.Factory {

    public static final class InstanceHolder {
        public static final ImageLoaderProvider INSTANCE = new ImageLoaderProvider();
    }

    @Override
    public final Object get() {
        return new ImageLoader();
    }
}
