/*
 * An array-typed value that holds strings; getPayload builds a new ArrayItem on every call, with
 * one ValueNode per string in list order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class StringListValue extends TypedValue2 {
    public final List<String> values;

    @Override // unnamed.TypedValue2
    public final DataItem getPayload() {
        ArrayList<DataItem> list = new ArrayList<>();
        for (String value : this.values) {
            list.add(new ValueNode(value));
        }
        return new ArrayItem(list);
    }

    /**
     * The list is stored as given, so later changes to it appear in the next payload.
     */
    public StringListValue(List<String> list) {
        super(ValueType2.Array);
        this.values = list;
    }
}
