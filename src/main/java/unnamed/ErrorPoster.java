package unnamed;

public final class ErrorPoster implements Observer3 {
    public final MainLooperHost host;

    public final FlagHolder scheduler;

    public final Observer3 delegate;

    @Override
    public final void accept(Object obj) {
        Throwable throwable = (Throwable) obj;
        MainLooperHost mainLooperHost = this.host;
        // Posts rather than calls directly, so the error is handled later on the host handler's
        // thread, never inside accept.
        mainLooperHost.handler.post(new ErrorDispatchTask(this, throwable));
    }

    public ErrorPoster(MainLooperHost host, FlagHolder flagHolder, Observer3 observer) {
        this.host = host;
        this.scheduler = flagHolder;
        this.delegate = observer;
    }
}
