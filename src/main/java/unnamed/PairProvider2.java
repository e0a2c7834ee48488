/*
 * A javax.inject Provider whose get pulls a CoroutineDispatchers and an AuthQrUseCase from its two
 * providers. It builds a new AuthQrUseCase.AuthQrRetryOperation from them, so each call returns a
 * separate instance.
 */
package unnamed;

import javax.inject.Provider;

/**
 * Фабрика {@link AuthQrUseCase.AuthQrRetryOperation}.
 */
public final class PairProvider2 implements Provider {
    public final Provider<CoroutineDispatchers> sourceProvider;
    public final Provider<AuthQrUseCase> optionsProvider;

    public PairProvider2(Provider<CoroutineDispatchers> sourceProvider, Provider<AuthQrUseCase> optionsProvider) {
        this.sourceProvider = sourceProvider;
        this.optionsProvider = optionsProvider;
    }

    @Override
    public final Object get() {
        CoroutineDispatchers dispatchers = sourceProvider.get();
        AuthQrUseCase useCase = optionsProvider.get();
        return new AuthQrUseCase.AuthQrRetryOperation(dispatchers, useCase);
    }
}
