/*
 * Declares a parcelable argument spec for a credential provider, registered under the key
 * "client-credential-provider" and shared through a single static instance.
 */
package unnamed;

import com.yandex.passport.internal.credentials.CredentialProvider;

public final class ClientCredentialProviderSpec extends ParcelableArgument<CredentialProvider> {
    public static final ClientCredentialProviderSpec instance = new ClientCredentialProviderSpec();

    public ClientCredentialProviderSpec() {
        super("client-credential-provider", true);
    }
}
