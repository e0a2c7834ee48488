/*
 * Marker interface whose only implementation is a stateless singleton, INSTANCE.
 */
package unnamed;

public interface Sentinel2 {
    final class SentinelImpl implements Sentinel2 {
        public static final Sentinel2.SentinelImpl INSTANCE = new Sentinel2.SentinelImpl();
    }
}
