package unnamed;

/**
 * Supplies five dispatchers (main, background, IO, computation and unconfined), so users choose
 * where coroutine work runs.
 */
public interface CoroutineDispatchers {

    public MainDispatcher getMainDispatcher();

    public BaseDispatcher getBackgroundDispatcher();

    public DispatcherContext getIoDispatcher();

    public ComputationDispatcher getComputationDispatcher();

    public BaseDispatcher getUnconfinedDispatcher();
}
