/*
 * Injection factory that builds a new set-current-account model on every get, taking one value
 * from each of five providers. Nothing is cached here, so each call asks every provider again.
 */
package unnamed;

import javax.inject.Provider;

import com.yandex.passport.internal.entities.Uid;

public final class ModelProvider2 implements dagger.internal.Factory {
    public final Provider<Uid> uidProvider;
    public final Provider<SetCurrentAccountViewModelFactory> loginPropertiesProvider;
    public final Provider<TokenSource> tokenProvider;
    public final Provider<SetCurrentAccountUseCase> accountsProvider;
    public final Provider<CurrentAccountManager> clockProvider;

    public ModelProvider2(Provider uidProvider, Provider loginPropertiesProvider, Provider tokenProvider, Provider accountsProvider, Provider clockProvider) {
        this.uidProvider = uidProvider;
        this.loginPropertiesProvider = loginPropertiesProvider;
        this.tokenProvider = tokenProvider;
        this.accountsProvider = accountsProvider;
        this.clockProvider = clockProvider;
    }

    @Override // unnamed.Provider2
    public final Object get() {
        // Providers are queried in the order of the model constructor's parameters: uidProvider,
        // loginPropertiesProvider, tokenProvider, accountsProvider, then clockProvider.
        return new SetCurrentAccountModel(this.uidProvider.get(), this.loginPropertiesProvider.get(), this.tokenProvider.get(), this.accountsProvider.get(), this.clockProvider.get());
    }
}
