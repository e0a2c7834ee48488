/*
 * Builds one shared LoginProperties in a static initializer: a filter built with Environment.c,
 * flag i set, q set to "passport/settings", then finished by o().
 */
package unnamed;

import com.yandex.passport.internal.Environment;
import com.yandex.passport.internal.entities.Filter;
import com.yandex.passport.internal.properties.LoginProperties;

public final class LoginPropertiesHolder {

    public static final LoginProperties PROPERTIES;

    static {
        LoginProperties.a builder = new LoginProperties.a();
        Filter.a filterBuilder = new Filter.a();
        filterBuilder.e(Environment.c);
        builder.s(filterBuilder.a());
        builder.i = true;
        builder.q = "passport/settings";
        PROPERTIES = builder.o();
    }
}
