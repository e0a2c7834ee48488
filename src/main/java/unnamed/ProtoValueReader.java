/*
 * Decoder contract for reading one structured value element by element. beginStructure and
 * endStructure bracket the reads. Typed read methods take either the descriptor or a ProtoInput,
 * plus the element index. readNullableValue and readGeneric decode nested values and also receive
 * any previous value, and readSize reports a collection's size.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.DeserializationStrategy;

public interface ProtoValueReader {
    void beginStructure(SerialDescriptor descriptor);

    AbstractDecoder getDecoder();

    String readString(SerialDescriptor descriptor, int index);

    int readVarInt(SerialDescriptor descriptor, int index);

    boolean readBoolean(SerialDescriptor descriptor, int index);

    byte readByte(ProtoInput input, int index);

    char readChar(ProtoInput input, int index);

    short readShort(ProtoInput input, int index);

    long readLong(SerialDescriptor descriptor, int index);

    float readFloat(ProtoInput input, int index);

    double readDouble(ProtoInput input, int index);

    Object readNullableValue(SerialDescriptor descriptor, int index, KSerializer serializer, Object previousValue);

    <T> T readGeneric(SerialDescriptor descriptor, int index, DeserializationStrategy<T> deserializer, T previousValue);

    int readSize(SerialDescriptor descriptor);

    void endStructure();
}
