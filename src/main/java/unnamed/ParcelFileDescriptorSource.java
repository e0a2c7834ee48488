/*
 * Opens content URIs as ParcelFileDescriptor data for its tm4 parent. f opens the URI read-only
 * through the ContentResolver and returns its descriptor, c closes that descriptor, and a reports
 * ParcelFileDescriptor as the data class.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import androidx.annotation.NonNull;

import java.io.FileNotFoundException;
import java.io.IOException;

public final class ParcelFileDescriptorSource extends tm4 {
    @NonNull
    @Override
    public final Class<ParcelFileDescriptor> a() {
        return ParcelFileDescriptor.class;
    }

    @Override
    public final Object f(ContentResolver contentResolver, Uri uri)
            throws FileNotFoundException {
        AssetFileDescriptor assetFileDescriptor = contentResolver.openAssetFileDescriptor(uri, "r");
        // openAssetFileDescriptor can return null; that case becomes a FileNotFoundException
        // naming the URI, so callers see a single failure type.
        if (assetFileDescriptor != null) {
            return assetFileDescriptor.getParcelFileDescriptor();
        }
        throw new FileNotFoundException("FileDescriptor is null for: " + uri);
    }

    /**
     * Closing the descriptor releases the file handle that f opened.
     */
    @Override
    public final void c(Object data) throws IOException {
        ((ParcelFileDescriptor) data).close();
    }

    public ParcelFileDescriptorSource(ContentResolver contentResolver, Uri uri) {
        super(contentResolver, uri);
    }
}
