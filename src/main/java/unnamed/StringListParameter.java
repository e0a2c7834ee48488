/*
 * An expression that ignores its variable map and evaluates to a StringListValue over the stored
 * list.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class StringListParameter implements Expression3 {
    public final List<String> values;

    @Override // unnamed.Expression3
    public final TypedValue2 evaluate(Map<String, TypedValue2> map) {
        List<String> list = this.values;
        // The null check runs on each evaluate rather than at construction, so a null list fails
        // only when evaluated.
        Intrinsics.checkNotNullParameter(list, "value");
        return (TypedValue2) new ViewModelHolder<>(new StringListValue(list)).value;
    }

    public StringListParameter(ArrayList list) {
        this.values = list;
    }
}
