package unnamed;

/**
 * Unchecked exception carrying only a message, with no wrapped cause.
 */
public final class UnexpectedStateException extends RuntimeException {

    private static final long serialVersionUID = 8517344746016032542L;
    public UnexpectedStateException(String message) {
        super(message);
    }
}
