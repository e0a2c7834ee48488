/*
 * Builds a new GetMasterTokenByCodeRequest.ResultTransformer on each get call, with the shared
 * instance held by a lazily initialised holder class.
 */
package unnamed;

public final class ProviderOfEntry implements Factory {

  @Override
  public final Object get() {
    return new GetMasterTokenByCodeRequest.ResultTransformer();
  }

  public static final class SingletonHolder {
    public static final ProviderOfEntry INSTANCE = new ProviderOfEntry();
  }
}
