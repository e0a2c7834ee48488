/*
 * Defers building a result until it is invoked. Each invoke looks up the stored result for the
 * primary key in the store, then passes it, the owner and the secondary key to
 * ApplicationModule.createResult.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class LazyResultProvider extends Lambda implements Function0 {
    public final ResultOwner owner;
    public final ResultStore store;
    public final ResultKey primaryKey;
    public final ResultKey secondaryKey;

    public LazyResultProvider(ResultOwner owner, ResultStore store, ResultKey primaryKey, ResultKey secondaryKey) {
        super(0);
        this.owner = owner;
        this.store = store;
        this.primaryKey = primaryKey;
        this.secondaryKey = secondaryKey;
    }

    @Override
    public final Object invoke() {
        ResultOwner owner = this.owner;
        // The lookup runs on every invoke rather than once, so a later call sees the store's
        // current entry.
        StoredResult stored = this.store.find(primaryKey);
        ResultKey fetched = this.secondaryKey;
        return ApplicationModule.createResult(owner, stored, fetched);
    }
}
