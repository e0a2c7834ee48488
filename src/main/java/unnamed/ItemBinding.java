/*
 * View binding holding a root view, a TextView and an EditText. The constructor only stores the
 * given views and getRoot returns the root. The @NonNull marks are annotations; the constructor
 * does not check them.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemBinding implements ViewBinding {

    @NonNull
    public final View rootView;

    @NonNull
    public final TextView textView;

    @NonNull
    public final EditText editText;

    public ItemBinding(@NonNull View view, @NonNull TextView textView, @NonNull EditText editText) {
        this.rootView = view;
        this.textView = textView;
        this.editText = editText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
