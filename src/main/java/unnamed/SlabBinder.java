/*
 * A Binder that forwards each bound object to the held BindablePresenter, throwing from the null
 * check if the presenter is null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SlabBinder implements Binder {
    public final BindablePresenter slab;

    public SlabBinder(BindablePresenter bindablePresenter) {
        this.slab = bindablePresenter;
    }

    @Override // unnamed.Binder
    public final void bind(Object obj) {
        BindablePresenter bindablePresenter = this.slab;
        Intrinsics.checkNotNullParameter(bindablePresenter, "$slab");
        bindablePresenter.bind(obj);
    }
}
