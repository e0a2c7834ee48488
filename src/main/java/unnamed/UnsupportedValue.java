/*
 * A Serializable type with no state and a fixed serialVersionUID of 1.
 */
package unnamed;

import java.io.Serializable;

public final class UnsupportedValue implements Serializable {
    @Override
    public final String toString() {
        throw null;
    }

    private static final long serialVersionUID = 1;
}
