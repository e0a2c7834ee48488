/*
 * Lets a BitmapDownsampler decode straight from a ByteBuffer. The buffer is wrapped as a
 * buffer-backed image source that shares the downsampler's array pool and parsers, then decoded at
 * the requested size with the default callbacks.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class DownsamplingByteBufferDecoder implements ResourceDecoder {
    public final BitmapDownsampler downsampler;

    public DownsamplingByteBufferDecoder(BitmapDownsampler bitmapDownsampler) {
        this.downsampler = bitmapDownsampler;
    }

    @Override
    public final boolean handles(@NonNull Object source, @NonNull Options options) {
        // Accepts any source without inspecting it, so a non-ByteBuffer fails only later in
        // decode, with ClassCastException.
        return true;
    }

    @Override
    public final Resource2 decode(@NonNull Object source, int width, int height, @NonNull Options options) throws IOException {
        ByteBuffer byteBuffer = (ByteBuffer) source;
        BitmapDownsampler downsampler = this.downsampler;
        return downsampler.decode(new ImageSource.BufferSource(downsampler.arrayPool, byteBuffer, downsampler.parsers), width, height, options, BitmapDownsampler.DEFAULT_CALLBACKS);
    }
}
