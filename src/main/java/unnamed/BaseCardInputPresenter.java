package unnamed;

import kotlin.jvm.internal.Lambda;

import android.net.Uri;

import androidx.annotation.UiThread;

import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import unnamed.CardInputController2.CardInputState;
import unnamed.RedirectHandler.RedirectState;
import unnamed.ResultListener.PaymentResult;
import unnamed.ScreenEventHandler.Event;

/**
 * Connects a card input controller to the screen, router and result listener; subclasses decide
 * what onCompleted does.
 */
public abstract class BaseCardInputPresenter {
    public CardInputController2 cardInput;
    public RedirectHandler router;
    public ScreenEventHandler output;
    public ResultListener navigator;

    public final RequestDecorator eventReporter;

    public final CardInputCallbacks callbacks;

    public CardInputState state;

    public BaseCardInputPresenter(RequestDecorator eventReporter) {
        Intrinsics.checkNotNullParameter(eventReporter, "eventReporter");
        this.eventReporter = eventReporter;
        // Each callback reads the field when it runs, so calls before attach find null and do
        // nothing. onComplete never does anything.
        this.callbacks = new CardInputCallbacks() {
            @Override
            public final void onDismiss() {
                RedirectHandler redirectHandler = BaseCardInputPresenter.this.router;
                if (redirectHandler != null) {
                    redirectHandler.navigate(RedirectState.Dismiss.INSTANCE);
                }
            }

            @Override
            public final void onStopInput() {
                CardInputController2 cardInputController = BaseCardInputPresenter.this.cardInput;
                if (cardInputController != null) {
                    cardInputController.stop();
                }
            }

            @Override
            public final void onRedirect(Uri uri) {
                RedirectHandler redirectHandler = BaseCardInputPresenter.this.router;
                if (redirectHandler != null) {
                    redirectHandler.navigate(new RedirectState.Redirect(uri));
                }
            }

            @Override
            public final void onComplete() {
            }
        };
        // Stays CARD_NUMBER until the controller reports a change through StateListener.
        this.state = CardInputState.CARD_NUMBER;
    }

    public abstract void onCompleted();

    @UiThread
    public final void attach(CardInputController2 cardInput, ScreenEventHandler output, RedirectHandler router, ResultListener navigator) {
        Intrinsics.checkNotNullParameter(cardInput, "cardInput");
        this.cardInput = cardInput;
        // The listener is set before output is stored, so a state change reported here updates
        // state but emits no event.
        cardInput.setOnStateChangeListener(new StateListener());
        output.onEvent(new Event.ShowTitle(1));
        // output and navigator are used before being stored and are not null-checked, so a null
        // for either throws.
        output.onState(new NextAction());
        this.output = output;
        this.router = router;
        // Cancelled is reported at attach time, before the user has entered anything.
        navigator.onResult(PaymentResult.Cancelled.INSTANCE);
        this.navigator = navigator;
    }

    /**
     * Handler for the next button. It throws if the presenter is not attached, and also in any
     * state other than ordinals 1 and 3.
     */
    public final class NextAction extends Lambda implements Function0 {
        public NextAction() {
            super(0);
        }

        @Override
        public final Object invoke() {
            BaseCardInputPresenter presenter = BaseCardInputPresenter.this;
            CardInputController2 cardInputController = presenter.cardInput;
            if (cardInputController == null) {
                throw new IllegalStateException("Null card input");
            }
            int ordinal = presenter.state.ordinal();
            RequestDecorator requestDecorator = presenter.eventReporter;
            if (ordinal == 1) {
                int cardInputModeIndex = ViewUtilsKt.ordinalToIndex(cardInputController.getMode());
                LinkedHashMap<String, Object> map = new LinkedHashMap<>();
                EventParams eventParams = EnumMappers.putEntry(ScenarioNames.nameOf(cardInputModeIndex), map, "scenario", map);
                EventusConfig eventusConfig = EventusRegistry.config;
                // The shared counter is advanced before the event is built, so the event carries
                // the updated value.
                eventusConfig.counter = Counters.add(1, eventusConfig.counter);
                PrimitiveEvent primitiveEvent = EnumMappings.buildEvent(eventusConfig.source.get(), eventusConfig.counter, eventParams, "eventus_id", "card_data_form_next_button-tapped", "card_data_form_next_button-tapped", eventParams);
                requestDecorator.release(primitiveEvent);
                // Ordinal 1 starts the controller; ordinal 3, below, hands off to onCompleted
                // instead.
                cardInputController.start();
            } else if (ordinal == 3) {
                int cardInputModeIndex2 = ViewUtilsKt.ordinalToIndex(cardInputController.getMode());
                PrimitiveEvent primitiveEvent2 = PaymentAnalytics.newCardPayButtonTappedEvent(cardInputModeIndex2);
                requestDecorator.release(primitiveEvent2);
                presenter.onCompleted();
            } else {
                throw new IllegalStateException("Illegal card input state");
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Ordinals 0 to 3 give ShowTitle(1), HideTitle(1), ShowTitle(2), HideTitle(2). Any other
     * ordinal throws InvalidValueException.
     */
    public Event mapState(CardInputState state) {
        Intrinsics.checkNotNullParameter(state, "state");
        int ordinal = state.ordinal();
        Event event;
        if (ordinal == 0) {
            event = new Event.ShowTitle(1);
        } else if (ordinal == 1) {
            event = new Event.HideTitle(1);
        } else if (ordinal == 2) {
            event = new Event.ShowTitle(2);
        } else if (ordinal == 3) {
            event = new Event.HideTitle(2);
        } else {
            throw new InvalidValueException();
        }
        return event;
    }

    public final class StateListener extends Lambda implements Function1 {
        public StateListener() {
            super(1);
        }

        @Override
        public final Object invoke(Object obj) {
            CardInputState cardInputState = (CardInputState) obj;
            Intrinsics.checkNotNullParameter(cardInputState, "newState");
            BaseCardInputPresenter baseCardInputPresenter = BaseCardInputPresenter.this;
            // The state is stored even when no output is attached, so NextAction sees the latest
            // state either way.
            baseCardInputPresenter.state = cardInputState;
            ScreenEventHandler screenEventHandler = baseCardInputPresenter.output;
            if (screenEventHandler != null) {
                screenEventHandler.onEvent(baseCardInputPresenter.mapState(cardInputState));
                return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
        }
    }
}
