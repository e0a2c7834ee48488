/*
 * Turns a JsRequest into a JsCommand by looking at the command type's ordinal. Some ordinals get
 * Unit as their payload; the others parse the request's data string into a class chosen per
 * command, using one JSON instance per parser. JsRequest is read and written by its nested
 * serializer. That serializer records in a bit mask which of the four fields arrived and passes
 * the mask to the constructor for checking. The data field goes through StringSerializer, which
 * swaps its element for ah1.f of the element's toString() text, and it is kept as a String that
 * handleCommand parses a second time.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

/**
 * Преобразует JSON-значения в Kotlin-объекты.
 */
public final class JsCommandParser {

    /**
     * Built once when the parser is created, with CommandParserJsonConfig applied to its builder;
     * every payload parse below reuses it.
     */
    public final d74 json = st3.d(CommandParserJsonConfig.INSTANCE);

    /**
     * The result carries the request's requestId unchanged; version and message are not passed on.
     */
    public final JsCommand<?> handleCommand(CommandType commandType, JsRequest request) {
        n54 json = this.json;
        final Object data;
        // Cases follow CommandType's declaration order through ordinal(), so reordering or
        // inserting constants changes which class each command's data is parsed into.
        switch (commandType.ordinal()) {
            // commands that carry no payload
            case 0:
            case 2:
            case 3:
            case 4:
            case 8:
            case 9:
            case 10:
            case 12:
            case 13:
            case 17:
            case 18:
            case 19:
            case 20:
            case 25:
                data = Unit.INSTANCE;
                break;
            // Every payload case needs request.data. A null goes to ah1.Q with a message, and if
            // that returns, throw null raises NullPointerException, so data is never left
            // unassigned.
            case 1: {
                String payload = request.data;
                if (payload == null) {
                    ah1.Q("data must be not null");
                    throw null;
                }
                // Payload cases differ only in the class handed to hl6.d, so a new command with a
                // payload needs a new case of this same shape.
                data = json.b(ah1.g0(json.b, hl6.d(SubmitCommandData.class)), payload);
                break;
            }
            case 5: {
                String payload = request.data;
                if (payload == null) {
                    ah1.Q("data must be not null");
                    throw null;
                }
                data = json.b(ah1.g0(json.b, hl6.d(ShowCommandData.class)), payload);
                break;
            }
            case 6: {
                String payload = request.data;
                if (payload == null) {
                    ah1.Q("data must be not null");
                    throw null;
                }
                data = json.b(ah1.g0(json.b, hl6.d(HideCommandData.class)), payload);
                break;
            }
            case 7: {
                String payload = request.data;
                if (payload == null) {
                    ah1.Q("data must be not null");
                    throw null;
                }
                data = json.b(ah1.g0(json.b, hl6.d(ResultCommandData.class)), payload);
                break;
            }
            case 11: {
                String payload = request.data;
                if (payload == null) {
                    ah1.Q("data must be not null");
                    throw null;
                }
                data = json.b(ah1.g0(json.b, hl6.d(InitCommandData.class)), payload);
                break;
            }
            case 14: {
                String payload = request.data;
                if (payload == null) {
                    ah1.Q("data must be not null");
                    throw null;
                }
                data = json.b(ah1.g0(json.b, hl6.d(ReadyCommandData.class)), payload);
                break;
            }
            case 15: {
                String payload = request.data;
                if (payload == null) {
                    ah1.Q("data must be not null");
                    throw null;
                }
                // Ordinal 15 is parsed straight into SlothState rather than into a command data
                // class.
                data = json.b(ah1.g0(json.b, hl6.d(SlothState.class)), payload);
                break;
            }
            case 16: {
                String payload = request.data;
                if (payload == null) {
                    ah1.Q("data must be not null");
                    throw null;
                }
                data = json.b(ah1.g0(json.b, hl6.d(ErrorCommandData.class)), payload);
                break;
            }
            case 21: {
                String payload = request.data;
                if (payload == null) {
                    ah1.Q("data must be not null");
                    throw null;
                }
                data = json.b(ah1.g0(json.b, hl6.d(StorePhoneNumberData.class)), payload);
                break;
            }
            case 22: {
                String payload = request.data;
                if (payload == null) {
                    ah1.Q("data must be not null");
                    throw null;
                }
                data = json.b(ah1.g0(json.b, hl6.d(SaveLoginCredentialsData.class)), payload);
                break;
            }
            case 23: {
                String payload = request.data;
                if (payload == null) {
                    ah1.Q("data must be not null");
                    throw null;
                }
                data = json.b(ah1.g0(json.b, hl6.d(CloseCommandData.class)), payload);
                break;
            }
            case 24: {
                String payload = request.data;
                if (payload == null) {
                    ah1.Q("data must be not null");
                    throw null;
                }
                data = json.b(ah1.g0(json.b, hl6.d(FinishCommandData.class)), payload);
                break;
            }
            // Any ordinal not listed, for example 26, throws e01, so a new CommandType constant
            // needs its own case here.
            default:
                throw new e01();
        }
        return new JsCommand<>(commandType, request.requestId, data);
    }

    /**
     * Keeps data as text. Its superclass gets op7.a, the same value that childSerializers lists
     * for the plain string fields.
     */
    public static final class StringSerializer extends l84<String> {
        public static final StringSerializer INSTANCE = new StringSerializer();

        public StringSerializer() {
            super(op7.a);
        }

        @Override
        public final i64 a(i64 jsonElement) {
            // A null element throws before toString() is called.
            Intrinsics.checkNotNullParameter(jsonElement, "element");
            return ah1.f(jsonElement.toString());
        }
    }

