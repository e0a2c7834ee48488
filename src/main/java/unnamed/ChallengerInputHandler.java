/*
 * Forwards challenger input from the fragment to its view model. The lambda argument is a pair of
 * an input value and a callback, and both are handed to the view model's input controller.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.yandex.payment.sdk.ui.view.ChallengerInputView;

public final class ChallengerInputHandler extends Lambda implements Function1 {
    public ChallengerInputHandler(SbpChallengerFragment sbpChallengerFragment) {
        super(1);
        this.owner = sbpChallengerFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        TypedPair pair = (TypedPair) obj;
        // The pair's first element must be the input and its second a Function1, or the casts
        // throw ClassCastException.
        ChallengerInputView.a input = (ChallengerInputView.a) pair.first;
        Function1 callback = (Function1) pair.second;
        int i = SbpChallengerFragment.DEFAULT_FLAG;
        ((WizardState) this.owner.getViewModel()).inputController.submit(input, callback);
        return Unit.INSTANCE;
    }

    public final SbpChallengerFragment owner;
}
