/*
 * Turns a drawable resource into a byte-array resource according to its runtime type: the bitmap
 * of a BitmapDrawable is wrapped with the pool and passed to the bitmap transcoder, a GifDrawable
 * resource goes to the GIF transcoder unchanged, and any other drawable yields null.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

// Перекодировщик изображений для Glide
public final class DrawableTranscoder implements ResourceTranscoder<Drawable, byte[]> {
    public final BitmapPool bitmapPool;
    public final ResourceTranscoder<Bitmap, byte[]> bitmapTranscoder;
    public final ResourceTranscoder<GifDrawable, byte[]> gifTranscoder;

    public DrawableTranscoder(@NonNull BitmapPool bitmapPool,
                              @NonNull BitmapToBytesTranscoder bitmapTranscoder,
                              @NonNull GifDrawableBytesTranscoder gifTranscoder) {
        this.bitmapPool = bitmapPool;
        this.bitmapTranscoder = bitmapTranscoder;
        this.gifTranscoder = gifTranscoder;
    }

    @Nullable
    @Override
    public final Resource<byte[]> transcode(@NonNull Resource<Drawable> resource, @NonNull Options options) {
        Drawable drawable = resource.get();
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            Bitmap bitmap = bitmapDrawable.getBitmap();
            // Wrapping the bitmap with bitmapPool gives the bitmap transcoder the Resource<Bitmap>
            // it expects.
            BitmapResource bitmapResource = BitmapResource.obtain(bitmap, this.bitmapPool);
            return bitmapTranscoder.transcode(bitmapResource, options);
        }
        if (drawable instanceof GifDrawable) {
            // The unchecked cast relies on the instanceof test just above, and the same resource
            // object is passed on without a copy.
            return gifTranscoder.transcode((Resource<GifDrawable>) ((Resource<?>) resource), options);
        }
        return null;
    }
}
