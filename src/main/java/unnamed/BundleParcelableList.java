/*
 * Saves a list of Parcelables into a Bundle under a fixed key and reads it back, failing loudly
 * when the key is absent.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class BundleParcelableList<T extends Parcelable> implements BundleCodec<List<? extends T>> {
    public final String key;
    public final boolean useAppClassLoader;

    /**
     * The fixed key and the false flag mean restore never swaps the bundle's class loader.
     */
    public BundleParcelableList() {
        this.key = "uids-list";
        this.useAppClassLoader = false;
    }

    @Override
    public final List<T> restore(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The loader must be set before getParcelableArrayList, so that unparcelling can find
        // classes from the module loader.
        if (this.useAppClassLoader) {
            bundle.setClassLoader(ForegroundUtils.getModuleClassLoader());
        }
        String key = this.key;
        ArrayList parcelableArrayList = bundle.getParcelableArrayList(key);
        if (parcelableArrayList != null) {
            return parcelableArrayList;
        }
        // A missing list is an error here, not an empty result.
        throw new IllegalStateException(("can't get required parcelable array list " + key).toString());
    }

    @Override
    public final void save(Object obj, Bundle bundle) {
        List value = (List) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        // Copied because putParcelableArrayList takes an ArrayList, while any List is accepted.
        ArrayList arrayList = new ArrayList(value);
        bundle.putParcelableArrayList(this.key, arrayList);
    }

    @Override
    public final String getKey() {
        return this.key;
    }
}
