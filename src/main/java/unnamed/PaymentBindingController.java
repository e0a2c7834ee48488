/*
 * Card input presenter that, when input completes, reports Finished, dismisses the screen and then
 * passes a CardBindCallback to the card binder so the bind result flows back to this presenter.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.annotation.UiThread;

public class PaymentBindingController extends BaseCardInputPresenter {
    public ResultListener4 cardBinder;

    public PaymentBindingController(RequestDecorator requestDecorator) {
        super(requestDecorator);
        // The check runs after the super call, so the superclass constructor has already received
        // the decorator.
        Intrinsics.checkNotNullParameter(requestDecorator, "eventReporter");
    }

    @Override
    @UiThread
    public final void onCompleted() {
        ResultListener resultListener = this.navigator;
        if (resultListener != null) {
            resultListener.onResult(ResultListener.State.Finished.INSTANCE);
        }
        ScreenEventHandler screenEventHandler = this.output;
        if (screenEventHandler != null) {
            screenEventHandler.onEvent(ScreenEventHandler.Event.Dismiss.INSTANCE);
        }
        ResultListener4 resultListener4 = this.cardBinder;
        if (resultListener4 != null) {
            resultListener4.onResult(new CardBindCallback(this));
        }
    }
}
