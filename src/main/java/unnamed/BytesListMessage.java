/*
 * A message whose encoded size is worked out once, in the constructor, and handed to SizedWritable
 * before any field is assigned. It holds a header message, a raw byte payload and a list of items.
 * writeTo emits them as tagged fields through a ProtoWriter.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

public final class BytesListMessage extends SizedWritable {
    public final MessageHeader header;
    public final byte[] payload;
    public final List<MessageItem> items;

    public BytesListMessage(MessageHeader header, byte[] payload, List<MessageItem> items) {
        // computeSize is static and reads only its arguments, because the super call must come
        // before the instance fields are set.
        super(computeSize(header, payload, items));
        this.header = header;
        this.payload = payload;
        this.items = items;
    }

    // Header and payload sizes plus tag, length prefix and body of each item.
    private static int computeSize(MessageHeader header, byte[] payload, List<MessageItem> items) {
        int headerSize = ProtoUtils.sizeOfMessage(ProtoFields.HEADER, header);
        int itemsSize = 0;
        int size = ProtoUtils.sizeOfBytes(ProtoFields.PAYLOAD, payload) + (headerSize + 0);
        int tagSize = ProtoFields.ITEMS.tagSize;
        for (MessageItem item : items) {
            int itemSize = item.size();
            // Each item costs its tag, a varint length prefix and its body. For example, a 5-byte
            // item with a 1-byte tag and a 1-byte prefix adds 1 + 1 + 5 = 7.
            itemsSize += Varints.varintSize(itemSize) + tagSize + itemSize;
        }
        return size + itemsSize;
    }

    @Override
    public final void writeTo(ProtoWriter proto) throws IOException {
        proto.writeMessage(ProtoFields.HEADER, this.header);
        // The write order (header, items, payload) is not the order of the size sum, but the total
        // does not depend on order.
        proto.writeList(ProtoFields.ITEMS, this.items);
        proto.writeBytes(ProtoFields.PAYLOAD, this.payload);
    }
}
