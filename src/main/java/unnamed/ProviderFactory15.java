/*
 * Dagger factory whose kind chooses what to build from its single upstream Provider: kind 0 gives
 * an AccountHolder, kind 1 a PreferencesStore, and any other kind an ErrorViewController.
 */
package unnamed;

import javax.inject.Provider;

public final class ProviderFactory15 implements dagger.internal.Factory {
    public final int kind;
    public final Provider source;

    @Override
    public final Object get() {
        int kind = this.kind;
        Provider source = this.source;
        switch (kind) {
            case 0:
                return new AccountHolder((AccountProperties) source.get());
            case 1:
                return new PreferencesStore((BadgeReporter) source.get());
            default:
                return new ErrorViewController((ErrorViewHost) source.get());
        }
    }

    public ProviderFactory15(Provider source, int kind) {
        this.kind = kind;
        this.source = source;
    }
}
