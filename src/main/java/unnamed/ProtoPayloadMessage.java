/*
 * A protobuf nano message with three optional fields: payload bytes as field 1, signature bytes as
 * field 2 and a fixed 64-bit timestamp as field 3. A null field is left out of both the size and
 * the output, and the base class handles unknown and extension data. The size from
 * computeSerializedSize must match what writeTo emits, so both methods check the same fields in
 * the same order.
 */
package unnamed;

import com.google.protobuf.nano.ym.CodedInputByteBufferNano;
import com.google.protobuf.nano.ym.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ym.ExtendableMessageNano;
import com.google.protobuf.nano.ym.InternalNano;
import com.google.protobuf.nano.ym.MessageNano;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

public final class ProtoPayloadMessage extends ExtendableMessageNano {
    public byte[] payload = null;

    public byte[] signature = null;

    public Long timestamp = null;

    /**
     * A shared empty array created lazily under the nano library's init lock; the second null
     * check inside the lock stops two threads from both creating it.
     */
    public static volatile ProtoPayloadMessage[] cache;

    public static ProtoPayloadMessage[] getOrCreateArray() {
        if (cache == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (cache == null) {
                    cache = new ProtoPayloadMessage[0];
                }
            }
        }
        return cache;
    }

    public ProtoPayloadMessage() {
        // No unknown fields at start, and a cached size of -1 marks the size as not yet computed.
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        byte[] bArr = this.payload;
        if (bArr != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeBytesSize(1, bArr);
        }
        byte[] bArr2 = this.signature;
        if (bArr2 != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeBytesSize(2, bArr2);
        }
        Long l = this.timestamp;
        return l != null ? computeSerializedSize + CodedOutputByteBufferNano.computeFixed64Size(3, l.longValue()) : computeSerializedSize;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws CodedOutputByteBufferNano.OutOfSpaceException, UnsupportedEncodingException {
        byte[] bArr = this.payload;
        if (bArr != null) {
            codedOutputByteBufferNano.writeBytes(1, bArr);
        }
        byte[] bArr2 = this.signature;
        if (bArr2 != null) {
            codedOutputByteBufferNano.writeBytes(2, bArr2);
        }
        Long l = this.timestamp;
        if (l != null) {
            codedOutputByteBufferNano.writeFixed64(3, l.longValue());
        }
        // Unknown and extension fields are written after the known ones.
        super.writeTo(codedOutputByteBufferNano);
    }

    @Override
    public MessageNano mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        // Each tag is the field number times 8 plus the wire type: 10 = 1·8 + 2 is field 1
        // length-delimited, 18 = 2·8 + 2 is field 2, and 25 = 3·8 + 1 is field 3 fixed 64-bit. A
        // tag of 0 ends the input, and a tag that the base class declines to store also stops
        // reading.
        while (true) {
            int readTag = codedInputByteBufferNano.readTag();
            if (readTag != 0) {
                if (readTag == 10) {
                    this.payload = codedInputByteBufferNano.readBytes();
                } else if (readTag == 18) {
                    this.signature = codedInputByteBufferNano.readBytes();
                } else if (readTag == 25) {
                    this.timestamp = Long.valueOf(codedInputByteBufferNano.readFixed64());
                } else if (!super.storeUnknownField(codedInputByteBufferNano, readTag)) {
                    return this;
                }
            } else {
                return this;
            }
        }
    }
}
