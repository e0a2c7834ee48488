/*
 * Makes screen readers visit the node described by info before the given view.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

public final class AccessibilityHelper {
   public static void setTraversalBeforeView(View view, AccessibilityNodeInfo info) {
      info.setTraversalBefore(view);
   }
}
