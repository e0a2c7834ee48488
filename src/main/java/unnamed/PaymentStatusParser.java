/*
 * Turns a DataItem's JSON data into a ParsedValue with status, attempts left, currency, id and the
 * deny_resend_until string; the function keeps no state, so the single INSTANCE serves every call.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PaymentStatusParser extends Lambda implements Function1 {
    public static final PaymentStatusParser INSTANCE = new PaymentStatusParser();

    public PaymentStatusParser() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        DataItem json = (DataItem) obj;
        // The cast runs before this check, so a non-DataItem argument throws ClassCastException
        // and a null one fails here.
        Intrinsics.checkNotNullParameter(json, "json");
        JsonData data = json.getData();
        String status = data.optString("status");
        int attemptsLeft = data.getInt("attempts_left");
        String currencySymbol = data.optString("currency");
        // Read but not used.
        data.getString("format");
        String id = data.optString("id");
        // Read but not used.
        data.getString("amount");
        data.getString("status_code");
        String date = data.getString("deny_resend_until");
        // Arguments go in as status, attemptsLeft, currency, id, date, which is not the order the
        // keys are read.
        return new ParsedValue(status, attemptsLeft, currencySymbol, id, date);
    }
}
