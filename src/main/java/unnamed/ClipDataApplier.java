/*
 * Static helper that sets the given ClipData on a ContentInfo.Builder.
 */
package unnamed;

import android.content.ClipData;
import android.view.ContentInfo;

public final class ClipDataApplier {
    public static void applyClip(ContentInfo.Builder builder, ClipData clip) {
        builder.setClip(clip);
    }
}
