/*
 * Singleton PropertyKey for TurboAppAuthProperties, built with the string
 * turbo_app_auth_properties and true as its second argument.
 */
package unnamed;

import com.yandex.passport.internal.properties.TurboAppAuthProperties;

public final class TurboAppAuthPropertiesKey extends PropertyKey<TurboAppAuthProperties> {

    public static final TurboAppAuthPropertiesKey INSTANCE = new TurboAppAuthPropertiesKey();

    public TurboAppAuthPropertiesKey() {
        super("turbo_app_auth_properties", true);
    }
}
