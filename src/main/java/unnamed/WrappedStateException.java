package unnamed;

public final class WrappedStateException extends IllegalStateException {
    public Throwable cause;

    public WrappedStateException(String s) {
        super(s);
    }

    /**
     * getCause returns this field, so the one-argument constructor reports no cause.
     */
    public WrappedStateException(String s, Exception e) {
        super(s);
        this.cause = e;
    }

    @Override
    public final Throwable getCause() {
        return this.cause;
    }
}
