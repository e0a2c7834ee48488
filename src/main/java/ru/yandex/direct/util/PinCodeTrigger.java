/*
 * Publishes a PinCodeTriggerEvent when the whole app process resumes after a stop, either after
 * more than three minutes in the background or at once if the configuration asks for it. onStop
 * records the stop time from elapsedRealtime, and onResume compares against it.
 */
package ru.yandex.direct.util;

import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import ru.yandex.direct.Configuration;
import ru.yandex.direct.domain.daterange.Duration;
import ru.yandex.direct.eventbus.RxBus;
import ru.yandex.direct.eventbus.event.PinCodeTriggerEvent;

/**
 * Контроллер включения режима проверки пин-кода при сворачивании приложения
 */

public class PinCodeTrigger implements LifecycleObserver {
    private static final long LOCK_DELAY = Duration.minutes(3).getMillis();

    @NonNull
    private final Configuration configuration;
    @NonNull
    private final RxBus rxBus;

    /**
     * Zero means no stop has been seen yet, so the first resume never publishes.
     */
    private long goneBackgroundTimestampMs = 0;

    public PinCodeTrigger(@NonNull Configuration configuration, @NonNull RxBus rxBus) {
        this.configuration = configuration;
        this.rxBus = rxBus;
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private void onResume() {
        long currentTimeStamp = SystemClock.elapsedRealtime();
        if (shouldShowLockScreen(currentTimeStamp)) {
            rxBus.publish(new PinCodeTriggerEvent());
        }
    }

    private boolean shouldShowLockScreen(long currentTimeStamp) {
        // Example: stopped at 10,000 ms and resumed at 200,001 ms gives 190,001, above the 180,000
        // ms delay, so the event is published.
        return goneBackgroundTimestampMs != 0
                && ((currentTimeStamp - goneBackgroundTimestampMs) > LOCK_DELAY
                    || configuration.isPinCodeShownImmediately());
    }

    public boolean shouldShowLockScreenOnStartup() {
        long currentTimeStamp = SystemClock.elapsedRealtime();
        // There is no zero check here: before any stop, the difference is the full elapsed
        // realtime since boot.
        return ((currentTimeStamp - goneBackgroundTimestampMs) > LOCK_DELAY
                     || configuration.isPinCodeShownImmediately());
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    private void onStop() {
        goneBackgroundTimestampMs = SystemClock.elapsedRealtime();
    }
}
