/*
 * Shared function that reads a status object from a DataItem into a StatusInfo.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StatusResponseParser extends Lambda implements Function1 {

    public static final StatusResponseParser INSTANCE = new StatusResponseParser();

    public StatusResponseParser() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        DataItem item = (DataItem) o;
        // A null item is rejected before asObject is called.
        Intrinsics.checkNotNullParameter(item, "json");
        JsonFields fields = item.asObject();
        // status is read with getString and the other two with optString, and all three are passed
        // to StatusInfo in that order.
        final String status = fields.getString("status");
        final String statusCode = fields.optString("status_code");
        final String statusDesc = fields.optString("status_desc");
        return new StatusInfo(status, statusCode, statusDesc);
    }
}
