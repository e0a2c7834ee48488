/*
 * Factory that builds one of two objects from the same delegate provider, chosen by an integer
 * kind fixed at construction.
 */
package unnamed;

import javax.inject.Provider;

public final class SwitchingProvider3 implements dagger.internal.Factory<Object> {
    public final Provider delegate;
    public final int kind;

    public SwitchingProvider3(Provider provider, int kind) {
        this.kind = kind;
        this.delegate = provider;
    }

    @Override
    public final Object get() {
        int i = this.kind;
        Provider provider = this.delegate;
        // Kind 0 gives a properties holder; every other kind, negatives included, gives the
        // delete-account handler, so the delegate must supply the matching type or the cast fails.
        switch (i) {
            case 0:
                return new PropertiesHolder((AccountProperties) provider.get());
            default:
                return new DeleteAccountActionHandler((RemoveAccountUseCase) provider.get());
        }
    }
}
