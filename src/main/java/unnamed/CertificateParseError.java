/*
 * Wraps a CertificateParsingException as an error result of certificate parsing, with value
 * semantics: two instances are equal when their causes are equal, and both the hash code and the
 * text form come from the cause.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.security.cert.CertificateParsingException;

public final class CertificateParseError extends CertificateParsing.Result.Error {
    public final CertificateParsingException cause;

    public CertificateParseError(CertificateParsingException certificateParsingException) {
        this.cause = certificateParsingException;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CertificateParseError)) {
            return false;
        }
        CertificateParsingException otherCause = ((CertificateParseError) obj).cause;
        return Intrinsics.areEqual(this.cause, otherCause);
    }

    @Override
    public final int hashCode() {
        // Matches equals, which compares only the cause, so equal instances hash alike.
        return this.cause.hashCode();
    }

    @Override
    public final String toString() {
        return Intrinsics.stringPlus("Error parsing cert with: ", Exceptions.describe(this.cause));
    }
}
