/*
 * Decoder that accepts any source object and wraps a Drawable in an od5. a reports that it can
 * handle every input, and b returns null only when the drawable is null.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DrawableDecoder implements fq6 {
    @Override
    @Nullable
    public final zp6 b(@NonNull Object obj, int width, int height, @NonNull qp5 options) {
        // Width, height and options are ignored. A non-Drawable input throws ClassCastException
        // here.
        Drawable drawable = (Drawable) obj;
        if (drawable != null) {
            return new od5(drawable);
        }
        return null;
    }

    @Override
    public final boolean a(@NonNull Object obj, @NonNull qp5 options) {
        Drawable drawable = (Drawable) obj;
        return true;
    }
}
