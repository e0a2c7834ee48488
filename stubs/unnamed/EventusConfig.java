// Stand-in for the payment SDK's analytics state (the payment SDK is not served): the clock and the number of events sent.
package unnamed;

public final class EventusConfig {
    public int eventCount;
    public final Clock clock = new Clock();

    public static final class Clock {
        public long now() {
            return System.currentTimeMillis();
        }
    }
}
