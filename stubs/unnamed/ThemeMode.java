// Stand-in for the sign-in SDK's screen theme choice (the SDK is not served). The order is the one
// its callers read by ordinal: two light themes, the dark one, and following the system's night mode.
package unnamed;

public enum ThemeMode {
    LIGHT,
    DARK,
    LIGHT_CUSTOM,
    FOLLOW_SYSTEM
}
