/*
 * Immutable pair of a non-null name and a boolean flag, with equality, hashing and a readable
 * string all based on both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class GateKeeper {
    public final String name;
    public final boolean value;

    @Override
    public final String toString() {
        return "GateKeeper(name=" + this.name + ", value=" + this.value + ")";
    }

    @Override
    public final int hashCode() {
        // The name hash is multiplied by 31 and the flag adds 1 when true, so name "a" gives 97 *
        // 31 = 3007, or 3008 with value true.
        int result = (this.name != null ? this.name.hashCode() : 0) * 31;
        return result + (this.value ? 1 : 0);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof GateKeeper) {
                GateKeeper gateKeeper = (GateKeeper) other;
                // Equal only when the names match by areEqual and the flags match; an object of
                // any other type gives false.
                return !(!Intrinsics.areEqual(this.name, gateKeeper.name) || this.value != gateKeeper.value);
            }
            return false;
        }
        return true;
    }

    public GateKeeper(String name, boolean value) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.value = value;
    }
}
