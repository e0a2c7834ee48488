/*
 * Singleton function that turns a DataItem into PaymethodMarkup by reading the "card" string from
 * the item viewed as a map. A null item is rejected before any read.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.yandex.xplat.payment.sdk.PaymethodMarkup;

public final class PaymethodMarkupMapper extends Lambda implements Function1 {
    public static final PaymethodMarkupMapper INSTANCE = new PaymethodMarkupMapper();

    public PaymethodMarkupMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        DataItem unsafeJson = (DataItem) obj;
        Intrinsics.checkNotNullParameter(unsafeJson, "json");
        return new PaymethodMarkup(unsafeJson.asMap().getString("card"));
    }
}
