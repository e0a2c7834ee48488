/*
 * Adapts one target object to several callback interfaces at once. Each callback method casts the
 * stored target to the type it needs and forwards to it. Only convert consults index, so an
 * instance must be built with a target that matches the interface it is used through.
 */
package unnamed;

import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.yandex.pulse.metrics.NetworkChangeDetector;

import ru.yandex.direct.domain.banners.ShortBannerPhraseInfo;
import ru.yandex.direct.interactor.campaigns.CampaignsInteractor;
import ru.yandex.direct.interactor.phrases.PhrasesInteractor;
import ru.yandex.direct.newui.payment.PaymentDialogFragment;
import ru.yandex.direct.newui.splash.SplashPresenter;
import ru.yandex.direct.repository.campaigns.CampaignsQuery;
import ru.yandex.direct.ui.adapter.DirectEntityState;
import ru.yandex.direct.ui.fragment.AbstractPageFragment;
import ru.yandex.direct.util.functional.Converter;

public final class MultiplexedCallback implements ErrorHandler, NetworkChangeDetector.c, Converter, NestedScrollView.OnScrollChangeListener, RunnableAction, SwipeRefreshLayout.OnRefreshListener {
    public final int index;
    public final Object target;

    public MultiplexedCallback(Object obj, int i) {
        this.index = i;
        this.target = obj;
    }

    @Override
    public final Object convert(Object obj) {
        int i = this.index;
        Object obj2 = this.target;
        // Only index 2 selects the cached-campaigns branch. Every other index, such as 0 or 1,
        // falls through to building a phrase item from a DirectEntityState target.
        switch (i) {
            case 2:
                return CampaignsInteractor.fetchCachedCampaigns((CampaignsInteractor) obj2, (CampaignsQuery) obj);
            default:
                return PhrasesInteractor.createPhraseItem((DirectEntityState) obj2, (ShortBannerPhraseInfo) obj);
        }
    }

    @Override
    public final void onError(Object obj) {
        ((ErrorReceiver) this.target).receiveError((Throwable) obj);
    }

    @Override
    public final void onRefresh() {
        ((AbstractPageFragment) this.target).onRefreshNoData();
    }

    /**
     * Passes the view and all four scroll coordinates through unchanged to the payment dialog.
     */
    @Override
    public final void onScrollChange(NestedScrollView nestedScrollView, int i, int i2, int i3, int i4) {
        PaymentDialogFragment.forwardScrollChange((PaymentDialogFragment) this.target, nestedScrollView, i, i2, i3, i4);
    }

    @Override
    public final void run() {
        SplashPresenter.onCurrentClientSetComplete((SplashPresenter) this.target);
    }
}
