/*
 * A named parameter that holds one label and one string value. It is built either from login
 * properties or from a browser package, and it always reports itself as included.
 */
package unnamed;

import com.yandex.passport.internal.properties.LoginProperties;

public final class AuthPropertyEntry implements NamedParameter {
    public final String name;
    public final String value;

    public AuthPropertyEntry(LoginProperties loginProperties) {
        this.name = "login_properties";
        String description = loginProperties != null ? CommonUtils.describeLoginProperties(loginProperties) : null;
        // A null properties object and a null description both become the literal text "null", so
        // the value stored here is never null.
        this.value = description == null ? "null" : description;
    }

    public AuthPropertyEntry(BrowserResolver.BrowserPackage browserPackage) {
        this.name = "browser";
        this.value = browserPackage.packageName;
    }

    @Override
    public final boolean isIncluded() {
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
}
