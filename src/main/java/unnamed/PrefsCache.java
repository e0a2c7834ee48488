/*
 * Holds a non-null KeyValueStore, a ChangeCallback that may be null because it is not checked, and
 * an insertion-ordered cache map that starts empty.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;

public final class PrefsCache {

    public final KeyValueStore prefs;

    public final ChangeCallback listener;

    public final LinkedHashMap cache;

    public PrefsCache(KeyValueStore prefs, ChangeCallback listener) {
        Intrinsics.checkNotNullParameter(prefs, "prefs");
        this.prefs = prefs;
        this.listener = listener;
        this.cache = new LinkedHashMap();
    }
}
