/*
 * On API 28 and later, wraps the ByteBuffer source in an ImageDecoder.Source. It then hands that
 * source, with the requested width, height and options, to an ImageDecoderResource, which returns
 * the decoded resource.
 */
package unnamed;

import android.graphics.ImageDecoder;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import java.io.IOException;
import java.nio.ByteBuffer;

@RequiresApi(api = 28)
public final class ByteBufferBitmapDecoder implements ResourceDecoder {
    public final ImageDecoderResource bitmapDecoder = new ImageDecoderResource();

    @Override
    public final Resource decode(@NonNull Object source, int width, int height, @NonNull Options options) throws IOException {
        ImageDecoder.Source imageSource = ImageDecoder.createSource((ByteBuffer) source);
        return this.bitmapDecoder.decode(imageSource, width, height, options);
    }

    @Override
    public final boolean handles(@NonNull Object source, @NonNull Options options) {
        // Accepts every source. decode casts to ByteBuffer, so any other source type throws
        // ClassCastException there.
        return true;
    }
}
