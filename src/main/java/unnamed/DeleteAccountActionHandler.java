/*
 * Turns the bouncer action stream and the current state into a result flow. The actions are
 * wrapped for account deletion and combined with the state, and a block holding this handler's
 * account-removal use case processes them.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class DeleteAccountActionHandler implements StateFlowTransformer<BouncerAction, StoreValue> {
    public final RemoveAccountUseCase deleteAccountUseCase;

    public DeleteAccountActionHandler(RemoveAccountUseCase removeAccountUseCase) {
        Intrinsics.checkNotNullParameter(removeAccountUseCase, "deleteAccountUseCase");
        this.deleteAccountUseCase = removeAccountUseCase;
    }

    @Override
    public final ResultFlow transform(ActionsFlow actionsFlow, kotlinx.coroutines.flow.a aVar) {
        Intrinsics.checkNotNullParameter(actionsFlow, "actions");
        Intrinsics.checkNotNullParameter(aVar, "state");

        return CoroutineUtils.combineWithState(new DeleteAccountActions(actionsFlow), aVar, new DeleteAccountBlock(this, null));
    }


}
