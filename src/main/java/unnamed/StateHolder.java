/*
 * Builds a CachingJsonResolver from a new TemplateProvider and FunctionInvoker. It passes that
 * resolver to BaseStateHolder and also returns it from getState. It creates a FunctionSwitch with
 * 0 as well.
 */
package unnamed;

public final class StateHolder extends BaseStateHolder<State> {
    public final CachingJsonResolver<State> store;
    public final FunctionSwitch buffer;

    public StateHolder(ErrorHandler2 ss) {
        this(ss, new CachingJsonResolver<>(new TemplateProvider<State>(), new FunctionInvoker()));
    }

    // the same store is handed to the base class and kept here
    private StateHolder(ErrorHandler2 ss, CachingJsonResolver<State> store) {
        super(ss, store);

        this.store = store;
        buffer = new FunctionSwitch(0);
    }

    public StateHolder() {
        super(null, null);
        throw null;
    }

    @Override
    public final StateTemplate getState() {
        // The cached resolver is returned as the StateTemplate, so callers get the same object
        // that the base class holds.
        return store;
    }
}
