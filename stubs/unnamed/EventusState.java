// Stand-in for the payment SDK's analytics state as its activities read it (the payment SDK is not
// served): the clock and the number of events sent, those of EventusRegistry.config.
package unnamed;

public final class EventusState {
    public final EventusConfig.Clock timeProvider = EventusRegistry.config.clock;

    public int getCounter() {
        return EventusRegistry.config.eventCount;
    }

    public void setCounter(int counter) {
        EventusRegistry.config.eventCount = counter;
    }
}
