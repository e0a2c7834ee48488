/*
 * A single Consumer class that dispatches on an int kind fixed at construction. accept casts the
 * untyped target to the type that kind expects.
 */
package unnamed;

import io.reactivex.functions.Consumer;

import ru.yandex.direct.domain.banners.BannerGroup;
import ru.yandex.direct.newui.groups.GroupPresenter;

/**
 * Receives a loaded ad group; kind 2 hands it to the group screen's presenter.
 */
public final class BannerGroupSuccessConsumer implements Consumer<BannerGroup> {
    /**
     * Must fit the kind. For kind 2, a target that is not a GroupPresenter throws
     * ClassCastException at accept.
     */
    public final Object target;
    public final int kind;

    public BannerGroupSuccessConsumer(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(BannerGroup bannerGroup) {
        switch (kind) {
            case 2:
                GroupPresenter.onGroupLoaded((GroupPresenter) target, bannerGroup);
                return;
            // A bad kind is not caught by the constructor. It fails on each accept, when a group
            // arrives.
            default:
                throw new IllegalStateException("Unknown consumer kind: " + kind);
        }
    }
}
