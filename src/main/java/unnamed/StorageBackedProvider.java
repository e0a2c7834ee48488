/*
 * ItemSource whose items are always the shared empty instance; the constructor requires a non-null
 * StorageManager and calls getListBuilder once.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class StorageBackedProvider implements ItemSource {
    public final Iterable<Object> items = EmptyItems.INSTANCE;

    public StorageBackedProvider(StorageManager storageManager) {
        Intrinsics.checkNotNullParameter(storageManager, "storageManager");
        storageManager.getListBuilder();
    }
}
