package unnamed;

/**
 * Immutable ReporterDependencies holder. The constructor stores a RequestDecorator, an
 * EventCallbacks and a DependencyHelper, and each getter returns its field as given.
 */
public final class ComponentDependencies implements ReporterDependencies {
    /**
     * Returned by getEventReporter. Its type is RequestDecorator.
     */
    public final RequestDecorator eventReporter;
    public final EventCallbacks retriever;
    public final DependencyHelper helper;

    public ComponentDependencies(RequestDecorator requestDecorator, EventCallbacks eventCallbacks, DependencyHelper dependencyHelper) {
        this.eventReporter = requestDecorator;
        this.retriever = eventCallbacks;
        this.helper = dependencyHelper;
    }

    @Override
    public final EventCallbacks getRetriever() {
        return this.retriever;
    }

    @Override
    public final DependencyHelper getHelper() {
        return this.helper;
    }

    @Override
    public final RequestDecorator getEventReporter() {
        return this.eventReporter;
    }
}
