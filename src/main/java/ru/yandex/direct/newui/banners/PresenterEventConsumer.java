/*
 * Lets one RxJava Consumer class hand emitted values to one of two presenter methods, chosen by
 * the action code given at construction.
 */
package ru.yandex.direct.newui.banners;

import java.util.List;

import ru.yandex.direct.newui.base.BasePresenter;

import io.reactivex.functions.Consumer;

public final class PresenterEventConsumer implements Consumer {
    public final int action;
    public final BasePresenter presenter;

    /**
     * The presenter must be a BannerPresenter when action is 0 and a BannersListPresenter
     * otherwise. A mismatch only shows up as a ClassCastException when accept runs.
     */
    public PresenterEventConsumer(BasePresenter presenter, int action) {
        this.action = action;
        this.presenter = presenter;
    }

    // Action 0 forwards a banner to BannerPresenter, any other action forwards a list to BannersListPresenter
    @Override
    public final void accept(Object value) {
        switch (this.action) {
            case 0:
                // The value must be a BannerView here and a List in the default branch, or the
                // cast fails.
                BannerPresenter.showGroupBanner((BannerPresenter) this.presenter, (BannerView) value);
                return;
            default:
                BannersListPresenter.handleLoadedBanners((BannersListPresenter) this.presenter, (List) value);
                return;
        }
    }
}
