/*
 * Picks, once at class load, the DelayProvider kept in dispatcher. It uses the main dispatcher
 * when the property kotlinx.coroutines.main.delay parses as true and that dispatcher implements
 * DelayProvider; otherwise it uses FallbackDelay.INSTANCE.
 */
package unnamed;

public final class MainDispatcherHolder2 {

    public static final DelayProvider dispatcher;

    static {
        int availableProcessors = SystemProps.availableProcessors;
        String str = null;
        try {
            str = System.getProperty("kotlinx.coroutines.main.delay");
        } catch (SecurityException ignored) {
            // property not readable; the fallback is used
        }
        DelayProvider delay;
        // parseBoolean ignores case, so only a value equal to true in any case turns this on, and
        // an unset or unreadable property counts as false.
        if (str != null ? Boolean.parseBoolean(str) : false) {
            DefaultDispatcher defaultDispatcher = lq1.a;
            MainDispatcher mainDispatcher = MainDispatcherHolder.dispatcher;
            // prepare runs before the type check, whether or not the dispatcher ends up used.
            mainDispatcher.prepare();
            delay = mainDispatcher instanceof DelayProvider ? (DelayProvider) mainDispatcher : FallbackDelay.INSTANCE;
        } else {
            delay = FallbackDelay.INSTANCE;
        }
        dispatcher = delay;
    }
}
