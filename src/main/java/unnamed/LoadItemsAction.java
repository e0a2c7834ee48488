/*
 * Deferred loader: invoke asks the owner's data source cache provider to load the owner's items
 * with the captured params, and converts the returned Iterable to a List with
 * ArrayConversionsKt.toList.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class LoadItemsAction extends Lambda implements Function0 {
   public final ItemsOwner owner;
   public final ItemParams param;

   @Override
   public final Object invoke() {
      ItemsOwner owner = this.owner;
      return ArrayConversionsKt.toList((Iterable) owner.dataSource.cache.provider.load(owner.items, param));
   }

   public LoadItemsAction(ItemsOwner owner, ItemParams param) {
      super(0);
      this.owner = owner;
      this.param = param;
   }
}
