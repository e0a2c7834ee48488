/*
 * Kotlin one-argument function that treats its input as a JSON data item, rejects null, and
 * converts it with the held adapter's readFrom.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class JsonMapperFunction extends Lambda implements Function1 {
    public final JsonValueAdapter<Object> adapter;

    @Override
    public final Object invoke(Object obj) {
        DataItem jsonValue = (DataItem) obj;
        Intrinsics.checkNotNullParameter(jsonValue, "json");
        return this.adapter.readFrom(jsonValue);
    }

    public JsonMapperFunction(JsonValueAdapter<Object> adapter) {
        super(1);
        this.adapter = adapter;
    }
}
