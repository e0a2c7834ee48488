package com.yandex.payment.sdk.ui.payment.sbp;

import unnamed.AbstractLambda;
import kotlin.jvm.functions.Function0;
import unnamed.TimerStore;

/**
 * Gives each view model its own empty TimerStore on first access.
 */
public final class TimerStoreInitializer extends AbstractLambda implements Function0 {
    public static final TimerStoreInitializer INSTANCE = new TimerStoreInitializer();

    public TimerStoreInitializer() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new TimerStore();
    }
}
