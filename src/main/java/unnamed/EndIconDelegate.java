/*
 * Abstract base for an end icon of a TextInputLayout. It holds the layout, its context, its end
 * icon view and an icon resource for subclasses.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Базовый класс для иконки в конце поля {@link TextInputLayout}.
 */
public abstract class EndIconDelegate {

    public final TextInputLayout textInputLayout;
    public final Context context;
    public final CheckableImageButton endIconView;
    @DrawableRes
    public final int iconRes;

    public EndIconDelegate(@NonNull TextInputLayout endIconLayout, @DrawableRes int iconRes) {
        this.textInputLayout = endIconLayout;
        // Context and end icon view are read once here, so they stay the ones the layout had at
        // construction.
        this.context = endIconLayout.getContext();
        this.endIconView = endIconLayout.getEndIconView();
        this.iconRes = iconRes;
    }

    public abstract void a();

    /**
     * By default b accepts any int by returning true, and c does nothing unless a subclass
     * overrides it.
     */
    public boolean b(int i) {
        return true;
    }

    public void c(boolean z) {
    }
}
