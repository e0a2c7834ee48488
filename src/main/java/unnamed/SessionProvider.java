/*
 * Dagger factory that returns a new device-code master token response transformer on each get().
 * The nested holder keeps one shared factory instance.
 */
package unnamed;

public final class SessionProvider implements dagger.internal.Factory {

    @Override
    public final Object get() {
        return new GetMasterTokenByDeviceCodeRequest.ResponseTransformer();
    }

    public static final class SessionProviderHolder {

        public static final SessionProvider INSTANCE;

        static
        {
            INSTANCE = new SessionProvider();
        }    }
}
