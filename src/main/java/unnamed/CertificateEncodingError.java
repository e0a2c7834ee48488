/*
 * Value type that wraps the exception which stopped a certificate from being encoded. Two
 * instances are equal when their exceptions are equal, and hashCode is based on the same exception
 * so it agrees with equals.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CertificateEncodingError extends cy6.a.c {

    public final Exception exception;

    public CertificateEncodingError(Exception exception) {
        this.exception = exception;
    }

    public String toString() {
        // Puts the fixed prefix in front of the text that xz.N returns for the exception.
        return Intrinsics.stringPlus("Certificate could not be encoded with: ", xz.N(exception));
    }

    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof CertificateEncodingError)) return false;

        CertificateEncodingError that = (CertificateEncodingError) object;
        if (!Intrinsics.areEqual(exception, that.exception)) return false;
        return true;
    }

    public int hashCode() {
        return exception.hashCode();
    }
}
