/*
 * Dagger provider that reads a DependencyHolder: kind 0 returns its entries map and fails Dagger's
 * provides null check if the map is null, while any other kind returns defaultValue unchecked.
 */
package unnamed;

import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class FieldSupplier implements Provider {
    public final DependencyHolder source;
    public final int kind;

    public FieldSupplier(DependencyHolder source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                Map<String, EntryValue> entries = this.source.entries;
                Preconditions.checkNotNullFromProvides(entries);
                return entries;
            default:
                return this.source.defaultValue;
        }
    }
}
