/*
 * Declares the accessors through which the rest of the app gets each interactor, one getter per
 * interactor type. Every getter is marked @NonNull, so any implementation must return a ready
 * instance rather than null. Whether repeated calls return the same instance is left to the
 * implementation.
 */
package ru.yandex.direct.interactor;

import androidx.annotation.NonNull;

import ru.yandex.direct.interactor.account.SharedAccountInteractor;
import ru.yandex.direct.interactor.atm.AtmInteractor;
import ru.yandex.direct.interactor.audiencetargets.AudienceTargetsInteractor;
import ru.yandex.direct.interactor.auth.PassportInteractor;
import ru.yandex.direct.interactor.bidmodifiers.BidModifiersInteractor;
import ru.yandex.direct.interactor.campaigns.CampaignsInteractor;
import ru.yandex.direct.interactor.clients.AvatarInteractor;
import ru.yandex.direct.interactor.dict.InterestsInteractor;
import ru.yandex.direct.interactor.events.DirectHandlesInteractor;
import ru.yandex.direct.interactor.events.EventsInteractor;
import ru.yandex.direct.interactor.pincode.PinCodeInteractor;
import ru.yandex.direct.interactor.push.PushInteractor;
import ru.yandex.direct.interactor.retargetingList.RetargetingListInteractor;
import ru.yandex.direct.interactor.statistics.StatisticsInteractor;

public interface InteractorComponent {
    @NonNull
    AvatarInteractor getAvatarInteractor();

    @NonNull
    DirectHandlesInteractor getDirectHandlesInteractor();

    @NonNull
    InterestsInteractor getInterestsInteractor();

    @NonNull
    StatisticsInteractor getStatisticsInteractor();

    @NonNull
    PassportInteractor getPassportInteractor();

    @NonNull
    PinCodeInteractor getPinCodeInteractor();

    /**
     * Despite the getter's name, it returns the general PushInteractor type; this interface has no
     * separate settings interactor.
     */
    @NonNull
    PushInteractor getPushSettingsInteractor();

    @NonNull
    AudienceTargetsInteractor getAudienceTargetsInteractor();

    @NonNull
    RetargetingListInteractor getRetargetingListInteractor();

    @NonNull
    BidModifiersInteractor getBidModifiersInteractor();

    @NonNull
    AtmInteractor getAtmInteractor();

    @NonNull
    CampaignsInteractor getCampaignsInteractor();

    @NonNull
    SharedAccountInteractor getSharedAccountInteractor();

    @NonNull
    EventsInteractor getEventsInteractor();
}
