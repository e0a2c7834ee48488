/*
 * A single Dagger factory class that serves three bindings, choosing which one by the id given at
 * construction. Id 0 wraps a preference source in a PreferenceRepository, id 1 reads a DataStore
 * from a Context, and any other id wraps environment URLs in a resolver. The single provider must
 * supply the type that its id expects, or the cast in get fails.
 */
package unnamed;

import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import androidx.datastore.core.DataStore;

public final class DependencyProvider4 implements dagger.internal.Factory {
    public final int $$classId;
    public final Provider provider;

    public DependencyProvider4(Provider $provider, int $i) {
        this.$$classId = $i;
        this.provider = $provider;
    }

    @Override
    public final Object get() {
        final int i = this.$$classId;
        final Provider provider = this.provider;

        // Ids 0 and default build a new object on each get call, while id 1 returns the value held
        // by the delegated data-store property.
        switch (i) {
            case 0:
                return new PreferenceRepository((PreferenceSource) provider.get());
            case 1:
                Context context = (Context) provider.get();
                Intrinsics.checkNotNullParameter(context, "context");
                PropertyRef<Object> property = DataStoreKeys.delegatedProperties[0];
                DataStore dataStore = (DataStore) DataStoreKeys.dataStore.getValue(context, property);
                // Checked before returning, so a null data store fails here rather than being
                // injected.
                AppHelpers.checkNotNull(dataStore);
                return dataStore;
            default:
                return new EnvironmentUrlResolver((EnvironmentUrls) provider.get());
        }
    }
}
