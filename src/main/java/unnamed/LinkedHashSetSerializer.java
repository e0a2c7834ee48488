/*
 * kotlinx.serialization collection serializer, built from an element descriptor, whose serial name
 * is kotlin.collections.LinkedHashSet.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.CollectionSerializer;

public final class LinkedHashSetSerializer extends CollectionSerializer {
    public LinkedHashSetSerializer(SerialDescriptor elementDesc) {
        super(elementDesc);
        // The null check runs after super, so super has already received the argument.
        Intrinsics.checkNotNullParameter(elementDesc, "elementDesc");
    }

    @Override
    public final String getSerialName() {
        return "kotlin.collections.LinkedHashSet";
    }
}
