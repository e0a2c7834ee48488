/*
 * Adapts a Drawable's integer alpha (0 to 255) to the android.util.Property get/set interface,
 * under the name drawableAlphaCompat, through one shared INSTANCE.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.Property;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.WeakHashMap;

public final class DrawableAlphaProperty extends Property {
    public static final DrawableAlphaProperty INSTANCE = new DrawableAlphaProperty();

    public DrawableAlphaProperty() {
        super(Integer.class, "drawableAlphaCompat");
        new WeakHashMap<>();
    }

    @Override
    @Nullable
    public final Object get(@NonNull Object drawable) {
        // Boxed to Integer to match the declared value type; a non-Drawable target throws
        // ClassCastException.
        return ((Drawable) drawable).getAlpha();
    }

    @Override
    public final void set(@NonNull Object drawable, @NonNull Object num) {
        ((Drawable) drawable).setAlpha((Integer) num);
    }
}
