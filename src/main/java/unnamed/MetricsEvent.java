/*
 * Nano protobuf message with an optional fixed64 field 1, an optional int32 field 2, an optional
 * nested message field 3, and repeated MetricsEntry messages in field 6. computeSerializedSize and
 * writeTo visit the fields in the same order and skip nulls, so the computed size matches the
 * bytes written. mergeFrom reads tags until end of input and appends to the repeated field. Fields
 * it doesn't recognise are kept through the base class.
 */
package unnamed;

import com.google.protobuf.nano.ym.CodedInputByteBufferNano;
import com.google.protobuf.nano.ym.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ym.ExtendableMessageNano;
import com.google.protobuf.nano.ym.InternalNano;
import com.google.protobuf.nano.ym.MessageNano;
import com.google.protobuf.nano.ym.WireFormatNano;

import java.io.UnsupportedEncodingException;

public final class MetricsEvent extends ExtendableMessageNano {
    public Long timestamp = null;
    public Integer sequence = null;
    public com.yandex.pulse.metrics.s metrics = null;
    public MetricsEntry[] events;

    public MetricsEvent() {
        // Shared empty array, created lazily under the nano lock.
        if (MetricsEntry.EMPTY_ARRAY == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (MetricsEntry.EMPTY_ARRAY == null) {
                    MetricsEntry.EMPTY_ARRAY = new MetricsEntry[0];
                }
            }
        }
        // Starts as an empty array rather than null; a cachedSize of -1 marks the size as not yet
        // computed.
        this.events = MetricsEntry.EMPTY_ARRAY;
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final int computeSerializedSize() {
        MetricsEntry[] entries;
        int baseSize = super.computeSerializedSize();
        Long timestamp = this.timestamp;
        // A fixed64 field always takes its tag plus 8 bytes, so field 1 costs 9 bytes whatever the
        // value.
        int size = (timestamp != null ? CodedOutputByteBufferNano.computeFixed64Size(1, timestamp) : 0) + baseSize;
        Integer sequence = this.sequence;
        if (sequence != null) {
            size += CodedOutputByteBufferNano.computeInt32Size(2, sequence);
        }
        com.yandex.pulse.metrics.s metrics = this.metrics;
        if (metrics != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(3, metrics);
        }
        MetricsEntry[] currentEntries = this.events;
        // Null array slots are skipped here as in writeTo, so both agree on the size.
        if (currentEntries != null && currentEntries.length > 0) {
            int i = 0;
            while (true) {
                entries = this.events;
                if (i >= entries.length) {
                    break;
                }
                MetricsEntry entry = entries[i];
                if (entry != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(6, entry);
                }
                i++;
            }
        }
        return size;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) {
        while (true) {
            int tag = codedInputByteBufferNano.readTag();
            // Tag 0 signals end of input.
            if (tag == 0) {
                return this;
            }
            // A tag is the field number shifted left by 3, or'd with the wire type: 9 is field 1
            // fixed64, 16 is field 2 varint, 26 is field 3 length-delimited, 50 is field 6
            // length-delimited.
            if (tag == 9) {
                this.timestamp = Long.valueOf(codedInputByteBufferNano.readFixed64());
            } else if (tag == 16) {
                this.sequence = Integer.valueOf(codedInputByteBufferNano.readInt32());
            } else if (tag != 26) {
                int length = 0;
                if (tag == 50) {
                    // Counts the consecutive field-6 tags ahead so the array grows once; for
                    // example, 2 existing entries plus 3 incoming give an array of 5.
                    int repeatedFieldArrayLength = WireFormatNano.getRepeatedFieldArrayLength(codedInputByteBufferNano, 50);
                    MetricsEntry[] oldEntries = this.events;
                    if (oldEntries != null) {
                        length = oldEntries.length;
                    }
                    int newLength = repeatedFieldArrayLength + length;
                    MetricsEntry[] newEntries = new MetricsEntry[newLength];
                    if (length != 0) {
                        System.arraycopy(oldEntries, 0, newEntries, 0, length);
                    }
                    // Each entry but the last reads its message and then the next field-6 tag
                    // already counted above. The last entry leaves its following tag for the outer
                    // loop.
                    while (length < newLength - 1) {
                        MetricsEntry entry = new MetricsEntry();
                        newEntries[length] = entry;
                        codedInputByteBufferNano.readMessage(entry);
                        codedInputByteBufferNano.readTag();
                        length++;
                    }
                    MetricsEntry lastEntry = new MetricsEntry();
                    newEntries[length] = lastEntry;
                    codedInputByteBufferNano.readMessage(lastEntry);
                    this.events = newEntries;
                } else if (!super.storeUnknownField(codedInputByteBufferNano, tag)) {
                    return this;
                }
            } else {
                // Repeated occurrences of field 3 merge into one nested message instead of
                // replacing it.
                if (this.metrics == null) {
                    this.metrics = new com.yandex.pulse.metrics.s();
                }
                codedInputByteBufferNano.readMessage(this.metrics);
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws CodedOutputByteBufferNano.OutOfSpaceException, UnsupportedEncodingException {
        Long timestamp = this.timestamp;
        if (timestamp != null) {
            codedOutputByteBufferNano.writeFixed64(1, timestamp);
        }
        Integer sequence = this.sequence;
        if (sequence != null) {
            codedOutputByteBufferNano.writeInt32(2, sequence);
        }
        com.yandex.pulse.metrics.s metrics = this.metrics;
        if (metrics != null) {
            codedOutputByteBufferNano.writeMessage(3, metrics);
        }
        MetricsEntry[] currentEntries = this.events;
        if (currentEntries != null && currentEntries.length > 0) {
            int i = 0;
            while (true) {
                MetricsEntry[] entries = this.events;
                if (i >= entries.length) {
                    break;
                }
                MetricsEntry entry = entries[i];
                if (entry != null) {
                    codedOutputByteBufferNano.writeMessage(6, entry);
                }
                i++;
            }
        }
        // Unknown fields kept by the base class are written after all known fields.
        super.writeTo(codedOutputByteBufferNano);
    }
}
