// Stand-in for the payment SDK's analytics registry (the payment SDK is not served): the one analytics state.
package unnamed;

public final class EventusRegistry {
    public static final EventusConfig config = new EventusConfig();
    /** The same state under the name that the bank (SBP) check screen reads. */
    public static final EventusConfig shared = config;
    /** The same state as the payment activities read it. */
    public static final EventusState state = new EventusState();

    private EventusRegistry() {
    }
}
