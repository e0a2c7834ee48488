/*
 * Builds the login state flow for the current account. It filters the incoming actions and maps
 * each one, together with the current state, through a RouteActorAction bound to this factory.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CurrentAccountFlowFactory implements StateFlowTransformer<LoginAction, StoreValue> {
   public final CurrentAccountManager currentAccountManager;

   public CurrentAccountFlowFactory(CurrentAccountManager currentAccountManager) {
      Intrinsics.checkNotNullParameter(currentAccountManager, "currentAccountManager");
      this.currentAccountManager = currentAccountManager;
   }

   @Override
   public LoginFlow transform(ActionsFlow actions, kotlinx.coroutines.flow.a state) {
      Intrinsics.checkNotNullParameter(actions, "actions");
      Intrinsics.checkNotNullParameter(state, "state");
      // A new filter and handler are created on every transform call.
      return CoroutineUtils.mapWithState(new ActionsFilterFlow(actions), state, new RouteActorAction(this, null));
   }
}
