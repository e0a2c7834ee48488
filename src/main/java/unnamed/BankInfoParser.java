/*
 * Converts one JSON item into a BankInfo by reading six named fields through the item's reader;
 * the shared INSTANCE holds no state.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BankInfoParser extends Lambda implements UnaryFunction {
    public static final BankInfoParser INSTANCE = new BankInfoParser();

    public BankInfoParser() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        DataItem dataItem = (DataItem) obj;
        // A null item throws here, before any field is read.
        Intrinsics.checkNotNullParameter(dataItem, "json");
        DataReader dataReader = dataItem.getReader();
        // bank_name, logo_url and schema use the plain getters, while package_name, web_client_url
        // and web_client_active use the optional ones.
        return new BankInfo(dataReader.getString("bank_name"), dataReader.getString("logo_url"), dataReader.getString("schema"), dataReader.getOptionalString("package_name"), dataReader.getOptionalString("web_client_url"), dataReader.getOptionalBoolean("web_client_active"));
    }
}
