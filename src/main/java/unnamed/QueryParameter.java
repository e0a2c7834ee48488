/*
 * Name and value event parameter with three shapes: an account list show mode, a url (also built
 * from a Uri), or a caller's string paired with the fixed text from. isEnabled is always true.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;

public final class QueryParameter implements EventParam {

    public final String name;

    public final String value;

    public int mode = 0;

    public QueryParameter(final AccountListShowMode accountListShowMode) {
        Intrinsics.checkNotNullParameter(accountListShowMode, "accountListShowMode");
        name = "account_list_show_mode";
        value = accountListShowMode.toString();
    }

    public QueryParameter(Uri uri) {
        this(UriConverter.Parser.toUrl(uri));
    }

    public QueryParameter(String from) {
        this(from, 2);
    }

    /**
     * Mode 2 stores the string as the url value. Any other mode stores it as name, with value
     * from, and getName and getValue swap the two only in mode 1. Example: ("settings", 1) reports
     * name from and value settings.
     */
    public QueryParameter(String from, int value) {
        this.mode = value;
        if (value == 2) {
            this.name = "url";
            this.value = from;
        } else {
            Intrinsics.checkNotNullParameter(from, "value");
            this.name = from;
            this.value = "from";
        }
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final String getName() {
        switch (mode) {
            case 1:
                return value;
            default:
                return name;
        }
    }

    @Override
    public final String getValue() {
        switch (mode) {
            case 1:
                return name;
            default:
                return value;
        }
    }
}
