/*
 * Unchecked exception that only passes its message to RuntimeException.
 */
package unnamed;

public final class InvalidStateException2 extends RuntimeException {

    public InvalidStateException2(String message) {
        super(message);
    }
}
