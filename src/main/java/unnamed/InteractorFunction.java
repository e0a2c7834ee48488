/*
 * Applies one of two interactor steps to an incoming value, chosen by mode. Mode 0 filters a
 * campaign list using a CampaignFilterDescription. Any other mode passes a Boolean result together
 * with a BannerGroup to onResumeBannersResult.
 */
package unnamed;

import io.reactivex.functions.Function;

import android.os.Parcelable;

import java.util.List;

import ru.yandex.direct.domain.banners.BannerGroup;
import ru.yandex.direct.interactor.base.BaseCachingInteractor;
import ru.yandex.direct.interactor.campaigns.CampaignsInteractor;
import ru.yandex.direct.interactor.groups.BannerGroupsInteractor;
import ru.yandex.direct.ui.fragment.campaign.list.CampaignFilterDescription;

public final class InteractorFunction implements Function {
    public final int mode;
    public final Parcelable filter;
    public final BaseCachingInteractor interactor;

    /**
     * The interactor, filter and mode must agree. Mode 0 needs a CampaignsInteractor and a
     * CampaignFilterDescription, and other modes need a BannerGroupsInteractor and a BannerGroup,
     * or apply fails with ClassCastException.
     */
    public InteractorFunction(BaseCachingInteractor baseCachingInteractor, Parcelable parcelable, int i) {
        this.mode = i;
        this.interactor = baseCachingInteractor;
        this.filter = parcelable;
    }

    public final Object apply(Object obj) {
        switch (this.mode) {
            case 0:
                return CampaignsInteractor.filterCampaignList((CampaignsInteractor) this.interactor, (CampaignFilterDescription) this.filter, (List) obj);
            default:
                return BannerGroupsInteractor.onResumeBannersResult((BannerGroupsInteractor) this.interactor, (BannerGroup) this.filter, (Boolean) obj);
        }
    }
}
