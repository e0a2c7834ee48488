/*
 * A view model that exposes payment results, screen events and redirect states as three
 * MutableLiveData fields, and stores a close callback. Its three inner listener classes write into
 * them. EventStateListener sets eventState and replaces closeCallback. ResultStateListener sets
 * resultState, and RedirectStateListener sets redirectState.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.MutableLiveData;

public final class StateViewModel extends ReportingViewModel {

    /**
     * Null until the first onState call, and replaced on each later call without any check.
     */
    public Function0<Unit> closeCallback;
    public final MutableLiveData<ResultListener.PaymentResult> resultState;
    public final MutableLiveData<ScreenEventHandler.Event> eventState;
    public final MutableLiveData<RedirectHandler.RedirectState> redirectState;

    public final class EventStateListener implements ScreenEventHandler {

        @Override
        public final void onEvent(ScreenEventHandler.Event state) {
            Intrinsics.checkNotNullParameter(state, "state");
            // LiveData.setValue must be called on the main thread, so these listener methods need
            // to be invoked there.
            StateViewModel.this.eventState.setValue(state);
        }

        @Override
        public final void onState(Function0<Unit> closeCallback) {
            StateViewModel.this.closeCallback = closeCallback;
        }
    }

    public final class ResultStateListener implements ResultListener {

        @Override
        public final void onResult(ResultListener.PaymentResult state) {
            Intrinsics.checkNotNullParameter(state, "state");
            // A null state is rejected before it reaches the LiveData.
            StateViewModel.this.resultState.setValue(state);
        }
    }

    public final class RedirectStateListener implements RedirectHandler {

        @Override
        public final void onRedirect(RedirectHandler.RedirectState state) {
            Intrinsics.checkNotNullParameter(state, "state");
            StateViewModel.this.redirectState.setValue(state);
        }
    }

    public StateViewModel(RequestDecorator eventReporter) {
        super(eventReporter);
        // The reporter is handed to the superclass before the null check runs.
        Intrinsics.checkNotNullParameter(eventReporter, "eventReporter");
        // The LiveData fields start with no value until the first event arrives.
        this.resultState = new MutableLiveData<>();
        this.eventState = new MutableLiveData<>();
        this.redirectState = new MutableLiveData<>();
    }
}
