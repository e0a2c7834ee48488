package unnamed;

public final class CauseWrapperException extends IllegalStateException {
    public final Throwable cause;

    public CauseWrapperException(String str, Exception exc) {
        super(str);
        this.cause = exc;
    }

    @Override
    public final Throwable getCause() {
        return this.cause;
    }
}
