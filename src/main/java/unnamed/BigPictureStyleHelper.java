/*
 * Sets the given text as the content description of a notification's big-picture style.
 */
package unnamed;

import android.app.Notification;

public final class BigPictureStyleHelper {
    public static void applyContentDescription(Notification.BigPictureStyle style, CharSequence contentDescription) {
        style.setContentDescription(contentDescription);
    }
}
