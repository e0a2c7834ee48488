/*
 * Five-second countdown, started by SbpViewModel.startLongTimer under INFO_TIMER_TAG, that ignores
 * ticks and on finishing cancels its own tag entry and posts the errored Waiting state with the
 * payment-waiting title and info text. Unlike RetryTimer, it starts no further timer.
 */
package com.yandex.payment.sdk.ui.payment.sbp;

import android.os.CountDownTimer;

import unnamed.StringResources;
import unnamed.TimerStore;

public final class WaitingTimer extends CountDownTimer {

    public final TimerStore timerStore;

    public final SbpViewModel viewModel;

    public WaitingTimer(TimerStore timerStore, SbpViewModel viewModel) {
        super(5000L, 1000L);
        this.timerStore = timerStore;
        this.viewModel = viewModel;
    }

    @Override
    public final void onFinish() {
        timerStore.cancelTimer("INFO_TIMER_TAG");
        SbpViewModel.SbpState.Waiting waiting = new SbpViewModel.SbpState.Waiting(
                StringResources.paymentsdk_sbp_payment_waiting_title, true,
                Integer.valueOf(StringResources.paymentsdk_sbp_waiting_info));
        viewModel.postState(waiting);
    }

    @Override
    public final void onTick(long millisUntilFinished) {}
}
