/*
 * Slab container on a FrameLayout. getSlab reads slabProvider.lazySlab and casts its value to
 * com.yandex.passport.sloth.ui.a.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.widget.FrameLayout;

public final class SlabContainer extends SlabContainerBase<FrameLayout> {
    public final SlabProvider slabProvider;

    public SlabContainer(SlabProvider slabProvider) {
        Intrinsics.checkNotNullParameter(slabProvider, "slabProvider");
        this.slabProvider = slabProvider;
    }

    @Override
    public final Slab getSlab() {
        return (com.yandex.passport.sloth.ui.a) this.slabProvider.lazySlab.getValue();
    }
}
