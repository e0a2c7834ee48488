/*
 * Reads feature flag values from a persisted map of string keys to string values. The map is held
 * in a q26 delegate that encodes and decodes it with the two feature-flag codec functions.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class FeatureFlagStore implements i63.a {
    /**
     * Property metadata for the featureFlagValues delegate, passed to getValue on each lookup.
     */
    public static final yc4[] delegates = {y8.d(FeatureFlagStore.class, "featureFlagValues", "getFeatureFlagValues()Lcom/yandex/passport/internal/util/storage/PersistableMap;", 0)};
    public final q26 featureFlagValues = new q26(FeatureFlagValuesEncoder.INSTANCE, FeatureFlagValuesDecoder.INSTANCE);

    @Override
    public final <T> T a(a63<T> flag) {
        Intrinsics.checkNotNullParameter(flag, "flag");
        yc4 property = delegates[0];
        String value = (String) ((PersistableMap) this.featureFlagValues.getValue(this, property)).get(flag.a);
        // A flag with no stored entry yields null instead of a default. A stored string is
        // converted by the flag's own a.
        return value != null ? flag.a(value) : null;
    }
}
