/*
 * Sets the link Uri on an Android ContentInfo.Builder through one static call.
 */
package unnamed;

import android.net.Uri;
import android.view.ContentInfo;

public final class ContentInfoHelper {

    public static void applyLinkUri(ContentInfo.Builder builder, Uri uri) {
        builder.setLinkUri(uri);
    }

}
