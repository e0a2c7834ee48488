/*
 * Collection serializer that decodes elements into a LinkedHashSet, so the decoded order follows
 * first insertion and duplicates collapse. Decoding starts from createBuilder, adds each element
 * through insertElement, and returns the builder itself from toResult. collectionSize and
 * collectionIterator accept any Set, and the descriptor wraps the descriptor of the element
 * serializer.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.KSerializer;

public final class LinkedHashSetSerializer2<E> extends CollectionSerializer2 {
    public final LinkedHashSetDescriptor descriptor;

    public LinkedHashSetSerializer2(KSerializer kSerializer) {
        super(kSerializer);
        Intrinsics.checkNotNullParameter(kSerializer, "eSerializer");
        this.descriptor = new LinkedHashSetDescriptor(kSerializer.getDescriptor());
    }

    /**
     * Each decode starts with its own empty set.
     */
    @Override
    public final Object createBuilder() {
        return new LinkedHashSet();
    }

    @Override
    public final int builderSize(Object obj) {
        LinkedHashSet linkedHashSet = (LinkedHashSet) obj;
        Intrinsics.checkNotNullParameter(linkedHashSet, "<this>");
        return linkedHashSet.size();
    }

    @Override
    public final Iterator collectionIterator(Object obj) {
        Set set = (Set) obj;
        Intrinsics.checkNotNullParameter(set, "<this>");
        return set.iterator();
    }

    @Override
    public final int collectionSize(Object obj) {
        Set set = (Set) obj;
        Intrinsics.checkNotNullParameter(set, "<this>");
        return set.size();
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return this.descriptor;
    }

    @Override
    public final Object toBuilder(Object obj) {
        Intrinsics.checkNotNullParameter((LinkedHashSet) null, "<this>");
        throw null;
    }

    /**
     * No copy is made, so the builder itself becomes the decoded result.
     */
    @Override
    public final Object toResult(Object obj) {
        LinkedHashSet linkedHashSet = (LinkedHashSet) obj;
        Intrinsics.checkNotNullParameter(linkedHashSet, "<this>");
        return linkedHashSet;
    }

    /**
     * The index is ignored, so decoding [1, 1, 2] gives a set of size 2 in the order 1, 2.
     */
    @Override
    public final void insertElement(int i, Object obj, Object obj2) {
        LinkedHashSet linkedHashSet = (LinkedHashSet) obj;
        Intrinsics.checkNotNullParameter(linkedHashSet, "<this>");
        linkedHashSet.add(obj2);
    }
}
