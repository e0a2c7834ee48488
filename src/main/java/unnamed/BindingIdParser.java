/*
 * Single-argument function, kept as one shared instance. Its steps treat the parsed data item as a
 * dictionary, take the "binding" entry only when that entry's type code is 6, look up "id" inside
 * it, and wrap the primitive content of that value in a BindingInfo.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class BindingIdParser extends Lambda implements Function1 {
    public static final BindingIdParser instance;
    static {
        instance = new BindingIdParser();
    }

    public BindingIdParser() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        // The cast throws ClassCastException for anything that is not a DataItem.
        DataItem json=(DataItem)o;
        Intrinsics.checkNotNullParameter(json, "json");
        DictItem jsonObject = json.asDict();
        DataItem binding0 = jsonObject.entries.get("binding");
        Map<String, DataItem> binding;
        // An entry with any other type code is treated like a missing entry, leaving binding null.
        if (binding0 != null && binding0.type == 6) {
            binding = ((DictItem) binding0).entries;
        } else {
            binding = null;
        }

        JsonParseException.Factory errorCollector = null;
        int i = JsonParseException.kind;
        JsonParseException bindingError = errorCollector.create(jsonObject, "binding", 6);
        if (binding == null) {
            throw bindingError;
        }
        DataItem vSource = (DataItem) ((Map) binding).get("id");
        if (vSource == null) {
            throw ((JsonParseException.Factory) null).create(jsonObject, "id", 3);
        }

        PrimitiveItem idValue = vSource.asPrimitive();
        return new BindingInfo(idValue.content);

    }

}
