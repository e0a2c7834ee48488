package unnamed;

/**
 * Each get() builds a new ResponseTransformer, reading the config provider again every time.
 */
public final class ResultProviderFactory implements Provider2 {
  public final Provider2<TransformerConfig> configProvider;

  public ResultProviderFactory(Provider2<TransformerConfig> provider2) {
    this.configProvider = provider2;
  }

  @Override
  public final Object get() {
    Provider2<TransformerConfig> provider2 = this.configProvider;
    return new ResponseTransformers.ResponseTransformer(provider2.get());
  }
}
