/*
 * Report parameter that is always enabled and carries a fixed name with a value derived at
 * construction. One constructor names it link_mode and takes its value from LinkModes.toValue. The
 * other names it result and turns a LinkResult into a short label.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ResultParameter implements ReportParameter {

    public final String name;
    public final String value;

    /**
     * linkMode goes through Preconditions2.checkNotNull before LinkModes.toValue maps it to the
     * value string.
     */
    public ResultParameter(int linkMode) {
        Preconditions2.checkNotNull(linkMode, "linkMode");
        this.name = "link_mode";
        this.value = LinkModes.toValue(linkMode);
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final String getValue() {
        return this.value;
    }

    public ResultParameter(LinkResult result) {
        Intrinsics.checkNotNullParameter(result, "result");
        this.name = "result";
        String s;
        // The three singleton results are matched by equality, and the remaining kinds by type.
        if (Intrinsics.areEqual(result, LinkResult.Cancelled.INSTANCE)) {
            s = "Cancelled";
        } else if (Intrinsics.areEqual(result, LinkResult.Forbidden.INSTANCE)) {
            s = "Forbidden";
        } else if (Intrinsics.areEqual(result, LinkResult.Pending.INSTANCE)) {
            s = "Pending";
        } else if (result instanceof LinkResult.Error) {
            StringBuilder builder = new StringBuilder("Error(");
            LinkResult.Error error = (LinkResult.Error) result;
            // An error label holds the error code followed by ", " and is passed with the message
            // and a closing ')' to StringBuilders.appendAndClose.
            s = StringBuilders.appendAndClose(builder.append(error.code).append(", "), error.message, ')');
        } else if (result instanceof LinkResult.Exception) {
            // Exception, Success and OpenUrl results are written without their contents.
            s = "Exception(...)";
        } else if (result instanceof LinkResult.Success) {
            s = "Success(...)";
        } else {
            if (!(result instanceof LinkResult.OpenUrl)) {
                // A LinkResult of any other kind throws UnmatchedBranchException.
                throw new UnmatchedBranchException();
            }
            s = "OpenUrl(...)";
        }
        this.value = s;
    }
}
