/*
 * Immutable value holding a backend error code with an optional description and request id.
 * toString, equals and hashCode are each built from all three fields, in the style of a Kotlin
 * data class.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class BackendErrorReport {

    public final String error;
    public final String description;
    public final String requestId;

    public BackendErrorReport(String error, String description, String requestId) {
        // Only error is checked. description and requestId may be null, and hashCode and equals
        // both accept that.
        Intrinsics.checkNotNullParameter(error, "error");

        this.error = error;
        this.description = description;
        this.requestId = requestId;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // The text is labelled BackendErrorReportData, not with the class name, so log searches
        // must use that label.
        sb.append("BackendErrorReportData(error=");
        sb.append(error);
        sb.append(", description=");
        sb.append(description);
        sb.append(", requestId=");
        sb.append(requestId);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public final int hashCode() {
        // The result is (errorHash*31 + descHash)*31 + requestIdHash, with a null field counting
        // as 0. For example, error hash 1, a null description and requestId hash 2 give
        // (31+0)*31+2 = 963.
        int hashCode = error.hashCode();
        int requestIdHash = 0;
        int withDescription = (hashCode * 31) + (description == null ? 0 : description.hashCode());
        if (requestId != null) {
            requestIdHash = requestId.hashCode();
        }
        return (withDescription * 31) + requestIdHash;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BackendErrorReport)) {
            return false;
        }
        BackendErrorReport other = (BackendErrorReport) obj;
        // Intrinsics.areEqual treats two nulls as equal, so reports that both lack a description
        // can still match.
        return Intrinsics.areEqual(error, other.error) && Intrinsics.areEqual(description, other.description) && Intrinsics.areEqual(requestId, other.requestId);
    }
}
