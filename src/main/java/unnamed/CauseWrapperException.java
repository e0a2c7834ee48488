/*
 * IllegalStateException that stores a cause separately and returns it from getCause.
 */
package unnamed;

public final class CauseWrapperException extends IllegalStateException {
    public final Throwable cause;

    public CauseWrapperException(String message, Exception cause) {
        super(message);
        this.cause = cause;
    }

    /**
     * Needed because super(message) passes no cause; this returns whatever was given to the
     * constructor.
     */
    @Override
    public final Throwable getCause() {
        return this.cause;
    }
}
