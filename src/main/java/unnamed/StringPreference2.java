package unnamed;

/**
 * A string preference under DeviceNameKey.KEY; str goes unchanged to PreferenceBase.
 */
public final class StringPreference2 extends PreferenceBase<String> {
    public StringPreference2(String str) {
        super(DeviceNameKey.KEY, str);
    }
}
