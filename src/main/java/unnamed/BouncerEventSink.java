package unnamed;

public final class BouncerEventSink implements EventMapper<LoginEvent, LoginAction> {
    public final AdditionalInfoSaver additionalInfoSaver;
    public final ActionsFlow events;

    public BouncerEventSink(AdditionalInfoSaver additionalInfoSaver) {
        q04.f(additionalInfoSaver, "additionalInfoSaver");
        this.additionalInfoSaver = additionalInfoSaver;
        // Created once per sink instance.
        this.events = SharedFlowFactory.create(0, 0, 7);
    }

    @Override
    public final LoginAction.ProcessEvent map(LoginEvent loginEvent) {
        q04.f(loginEvent, "event");
        return new LoginAction.ProcessEvent(loginEvent);
    }
}
