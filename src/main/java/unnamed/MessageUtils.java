/*
 * Marks an Android Message as asynchronous, so a Looper sync barrier does not hold it back.
 */
package unnamed;

import android.os.Message;

public final class MessageUtils {
    public static void setAsynchronous(Message message) {
        message.setAsynchronous(true);
    }
}
