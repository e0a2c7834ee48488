/*
 * Thin wrappers over platform drag-and-drop calls: one returns the system hand pointer icon, and
 * the other asks the activity for the permissions tied to a drag event.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.DragEvent;
import android.view.PointerIcon;

public final class DragUtils {
    public static PointerIcon getHandPointerIcon(Context context) {
        return PointerIcon.getSystemIcon(context, PointerIcon.TYPE_HAND);
    }

    public static void requestDragPermissions(Activity activity, DragEvent dragEvent) {
        activity.requestDragAndDropPermissions(dragEvent);
    }
}
