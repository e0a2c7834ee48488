/*
 * Property reference bound to a receiver object and AuthorizationUrlProperties.a. Calling it
 * returns get(), and its reflected form comes from hl6.a.d.
 */
package unnamed;

import com.yandex.passport.internal.properties.AuthorizationUrlProperties;

public class AuthUrlPropertiesReference extends f85 implements bc4 {
    public AuthUrlPropertiesReference(Object obj, String str, String str2) {
        super(obj, AuthorizationUrlProperties.a.class, str, str2, 0);
    }

    @Override
    public final ya4 computeReflected() {
        return hl6.a.d(this);
    }

    @Override
    public final Object invoke() {
        return get();
    }
}
