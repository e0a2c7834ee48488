/*
 * Preference value built either from a CredentialProvider or from a String, each paired with its
 * matching value spec for PreferenceBase.
 */
package unnamed;

import com.yandex.passport.internal.credentials.CredentialProvider;

public final class CredentialProviderAccount extends PreferenceBase {
    public CredentialProviderAccount(CredentialProvider value) {
        super(ClientCredentialProviderSpec.INSTANCE, value);
    }
    public CredentialProviderAccount(String value) {
        super(StringValueSpec.INSTANCE, value);
    }
}
