/*
 * Builds static lookup tables once, when the class loads. propertyMap pairs eight SessionState
 * keys with target property names: name, ordinal, size twice, length, keySet, values and entrySet.
 * groupedMap groups the f() name of each key under its target name. mappedKeys is the key set of
 * propertyMap, and mappedKeyNames is the set of f() names of those keys.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class PropertyMappingTable {
    public static final Map<SessionState, PropertyName> propertyMap;

    public static final LinkedHashMap groupedMap;

    public static final Set<SessionState> mappedKeys;
    public static final Set<PropertyName> mappedKeyNames;

    static {
        // Source names match the target names except keys, which maps to keySet, and entries,
        // which maps to entrySet.
        TypedPair[] pairs = new TypedPair[8];

        o93 classToken = ((ol7.a) null).j;
        SessionState key = f04.d(classToken, "name");
        PropertyName name = PropertyName.e("name");
        pairs[0] = new TypedPair<>(key, name);

        o93 classToken2 = ((ol7.a) null).j;
        SessionState key2 = f04.d(classToken2, "ordinal");
        PropertyName name2 = PropertyName.e("ordinal");
        pairs[1] = new TypedPair<>(key2, name2);

        SessionState lambda = ((ol7.a) null).B;
        key = lambda.c(PropertyName.e("size"));
        name = PropertyName.e("size");
        pairs[2] = new TypedPair<>(key, name);

        SessionState list = ((ol7.a) null).F;
        key = list.c(PropertyName.e("size"));
        name = PropertyName.e("size");
        pairs[3] = new TypedPair<>(key, name);

        o93 c = ((ol7.a) null).e;
        key = f04.d(c, "length");
        name = PropertyName.e("length");
        pairs[4] = new TypedPair<>(key, name);

        key = list.c(PropertyName.e("keys"));
        name = PropertyName.e("keySet");
        pairs[5] = new TypedPair<>(key, name);

        key = list.c(PropertyName.e("values"));
        name = PropertyName.e("values");
        pairs[6] = new TypedPair<>(key, name);

        key = list.c(PropertyName.e("entries"));
        name = PropertyName.e("entrySet");
        pairs[7] = new TypedPair<>(key, name);

        // Everything below is derived from this map, so a pair added here also reaches groupedMap,
        // mappedKeys and mappedKeyNames.
        propertyMap = MapUtilsKt.Q(pairs);

        Set entries = propertyMap.entrySet();
        // Each entry becomes a pair of the key's f() name and the target name;
        // collectionSizeOrDefault gives the entry count as capacity, or 10 when the size is
        // unknown.
        ArrayList list2 = new ArrayList<>(IterablesKt.collectionSizeOrDefault(entries, 10));
        for (Object o : entries) {
            Map.Entry entry = (Map.Entry) o;
            Object entryKey = entry.getKey();
            SessionState state = (SessionState) entryKey;
            Object value = entry.getValue();
            PropertyName name3 = (PropertyName) value;
            TypedPair pair = new TypedPair(state.f(), name3);
            list2.add(pair);
        }
        ArrayList pairs2 = list2;

        // Groups the f() names by target name, in order of first appearance; the two pairs
        // targeting size share one list when their PropertyName values are equal.
        LinkedHashMap grouped = new LinkedHashMap<>();
        for (TypedPair key3 : (ArrayList<TypedPair>) pairs2) {
            PropertyName value2 = (PropertyName) key3.second;
            Object functionName = grouped.get(value2);
            if (functionName == null) {
                functionName = new ArrayList<>();
                grouped.put(value2, functionName);
            }
            ((List) functionName).add((PropertyName) key3.first);
        }

        // Each group list is copied into the final map through ArrayConversionsKt.J, with initial
        // capacity from ApplicationModule.D of the group count.
        LinkedHashMap mapped = new LinkedHashMap<>(ApplicationModule.D(grouped.size()));
        for (Map.Entry entryA : ((Set<Map.Entry>) grouped.entrySet())) {
            mapped.put(entryA.getKey(), ArrayConversionsKt.J((Iterable) entryA.getValue()));
        }
        groupedMap = mapped;

        Iterable propertyMapKeys = propertyMap.keySet();
        // mappedKeys is the key set of propertyMap itself, a view rather than a separate copy.
        mappedKeys = (Set) propertyMapKeys;

        Iterable propertyMapKeys2 = mappedKeys;
        ArrayList propertyKeys = new ArrayList<>(IterablesKt.collectionSizeOrDefault(propertyMapKeys2, 10));
        // Names shared by several keys appear once, since the result is collected into a Set.
        for (Iterator i = mappedKeys.iterator(); i.hasNext();) {
            SessionState propertyState = (SessionState) i.next();
            PropertyName qName = propertyState.f();
            propertyKeys.add(qName);
        }
        Set<PropertyName> set = ArrayConversionsKt.v0(propertyKeys);
        mappedKeyNames = set;
    }
}
