/*
 * Shows loading states and loaded resources in an ImageView and starts or stops an animated
 * resource along with the lifecycle. Subclasses only supply setResource. The clear, failure and
 * start callbacks each reset the resource and the tracked animatable before showing their
 * drawable.
 */
package unnamed;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ImageViewTarget<T> extends ViewTarget<ImageView, T> {

    @Nullable
    public Animatable animatable;

    public ImageViewTarget(ImageView view) {
        super(view);
    }

    @Override
    public final void onLoadCleared(@Nullable Drawable placeholder) {
        // Stopping before the reset keeps the old animation from running after its drawable is
        // swapped out.
        super.onLoadCleared(placeholder);
        if (animatable != null) {
            animatable.stop();
        }
        setResource(null);
        animatable = null;
        ((ImageView) this.view).setImageDrawable(placeholder);
    }

    @Override
    public final void onLoadFailed(@Nullable Drawable errorDrawable) {
        setResource(null);
        animatable = null;
        ((ImageView) this.view).setImageDrawable(errorDrawable);
    }

    @Override
    public final void onLoadStarted(@Nullable Drawable placeholderDrawable) {
        setResource(null);
        animatable = null;
        ((ImageView) this.view).setImageDrawable(placeholderDrawable);
    }

    @Override
    public final void onResourceReady(@NonNull T resource, @Nullable Transition<? super T> transition) {
        setResource(resource);
        // Only animatable resources are started; a static one clears any earlier animatable, so
        // onStart does not restart it.
        if (resource instanceof Animatable) {
            animatable = (Animatable) resource;
            animatable.start();
        } else {
            animatable = null;
        }
    }

    @Override
    public final void onStart() {
        // Resumes the animation when the lifecycle restarts; does nothing for static images.
        if (animatable != null) {
            animatable.start();
        }
    }

    @Override
    public final void onStop() {
        if (animatable != null) {
            animatable.stop();
        }
    }

    public abstract void setResource(@Nullable T resource);
}
