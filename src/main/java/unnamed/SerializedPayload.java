/*
 * Caches the serialized bytes of a proto source. getOrCreate wraps the source's entries in a
 * repeated-field writer, writes them once into a byte array, and stores the bytes together with a
 * content key. writeFields then writes those stored bytes directly, so later writes do not
 * serialize the entries again.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

public final class SerializedPayload extends SizedWritable {
    public static final Caches.Cache cache = new Caches.Cache<>();
    public final byte[] bytes;
    public final String contentKey;

    public static final class SerializedArrayPayload extends SizedWritable {
        public final ProtoEntry[] entries;

        public SerializedArrayPayload(ProtoEntry[] protoEntries) {
            // The size is computed up front and passed to super; getOrCreate uses it as the
            // initial buffer capacity.
            super(ProtoUtils.sizeOfRepeated(PayloadFields.ENTRIES, protoEntries));
            this.entries = protoEntries;
        }

        @Override
        public final void writeFields(ProtoWriter protoWriter) throws IOException {
            protoWriter.writeRepeated(PayloadFields.ENTRIES, this.entries);
        }
    }

    public SerializedPayload(String contentKey, byte[] bytes) {
        // The payload's size is the length of the byte array, since the bytes are already
        // serialized.
        super(bytes.length);
        this.bytes = bytes;
        this.contentKey = contentKey;
    }

    public static SerializedPayload getOrCreate(ProtoSource protoSource) {
        // A cache hit returns the stored instance, so repeated calls with the same source share
        // one byte array.
        SerializedPayload serializedPayload = (SerializedPayload) cache.get(protoSource);
        if (serializedPayload != null) {
            return serializedPayload;
        }
        SerializedArrayPayload arrayPayload = new SerializedArrayPayload(ProtoEntry.createArray(protoSource.entries()));
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream(arrayPayload.size);
        try {
            arrayPayload.writeTo(outputStream);
            // The payload is cached only after it is written successfully, so a failed write
            // leaves no cache entry.
            serializedPayload = new SerializedPayload(ProtoUtils.serializeToString(arrayPayload), outputStream.toByteArray());
            cache.put(protoSource, serializedPayload);
            return serializedPayload;
        } catch (IOException e) {
            // A write to an in-memory stream is wrapped in an unchecked exception, so callers do
            // not have to declare IOException.
            throw new UncheckedIOException("Serialization error, this is likely a bug in OpenTelemetry.", e);
        }
    }

    @Override
    public final void writeFields(ProtoWriter protoWriter) throws IOException {
        byte[] bytes = this.bytes;
        protoWriter.writeSerialized(this.contentKey, bytes);
    }
}
