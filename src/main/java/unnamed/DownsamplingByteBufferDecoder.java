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
        return true;
    }

    @Override
    public final Resource2 decode(@NonNull Object source, int width, int height, @NonNull Options options) throws IOException {
        ByteBuffer byteBuffer = (ByteBuffer) source;
        BitmapDownsampler downsampler2 = this.downsampler;
        return downsampler2.decode(new ImageSource.BufferSource(downsampler2.arrayPool, byteBuffer, downsampler2.parsers), width, height, options, BitmapDownsampler.DEFAULT_CALLBACKS);
    }
}
