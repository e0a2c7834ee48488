package unnamed;

/**
 * Holds the binder passed in; it is fixed after construction.
 */
public final class PerformBinderHolder {
    public final UseCaseProvider binder;

    public PerformBinderHolder(UseCaseProvider primarySlothPerformBinder) {
        q04.f(primarySlothPerformBinder, "primarySlothPerformBinder");
        this.binder = primarySlothPerformBinder;
    }
}
