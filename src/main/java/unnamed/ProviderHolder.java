/*
 * Holder that stores the given lazy entry as its provider.
 */
package unnamed;

public final class ProviderHolder implements Holder {

    public final hh1<Entry> provider;

    public ProviderHolder(LazyEntry holderProvider) {
        provider = holderProvider;
    }
}
