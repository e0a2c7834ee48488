package unnamed;

/**
 * Thrown with a fixed message when a code is rejected.
 */
public final class InvalidCodeException extends PassportException {

    public InvalidCodeException() {
        super("The specified code is invalid.");
    }

}
