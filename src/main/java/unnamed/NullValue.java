/*
 * Null case of AbstractValue: any two NullValue instances count as the same value and share the
 * hash code -1.
 */
package unnamed;

public abstract class NullValue extends AbstractValue {

    @Override
    public final String toString() {
        return "NULL";
    }

    @Override
    public final boolean isSameValue(AbstractValue abstractValue) {
        return abstractValue instanceof NullValue;
    }

    @Override
    public final int hashCode() {
        return -1;
    }
}
