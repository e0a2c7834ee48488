/*
 * Writable body made of ResourceSpansMessage values. Its size is computed once at construction
 * with ResourceSpansAdapter.ADAPTER, and writeTo writes the same array with the same adapter. The
 * array is stored without copying, so callers must not change it afterwards or the written bytes
 * would disagree with the size.
 */
package unnamed;

import java.io.IOException;

public final class CompositeRequestBody extends SizedWritable {
    public final ResourceSpansMessage[] parts;

    public CompositeRequestBody(ResourceSpansMessage[] data) {
        super(ProtoUtils.sizeOf(ResourceSpansAdapter.ADAPTER, data));
        this.parts = data;
    }

    @Override
    public final void writeTo(ProtoWriter writer) throws IOException {
        writer.writeMessages(ResourceSpansAdapter.ADAPTER, this.parts);
    }
}
