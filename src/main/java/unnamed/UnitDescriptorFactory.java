/*
 * Builds the serial descriptor for kotlin.Unit when invoked, with no element descriptors, and
 * passes the object serializer to a builder callback.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class UnitDescriptorFactory extends Lambda implements Function0 {
    public final ObjectInstanceSerializer<Object> serializer;
    public final String typeName;

    public UnitDescriptorFactory(ObjectInstanceSerializer serializer) {
        super(0);
        this.typeName = "kotlin.Unit";
        this.serializer = serializer;
    }

    @Override
    public final Object invoke() {
        // A fresh descriptor is built on each invoke, with this kind and an empty element array;
        // nothing is cached here.
        SingletonCoroutine.Done kind = SingletonCoroutine.Done.INSTANCE;
        ObjectInstanceSerializer<Object> serializer = this.serializer;
        return SerialDescriptors.build(this.typeName, kind, new SerialDescriptor[0], new DescriptorBuilder(serializer));
    }
}
