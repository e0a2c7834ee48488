/*
 * Name–value parameter built from either a relogin flag or a badge list, and reported as enabled
 * in every case.
 */
package unnamed;

import java.util.ArrayList;

public final class ExperimentParam implements Param {

    public final String name;
    public final String value;

    public ExperimentParam(boolean isRelogin) {
        name = "is_relogin";
        // String.valueOf turns the flag into "true" or "false".
        value = String.valueOf(isRelogin);
    }

    public ExperimentParam(ArrayList badges) {
        name = "badges";
        // ClassDescriptorResolver.serialize turns the list into the string value.
        value = ClassDescriptorResolver.serialize(badges);
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public String getName() {
		return name;
    }

    @Override
    public String getValue() {
		return value;
    }
}
