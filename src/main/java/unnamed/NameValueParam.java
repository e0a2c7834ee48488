/*
 * Supplies one always-enabled request parameter from either of two constructors. The kind field
 * records which constructor ran and decides how first and second map to the name and the value.
 */
package unnamed;

public final class NameValueParam implements RequestParam {
    // 0: first is the name and second the value; 1: the other way round
    public final int kind;
    public final String first;
    public final String second;

    public NameValueParam(BouncerParameters bouncerParameters) {
        this.kind = 0;
        String name = "bouncer_parameters";
        this.first = name;
        // Null parameters, or a null description, both become the text "null".
        String describeBouncerParameters = bouncerParameters != null ? CommonUtils.describeBouncerParameters(bouncerParameters) : null;
        this.second = describeBouncerParameters == null ? "null" : describeBouncerParameters;
    }

    public NameValueParam(String language) {
        this.kind = 1;
        this.first = language;
        // The name is the fixed text "language" and the given string is the value.
        this.second = "language";
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final String getName() {
        switch (this.kind) {
            case 0:
                return this.first;
            default:
                return this.second;
        }
    }

    @Override
    public final String getValue() {
        switch (this.kind) {
            case 0:
                return this.second;
            default:
                return this.first;
        }
    }
}
