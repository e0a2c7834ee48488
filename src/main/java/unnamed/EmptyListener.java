/*
 * Event listener whose onEvent does nothing with any event it receives.
 */
package unnamed;

public final class EmptyListener implements DivEventListener {
    @Override
    public final void onEvent(EventPayload event) {
        // ignored
    }
}
