package unnamed;

public final class ChainedException extends RuntimeException {

    public ChainedException(String message, ChainedException cause) {
        super(message, cause);
    }

    // Bits of defaultsMask mark which arguments fall back to null.
    public ChainedException(String message, Exception cause, int defaultsMask) {
        // Mask 3 drops both the message and the cause; mask 0 keeps both.
        super((defaultsMask & 1) != 0 ? null : message, (defaultsMask & 2) != 0 ? null : cause);
    }
}
