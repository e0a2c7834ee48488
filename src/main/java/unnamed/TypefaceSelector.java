/*
 * Picks a Typeface for an optional family name and a weight, falling back to a default source when
 * the name is absent or unknown.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Typeface;

import java.util.Map;

public final class TypefaceSelector {
    public final PreferenceSource defaultTypeface;
    public final Map<String, PreferenceSource> typefaceProviders;

    public TypefaceSelector(Map<String, ? extends PreferenceSource> map, PreferenceSource preferenceSource) {
        Intrinsics.checkNotNullParameter(map, "typefaceProviders");
        Intrinsics.checkNotNullParameter(preferenceSource, "defaultTypeface");
        this.typefaceProviders = (Map<String, PreferenceSource>) map;
        this.defaultTypeface = preferenceSource;
    }

    public final Typeface select(String str, FontWeight fontWeight) {
        Intrinsics.checkNotNullParameter(fontWeight, "fontWeight");
        PreferenceSource preferenceSource = this.defaultTypeface;
        // A null name skips the lookup. A missing key or a null mapped value also keeps the
        // default: select("x", w) on a map without "x" uses defaultTypeface.
        PreferenceSource preferenceSource2 = str != null ? this.typefaceProviders.get(str) : null;
        if (preferenceSource2 != null) {
            preferenceSource = preferenceSource2;
        }
        // The weight is applied together with whichever source was chosen.
        return DimensionUtil.toTypeface(fontWeight, preferenceSource);
    }
}
