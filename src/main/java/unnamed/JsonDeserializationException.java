/*
 * Runtime exception for JSON deserialization failures whose message is stored again and returned
 * by getMessage; Factory builds the standard message.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class JsonDeserializationException
extends MessageRuntimeException {
    public static final int ERROR_CODE = 0;
    public final String detailMessage;

    public JsonDeserializationException(String string, Throwable throwable) {
        super(string, throwable);
        Intrinsics.checkNotNullParameter(string, "message");
        this.detailMessage = string;
    }

    @Override
    public final String getMessage() {
        return this.detailMessage;
    }

    public static final class Factory {
        public static JsonDeserializationException create(String string, Throwable throwable) {
            // Example: create("User", e) gives Unable to JSON-deserialize object "User"; a null
            // name leaves the quotes empty.
            return new JsonDeserializationException(Preconditions2.concat("Unable to JSON-deserialize object \"", string == null ? "" : string, "\""), throwable);
        }
    }
}
