/*
 * Value holder for an environment, a return URL and an optional cookie string, with value
 * equality.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SlothCookie {
    public final String cookies;
    public final LoginParams environment;
    public final String returnUrl;

    public SlothCookie(LoginParams environment, String returnUrl, String cookies) {
        Intrinsics.checkNotNullParameter(environment, "environment");
        Intrinsics.checkNotNullParameter(returnUrl, "returnUrl");
        this.environment = environment;
        this.returnUrl = returnUrl;
        this.cookies = cookies;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SlothCookie)) {
            return false;
        }
        SlothCookie slothCookie = (SlothCookie) obj;
        // environment is compared by reference while both strings use null-aware equality, so two
        // cookies match only when they share the same environment instance.
        if (this.environment != slothCookie.environment || !Intrinsics.areEqual(this.returnUrl, slothCookie.returnUrl) || !Intrinsics.areEqual(this.cookies, slothCookie.cookies)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // A null cookies string contributes 0 to the hash, which is consistent with equals
        // treating two nulls as equal.
        int hash = HashCodes.hashWith(this.returnUrl, this.environment.hashCode() * 31, 31);
        String value = this.cookies;
        return hash + (value == null ? 0 : value.hashCode());
    }

    public final String toString() {
        // Produces output of the form SlothCookie(environment=..., returnUrl=..., cookies=...),
        // with the closing parenthesis appended last.
        return MessageFormatter.appendAndClose(new StringBuilder("SlothCookie(environment=").append(this.environment).append(", returnUrl=").append(this.returnUrl).append(", cookies="), this.cookies, ')');
    }
}
