// Stand-in for the payment SDK's map helper (the payment SDK is not served).
package unnamed;

import java.util.Map;

public final class MapUtils {
    private MapUtils() {
    }

    public static <K, V> void put(Map<K, V> map, K key, V value) {
        map.put(key, value);
    }
}
