/*
 * Receives a loaded image for a GIF view: on API level 28 or higher it starts a decode task on the
 * shared AsyncTask thread pool, otherwise it shows the bitmap at once and flags the view as
 * loaded. Clearing resets the view's GIF URL to null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.os.AsyncTask;
import android.os.Build;

import com.yandex.div.core.view2.divs.widgets.DivGifImageView;

import java.lang.ref.WeakReference;

public final class GifLoadCallback extends BaseBitmapCallback {
    public final GifBitmapCache factory;
    public final DivGifImageView view;

    public GifLoadCallback(DivContext divContext, GifBitmapCache gifBitmapCache, DivGifImageView divGifImageView) {
        super(divContext);
        this.factory = gifBitmapCache;
        this.view = divGifImageView;
    }

    @Override
    public final void onBitmapLoaded(ImageLoadResult cachedBitmap) {
        Intrinsics.checkNotNullParameter(cachedBitmap, "cachedBitmap");
        int n = Build.VERSION.SDK_INT;
        DivGifImageView divGifImageView = this.view;
        if (n >= 28) {
            // The task holds the view only through a weak reference, so a pending decode does not
            // keep a discarded view alive.
            new GifBitmapCache.DecodeTask(new WeakReference<>(divGifImageView), cachedBitmap)
                    .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
        } else {
            divGifImageView.setImage(cachedBitmap.bitmap);
            divGifImageView.setTag(ResourceIds2.image_loaded_flag, Boolean.TRUE);
        }
    }

    @Override
    public final void onCleared() {
        this.view.setGifUrl$div_release(null);
    }
}
