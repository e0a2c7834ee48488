/*
 * Carries a BidsSetAuto request over RxBus to a subscriber that applies automatic bids.
 */
package ru.yandex.direct.eventbus.event;

import androidx.annotation.NonNull;

import ru.yandex.direct.eventbus.RxBus;
import ru.yandex.direct.web.api5.request.BidsSetAuto;

/**
 * Event for set automatic bids
 */
public class SetAutoBidsEvent implements RxBus.Event {

    @NonNull
    private final BidsSetAuto mBidsSetAuto;

    /**
     * Stores the given request reference as is; the getter returns that same object.
     */
    public SetAutoBidsEvent(@NonNull BidsSetAuto bidsSetAuto) {
        this.mBidsSetAuto = bidsSetAuto;
    }

    @NonNull
    public BidsSetAuto getBidsSetAuto() {
        return this.mBidsSetAuto;
    }
}
