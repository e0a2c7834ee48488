/*
 * Value wrapper for a device identifier string; equality and hash code depend only on that string.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceId {

    public final String value;

    @Override
    public final boolean equals(Object object) {
        if (object instanceof DeviceId) {
            String otherValue = ((DeviceId) object).value;
            return Intrinsics.areEqual(value, otherValue);
        }
        return false;
    }

    @Override
    public final String toString() {
        return "DeviceId(value=" + value + ')';
    }

    public DeviceId(String value) {
        this.value = value;
    }

    @Override
    public final int hashCode() {
        // Unlike equals, which accepts two null values, this throws NullPointerException when
        // value is null.
        return value.hashCode();
    }
}
