/*
 * DataItem holding a required non-null string value, passing the fixed code 3 to its superclass.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ValueNode extends DataItem {
    public final String value;

    public ValueNode(String value) {
        super(3);
        Intrinsics.checkNotNullParameter(value, "value");

        this.value = value;
    }
}
