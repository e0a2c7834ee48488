/*
 * Turns a stream of login actions, together with the current state, into a new flow. The actions
 * are first wrapped in FilteredFlow. z56.d0 then combines them with the state, using an
 * UpgradeUrlTransformBlock that holds this handler. Both dependencies are null-checked at
 * construction and kept in final fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class UpgradeUrlEffectHandler implements StateFlowTransformer<LoginAction, StoreValue> {
    public final GetUpgradeUrlUseCase getUpgradeUrlUseCase;
    public final FlagRepository flagRepository;

    public UpgradeUrlEffectHandler(final GetUpgradeUrlUseCase getUpgradeUrlUseCase, final FlagRepository flagRepository) {
        super();
        Intrinsics.checkNotNullParameter(getUpgradeUrlUseCase, "getUpgradeUrlUseCase");
        Intrinsics.checkNotNullParameter(flagRepository, "flagRepository");
        this.getUpgradeUrlUseCase = getUpgradeUrlUseCase;
        this.flagRepository = flagRepository;
    }

    @Override
    public final su6 transform(final j57 actions, final kotlinx.coroutines.flow.a state) {
        Intrinsics.checkNotNullParameter(actions, "actions");
        Intrinsics.checkNotNullParameter(state, "state");
        return z56.d0(new FilteredFlow(actions), state, new UpgradeUrlTransformBlock(this, null));
    }
}
