/*
 * Invalid server-check result that carries the ParseException2 raised while reading log-list.json.
 * Equality and hash code depend on the cause alone, and toString puts a fixed message before the
 * cause's description.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class LogListParseError extends ServerCheckResult.Invalid {
    public final ParseException2 cause;

    public LogListParseError(ParseException2 parseException) {
        this.cause = parseException;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LogListParseError)) {
            return false;
        }
        ParseException2 otherCause = ((LogListParseError) obj).cause;
        return Intrinsics.areEqual(this.cause, otherCause);
    }

    @Override
    public final int hashCode() {
        // Consistent with equals, which looks only at the cause.
        return this.cause.hashCode();
    }

    @Override
    public final String toString() {
        return Intrinsics.stringPlus("log-list.json badly formatted with ", Exceptions.describe(this.cause));
    }
}
