// Stand-in for the payment SDK's generated binding of its e-mail field (the SDK is not served).
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;

public final class EmailViewBinding implements ViewBinding {
    private final LinearLayout root;
    public final TextInputLayout layout;

    public EmailViewBinding(LinearLayout root, TextInputLayout layout) {
        this.root = root;
        this.layout = layout;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