    @s27
    public static final class JsRequest {
        public final int version;

        public final String message;

        public final String requestId;

        public final String data;

        /**
         * seen holds one bit per field in declaration order: bit 0 version, bit 1 message, bit 2
         * requestId, bit 3 data. Only the low four bits are tested, so 0b1111 and 0b11111 both
         * pass, while 0b1011, with requestId missing, fails.
         */
        public JsRequest(
            int seen,
            int version,
            String message,
            String requestId,
            String data
        ) {
            // all four fields are required
            if (15 != (seen & 0xf)) {
                // A mismatch goes to na1.H with the expected mask 15; if that returns, throw null
                // stops construction with NullPointerException.
                na1.H(seen, 15, JsRequestSerializer.descriptor);
                throw null;
            }
            this.version = version;
            this.message = message;
            this.requestId = requestId;
            this.data = data;
        }

        public static final Companion Companion = new Companion();

        public static final class Companion {
            public final ad4<JsRequest> serializer() {
                return JsCommandParser.JsRequest.JsRequestSerializer.INSTANCE;
            }
        }

        public static final class JsRequestSerializer implements xc3 {
            public static final JsRequestSerializer INSTANCE = new JsRequestSerializer();

            @Override
            public final ad4<?>[] childSerializers() {
                // One entry per field in index order: tx3.a for the int version, op7.a for the two
                // strings, and StringSerializer passed through ci.C0 for data.
                return new ad4[]{tx3.a, op7.a, op7.a, ci.C0(StringSerializer.INSTANCE)};
            }

            @Override
            public final Object deserialize(vd1 decoder) {
                b56 descriptor = JsRequestSerializer.descriptor;
                g11 reader = decoder.b(descriptor);
                reader.w();
                // Fields that never arrive keep 0 or null here; whether construction succeeds
                // depends on the seen mask, not on these defaults.
                boolean input = true;
                int version = 0;
                String head = null;
                String tail = null;
                Object address = null;
                int seen = 0;
                while (input) {
                    // Indices are accepted in any sequence. -1 ends the loop, and any index
                    // outside 0 to 3 throws g78.
                    int index = reader.V(descriptor);
                    switch (index) {
                        case -1:
                            input = false;
                            continue;
                        case 0:
                            version = reader.m(descriptor, 0);
                            // Each case ORs its field's bit into seen; for example, only version
                            // and message gives 0b11 = 3, which the constructor rejects.
                            seen = seen | 0b1;
                            continue;
                        case 1:
                            head = reader.j(descriptor, 1);
                            seen = seen | 0b10;
                            continue;
                        case 2:
                            tail = reader.j(descriptor, 2);
                            seen = seen | 0b100;
                            continue;
                        case 3:
                            // The current address value is passed in as the last argument, and the
                            // String cast below also accepts null.
                            address = reader.A(descriptor, 3, StringSerializer.INSTANCE, address);
                            seen = seen | 0b1000;
                            continue;
                        default:
                            throw new g78(index);
                    }
                }
                reader.a(descriptor);
                return new JsRequest(seen, version, head, tail, (String) address);
            }

            @Override
            public final void serialize(vo2 encoder, Object value) {
                JsRequest request = (JsRequest) value;
                j11 output = encoder.b(descriptor);
                Companion companion = JsRequest.Companion;
                output.C(0, request.version, descriptor);
                output.j(1, request.message, descriptor);
                output.j(2, request.requestId, descriptor);
                output.p(descriptor, 3, StringSerializer.INSTANCE, request.data);
                output.a(descriptor);
            }

            @Override
            public final ad4<?>[] typeParametersSerializers() {
                return ah1.b_4;
            }

            @Override
            public final j27 getDescriptor() {
                return descriptor;
            }

            /**
             * Built once in the static block with four names, each passed false, in the same 0 to
             * 3 order as the field indices; the seen bits and the deserialize cases rely on that
             * order.
             */
            public static final b56 descriptor;

            static {
                b56 head = new b56("com.yandex.passport.sloth.command.JsCommandParser.JsRequest", INSTANCE, 4);
                head.j("version", false);
                head.j("message", false);
                head.j("requestId", false);
                head.j("data", false);
                descriptor = head;
            }
        }

        @Override
        public final int hashCode() {
            // Folds fields in order with multiplier 31, ((version*31 + m)*31 + r)*31 + d; version
            // 1 starts at 31. A null data adds 0, while message and requestId are hashed directly.
            return (((version * 31 + message.hashCode()) * 31) + requestId.hashCode()) * 31 + (data == null ? 0 : data.hashCode());
        }

        @Override
        public final String toString() {
            return "JsRequest(version=" + version + ", message=" + message + ", requestId=" + requestId + ", data=" + data + ')';
        }

        /**
         * Two requests are equal only when all four fields match. The three strings are compared
         * with Intrinsics.a.
         */
        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Binding that only for another JsRequest makes null or any other type return false.
            if (!(other instanceof final JsRequest that)) {
                return false;
            }

            // The int version is compared before the strings, and the first mismatch returns
            // false. Intrinsics.areEqual counts two nulls as equal, so two requests with null data
            // can still be equal.
            if (version != that.version) {
                return false;
            }
            if (!Intrinsics.areEqual(message, that.message)) {
                return false;
            }
            if (!Intrinsics.areEqual(requestId, that.requestId)) {
                return false;
            }
            if (!Intrinsics.areEqual(data, that.data)) {
                return false;
            }

            return true;
        }
    }
}
