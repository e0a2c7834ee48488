/*
 * Forwards one flag to a BigPictureStyle, deciding whether its picture also shows in the collapsed
 * notification.
 */
package unnamed;

import android.app.Notification;

public final class BigPictureStyleHelper2 {

    public static void setShowBigPictureWhenCollapsed(Notification.BigPictureStyle bigPictureStyle, boolean show) {
        bigPictureStyle.showBigPictureWhenCollapsed(show);
    }
}
