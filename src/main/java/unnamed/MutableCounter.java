/*
 * Serializable mutable int whose text form is just the number.
 */
package unnamed;

import java.io.Serializable;

public final class MutableCounter implements Serializable {

    public int count;

    @Override
    public final String toString() {
        return String.valueOf(count);
    }
}
