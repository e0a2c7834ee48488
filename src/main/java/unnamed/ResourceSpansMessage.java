/*
 * Holds one protobuf message made of a scope payload, schema URL bytes and repeated span messages.
 * Its encoded size is summed in the constructor.
 */
package unnamed;

import java.io.IOException;

public final class ResourceSpansMessage extends SizedWritable {
    public final SerializedPayload scope;

    public final byte[] schemaUrl;

    public final BytesListMessage[] spans;

    @Override
    public void writeTo(ProtoWriter dst) throws IOException {
        dst.writeEmbedded(ResourceFields.RESOURCE, this.scope);
        dst.writeRepeatedMessage(ResourceFields.SCOPE_SPANS, this.spans);
        dst.writeBytes(ResourceFields.SCHEMA_URL, this.schemaUrl);
    }

    public ResourceSpansMessage(SerializedPayload scope, byte[] schemaUrl, BytesListMessage[] spans) {
        // The size is the sum of the three field sizes, so writeTo must write exactly these three
        // fields with the same values.
        super(ProtoUtils.sizeOfMessage(ResourceFields.RESOURCE, scope) + ProtoUtils.sizeOfBytes(ResourceFields.SCHEMA_URL, schemaUrl) + ProtoUtils.sizeOfRepeatedMessage(ResourceFields.SCOPE_SPANS, spans));
        this.scope = scope;
        this.schemaUrl = schemaUrl;
        this.spans = spans;
    }
}
