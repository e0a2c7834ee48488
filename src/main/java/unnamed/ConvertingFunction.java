/*
 * Maps a string to whatever target.track returns for a RequestInput built from the options map,
 * the name and that string.
 */
package unnamed;

import java.util.function.Function;

public final class ConvertingFunction implements Function {
    public final ObjectCache target;
    public final String name;
    public final FrozenMap options;

    public ConvertingFunction(SortedFrozenMap sortedFrozenMap, ObjectCache objectCache, String string) {
        this.target = objectCache;
        this.name = string;
        this.options = sortedFrozenMap;
    }

    @Override
    public final Object apply(Object string) {
        ObjectCache objectCache = this.target;
        String string2 = this.name;
        FrozenMap frozenMap = this.options;
        String string3 = (String)string;
        // Throws NullPointerException before any work if no cache was supplied.
        objectCache.getClass();
        // A null options map is replaced by the empty sorted map.
        RequestInput requestInput = RequestInput.create(frozenMap == null ? SortedFrozenMap.EMPTY : frozenMap, string2, string3, null);
        return objectCache.track(requestInput);
    }
}
