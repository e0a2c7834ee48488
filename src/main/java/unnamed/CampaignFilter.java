/*
 * Predicate that compares each tested campaign against a captured campaign and id through
 * ShortCampaignInfo.matchesCampaign.
 */
package unnamed;

import ru.yandex.direct.domain.ShortCampaignInfo;
import ru.yandex.direct.util.functional.Predicate;

public final class CampaignFilter implements Predicate {
    public final ShortCampaignInfo campaign;
    public final long campaignId;

    public CampaignFilter(long j, ShortCampaignInfo shortCampaignInfo) {
        this.campaign = shortCampaignInfo;
        this.campaignId = j;
    }

    @Override // ru.yandex.direct.util.functional.Predicate
    public final boolean test(Object obj) {
        long j = this.campaignId;
        // An argument that is not a ShortCampaignInfo throws ClassCastException; the captured
        // campaign and id are passed unchanged on every test.
        ShortCampaignInfo shortCampaignInfo = (ShortCampaignInfo) obj;
        return ShortCampaignInfo.matchesCampaign(this.campaign, j, shortCampaignInfo);
    }
}
