/*
 * A zero-argument Kotlin function that asks the held CardInputController to advance if the card is
 * valid, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ClearAction extends Lambda implements Function0 {
    public final CardInputController controller;

    public ClearAction(CardInputController cardInputController) {
        // Declares the lambda's arity as zero.
        super(0);
        this.controller = cardInputController;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.controller.advanceIfCardValid();
        return Unit.INSTANCE;
    }
}
