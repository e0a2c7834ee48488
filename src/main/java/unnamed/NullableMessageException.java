/*
 * RuntimeException whose message, possibly null, goes unchanged to the superclass.
 */
package unnamed;

import javax.annotation.Nullable;

public final class NullableMessageException extends RuntimeException {
    public NullableMessageException(@Nullable final String message) {
        super(message);
    }
}
