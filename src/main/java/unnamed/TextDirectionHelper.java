/*
 * Static wrapper that sets a text direction heuristic on a StaticLayout.Builder.
 */
package unnamed;

import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;

public final class TextDirectionHelper {
    public static void setTextDirection(StaticLayout.Builder builder, TextDirectionHeuristic textDirectionHeuristic) {
        builder.setTextDirection(textDirectionHeuristic);
    }
}
