/*
 * Decoder that accepts an input stream only when animation is not disabled and the header parsers
 * identify it as GIF. Decoding reads the whole stream into a byte array and wraps it in a
 * ByteBuffer. It then hands that buffer to the byte-buffer GIF decoder with the same size and
 * options.
 */
package unnamed;

import android.util.Log;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public final class StreamGifDecoder implements ImageResourceDecoder {
    public final List<ImageHeaderParser> imageHeaderParsers;
    public final ImageResourceDecoder<ByteBuffer, GifDrawable> byteBufferDecoder;
    public final ArrayPool pool;

    public StreamGifDecoder(ArrayList list, ByteBufferGifDecoder byteBufferGifDecoder, ArrayPool arrayPool) {
        this.imageHeaderParsers = list;
        this.byteBufferDecoder = byteBufferGifDecoder;
        this.pool = arrayPool;
    }

    @Override
    public final boolean handles(@NonNull Object source, @NonNull DecodeOptions options) throws IOException {
        InputStream inputStream = (InputStream) source;
        // When the animation-disabled option is set, the stream is rejected without reading its
        // header.
        Boolean disabled = options.get(GifOptions.ANIMATION_DISABLED);
        if (disabled.booleanValue()) {
            return false;
        }
        ArrayPool arrayPool = this.pool;
        List<ImageHeaderParser> parsers = this.imageHeaderParsers;
        // The stream's type is looked up with the array pool and the parser list, and only a GIF
        // result is accepted.
        return com.bumptech.glide.load.a.b(arrayPool, inputStream, parsers) == ImageHeaderParser.ImageType.GIF;
    }

    @Override
    public final Resource<GifDrawable> decode(@NonNull Object source, int width, int height, @NonNull DecodeOptions options) throws IOException {
        InputStream inputStream = (InputStream) source;
        // The whole stream is buffered in memory in 16 KB reads before decoding starts.
        ByteArrayOutputStream bos = new ByteArrayOutputStream(16384);
        byte[] buffer = null;
        try {
            byte[] block = new byte[16384];
            while (true) {
                int bytesRead = inputStream.read(block);
                if (bytesRead == -1) {
                    break;
                }
                bos.write(block, 0, bytesRead);
            }
            bos.flush();
            buffer = bos.toByteArray();
        } catch (IOException e) {
            // A read error is logged at warning level when that tag allows it, and buffer stays
            // null, so any partly read data is discarded.
            if (Log.isLoggable("StreamGifDecoder", 5)) {
                Log.w("StreamGifDecoder", "Error reading data from stream", e);
            }
        }
        
        Resource<GifDrawable> result = null;
        // With no buffer, decode returns null instead of throwing.
        if (buffer != null) {
            ByteBuffer wrappedBuffer = ByteBuffer.wrap(buffer);
            result = byteBufferDecoder.decode(wrappedBuffer, width, height, options);
        }
        return result;
    }
}
