/*
 * PreferenceBase for String values, typed PrefType.STRING and holding the given default.
 */
package unnamed;

public final class StringPreference extends PreferenceBase<String> {

    public StringPreference(final String defaultValue) {
        super(PrefType.STRING, defaultValue);
    }
}
