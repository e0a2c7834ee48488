/*
 * Exposes a stored Uri as a string source, returning its toString form on each request.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;

public final class UriStringSource implements StringSource {
    public final Uri uri;

    public UriStringSource(Uri uri) {
        this.uri = uri;
    }

    @Override
    public final String getUriString() {
        String s = this.uri.toString();
        // Throws if toString returned null.
        Intrinsics.checkNotNullExpressionValue(s, "uri.toString()");
        return s;
    }
}
