/*
 * Event parameter that is always enabled and whose name is set by a kind flag. Kind 1 names it
 * "uid", and any other kind names it "error"; the given string becomes the value.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class NameValueParam2 implements EventParam {
    public final String name;
    public final String value;

    public NameValueParam2(String value, int kind) {
        if (kind != 1) {
            // In either branch the value must be non-null, and the failure message names the
            // chosen key.
            Intrinsics.checkNotNullParameter(value, "error");
            this.name = "error";
            this.value = value;
        } else {
            Intrinsics.checkNotNullParameter(value, "uid");
            this.name = "uid";
            this.value = value;
        }
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final String getValue() {
        return this.value;
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }
}
