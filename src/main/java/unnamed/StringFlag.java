/*
 * An event parameter that is always enabled, named by the constructor used. The boolean form gives
 * force_native with "true" or "false", and the int form gives uids_shown_count with the decimal
 * count, so 3 gives "3".
 */
package unnamed;

public final class StringFlag implements EventParam {
    public final String name;
    public final String value;

    public StringFlag(boolean isOn) {
        this.value = String.valueOf(isOn);
        this.name = "force_native";
    }

    public StringFlag(int uidSize) {
        this.value = String.valueOf(uidSize);
        this.name = "uids_shown_count";
    }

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
}
