/*
 * A sloth action that carries a list of error codes. Equality and hash code depend only on that
 * list, and toString prints it as SlothErrorResult(errors=...).
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ErrorListResult implements SlothAction {

    public final List<ErrorCode> errors;

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SlothErrorResult(errors=");

        // appendWithSuffix adds the list and then the closing parenthesis to the prefix already in
        // the builder.
        return ToStringListHelper.appendWithSuffix(sb, this.errors, ')');
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ErrorListResult)) {
            return false;
        } else {
            ErrorListResult that = (ErrorListResult) other;
            // List equality compares elements in order, so the same errors in a different order
            // are not equal.
            if (!Intrinsics.areEqual(this.errors, that.errors)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        return this.errors.hashCode();
    }

    public ErrorListResult(List<ErrorCode> errors) {
        // A null list is rejected, which lets hashCode call errors.hashCode without a null guard.
        Intrinsics.checkNotNullParameter(errors, "errors");
        this.errors = errors;
    }
}
