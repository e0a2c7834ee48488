/*
 * Builds avatar bitmap requests that share this factory's single OkHttp client and its one
 * size-bounded bitmap cache.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.collection.LruCache;

import okhttp3.OkHttpClient;

@Deprecated
public final class BitmapLoaderFactory {

    @NonNull
    public final OkHttpClient client;
    public final BitmapLruCache bitmapCache = new BitmapLruCache();

    public BitmapLoaderFactory(@NonNull OkHttpClient client) {
        this.client = client;
    }

    @NonNull
    public final AvatarRequest newLoader(@NonNull String url) {
        // The same fetcher instance is passed as both of AvatarRequest's first two arguments.
        BitmapLoaderCallable callable = new BitmapLoaderCallable(0, this, url);
        CallableFetcher fetcher = new CallableFetcher(callable);
        BitmapDataSource source = new BitmapDataSource(this, url);
        return new AvatarRequest(fetcher,
                fetcher,
                source);
    }

    public static final class BitmapLruCache extends LruCache<String, Bitmap> {

        public BitmapLruCache() {
            // The limit is in bytes because sizeOf returns each bitmap's byte size; a 100x100
            // ARGB_8888 bitmap has 400 row bytes, so it uses 40,000 of the 4,194,304.
            super(4 * 1024 * 1024); // 4 MB
        }

        @Override
        public final int sizeOf(String url, Bitmap bitmap) {
            return bitmap.getRowBytes() * bitmap.getHeight();
        }
    }
}
