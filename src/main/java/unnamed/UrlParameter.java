/*
 * Singleton fs5 for a Uri value, built with the name "url" and false.
 */
package unnamed;

import android.net.Uri;

public final class UrlParameter extends fs5<Uri> {
    public static final UrlParameter INSTANCE = new UrlParameter();

    public UrlParameter() {
        super("url", false);
    }
}
