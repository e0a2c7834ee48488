/*
 * Bundle codec that stores one Parcelable under a fixed key and reads it back, throwing
 * IllegalStateException when it is absent.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.os.Parcelable;

public class ParcelableArgument<T extends Parcelable> implements BundleCodec<T> {

    public final boolean required;
    public final String key;

    public ParcelableArgument(final String key, final boolean required) {
        this.key = key;
        this.required = required;
    }

    @Override
    public final T restore(final Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");

        // When required is true, the bundle reads with the module class loader; otherwise it keeps
        // its current loader.
        if (this.required) {
            bundle.setClassLoader(ForegroundUtils.getModuleClassLoader());
        }

        T parcelable;
        // This check runs whatever required says, so a missing key or a null value always throws.
        if ((parcelable = bundle.getParcelable(this.getKey())) == null) {
            throw new IllegalStateException(("can't get required parcelable " + this.getKey()).toString());
        }

        return parcelable;
    }

    @Override
    public final void save(Object parcelable, Bundle bundle) {
        Intrinsics.checkNotNullParameter(parcelable, "value");
        bundle.putParcelable(this.getKey(), (Parcelable) parcelable);
    }

    @Override
    public final String getKey() {
        return this.key;
    }
}
