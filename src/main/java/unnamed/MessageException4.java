/*
 * API exception built from a message, with fixed numeric arguments passed to the base constructor.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class MessageException4
extends ApiExceptionBase {
    public MessageException4(String string) {
        super(19, 1, null, null, string);
        Intrinsics.checkNotNullParameter(string, "message");
    }
}
