/*
 * Turns a JSON data item into IconURLs built from its "light" and "dark" string fields.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.yandex.xplat.payment.sdk.IconURLs;

public final class IconUrlsParser extends Lambda implements Function1 {
    public static final IconUrlsParser INSTANCE = new IconUrlsParser();

    @Override
    public final Object invoke(Object obj) {
        DataItem json = (DataItem) obj;
        // Null input throws here, before any field is read.
        Intrinsics.checkNotNullParameter(json, "json");
        JsonFields fields = json.asObject();
        return new IconURLs(fields.getString("light"), fields.getString("dark"));
    }

    public IconUrlsParser() {
        super(1);
    }
}
