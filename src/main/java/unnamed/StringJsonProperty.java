/*
 * Maps a named string property to and from ParamValue, and requires non-null name, default and
 * value.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class StringJsonProperty extends NamedValueAdapter {
    public StringJsonProperty(final String string, final String string2) {
        super(string, string2);
        Intrinsics.checkNotNullParameter(string, "name");
        Intrinsics.checkNotNullParameter(string2,  "defaultValue");
    }

    @Override
    public final Object readFrom(final ParamValue json) {
        Intrinsics.checkNotNullParameter(json, "json");
        // Only kind 3 is read, as a StringParamValue; any other kind yields null rather than
        // throwing.
        if (json.kind == 3) {
            return ((StringParamValue) json).value;
        }
        return null;
    }

    @Override
    public final ParamValue toJson(final Object o) {
        final String s = (String) o;
        Intrinsics.checkNotNullParameter(s,  "value");
        return new StringParamValue(s);
    }
}
