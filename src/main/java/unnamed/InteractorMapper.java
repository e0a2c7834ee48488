/*
 * An RxJava Function that maps each upstream item through one of three static interactor helpers,
 * picked by the kind given at construction. The held target supplies the helper's first argument
 * and the incoming item its second.
 */
package unnamed;

import io.reactivex.functions.Function;

import java.util.List;

import ru.yandex.direct.domain.ShortCampaignInfo;
import ru.yandex.direct.domain.banners.ShortBannerInfo;
import ru.yandex.direct.domain.statistics.ListReport;
import ru.yandex.direct.interactor.audiencetargets.AudienceTargetsInteractor;
import ru.yandex.direct.interactor.banners.BannersInteractor;
import ru.yandex.direct.interactor.statistics.StatisticsInteractor;

public final class InteractorMapper implements Function {
    /**
     * Kind 0 sections a list of targets through AudienceTargetsInteractor. Kind 1 pairs the held
     * ShortBannerInfo with an incoming ShortCampaignInfo. Any other value loads list report data
     * through StatisticsInteractor.
     */
    public final int kind;
    public final Object target;

    public InteractorMapper(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // unnamed.FirstElementExtractor
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return AudienceTargetsInteractor.sectionTargetsForAdGroup((AudienceTargetsInteractor) this.target, (List) obj);
            case 1:
                // Here target is a banner rather than an interactor, so the type expected for
                // target depends on kind.
                return BannersInteractor.pairBannerWithCampaign((ShortBannerInfo) this.target, (ShortCampaignInfo) obj);
            default:
                return StatisticsInteractor.loadListReportData((StatisticsInteractor) this.target, (ListReport) obj);
        }
    }
}
