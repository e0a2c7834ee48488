/*
 * Builds a new TimerStore on each invoke, as a Kotlin Function0 that SbpViewModel passes to
 * LazyFactory to back its timers value.
 */
package com.yandex.payment.sdk.ui.payment.sbp;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import unnamed.TimerStore;

public final class TimerStoreInitializer extends Lambda implements Function0 {
    public static final TimerStoreInitializer INSTANCE = new TimerStoreInitializer();

    public TimerStoreInitializer() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new TimerStore();
    }
}
