/*
 * Runnable that performs one of two deferred actions, chosen by an int tag. Tag 0 passes the
 * stored callback and typeface to the static method b on ResourcesCompat.FontCallback. Any other
 * tag smoothly scrolls a fragment's scroll view to a vertical offset equal to a text view's bottom
 * edge. The two Object fields are cast inside each branch, so the caller must pair the tag with
 * matching argument types or run throws ClassCastException.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Typeface;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

/** Runs either a font callback or a scroll to a target view, selected by {@link #type}. */
public final class DispatchRunnable3 implements Runnable {
    public final int type;

    public final Object first;

    public final Object second;

    @Override
    public final void run() {
        // Copying the fields into locals first means each branch casts its own view of the same
        // two objects.
        int type = this.type;
        Object second = this.second;
        Object first = this.first;
        switch (type) {
            case 0:
                ResourcesCompat.FontCallback.b((ResourcesCompat.FontCallback) first, (Typeface) second);
                return;
            // Every tag other than 0 lands here, so tags 1, 2 or -1 all scroll.
            default:
                BaseDomikFragment baseDomikFragment = (BaseLoginFragment2) first;
                View target = (TextView) second;
                int flag = BaseLoginFragment2.defaultFlag;
                Intrinsics.checkNotNullParameter(baseDomikFragment, "this$0");
                Intrinsics.checkNotNullParameter(target, "$target");
                ScrollView scrollView = baseDomikFragment.scrollView;
                // A null scroll view at run time makes this throw instead of scrolling.
                Intrinsics.checkNotNull(scrollView);
                scrollView.smoothScrollTo(0, target.getBottom());
                return;
        }
    }

    public DispatchRunnable3(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }
}
