/*
 * Saves and restores a Boolean under one fixed Bundle key, using the boolean accessors of Bundle.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

public class BooleanBundleKey implements BundleCodec<Boolean> {

    public final String key;

    public BooleanBundleKey(String key) {
        this.key = key;
    }

    @Override
    public final String getKey() {
        return this.key;
    }

    @Override
    public final Boolean restore(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // getBoolean gives false for an absent key, so restore never returns null and cannot tell
        // a missing key from a stored false.
        return Boolean.valueOf(bundle.getBoolean(this.key));
    }

    @Override
    public final void save(Object value, Bundle bundle) {
        // Casting and unboxing throw if the value is null or not a Boolean.
        boolean booleanValue = (Boolean) value;
        bundle.putBoolean(this.key, booleanValue);
    }
}
