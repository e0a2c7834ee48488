/*
 * Immutable value holding an access token, its type and its expiry. Equality and hashing cover all
 * three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SlothAuthResult implements SlothAction {
    public final String accessToken;
    public final String tokenType;
    public final long expiresIn;

    /**
     * The constructor takes expiresIn first, unlike the field order. Callers must pass it before
     * the two strings.
     */
    public SlothAuthResult(long expiresIn, String accessToken, String tokenType) {
        this.tokenType = tokenType;
        this.expiresIn = expiresIn;
        this.accessToken = accessToken;
    }

    public int hashCode() {
        // Combines the fields with multiplier 31. A Long with a value below 2^32, such as 3600,
        // hashes to itself, so the result is (accessToken.hashCode()*31 + tokenType.hashCode())*31
        // + 3600. Null strings throw here, although equals accepts them.
        return ((accessToken.hashCode() * 31) + tokenType.hashCode()) * 31 + Long.valueOf(expiresIn).hashCode();
    }

    public String toString() {
        return "SlothAuthSdkResult(accessToken=" + accessToken + ", tokenType=" + tokenType + ", expiresIn=" + expiresIn + ')';
    }

    /**
     * Compares only the three fields, against instances of this exact class.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SlothAuthResult)) {
            return false;
        }
        SlothAuthResult slothAuthSdkResult = (SlothAuthResult) other;
        if (!Intrinsics.areEqual(accessToken, slothAuthSdkResult.accessToken)) {
            return false;
        }
        if (!Intrinsics.areEqual(tokenType, slothAuthSdkResult.tokenType)) {
            return false;
        }
        return expiresIn == slothAuthSdkResult.expiresIn;
    }
}
