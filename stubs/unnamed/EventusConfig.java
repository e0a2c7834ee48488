// Stand-in for the payment SDK's analytics state (the payment SDK is not served): the clock and the number of events sent.
package unnamed;

public final class EventusConfig {
    public int eventCount;
    public final Clock clock = new Clock();

    /** The number of events sent, under the name that the bank (SBP) check screen uses. */
    public int getEventIndex() {
        return eventCount;
    }

    public void setEventIndex(int eventIndex) {
        eventCount = eventIndex;
    }

    public static final class Clock {
        public long now() {
            return System.currentTimeMillis();
        }
    }
}
