/*
 * Singleton function that reads a data item as an object and builds a StatusMessage from its
 * "status", "status_code" and "status_desc" strings.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class StatusParser extends Lambda implements Function1 {
    public static final StatusParser INSTANCE = new StatusParser();

    @Override
    public final Object invoke(Object o) {
        DataItem json = (DataItem) o;
        Intrinsics.checkNotNullParameter(json, "json");
        DataObject jsonObject = json.asObject();
        // Only "status" is read with getString; the other two fields use the optional getter.
        String string = jsonObject.getString("status");
        String optString = jsonObject.getOptString("status_code");
        String optString2 = jsonObject.getOptString("status_desc");
        return new StatusMessage(string, optString, optString2);
    }

    public StatusParser() {
        super(1);
    }
}
