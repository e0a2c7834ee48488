package unnamed;

public final class CurrentAccountFlowFactory implements StateFlowTransformer<LoginAction, StoreValue> {
   public final CurrentAccountManager currentAccountManager;

   public CurrentAccountFlowFactory(CurrentAccountManager currentAccountManager) {
      q04.f(currentAccountManager, "currentAccountManager");
      this.currentAccountManager = currentAccountManager;
   }

   /**
    * Filters the actions, then maps each remaining action, together with the current state,
    * through RouteActorAction.
    */
   @Override
   public LoginFlow transform(ActionsFlow actions, kotlinx.coroutines.flow.a state) {
      q04.f(actions, "actions");
      q04.f(state, "state");
      return CoroutineUtils.mapWithState(new ActionsFilterFlow(actions), state, new RouteActorAction(this, null));
   }
}
