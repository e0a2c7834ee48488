// Stand-in for the payment SDK's analytics registry (the payment SDK is not served): the one analytics state.
package unnamed;

public final class EventusRegistry {
    public static final EventusConfig config = new EventusConfig();

    private EventusRegistry() {
    }
}
