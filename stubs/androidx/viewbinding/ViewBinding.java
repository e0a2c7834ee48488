// Stand-in for androidx.viewbinding (the view-binding runtime; not served by the registries here):
// a generated binding class exposes the root view of its layout.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
    @NonNull
    View getRoot();
}
