/*
 * Supplier whose getValue never returns: every call throws a GsonParseException carrying the
 * stored message.
 */
package unnamed;

public final class ThrowingSupplier implements ValueSupplier3<Object> {
    public final String message;

    public ThrowingSupplier(String message) {
        this.message = message;
    }

    @Override
    public final Object getValue() {
        throw new GsonParseException(message);
    }
}
