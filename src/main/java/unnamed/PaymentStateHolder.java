/*
 * Turns listener callbacks into LiveData updates: each inner listener forwards one kind of
 * callback into a field of the outer holder. Payment results, screen events and redirect states go
 * to three separate MutableLiveData objects via setValue, and the callback passed to onState is
 * stored in dismissCallback. LiveData's setValue must run on the main thread, so these listeners
 * must be called there.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.MutableLiveData;

public final class PaymentStateHolder extends PaymentBindingController {
    /**
     * Null until WebStateListener.onState stores one; each later call replaces the stored
     * callback.
     */
    public Function0<Unit> dismissCallback;
    public final MutableLiveData<ResultListener.PaymentResult> resultStateLiveData = new MutableLiveData<>();
    public final MutableLiveData<ScreenEventHandler.Event> eventLiveData = new MutableLiveData<>();
    public final MutableLiveData<RedirectHandler.RedirectState> redirectStateLiveData = new MutableLiveData<>();

    public final class PaymentStateListener implements ResultListener {
        public PaymentStateListener() {
        }

        @Override
        public void onResult(ResultListener.PaymentResult paymentResult) {
            Intrinsics.checkNotNullParameter(paymentResult, "state");
            PaymentStateHolder.this.resultStateLiveData.setValue(paymentResult);
        }
    }

    /**
     * onStateChanged publishes each redirect state to redirectStateLiveData.
     */
    public final class SheetStateListener implements RedirectHandler {
        public SheetStateListener() {
        }

        @Override
        public void onStateChanged(RedirectHandler.RedirectState redirectState) {
            Intrinsics.checkNotNullParameter(redirectState, "state");
            PaymentStateHolder.this.redirectStateLiveData.setValue(redirectState);
        }
    }

    /**
     * Handles both the dismiss callback and screen events; only events go to LiveData.
     */
    public final class WebStateListener implements ScreenEventHandler {
        public WebStateListener() {
        }

        @Override
        public void onState(DismissCallback dismissCallback) {
            PaymentStateHolder.this.dismissCallback = dismissCallback;
        }

        @Override
        public void onEvent(ScreenEventHandler.Event event) {
            Intrinsics.checkNotNullParameter(event, "state");
            PaymentStateHolder.this.eventLiveData.setValue(event);
        }
    }

    public PaymentStateHolder(RequestDecorator requestDecorator) {
        super(requestDecorator);
        // The null check runs after the superclass constructor has already received the argument.
        Intrinsics.checkNotNullParameter(requestDecorator, "eventReporter");
    }
}
