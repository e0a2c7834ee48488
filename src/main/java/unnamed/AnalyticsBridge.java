/*
 * Forwards each DivKit event's name and params to the shared analytics handler, dropping events
 * silently while that handler instance is null.
 */
package unnamed;

public final class AnalyticsBridge implements DivEventListener {
    @Override
    public void onEvent(DivEventPayload payload) {
        DivKitAnalyticsHandler handler = DivKitAnalyticsHandler.instance;
        if (handler != null) {
            handler.log(payload.name, payload.params);
        }
    }
}
