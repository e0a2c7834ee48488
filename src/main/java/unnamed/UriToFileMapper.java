package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Bitmap;
import android.net.Uri;

import java.io.File;

/**
 * Maps a Uri to a File only for plain file paths. Any other Uri returns null.
 */
public final class UriToFileMapper implements Mapper {
    @Override
    public final Object map(Object data, Options options) {
        Uri uri = (Uri) data;
        Bitmap.Config[] configArr = CoilUtils.ALLOWED_CONFIGS;
        // File URIs whose last segment is android_asset are never mapped.
        if (!(Intrinsics.areEqual(uri.getScheme(), "file") && Intrinsics.areEqual((String) ArrayConversionsKt.lastOrNull(uri.getPathSegments()), "android_asset"))) {
            String scheme = uri.getScheme();
            // A missing scheme counts as a file path. The path needs a '/' and a last segment, so
            // an empty path returns null.
            if (scheme == null || Intrinsics.areEqual(scheme, "file")) {
                String path = uri.getPath();
                if (path == null) {
                    path = "";
                }
                if (StringUtils2.contains(path, '/') && ((String) ArrayConversionsKt.lastOrNull(uri.getPathSegments())) != null) {
                    return new File(uri.getPath());
                }
            }
            return null;
        }
        return null;
    }
}
