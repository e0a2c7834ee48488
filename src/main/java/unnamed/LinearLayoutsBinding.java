/*
 * Holds the two LinearLayout views of an inflated layout, the root and a nested top layout. It
 * returns the root through ViewBinding.getRoot so generic binding code can attach it.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LinearLayoutsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout topLayout;

    public LinearLayoutsBinding(@NonNull LinearLayout rootView,
                                @NonNull LinearLayout topLayout) {
        this.rootView = rootView;
        this.topLayout = topLayout;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }
}
