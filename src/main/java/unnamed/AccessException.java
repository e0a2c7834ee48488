/*
 * Checked exception that carries an IllegalAccessException as its cause.
 */
package unnamed;

public final class AccessException extends Exception {
    public AccessException(IllegalAccessException illegalAccessException) {
        super(illegalAccessException);
    }
}
