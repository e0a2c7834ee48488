/*
 * A Dagger factory that builds one of three objects, selected by id, from the same three
 * providers. Id 0 gives a LinkagePerformer, 1 an AccountUrlResolver, and any other id a
 * FetchAndSaveMasterAccountUseCase. Each get calls every provider once and passes the results in
 * first, second, third order to a new object.
 */
package unnamed;

import javax.inject.Provider;

public final class TypedProviderSwitch implements dagger.internal.Factory {
    public final int id;
    public final Provider firstProvider;
    public final Provider secondProvider;
    public final Provider thirdProvider;

    @Override // unnamed.Provider2
    public final Object get() {
        int i = this.id;
        Provider provider2 = this.thirdProvider;
        Provider provider22 = this.secondProvider;
        switch (i) {
            case 0:
                return new LinkagePerformer((AccountsRetriever) this.firstProvider.get(), (AccountsUpdater) provider22.get(), (ClientChooser) provider2.get());
            case 1:
                return new AccountUrlResolver((FlagRepository) this.firstProvider.get(), (EnvironmentUrls) provider22.get(), (CurrentAccountManager) provider2.get());
            default:
                return new FetchAndSaveMasterAccountUseCase((CoroutineDispatchers) this.firstProvider.get(), (AccountFromTokenUseCase) provider22.get(), (AccountsSaver) provider2.get());
        }
    }

    /**
     * The id comes last here but selects the branch in get, so the three providers must match that
     * branch's constructor types.
     */
    public TypedProviderSwitch(Provider firstProvider, Provider secondProvider, Provider thirdProvider, int i) {
        this.id = i;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }
}
