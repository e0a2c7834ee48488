/*
 * Checks SbpViewModel's info timers by moving Robolectric's main-looper clock forward with
 * idleFor. It then reads the state LiveData and the TimerStore behind model.timers. The API proxy
 * returns null for every call, so only the timer logic changes the state. One test follows
 * resumeBankApp through the retry timer into the waiting timer until no timer remains; the other
 * shows that posting another state removes the running timer.
 */
package com.yandex.payment.sdk.ui.payment.sbp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.yandex.payment.common.sbp.SbpOperation;

import java.lang.reflect.Proxy;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.CardBindingApi;
import unnamed.StringResources;
import unnamed.TimerStore;

/** The bank payment's info timers: 3 s after the bank app opens the info text shows, then 5 s more. */
@RunWith(RobolectricTestRunner.class)
public class SbpTimersTest {

    private static SbpViewModel viewModel() {
        CardBindingApi api = (CardBindingApi) Proxy.newProxyInstance(CardBindingApi.class.getClassLoader(),
                new Class<?>[] {CardBindingApi.class}, (proxy, method, args) -> null);
        return new SbpViewModel(api, null, "payer", SbpOperation.Pay.INSTANCE, null, null, event -> { });
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void retryTimerShowsInfoAfterThreeSecondsThenChainsTheWaitingTimer() {
        SbpViewModel model = viewModel();
        TimerStore timers = (TimerStore) model.timers.getValue();
        model.resumeBankApp();
        // 2900 ms is just short of the 3 s mark, so the state still shows the open-bank title and
        // a RetryTimer is registered under INFO_TIMER_TAG.
        idle(2900);
        SbpViewModel.SbpState.Waiting waiting = (SbpViewModel.SbpState.Waiting) model.state.getValue();
        assertEquals(StringResources.paymentsdk_sbp_open_bank_title, waiting.titleRes);
        assertTrue(timers.activeTimers.get("INFO_TIMER_TAG") instanceof RetryTimer);

        // 200 ms more makes 3100 ms, past the mark: the waiting title and info text appear, and a
        // WaitingTimer has replaced the retry timer under the same tag.
        idle(200);
        waiting = (SbpViewModel.SbpState.Waiting) model.state.getValue();
        assertEquals(StringResources.paymentsdk_sbp_payment_waiting_title, waiting.titleRes);
        assertEquals(Integer.valueOf(StringResources.paymentsdk_sbp_waiting_info), waiting.infoRes);
        assertTrue(timers.activeTimers.get("INFO_TIMER_TAG") instanceof WaitingTimer);

        // 5100 ms more passes the 5 s wait, after which the store holds no timer at all.
        idle(5100);
        assertTrue(timers.activeTimers.isEmpty());
    }

    @Test
    public void anotherStateStopsTheRunningTimer() {
        SbpViewModel model = viewModel();
        model.resumeBankApp();
        idle(1000);
        // Idle is posted 1 s in; the following 5 s idle covers the moment the retry timer would
        // have fired, and the state staying Idle shows that it did not.
        model.postState(SbpViewModel.SbpState.Idle.INSTANCE);
        idle(5000);
        assertEquals(SbpViewModel.SbpState.Idle.INSTANCE, model.state.getValue());
        assertFalse(((TimerStore) model.timers.getValue()).activeTimers.containsKey("INFO_TIMER_TAG"));
    }
}
