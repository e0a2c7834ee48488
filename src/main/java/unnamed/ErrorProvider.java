/*
 * A supplier that never yields a value: every getValue call throws GsonParseException with the
 * stored message.
 */
package unnamed;

public final class ErrorProvider implements ValueSupplier3<Object> {
    public final String message;

    public ErrorProvider(String message) {
        this.message = message;
    }

    @Override
    public final Object getValue() {
        throw new GsonParseException(this.message);
    }
}
