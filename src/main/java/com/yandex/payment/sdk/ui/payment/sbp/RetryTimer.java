/*
 * Three-second countdown, started by SbpViewModel.startShortTimer under INFO_TIMER_TAG, that
 * ignores ticks and on finishing cancels its own tag entry, posts the errored Waiting state with
 * info text and then hands over to the five-second WaitingTimer through startLongTimer.
 */
package com.yandex.payment.sdk.ui.payment.sbp;

import android.os.CountDownTimer;

import unnamed.StringResources;
import unnamed.TimerStore;

public final class RetryTimer extends CountDownTimer {

    public final TimerStore timerStore;

    public final SbpViewModel viewModel;

    public RetryTimer(TimerStore timerStore, SbpViewModel viewModel) {
        super(3000L, 1000L);
        this.timerStore = timerStore;
        this.viewModel = viewModel;
    }

    @Override
    public final void onFinish() {
        timerStore.cancelTimer("INFO_TIMER_TAG");
        SbpViewModel.SbpState.Waiting waiting = new SbpViewModel.SbpState.Waiting(
                StringResources.paymentsdk_sbp_payment_waiting_title, true,
                Integer.valueOf(StringResources.paymentsdk_sbp_waiting_info));
        // The state is posted before startLongTimer because postState calls cancelTimer for the
        // tag; the reverse order would cancel the new timer at once.
        viewModel.postState(waiting);
        viewModel.startLongTimer();
    }

    @Override
    public final void onTick(long millisUntilFinished) {}
}
