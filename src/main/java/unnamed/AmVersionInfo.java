/*
 * Singleton VersionInfoEntry that reports the fixed name am_version with a constant value and is
 * always enabled.
 */
package unnamed;

public final class AmVersionInfo implements VersionInfoEntry {
    public static final AmVersionInfo INSTANCE = new AmVersionInfo();
    private static final String name = "am_version";
    private static final String value = "7.38.0";

    @Override
    public final String getName() {
        return name;
    }

    @Override
    public final String getValue() {
        return value;
    }

    /**
     * Fixed to true, so any caller that filters entries on isEnabled always keeps this one.
     */
    @Override
    public final boolean isEnabled() {
        return true;
    }
}
