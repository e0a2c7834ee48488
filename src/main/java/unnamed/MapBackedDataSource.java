/*
 * Data source that answers lookups from a supplied map keyed by class descriptor and passes a
 * boolean flag through unchanged.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class MapBackedDataSource
extends DataSource {
    public final boolean flag;
    public final Map<ClassDescriptor, DataValue> valueMap;

    public MapBackedDataSource(Map<ClassDescriptor, ? extends DataValue> map, boolean bl) {
        this.valueMap = (Map<ClassDescriptor, DataValue>) map;
        this.flag = bl;
    }

    @Override
    public final DataValue getValue(ClassDescriptor classDescriptor) {
        Map<ClassDescriptor, DataValue> map = this.valueMap;
        Intrinsics.checkNotNullParameter(classDescriptor, "key");
        // Keys absent from the map give null; a null key is rejected before the lookup.
        return map.get(classDescriptor);
    }

    @Override
    public final boolean isEmpty() {
        return this.valueMap.isEmpty();
    }

    @Override
    public final boolean isFlag() {
        return this.flag;
    }
}
