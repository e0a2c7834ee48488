/*
 * A MessageException that carries only a message, which may be null, with its cause set to null.
 */
package unnamed;

import androidx.annotation.Nullable;

public class MessageException5 extends MessageException {
    public MessageException5(@Nullable String str) {
        super(str, (Throwable) null);
    }
}
