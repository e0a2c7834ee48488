package unnamed;

/**
 * Creates a new ShowAuthCodeTask from both providers on every get call.
 */
public final class StatePairProvider implements Provider2 {
    public final Provider2<CoroutineDispatchers> firstProvider;
    public final Provider2<ShowAuthCodeUseCase> secondProvider;

    public StatePairProvider(Provider2<CoroutineDispatchers> provider2, Provider2<ShowAuthCodeUseCase> provider22) {
        this.firstProvider = provider2;
        this.secondProvider = provider22;
    }

    @Override // unnamed.Provider2
    public final Object get() {
        return new ShowAuthCodeUseCase.ShowAuthCodeTask(this.firstProvider.get(), this.secondProvider.get());
    }
}
