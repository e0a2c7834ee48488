package unnamed;

/**
 * No-op handle: disposing it does nothing and it has no parent.
 */
public final class NoOpHandle implements Disposable, ChildLink {
    public static final NoOpHandle INSTANCE;

    static {
        INSTANCE = new NoOpHandle();
    }

    @Override
    public void dispose() {
    }

    @Override
    public CancellableTask getParent() {
        return null;
    }

    /**
     * Always declines a child's cancellation, so nothing is propagated through this handle.
     */
    @Override
    public boolean cancelFromChild(Throwable th) {
        return false;
    }

    @Override
    public String toString() {
        // Log output shows NonDisposableHandle for this class.
        return "NonDisposableHandle";
    }
}
