/*
 * Kotlin lambda that handles each CharityModel.State given for a CharityFragment by passing
 * terminal states to the fragment's callbacks. Cancelled calls onCancelled, Finished calls
 * onFinished with its result, every other state is ignored, and the lambda returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AuthStateObserver extends Lambda implements Function1 {
    public final CharityFragment viewModel;

    @Override
    public final Object invoke(Object value) {
        CharityModel.State state = (CharityModel.State) value;
        Intrinsics.checkNotNullExpressionValue(state, "state");
        int i = CharityFragment.CLASS_ID;
        CharityFragment fragment = this.viewModel;
        fragment.getClass();
        if (state instanceof CharityModel.State.Cancelled) {
            // callbacks is a late-initialised property, so if it is still null here an
            // UninitializedPropertyAccessException is thrown rather than the state being dropped
            // silently.
            CharityCallbacks callbacks = fragment.callbacks;
            if (callbacks != null) {
                callbacks.onCancelled();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("callbacks");
                throw null;
            }
        } else if (state instanceof CharityModel.State.Finished) {
            CharityCallbacks callbacks = fragment.callbacks;
            if (callbacks != null) {
                callbacks.onFinished(((CharityModel.State.Finished) state).result);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("callbacks");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }

    public AuthStateObserver(CharityFragment fragment) {
        super(1);
        this.viewModel = fragment;
    }
}
