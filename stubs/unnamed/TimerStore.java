// Stand-in for the payment SDK's timer store (the SDK is not served): the countdown timers of one
// SBP payment screen by tag, so that starting a timer under a tag replaces the one running there.
package unnamed;

import android.os.CountDownTimer;

import java.util.LinkedHashMap;

public final class TimerStore {
    public final LinkedHashMap<String, CountDownTimer> activeTimers = new LinkedHashMap<>();

    /** Stops the timer under the tag, if one runs, and forgets it. */
    public void cancelTimer(String tag) {
        CountDownTimer timer = activeTimers.remove(tag);
        if (timer != null) {
            timer.cancel();
        }
    }
}
