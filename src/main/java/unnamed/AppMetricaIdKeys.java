/*
 * Holds two constant key lists; the second repeats both device-id keys of the first and adds a
 * hash key.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class AppMetricaIdKeys {
    public static final List<String> DEVICE_ID_HASH_KEYS;
    public static final List<String> DEVICE_ID_KEYS;

    static {
        // Arrays.asList gives fixed-size lists, so set works but add or remove throws.
        DEVICE_ID_KEYS = Arrays.asList(new String[]{"appmetrica_device_id", "appmetrica_uuid"});
        DEVICE_ID_HASH_KEYS = Arrays.asList(new String[]{"appmetrica_device_id", "appmetrica_uuid",
                "appmetrica_device_id_hash"});
    }
}
