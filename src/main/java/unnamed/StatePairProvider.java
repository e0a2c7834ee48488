/*
 * Dagger factory that builds a new ShowAuthCodeUseCase.ShowAuthCodeTask on each get() from one
 * CoroutineDispatchers and one ShowAuthCodeUseCase taken from its providers at that moment.
 */
package unnamed;

import javax.inject.Provider;

public final class StatePairProvider implements dagger.internal.Factory {
    public final Provider<CoroutineDispatchers> firstProvider;
    public final Provider<ShowAuthCodeUseCase> secondProvider;

    public StatePairProvider(Provider<CoroutineDispatchers> provider2, Provider<ShowAuthCodeUseCase> provider22) {
        this.firstProvider = provider2;
        this.secondProvider = provider22;
    }

    @Override // unnamed.Provider2
    public final Object get() {
        return new ShowAuthCodeUseCase.ShowAuthCodeTask(this.firstProvider.get(), this.secondProvider.get());
    }
}
