/*
 * Stores the listener given at construction and a fixed cache size of 262,144,000 bytes.
 */
package unnamed;

public class CacheConfig implements vp1.a {

    public final Listener delegate;

    public CacheConfig(b04 delegate) {
        // 250 MiB
        this.cacheSize = 250 * 1024 * 1024;
        this.delegate = delegate;
    }

    public interface Listener {
    }

    public final long cacheSize;

}
