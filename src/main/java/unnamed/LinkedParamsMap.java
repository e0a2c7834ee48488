/*
 * String map backed by an insertion-ordered LinkedHashMap; put rejects null values, and get
 * returns the map passed through MapUtilsKt.toLinkedHashMap.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class LinkedParamsMap implements StringMap {
    public final LinkedHashMap map;
    public final LinkedHashMap readOnlyMap;

    public LinkedParamsMap() {
        LinkedHashMap linkedHashMap = new LinkedHashMap<>();
        this.map = linkedHashMap;
        // Both fields refer to the same map, so entries added by put are visible through
        // readOnlyMap.
        this.readOnlyMap = linkedHashMap;
    }

    @Override
    public final void put(String str, String str2) {
        Checks.checkNotNullParameter(str2, "value");
        this.map.put(str, str2);
    }

    @Override
    public final LinkedHashMap get() {
        return MapUtilsKt.toLinkedHashMap(this.readOnlyMap);
    }
}
