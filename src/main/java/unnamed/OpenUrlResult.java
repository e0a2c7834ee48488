/*
 * A sloth action that asks to open a URL for a stated purpose. Both fields take part in equals,
 * hashCode and toString.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class OpenUrlResult implements SlothAction {

    public final String url;
    public final String purpose;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof OpenUrlResult)) {
            return false;
        } else {
            OpenUrlResult that = (OpenUrlResult) other;
            if (!Intrinsics.areEqual(this.url, that.url)) {
                return false;
            } else if (!Intrinsics.areEqual(this.purpose, that.purpose)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // The hash combines both fields with a multiplier of 31, which keeps it consistent with
        // equals comparing both fields.
        return this.url.hashCode() * 31 + this.purpose.hashCode();
    }

    @Override
    public final String toString() {
        // The url is printed through AuthUrl.asString rather than appended as it is.
        return StringBuilderUtils.appendWithSuffix(new StringBuilder("SlothOpenUrlResult(url=")
                .append((Object) AuthUrl.asString(this.url)).append(", purpose="), this.purpose, ')');
    }

    public OpenUrlResult(String url, String purpose) {
        this.url = url;
        this.purpose = purpose;
    }
}
