/*
 * Callback taking a boolean flag. Once the controller's expiration date input is valid, it moves
 * focus to the CVN input (only if the flag is also true) and sends an event with code 2 to the
 * error listener. In every case it then recomputes the controller state from its fields.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ConfirmationHandler extends Lambda implements Function1 {
    public final CardInputController this$0;

    public ConfirmationHandler(CardInputController cardInputController) {
        super(1);
        this.this$0 = cardInputController;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean z = (Boolean) obj;
        CardInputController controller = this.this$0;
        boolean b = controller.expirationDateInput.isValid();
        if (b && z) {
            controller.cvnInput.focus();
        }
        if (b) {
            Function1 function1 = controller.errorListener;
            // The listener is optional; when it is null the event is skipped, but the state update
            // below still runs.
            if (function1 != null) {
                function1.invoke(new CardInputEvent.WithCode(2));
            }
        }
        CardInputController.updateStateFromFields(controller);
        return Unit.INSTANCE;
    }
}
