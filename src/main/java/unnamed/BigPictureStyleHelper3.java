/*
 * Sets the image of a notification's big-picture style from an Icon.
 */
package unnamed;

import android.app.Notification;
import android.graphics.drawable.Icon;

public final class BigPictureStyleHelper3 {
    public static void setBigPicture(Notification.BigPictureStyle style, Icon icon) {
        style.bigPicture(icon);
    }
}
