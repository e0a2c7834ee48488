/*
 * Describes a parcelable argument that carries AuthorizationUrlProperties under the key
 * "authorization_url_properties", and offers one shared INSTANCE.
 */
package unnamed;

import com.yandex.passport.internal.properties.AuthorizationUrlProperties;

public final class AuthUrlPropertiesSpec extends ParcelableArgument<AuthorizationUrlProperties> {
   public static final AuthUrlPropertiesSpec INSTANCE = new AuthUrlPropertiesSpec();
   public AuthUrlPropertiesSpec() {
      super("authorization_url_properties", false);
   }
}
