/*
 * Dagger factory that reads the current TransformerConfig on every get and wraps it in a new
 * ResponseTransformers.ResponseTransformer.
 */
package unnamed;

import javax.inject.Provider;

public final class ResultProviderFactory implements dagger.internal.Factory {
  public final Provider<TransformerConfig> configProvider;

  public ResultProviderFactory(Provider<TransformerConfig> provider2) {
    this.configProvider = provider2;
  }

  @Override
  public final Object get() {
    Provider<TransformerConfig> provider2 = this.configProvider;
    return new ResponseTransformers.ResponseTransformer(provider2.get());
  }
}
