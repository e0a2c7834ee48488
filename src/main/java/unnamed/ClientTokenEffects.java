/*
 * Builds the client-token effect flow for the login store. transform wraps the action flow in a
 * FilterIsInstanceFlow and passes it, with the state flow, to CoroutineUtils.transformLatest. It
 * uses a fresh ClientTokenTransform that holds this instance and so reaches its
 * GetClientTokenUseCase.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ClientTokenEffects implements StateFlowTransformer<LoginAction, StoreValue> {
    public final GetClientTokenUseCase getClientTokenUseCase;

    public ClientTokenEffects(GetClientTokenUseCase getClientTokenUseCase) {
        Intrinsics.checkNotNullParameter(getClientTokenUseCase, "getClientTokenUseCase");
        this.getClientTokenUseCase = getClientTokenUseCase;
    }

    @Override
    public final EffectFlow transform(ActionsFlow actions, kotlinx.coroutines.flow.a state) {
        Intrinsics.checkNotNullParameter(actions, "actions");
        Intrinsics.checkNotNullParameter(state, "state");
        return CoroutineUtils.transformLatest(new FilterIsInstanceFlow(actions), state, new ClientTokenTransform(this, null));
    }
}
