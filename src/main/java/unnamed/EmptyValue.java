/*
 * Wraps one value; toString gives Empty[, then the value, then ], e.g. Empty[42] for a value
 * printing 42.
 */
package unnamed;

public final class EmptyValue {
    public final Object value;

    public EmptyValue(bt7 obj) {
        this.value = obj;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Empty[");
        return MiscUtils.appendObjectAndChar(sb, this.value, ']');
    }
}
