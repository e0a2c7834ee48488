package unnamed;

import androidx.annotation.NonNull;

/**
 * Contract for creating an impression source from a FactoryRegistry and later releasing it.
 */
public interface RequestCall<T, TException> {
    @NonNull
    AbstractViewBasedImpressionSource<T, TException> create(@NonNull FactoryRegistry registry);

    void release();
}
