/*
 * Named parameter whose isEnabled always returns true. It is built either from a name and a value,
 * giving experiments_ plus the name and the value's string form, or from a list, giving
 * uids_hidden and the list's toString.
 */
package unnamed;

import java.util.ArrayList;

public final class ExperimentOverride implements NamedParameter {
    public final String name;
    public final String value;

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final String getValue() {
        return this.value;
    }

    public ExperimentOverride(String str, Object obj) {
        this.name = "experiments_".concat(str);
        // String.valueOf turns null into "null". For example, ("dark", true) gives the name
        // experiments_dark and the value "true".
        this.value = String.valueOf(obj);
    }

    public ExperimentOverride(ArrayList arrayList) {
        this.name = "uids_hidden";
        this.value = arrayList.toString();
    }
}
