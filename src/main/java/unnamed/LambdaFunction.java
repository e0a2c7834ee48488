/*
 * RxJava Function that forwards each value to one of three static helpers chosen by kind, with
 * receiver as the helper's first argument. Kind 0 pairs an audience target with a campaign, kind 1
 * shifts an event one day back, and every other kind reads a payment amount.
 */
package unnamed;

import io.reactivex.functions.Function;

import ru.yandex.direct.domain.ShortCampaignInfo;
import ru.yandex.direct.domain.audiencetargets.AudienceTarget;
import ru.yandex.direct.domain.events.LightWeightEvent;
import ru.yandex.direct.interactor.audiencetargets.AudienceTargetsInteractor;
import ru.yandex.direct.interactor.events.EventsInteractor;
import ru.yandex.direct.newui.payment.amount.PaymentAmountFragment;

public final class LambdaFunction
implements Function {
    public final int kind;
    public final Object receiver;

    public LambdaFunction(Object object, int n) {
        this.kind = n;
        this.receiver = object;
    }

    @Override
    public final Object apply(Object object) {
        // Case 1 has no body and falls through to the return after the switch.
        switch (this.kind) {
            default: {
                return PaymentAmountFragment.getInputAmount((PaymentAmountFragment)this.receiver, object);
            }
            case 0: {
                return AudienceTargetsInteractor.pairTargetWithCampaign((AudienceTarget)this.receiver, (ShortCampaignInfo)object);
            }
            case 1: 
        }
        return EventsInteractor.shiftEventOneDayBack((EventsInteractor)this.receiver, (LightWeightEvent)((Object)object));
    }
}
