/*
 * Mapper whose behaviour depends on kind. Kind 0 maps a banner group through
 * BannerGroupsInteractor using the target as a CampaignsInteractor. Any other kind passes a
 * throwable to PushInteractor.onPushError using the target as a PushInteractor.
 */
package unnamed;

import ru.yandex.direct.domain.banners.BannerGroup;
import ru.yandex.direct.interactor.campaigns.CampaignsInteractor;
import ru.yandex.direct.interactor.groups.BannerGroupsInteractor;
import ru.yandex.direct.interactor.push.PushInteractor;

public final class IndexedFunction implements Mapper {

    public final int kind;

    public final Object target;

    public IndexedFunction(Object f, int kind) {
        this.kind = kind;
        this.target = f;
    }

    @Override
    public Object apply(final Object t) {
        switch (kind) {

            case 0:
                // The target and the input must match the kind, or the casts fail with
                // ClassCastException.
                return BannerGroupsInteractor.mapGroupToCampaign((CampaignsInteractor)target, (BannerGroup)t);

            default:
                return PushInteractor.onPushError((PushInteractor)target, (Throwable)t);
        }
    }
}
