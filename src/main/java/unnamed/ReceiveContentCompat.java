/*
 * Registers the given MIME types on the view with a null listener.
 */
package unnamed;

import android.view.View;

public final class ReceiveContentCompat {
    public static void setAcceptedMimeTypes(View view, String[] mimeTypes) {
        view.setOnReceiveContentListener(mimeTypes, null);
    }
}
