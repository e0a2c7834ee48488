/*
 * IllegalStateException that only wraps a cause, taking its message from the cause's toString when
 * the cause is non-null.
 */
package unnamed;

public final class WrappedIllegalStateException extends IllegalStateException {

    private static final long serialVersionUID = 1644750035281290266L;

    public WrappedIllegalStateException(final Throwable cause) {
        super(cause);
    }
}
