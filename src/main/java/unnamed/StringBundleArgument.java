/*
 * Saves a required string under a fixed key in a Bundle and reads it back.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

public class StringBundleArgument
implements BundleCodec<String> {
    public final String key;

    public StringBundleArgument(String key) {
        this.key = key;
    }

    @Override
    public final String getKey() {
        return this.key;
    }

    @Override
    public final String restore(Bundle bundle) {
        // A missing key or a stored null both throw IllegalStateException naming the key, so
        // restore never returns null.
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        String key = this.key;
        String value = bundle.getString(key);
        if (value != null) {
            return value;
        }
        throw new IllegalStateException(("can't get required string " + key).toString());
    }

    @Override
    public final void save(Object object, Bundle bundle) {
        // save casts its argument to String, so any other type throws ClassCastException, and a
        // null value fails the not-null check.
        String value = (String)object;
        Intrinsics.checkNotNullParameter(value, "value");
        bundle.putString(this.key, value);
    }
}
