/*
 * Observer that posts each received value to the host's main handler and forwards it to the
 * delegate there, unless the gate flag is set.
 */
package unnamed;

public final class MainThreadDispatcher implements Observer3<Object> {

    public final MainLooperHost handler;
    public final FlagHolder gate;
    public final Observer3 delegate;

    @Override
    public final void accept(final Object result) {
        handler.mainHandler.post(new Runnable() {
            @Override
            public final void run() {
                // The flag is read when the posted runnable runs, not when accept was called, so
                // setting it after posting still drops the value.
                if (!gate.flag) {
                    delegate.accept(result);
                }
            }
        });
    }

    public MainThreadDispatcher(
            MainLooperHost host,
            FlagHolder flagHolder,
            Observer3 target
    ) {
        handler = host;
        gate = flagHolder;
        delegate = target;
    }
}
