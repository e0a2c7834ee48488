/*
 * Subclass of ap2 built from a TextInputLayout and 0; its a() clears the end icon's click
 * listener, drawable and content description on the TextInputLayout held in the inherited field
 * a_5.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.google.android.material.textfield.TextInputLayout;

public final class EndIconResetter extends ap2 {

    public EndIconResetter(@NonNull TextInputLayout textInputLayout) {
        super(textInputLayout, 0);
    }

    @Override
    public final void a() {
        TextInputLayout textInputLayout = this.a_5;
        textInputLayout.setEndIconOnClickListener(null);
        textInputLayout.setEndIconDrawable(null);
        textInputLayout.setEndIconContentDescription(null);
    }
}
