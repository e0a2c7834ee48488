/*
 * View factory that builds a new DivImageView on each create call, using the context of the
 * DivContextHolder it was constructed with.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.yandex.div.core.view2.divs.widgets.DivImageView;

public final class DivImageViewProvider implements ViewFactory3 {
    public final DivContextHolder owner;

    public DivImageViewProvider(DivContextHolder divContextHolder) {
        this.owner = divContextHolder;
    }

    @Override
    public final View create() {
        DivContextHolder owner = this.owner;
        // Fails fast with a Kotlin null-check error when the holder is null.
        Intrinsics.checkNotNullParameter(owner, "this$0");
        return new DivImageView(owner.context, null, 6, 0);
    }
}
