/*
 * Checked exception that carries an integer error code beside its message.
 */
package unnamed;

public final class ErrorCodeException extends Exception {

    public final int code;

    public ErrorCodeException(final int code, final String message) {
        super(message);
        this.code = code;
    }
}
