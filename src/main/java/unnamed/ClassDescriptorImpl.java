/*
 * Serial descriptor of enum kind whose name (a_5) and element count come from the constructor and
 * whose element descriptors are built lazily. It equals any j27 of enum kind with the same h()
 * name and the same NameCache element names, and it prints as the name followed by the element
 * names in parentheses.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ClassDescriptorImpl extends b56 {

    public final DescriptorKind.EnumKind kind = DescriptorKind.EnumKind.INSTANCE;

    public final ComponentHolder2 elementDescriptors;

    public ClassDescriptorImpl(String str, int i) {
        super(str, null, i);
        // DescriptorsInitializer runs only when g first reads the lazy value, creating one
        // object-kind descriptor per element.
        this.elementDescriptors = ReflectionUtils2.newLazyInstance(new DescriptorsInitializer(i, str, this));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof j27)) {
            return false;
        }
        j27 serialDescriptor = (j27) obj;
        if (serialDescriptor.getKind() != DescriptorKind.EnumKind.INSTANCE) {
            return false;
        }
        return Intrinsics.areEqual(this.a_5, serialDescriptor.h()) && Intrinsics.areEqual(NameCache.namesOf(this), NameCache.namesOf(serialDescriptor));
    }

    @Override
    public final j27 g(int i) {
        // An index outside 0 to count minus one throws ArrayIndexOutOfBoundsException.
        return ((j27[]) this.elementDescriptors.getValue())[i];
    }

    @Override
    public final int hashCode() {
        int hashCode = this.a_5.hashCode();
        ReverseIterator reverseIterator = new ReverseIterator(this);
        int i = 1;
        while (reverseIterator.hasNext()) {
            String str = (String) reverseIterator.next();
            i = (i * 31) + (str != null ? str.hashCode() : 0);
        }
        // Worked case: with no elements the loop never runs, so i stays 1 and the result is the
        // name hash times 31 plus 1.
        return (hashCode * 31) + i;
    }

    @Override
    public final String toString() {
        return ArrayConversionsKt.joinToString(new ElementNames(this), ", ", Intrinsics.stringPlus(this.a_5, "("), ")", null, 56);
    }

    @Override
    public final DescriptorKind getKind() {
        return this.kind;
    }
}
