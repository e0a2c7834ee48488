/*
 * Lazy builder for an enum descriptor's element descriptors, creating one empty object-kind
 * descriptor per element, named after the enum and the element.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class DescriptorsInitializer extends Lambda<j27[]> implements Function0<j27[]> {

    public final int count;

    public final String serialName;

    public final ClassDescriptorImpl descriptor;

    public DescriptorsInitializer(int i, String str, ClassDescriptorImpl classDescriptorImpl) {
        super(0);
        this.count = i;
        this.serialName = str;
        this.descriptor = classDescriptorImpl;
    }

    @Override
    public final j27[] invoke() {
        j27[] serialDescriptorArr = new j27[this.count];
        for (int i = 0; i < this.count; i++) {
            // Reads descriptor.e by index, so e needs at least count entries; for name Color and
            // e[0] RED, the element is Color.RED.
            serialDescriptorArr[i] = SingletonCoroutine.buildDescriptor(this.serialName + '.' + this.descriptor.e[i], StructureKinds.ObjectKind.INSTANCE, new j27[0]);
        }
        return serialDescriptorArr;
    }
}
