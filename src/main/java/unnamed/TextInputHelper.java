/*
 * Tints and configures icon buttons for a TextInputLayout. Tinting wraps and mutates the icon's
 * drawable so the change stays off other users of that drawable. A stateful tint list is first
 * reduced to one color by looking up the combined drawable states of the layout and the button.
 * updateIconInteractive sets focus, click and accessibility flags according to which listeners
 * exist.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Arrays;

public final class TextInputHelper {
    public static void applyIconTint(@NonNull TextInputLayout textInputLayout, @NonNull CheckableImageButton checkableImageButton, ColorStateList colorStateList, PorterDuff.Mode mode) {
        Drawable drawable = checkableImageButton.getDrawable();
        if (drawable != null) {
            // Mutating after wrapping gives this button its own drawable state, so tinting does
            // not reach shared copies.
            drawable = DrawableCompat.wrap(drawable).mutate();
            // A null or stateless list is applied as is; a null list clears the tint.
            if (colorStateList == null || !colorStateList.isStateful()) {
                DrawableCompat.setTintList(drawable, colorStateList);
            } else {
                int[] drawableState = textInputLayout.getDrawableState();
                int[] buttonDrawableState = checkableImageButton.getDrawableState();
                int length = drawableState.length;
                // Layout states come first, then button states; with 2 and 1 entries the merged
                // array holds 3. getColorForState falls back to the default color when none match.
                int[] mergedState = Arrays.copyOf(drawableState, drawableState.length + buttonDrawableState.length);
                System.arraycopy(buttonDrawableState, 0, mergedState, length, buttonDrawableState.length);
                DrawableCompat.setTintList(drawable, ColorStateList.valueOf(colorStateList.getColorForState(mergedState, colorStateList.getDefaultColor())));
            }
            if (mode != null) {
                DrawableCompat.setTintMode(drawable, mode);
            }
        }
        // Assigns the wrapped drawable only when it differs from the one the button already holds.
        if (checkableImageButton.getDrawable() != drawable) {
            checkableImageButton.setImageDrawable(drawable);
        }
    }

    public static void applyIconTintStateful(@NonNull TextInputLayout textInputLayout, @NonNull CheckableImageButton checkableImageButton, ColorStateList colorStateList) {
        Drawable drawable = checkableImageButton.getDrawable();
        // Does nothing unless the button has a drawable and the list is stateful. Unlike
        // applyIconTint, no tint mode is set and the drawable is always reassigned.
        if (checkableImageButton.getDrawable() != null && colorStateList != null && colorStateList.isStateful()) {
            int[] drawableState = textInputLayout.getDrawableState();
            int[] buttonDrawableState = checkableImageButton.getDrawableState();
            int length = drawableState.length;
            int[] mergedState = Arrays.copyOf(drawableState, drawableState.length + buttonDrawableState.length);
            System.arraycopy(buttonDrawableState, 0, mergedState, length, buttonDrawableState.length);
            int colorForState = colorStateList.getColorForState(mergedState, colorStateList.getDefaultColor());
            Drawable tinted = DrawableCompat.wrap(drawable).mutate();
            DrawableCompat.setTintList(tinted, ColorStateList.valueOf(colorForState));
            checkableImageButton.setImageDrawable(tinted);
        }
    }

    /**
     * The long-click listener is only tested for null; this method does not install it.
     */
    public static void updateIconInteractive(@NonNull CheckableImageButton checkableImageButton, @Nullable View.OnLongClickListener onLongClickListener) {
        boolean hasOnClickListeners = ViewCompat.hasOnClickListeners(checkableImageButton);
        boolean hasLongClickListener;
        boolean focusable = false;
        if (onLongClickListener != null) {
            hasLongClickListener = true;
        } else {
            hasLongClickListener = false;
        }
        // The button is focusable if either kind of listener exists, clickable and pressable only
        // with click listeners, and long-clickable only with a long-click listener. With neither,
        // it is unfocusable and hidden from accessibility.
        if (hasOnClickListeners || hasLongClickListener) {
            focusable = true;
        }
        checkableImageButton.setFocusable(focusable);
        checkableImageButton.setClickable(hasOnClickListeners);
        checkableImageButton.setPressable(hasOnClickListeners);
        checkableImageButton.setLongClickable(hasLongClickListener);
        // Important for accessibility follows focusability.
        ViewCompat.setImportantForAccessibility(checkableImageButton, !focusable ? ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO : ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_YES);
    }
}
