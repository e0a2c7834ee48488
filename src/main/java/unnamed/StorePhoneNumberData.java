/*
 * Serializable data holder with one required phoneNumber string, plus a generated kotlinx
 * serializer for it. deserialize records which fields it read in a bitmask and passes that mask to
 * the constructor, which rejects a missing phoneNumber. serialize writes the single field inside
 * one structure. The Companion hands out the shared serializer instance.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@FactoryBinding
public final class StorePhoneNumberData {
    public static final Companion Companion = new Companion();
    public final String phoneNumber;

    /**
     * seen is the bitmask of decoded fields, and bit 0 stands for phoneNumber. A seen of 0
     * triggers the missing-field error, while 1 stores the value.
     */
    public StorePhoneNumberData(int seen, String phoneNumber) {
        if (1 != (seen & 1)) {
            CommonUtils2.throwMissingFieldException(seen, 1, StorePhoneNumberDataSerializer.descriptor);
            throw null;
        }
        this.phoneNumber = phoneNumber;
    }

    public String toString() {
        return "StorePhoneNumberData(phoneNumber=" + this.phoneNumber + ')';
    }

    /**
     * Equality and hashing depend only on phoneNumber, so two instances with equal numbers behave
     * as the same map key.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StorePhoneNumberData)) {
            return false;
        }
        StorePhoneNumberData other1 = (StorePhoneNumberData)other;
        return Intrinsics.areEqual(this.phoneNumber, other1.phoneNumber);
    }

    public int hashCode() {
        return this.phoneNumber.hashCode();
    }

    public static final class StorePhoneNumberDataSerializer implements GeneratedSerializer {
        public static final StorePhoneNumberDataSerializer INSTANCE = new StorePhoneNumberDataSerializer();
        /**
         * Built once in the static block with a single required element; both deserialize and
         * serialize use it.
         */
        public static final PluginGeneratedSerialDescriptor descriptor;

        public KSerializer<?>[] childSerializers() {
            KSerializer<?>[] childSerializers = new KSerializer[1];
            childSerializers[0] = StringSerializer.INSTANCE;
            return childSerializers;
        }

        /**
         * Reads element indexes until -1 ends the structure. Index 0 stores the string and sets
         * bit 0, and any other index throws UnknownFieldException. If index 0 repeats, the last
         * value wins. If it never appears, the constructor throws; an empty object, for example,
         * gives seen 0.
         */
        public Object deserialize(Decoder2 decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
            ProtoValueReader compositeDecoder = decoder.beginStructure(serialDescriptor);
            compositeDecoder.decodeSequentially();
            boolean reading = true;
            int seen = 0;
            String s = null;
            while(reading) {
                int index = compositeDecoder.readSize(serialDescriptor);
                if(index == -1) {
                    reading = false;
                }
                else if(index == 0) {
                    s = compositeDecoder.readString(serialDescriptor, 0);
                    seen |= 1;
                }
                else {
                    throw new UnknownFieldException(index);
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            return new StorePhoneNumberData(seen, s);
        }

        /**
         * Element index 0 carries phoneNumber, matching the descriptor's only element.
         * endStructure must follow to close the structure opened here.
         */
        public void serialize(Encoder encoder, Object value) {
            StorePhoneNumberData storePhoneNumberData = (StorePhoneNumberData) value;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(storePhoneNumberData, "value");
            PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            compositeEncoder.j(0, storePhoneNumberData.phoneNumber, serialDescriptor);
            compositeEncoder.endStructure(serialDescriptor);
        }

        public SerialDescriptor getDescriptor() {
            return StorePhoneNumberDataSerializer.descriptor;
        }

        public KSerializer<?>[] typeParametersSerializers() {
            return CommonUtils.EMPTY_ARRAY;
        }

        static {
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.yandex.passport.sloth.command.data.StorePhoneNumberData", INSTANCE, 1);
            // false marks phoneNumber as not optional, which matches the constructor's bit 0
            // check.
            serialDescriptor.addElement("phoneNumber", false);
            descriptor = serialDescriptor;
        }
    }

    public static final class Companion {
        public final KSerializer<StorePhoneNumberData> serializer() {
            return StorePhoneNumberDataSerializer.INSTANCE;
        }
    }

}
