/*
 * Loads a value by reading elements from the delegate parser and passing them to
 * TypeFactory.createSecondary. getUnchecked runs the same load but rethrows an IOException as a
 * WrappedStateException that keeps the original message and cause, so callers need no checked
 * handling.
 */
package unnamed;

import java.io.IOException;

public final class IoUnwrappingLoader implements ValueSource, FileLoader {
    public final ElementParser delegate;

    public IoUnwrappingLoader(ElementParser loader) {
        this.delegate = loader;
    }

    // Rethrows I/O failures as an unchecked exception.
    @Override
    public final AbstractValue getUnchecked() {
        try {
            return load();
        } catch (IOException e) {
            throw new WrappedStateException(e.getMessage(), e);
        }
    }

    @Override
    public final AbstractValue load() throws IOException {
        return TypeFactory.createSecondary(this.delegate.readElements());
    }
}
