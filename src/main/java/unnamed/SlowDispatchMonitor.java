package unnamed;

import android.os.Looper;
import android.os.SystemClock;
import android.util.Printer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Монитор долгой обработки сообщений Looper
 */
public final class SlowDispatchMonitor implements DispatchMonitor {
    public final Looper looper;
    /**
     * Порог времени, при котором обработчик считается медленным
     */
    public final long thresholdMillis;

    public long dispatchStartTime;
    /**
     * Описание текущего обрабатываемого сообщения
     */
    public String currentMessage = "";

    /**
     * Информация обо всех медленных обработчиках
     */
    public final ArrayList<LongTaskInfo> slowDispatches = new ArrayList<>();

    /**
     * Активные слушатели событий
     */
    public final LinkedHashSet<SlowDispatchListener> listeners = new LinkedHashSet<>();

    /**
     * Printer, отслеживающий начало и конец обработки сообщений
     */
    public final Printer logPrinter = new Printer() {
        @Override
        public final void println(String s) {
            // Uptime is used so wall clock changes cannot distort the measured delay.
            long uptimeMillis = SystemClock.uptimeMillis();
            // Looper prints these exact prefixes before and after each message. Any other line is
            // ignored.
            if (s.startsWith(">>>>> Dispatching to ")) {
                // 21 is the length of ">>>>> Dispatching to ", so only the message description
                // remains.
                currentMessage = s.substring(21);
                dispatchStartTime = uptimeMillis;
            } else if (s.startsWith("<<<<< Finished to ")) {
                long j = dispatchStartTime;
                // A start time of 0 means no start line has been seen, so a finish line that
                // arrives first is ignored.
                if (j != 0) {
                    long delay = uptimeMillis - j;
                    // Example: start 1000, finish 1250, threshold 200 gives a delay of 250, which
                    // is recorded. A delay equal to the threshold also counts.
                    if (delay >= thresholdMillis) {
                        LongTaskInfo slowDispatchInfo = new LongTaskInfo(j, delay, currentMessage);
                        slowDispatches.add(slowDispatchInfo);
                        List<LongTaskInfo> singletonList = Collections.singletonList(slowDispatchInfo);
                        // Each listener gets a one-element list per slow dispatch. LinkedHashSet
                        // keeps registration order and drops duplicate listeners.
                        for (SlowDispatchListener slowDispatchListener : listeners) {
                            slowDispatchListener.onSlowDispatch(singletonList);
                        }
                    }
                }
            }
        }
    };


    /**
     * Конструктор
     *
     * @param looper          Looper
     * @param thresholdMillis Порог времени, при котором обработчик считается медленным
     */
    public SlowDispatchMonitor(Looper looper, long thresholdMillis) {
        this.looper = looper;
        this.thresholdMillis = thresholdMillis;
    }
}
