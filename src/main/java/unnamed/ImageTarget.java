/*
 * Contract for an image load destination. It holds its current LoadRequest, reports its size to a
 * SizeChangeListener that can later be removed, and receives start, failure, clear and ready
 * notifications, with optional drawables.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface ImageTarget<R> extends LifecycleListener {
    @Nullable
    LoadRequest getRequest();

    void getSize(@NonNull SizeChangeListener sizeChangeListener);

    void onLoadCleared(@Nullable Drawable drawable);

    void onLoadFailed(@Nullable Drawable drawable);

    void onLoadStarted(@Nullable Drawable drawable);

    void onResourceReady(@NonNull R resource, @Nullable ResourceTransition<? super R> transition);

    void removeCallback(@NonNull SizeChangeListener sizeChangeListener);

    void setRequest(@Nullable LoadRequest request);
}
