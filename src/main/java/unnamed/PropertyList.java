/*
 * Keeps an ordered list of name-type pairs, plus a map from each name to its type that is built
 * and checked in the constructor.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class PropertyList<Type extends ValueType> extends TypedEntryList<Type> {
    public final List<TypedPair<PropertyName, Type>> properties;
    public final Map<PropertyName, Type> propertyMap;

    public PropertyList(ArrayList arrayList) {
        this.properties = arrayList;
        List<TypedPair<PropertyName, Type>> list = arrayList;
        Map<PropertyName, Type> map = MapUtilsKt.toMap(list);
        // A map smaller than the list means that some names repeat, so the constructor throws
        // IllegalArgumentException. For example, three pairs with two sharing a name give a map of
        // size 2.
        if (!(map.size() == arrayList.size())) {
            throw new IllegalArgumentException("Some properties have the same names".toString());
        }
        this.propertyMap = map;
    }

    @Override
    public final List<TypedPair<PropertyName, Type>> getTypedEntries() {
        return this.properties;
    }
}
