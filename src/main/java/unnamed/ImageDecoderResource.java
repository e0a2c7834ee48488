/*
 * Decodes an ImageDecoder.Source into a Bitmap on API 28 and above, and wraps it with this
 * instance's bitmap pool as a DecodedBitmap. The generic decode casts its input and delegates to
 * the typed overload.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import java.io.IOException;

@RequiresApi(api = 28)
public final class ImageDecoderResource implements SourceDecoder {
    public final DecoderBitmapPool bitmapPool = new DecoderBitmapPool();

    @Override
    public final boolean handles(@NonNull Object object, @NonNull DecodeOptions options) {
        // Accepts every input without inspecting it, so callers must pass only ImageDecoder.Source
        // objects to decode, or the cast fails with ClassCastException.
        return true;
    }

    public final DecodedBitmap decode(@NonNull ImageDecoder.Source source, int width, int height, @NonNull DecodeOptions options) throws IOException {
        // The requested width, height and options are handed to the header listener given to
        // ImageDecoder.
        Bitmap bitmap = ImageDecoder.decodeBitmap(source, new ImageDecoderHeaderListener(width, height, options));
        // Level 2 is Log.VERBOSE, matching the Log.v call below.
        if (Log.isLoggable("BitmapImageDecoder", 2)) {
            Log.v("BitmapImageDecoder", "Decoded [" + bitmap.getWidth() + "x" + bitmap.getHeight() + "] for [" + width + "x" + height + "]");
        }

        return new DecodedBitmap(bitmap, bitmapPool);
    }

    @Override
    public final DecodedResource decode(@NonNull Object object, int width, int height, @NonNull DecodeOptions options) throws IOException {
        return decode((ImageDecoder.Source) object, width, height, options);
    }
}
