/*
 * Forwards an event to the interactor through setCallback once the interactor field is set, and
 * otherwise logs an error.
 */
package unnamed;

import kotlin.Unit;

public final class InteractorHolder {
    public SlothWebBridge interactor;

    public final void dispatchEvent(AnalyticsEvent2 analyticsEvent2) {
        Unit unit;
        SlothWebBridge slothWebBridge = this.interactor;
        if (slothWebBridge != null) {
            slothWebBridge.setCallback(analyticsEvent2);
            unit = Unit.INSTANCE;
        } else {
            unit = null;
        }
        // A null unit means no interactor was set, so the event is dropped.
        if (unit == null) {
            Logger3.INSTANCE.getClass();
            if (Logger3.isEnabled()) {
                Logger3.log(LogLevel.ERROR, null, "interactor is not ready", null);
            }
        }
    }
}
