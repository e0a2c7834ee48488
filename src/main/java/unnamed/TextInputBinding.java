/*
 * Holds a root view and its TextInputLayout, so callers reach the field without a lookup. getRoot
 * returns the root.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;

public final class TextInputBinding implements ViewBinding {
    @NonNull
    public final View root;
    @NonNull
    public final TextInputLayout textInputLayout;

    public TextInputBinding(@NonNull View view, @NonNull TextInputLayout textInputLayout) {
        this.root = view;
        this.textInputLayout = textInputLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}
