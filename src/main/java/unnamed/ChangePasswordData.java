/*
 * Immutable value holding a password-change URL, its return Uri and the Environment, with
 * field-by-field equality, hashing and toString.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;

import com.yandex.passport.internal.Environment;

public final class ChangePasswordData {
    public final String url;
    public final Uri returnUrl;
    public final Environment environment;

    public ChangePasswordData(String url, Uri returnUrl, Environment environment) {
        // Only environment is null-checked; equals handles a null url or returnUrl through
        // Intrinsics.areEqual, whereas hashCode calls hashCode on both directly.
        Intrinsics.checkNotNullParameter(environment, "environment");
        this.url = url;
        this.returnUrl = returnUrl;
        this.environment = environment;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChangePasswordData)) {
            return false;
        }
        ChangePasswordData changePasswordData = (ChangePasswordData) other;
        return Intrinsics.areEqual(this.url, changePasswordData.url) && Intrinsics.areEqual(this.returnUrl, changePasswordData.returnUrl) && Intrinsics.areEqual(this.environment, changePasswordData.environment);
    }

    public int hashCode() {
        int hashCode = this.url.hashCode();
        // Combines the fields as (url*31 + returnUrl)*31 + environment, the same three fields
        // equals compares, so equal objects get equal hashes.
        return this.environment.hashCode() + ((this.returnUrl.hashCode() + (hashCode * 31)) * 31);
    }

    public String toString() {
        return "ChangePasswordData(url=" + this.url + ", returnUrl=" + this.returnUrl + ", environment=" + this.environment + ")";
    }
}
