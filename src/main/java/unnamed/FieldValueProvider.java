/*
 * Dagger factory that reads the ViewHolder's instance field on each get call, so later assignments
 * are seen.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class FieldValueProvider implements dagger.internal.Factory {
    public final ViewHolder source;
    public FieldValueProvider(ViewHolder source) {
        super();
        this.source = source;
    }

    @Override
    public final @Nullable Object get() {
        return source.instance;
    }
}
