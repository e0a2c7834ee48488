/*
 * Reads and writes a nested Bundle under a fixed key, which defaults to "push-data-key", and
 * throws IllegalStateException on restore if no bundle is stored there. As an expression it
 * resolves to the key string wrapped in a StringValue.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

import java.util.Map;

public class BundleDataKey implements BundleCodec, Expression3 {
    public final String key;

    public BundleDataKey(String key) {
        this.key = key;
    }

    public BundleDataKey() {
        key = "push-data-key";
    }

    @Override
    public Bundle restore(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        Bundle bundle2 = bundle.getBundle(key);
        if (bundle2 == null) {
            throw new IllegalStateException(("can't get required bundle " + key).toString());
        }
        return bundle2;
    }

    @Override
    public void save(Object obj, Bundle bundle) {
        Bundle bundle2 = (Bundle)obj;
        Intrinsics.checkNotNullParameter(bundle2, "value");
        bundle.putBundle(key, bundle2);
    }

    @Override
    public String getKey() {
        return key;
    }

    @Override
    public TypedValue resolve(Map map) {
        String key = this.key;
        Intrinsics.checkNotNullParameter(key, "value");
        StringValue stringValue = new StringValue(key);
        // The map argument is ignored; the result depends only on the key.
        return (TypedValue) new ValueHolder<>(stringValue).value;
    }
}
