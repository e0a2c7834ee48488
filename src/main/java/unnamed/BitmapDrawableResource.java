/*
 * Adapts a pooled Bitmap resource so that callers receive a BitmapDrawable built with the given
 * Resources, while size and recycling are forwarded to the wrapped bitmap resource.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;

public final class BitmapDrawableResource implements PooledResource<BitmapDrawable>, Recyclable {
    public final PooledResource<Bitmap> bitmapResource;
    public final Resources resources;

    @Override
    @NonNull
    public final Class<BitmapDrawable> getResourceClass() {
        return BitmapDrawable.class;
    }

    @Override
    public final int getSize() {
        return this.bitmapResource.getSize();
    }

    @Override
    @NonNull
    public final BitmapDrawable get() {
        // A new BitmapDrawable is built on each call, and each one wraps whatever bitmap the
        // wrapped resource returns.
        return new BitmapDrawable(this.resources, this.bitmapResource.get());
    }

    @Override
    public final void initialize() {
        PooledResource<Bitmap> resource = this.bitmapResource;
        // Initialisation is forwarded only when the wrapped resource also implements Recyclable;
        // otherwise this does nothing.
        if (resource instanceof Recyclable) {
            ((Recyclable) resource).initialize();
        }
    }

    @Override
    public final void recycle() {
        // Recycling is delegated entirely to the wrapped bitmap resource.
        this.bitmapResource.recycle();
    }

    public BitmapDrawableResource(@NonNull Resources resources, @NonNull PooledResource<Bitmap> resource) {
        PassportHelpers.checkNotNull(resources);
        this.resources = resources;
        PassportHelpers.checkNotNull(resource);
        this.bitmapResource = resource;
    }
}
