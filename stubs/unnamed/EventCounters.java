// Stand-in for the payment SDK's event counter arithmetic (the payment SDK is not served).
package unnamed;

public final class EventCounters {
    private EventCounters() {
    }

    public static int increment(int step, int count) {
        return count + step;
    }
}
