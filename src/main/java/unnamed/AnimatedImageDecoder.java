/*
 * Decodes animated WebP images, and animated AVIF images on API level 31 (S) and later, into
 * AnimatedImageDrawable resources through the platform ImageDecoder, for use as Glide resource
 * decoders. ByteBufferDecoder and StreamDecoder both wrap one AnimatedImageDecoder, which holds
 * the header parsers and array pool their handles() methods use to detect the image type. Both
 * decode() methods build an ImageDecoder.Source and pass it to the static decodeAnimated, which
 * attaches a HeaderListener carrying the requested size and options. The result is wrapped in
 * AnimatedDrawableResource, which estimates its byte size and stops the animation on recycle.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * ImageDecoder and AnimatedImageDrawable only exist from API level 28 (P), so every path here
 * needs at least that level.
 */
@RequiresApi(Build.VERSION_CODES.P)
public final class AnimatedImageDecoder {
    /**
     * Consulted by both wrappers' handles() to detect the image type from the header bytes.
     */
    public final List<ImageHeaderParser> parsers;
    /**
     * Only StreamDecoder passes this pool, to the header detection it runs on an InputStream.
     */
    public final ArrayPool arrayPool;

    public AnimatedImageDecoder(ArrayList parsers, ArrayPool arrayPool) {
        this.parsers = parsers;
        this.arrayPool = arrayPool;
    }

    /**
     * Shared by both wrappers. A source that decodes to any other drawable type, such as a
     * BitmapDrawable for a still image, is rejected with IOException instead of being returned.
     */
    public static AnimatedDrawableResource decodeAnimated(
            @NonNull ImageDecoder.Source source, int requestedWidth, int requestedHeight, @NonNull Options options)
            throws IOException {
        HeaderListener headerListener = new HeaderListener(requestedWidth, requestedHeight, options);
        Drawable result = ImageDecoder.decodeDrawable(source, headerListener);
        if (!(result instanceof AnimatedImageDrawable)) {
            throw new IOException(
                    "Received unexpected drawable type for animated image, failing: " + result);
        } else {
            return new AnimatedDrawableResource((AnimatedImageDrawable) result);
        }
    }

    public static final class AnimatedDrawableResource implements Resource {
        public final AnimatedImageDrawable drawable;

        public AnimatedDrawableResource(AnimatedImageDrawable drawable) {
            this.drawable = drawable;
        }

        @NonNull
        @Override
        public final Class<Drawable> getResourceClass() {
            return Drawable.class;
        }

        @NonNull
        @Override
        public final Object get() {
            return drawable;
        }

        @Override
        public final int getSize() {
            // Estimated as twice the size of a bitmap with the drawable's intrinsic dimensions.
            int intrinsicWidth = drawable.getIntrinsicWidth();
            // Pixel count from intrinsic size, e.g. a 100 x 50 drawable gives 5000.
            int pixelCount = drawable.getIntrinsicHeight() * intrinsicWidth;
            // The config is fixed to ARGB_8888, so the null fallback never applies and the switch
            // always takes the default branch of 4 bytes per pixel.
            Bitmap.Config config = Bitmap.Config.ARGB_8888;
            char[] chars = ImageUtils.CHARS;
            Bitmap.Config effectiveConfig = config == null ? Bitmap.Config.ARGB_8888 : config;
            int bytesPerPixel = 1;
            switch (effectiveConfig) {
                case ALPHA_8:
                    break;
                case RGB_565:
                case ARGB_4444:
                    bytesPerPixel = 2;
                    break;
                case RGBA_F16:
                    bytesPerPixel = 8;
                    break;
                default:
                    bytesPerPixel = 4;
                    break;
            }
            // For the 100 x 50 example: 4 bytes x 5000 pixels x 2 = 40000 bytes.
            return bytesPerPixel * pixelCount * 2;
        }

        @Override
        public final void recycle() {
            // Stops playback and drops registered animation callbacks so the drawable no longer
            // drives callbacks after the resource is released.
            drawable.stop();
            drawable.clearAnimationCallbacks();
        }
    }

    public static final class ByteBufferDecoder implements ResourceDecoder {
        public final AnimatedImageDecoder decoder;

        public ByteBufferDecoder(AnimatedImageDecoder decoder) {
            this.decoder = decoder;
        }

        @Override
        public final boolean handles(@NonNull Object source, @NonNull Options options) throws IOException {
            ByteBuffer buffer = (ByteBuffer) source;
            // Type detection reads the buffer's header through the shared parser list.
            ImageHeaderParser.ImageType type = com.bumptech.glide.load.a.c(decoder.parsers, buffer);
            // Animated WebP is accepted on every supported level; animated AVIF only when the
            // device runs API level 31 (S) or later, otherwise handles() returns false for it.
            return type == ImageHeaderParser.ImageType.ANIMATED_WEBP
                    || ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                    && type == ImageHeaderParser.ImageType.ANIMATED_AVIF);
        }

        @Override
        public final Resource decode(
                @NonNull Object byteBuffer, int requestedWidth, int requestedHeight, @NonNull Options options)
                throws IOException {
            // The buffer is handed straight to ImageDecoder as the decode source.
            ImageDecoder.Source imageSource = ImageDecoder.createSource((ByteBuffer) byteBuffer);
            return AnimatedImageDecoder.decodeAnimated(imageSource, requestedWidth, requestedHeight, options);
        }
    }

    public static final class StreamDecoder implements ResourceDecoder {
        public final AnimatedImageDecoder decoder;

        public StreamDecoder(AnimatedImageDecoder decoder) {
            this.decoder = decoder;
        }

        @Override
        public final boolean handles(@NonNull Object source, @NonNull Options options) throws IOException {
            InputStream stream = (InputStream) source;
            // Stream header detection uses the shared array pool along with the parsers.
            ImageHeaderParser.ImageType type = com.bumptech.glide.load.a.b(
                    decoder.arrayPool, stream, decoder.parsers);
            // Same acceptance rule as ByteBufferDecoder: animated WebP always, animated AVIF only
            // from API level 31.
            return type == ImageHeaderParser.ImageType.ANIMATED_WEBP
                    || ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                    && type == ImageHeaderParser.ImageType.ANIMATED_AVIF);
        }

        @Override
        public final Resource decode(
                @NonNull Object source, int requestedWidth, int requestedHeight, @NonNull Options options)
                throws IOException {
            // The stream is first turned into a ByteBuffer, then decoded along the same path as
            // ByteBufferDecoder.
            ImageDecoder.Source imageSource = ImageDecoder.createSource(StreamUtils.toByteBuffer((InputStream) source));
            return AnimatedImageDecoder.decodeAnimated(imageSource, requestedWidth, requestedHeight, options);
        }
    }
}
