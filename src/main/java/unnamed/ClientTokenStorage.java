/*
 * Singleton ParcelableArgument for a ClientToken, keyed by "passport-client-token", with its
 * second constructor flag set to false.
 */
package unnamed;

import com.yandex.passport.internal.entities.ClientToken;

public final class ClientTokenStorage extends ParcelableArgument<ClientToken> {
    public static final ClientTokenStorage INSTANCE = new ClientTokenStorage();

    public ClientTokenStorage() {
        super("passport-client-token", false);
    }
}
