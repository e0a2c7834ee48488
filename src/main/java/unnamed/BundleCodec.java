/*
 * Saves a typed value into a Bundle and restores it later.
 */
package unnamed;

import android.os.Bundle;

public interface BundleCodec<T> {

    void save(Object key, Bundle saved);

    T restore(Bundle saved);

    String getKey();
}
