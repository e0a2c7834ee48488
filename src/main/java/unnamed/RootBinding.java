/*
 * View binding whose root is a LinearLayout supplied by the caller; getRoot returns it unchanged.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class RootBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;
    public RootBinding(@NonNull LinearLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

}
