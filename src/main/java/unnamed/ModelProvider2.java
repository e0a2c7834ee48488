package unnamed;

import com.yandex.passport.internal.entities.Uid;

public final class ModelProvider2 implements Provider2 {
    public final Provider2<Uid> uidProvider;
    public final Provider2<SetCurrentAccountViewModelFactory> loginPropertiesProvider;
    public final Provider2<TokenSource> tokenProvider;
    public final Provider2<SetCurrentAccountUseCase> accountsProvider;
    public final Provider2<CurrentAccountManager> clockProvider;

    public ModelProvider2(Provider2 uidProvider, ValueProvider loginPropertiesProvider, Provider2 tokenProvider, Provider2 accountsProvider, Provider2 clockProvider) {
        this.uidProvider = uidProvider;
        this.loginPropertiesProvider = loginPropertiesProvider;
        this.tokenProvider = tokenProvider;
        this.accountsProvider = accountsProvider;
        this.clockProvider = clockProvider;
    }

    @Override // unnamed.Provider2
    public final Object get() {
        // Every get builds a new SetCurrentAccountModel from a fresh value of each provider;
        // argument order must match the model's constructor.
        return new SetCurrentAccountModel(this.uidProvider.get(), this.loginPropertiesProvider.get(), this.tokenProvider.get(), this.accountsProvider.get(), this.clockProvider.get());
    }
}
