/*
 * A preference value holding a Uri, tagged in the base class with RequestType.URI.
 */
package unnamed;

import android.net.Uri;

public final class UriRequest extends PreferenceBase<Uri> {
    public UriRequest(Uri value) {
        super(RequestType.URI, value);
    }
}
