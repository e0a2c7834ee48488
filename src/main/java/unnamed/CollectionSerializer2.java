/*
 * Base for serializers of collections whose elements share one element serializer. serialize
 * writes a collection structure element by element, and readElement decodes one element at an
 * index and hands it to the subclass's insertElement on the builder.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

public abstract class CollectionSerializer2<Element, Collection, Builder> extends CollectionSerializerBase<Element, Collection, Builder> {
    public final ElementSerializer<Element> elementSerializer;

    public CollectionSerializer2(ElementSerializer elementSerializer) {
        this.elementSerializer = elementSerializer;
    }

    @Override
    public abstract TypeDescriptor getDescriptor();

    public abstract void insertElement(int i, Object obj, Object obj2);

    @Override
    public void readElement(ProtoValueReader protoValueReader, int i, Builder obj, boolean z) {
        insertElement(i, obj, protoValueReader.readGeneric(getDescriptor(), i, this.elementSerializer, (Object) null));
    }

    @Override
    public void serialize(ValueEncoder encoder, Collection collection) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        int size = collectionSize(collection);
        TypeDescriptor descriptor = getDescriptor();
        StructureEncoder structureEncoder = encoder.beginCollection(descriptor, size);
        Iterator iterator = collectionIterator(collection);
        // The loop runs exactly size times from the precomputed count, so the iterator must yield
        // at least that many elements. An empty collection opens and closes the structure with no
        // elements.
        for (int i = 0; i < size; i++) {
            structureEncoder.encodeElement(getDescriptor(), i, this.elementSerializer, iterator.next());
        }
        structureEncoder.endStructure(descriptor);
    }
}
