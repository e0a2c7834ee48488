/*
 * An RxJava function that turns each incoming Boolean into a campaigns load for one fixed client,
 * delegating to CampaignsInteractor.loadCampaigns.
 */
package unnamed;

import io.reactivex.functions.Function;

import ru.yandex.direct.interactor.campaigns.CampaignsInteractor;

public final class ApplyCampaignsFunction implements Function {
    public final long clientId;
    public final CampaignsInteractor interactor;

    public ApplyCampaignsFunction(long clientId, CampaignsInteractor interactor) {
        this.interactor = interactor;
        this.clientId = clientId;
    }

    @Override
    public final Object apply(Object obj) {
        // The input must be a Boolean; any other type fails the cast with a ClassCastException.
        return CampaignsInteractor.loadCampaigns(this.interactor, this.clientId, (Boolean) obj);
    }
}
