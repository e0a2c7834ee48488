/*
 * Maps each LoginEvent to a LoginAction.ProcessEvent that wraps it unchanged, and holds an
 * AdditionalInfoSaver and an events flow created at construction.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class BouncerEventSink implements EventMapper<LoginEvent, LoginAction> {
    public final AdditionalInfoSaver additionalInfoSaver;
    public final ActionsFlow events;

    public BouncerEventSink(AdditionalInfoSaver additionalInfoSaver) {
        Intrinsics.checkNotNullParameter(additionalInfoSaver, "additionalInfoSaver");
        this.additionalInfoSaver = additionalInfoSaver;
        this.events = SharedFlowFactory.create(0, 0, 7);
    }

    @Override
    public final LoginAction.ProcessEvent map(LoginEvent loginEvent) {
        // A null event fails here, so a ProcessEvent never wraps null.
        Intrinsics.checkNotNullParameter(loginEvent, "event");
        return new LoginAction.ProcessEvent(loginEvent);
    }
}
