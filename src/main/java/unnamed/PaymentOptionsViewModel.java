/*
 * Keeps a list of payment methods and turns it into State values posted to a LiveData.
 * onConfirmSelection starts the flow: when filterUnboundMethods finds nothing, it either selects
 * the only method or computes a default through selectDefaultMethod; otherwise it offers the
 * filtered methods as MethodsLoaded. Option items pass through
 * PaymentApiExtensions.fillSbpBankNames before any state is posted. On the default path, that
 * call's callback, SelectCallback, calls applyState, which posts the state and dispatches the
 * chosen method.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.app.Application;
import android.os.Handler;

import androidx.annotation.StringRes;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.yandex.payment.sdk.core.data.PaymentKitError;
import com.yandex.payment.sdk.core.data.PaymentMethod;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import kotlin.collections.CollectionsKt;

public final class PaymentOptionsViewModel extends AndroidViewModel {

    public final CardBindingApi paymentApi;
    public final Handler handler;
    public final String preselectedId;
    public final OnEventListener paymentSettings;
    public final RequestDecorator eventReporter;
    public final MutableLiveData<List<PaymentMethod>> methods;
    public final MutableLiveData<State> state;
    public final ExecutorService executor;
    /**
     * Source list for every selection step; indices stored in SelectionState point into it, so its
     * order must stay unchanged until applyState reads them back.
     */
    public ArrayList<PaymentMethod> paymentMethods;

    public PaymentOptionsViewModel(Application application, CardBindingApi paymentApi, Handler handler, String preselectedId, OnEventListener paymentSettings, RequestDecorator eventReporter) {
        super(application);
        methods = new MutableLiveData<>();
        state = new MutableLiveData<>();
        executor = Executors.newSingleThreadExecutor();
        paymentMethods = new ArrayList<>();

        this.paymentApi = paymentApi;
        this.handler = handler;
        this.preselectedId = preselectedId;
        this.paymentSettings = paymentSettings;
        this.eventReporter = eventReporter;
    }

    /**
     * Keeps, in order, each Card whose e field is null and each SbpToken, and drops every other
     * kind; for [Card with e null, Card with e set, SbpToken, NewCard] it returns the first and
     * third entries.
     */
    public final ArrayList<PaymentMethod> filterUnboundMethods() {
        ArrayList<PaymentMethod> unbound = new ArrayList<>();
        for (PaymentMethod paymentMethod : paymentMethods) {
            boolean matches;
            if (paymentMethod instanceof PaymentMethod.Card) {
                matches = ((PaymentMethod.Card) paymentMethod).e == null;
            } else {
                matches = paymentMethod instanceof PaymentMethod.SbpToken;
            }
            if (matches) {
                unbound.add(paymentMethod);
            }
        }
        return unbound;
    }

    /**
     * Picks the default entry and, when preselectedId is set, reports whether that id was found.
     * Throws on an empty list, since first() requires an element.
     */
    public final void selectDefaultMethod() {
        String preselected = preselectedId;
        int preselectedIndex = -1;
        int position = 0;
        Iterator<PaymentMethod> iterator = paymentMethods.iterator();
        while (iterator.hasNext()) {
            PaymentMethod method = iterator.next();
            // Skips the NewCard entry and stops at the first method whose id equals preselectedId;
            // when preselectedId is null, it matches only a method for which idOf returns null.
            if (!Intrinsics.areEqual(method, PaymentMethod.NewCard.a) && Intrinsics.areEqual(PaymentMethodIds.idOf(method), preselected)) {
                preselectedIndex = position;
                break;
            }
            position++;
        }
        final Integer defaultIndex;
        // Fallback order is the matched index, else 0 if the first method is not NewCard, else no
        // default; for [NewCard, A, B] with B's id preselected the result is 2, and with an
        // unknown id it is null.
        if (preselectedIndex != -1) {
            defaultIndex = preselectedIndex;
        } else if (!Intrinsics.areEqual(CollectionsKt.first(paymentMethods), PaymentMethod.NewCard.a)) {
            defaultIndex = 0;
        } else {
            defaultIndex = null;
        }
        PaymentMethod defaultMethod = defaultIndex != null ? paymentMethods.get(defaultIndex) : null;
        if (preselected != null) {
            // A fallback index 0 belongs to a method the loop already rejected, so in effect
            // success is reported only when the loop found the preselected id.
            if (defaultMethod != null && Intrinsics.areEqual(PaymentMethodIds.idOf(defaultMethod), preselected)) {
                LinkedHashMap map = new LinkedHashMap<>();
                EventParams tcDefaultPaymentOptionSelected = EnumMappers.putEntry(preselected, map, "value", map);
                EventusContext eventus = Eventus.context;
                // The shared context's eventId is replaced by EventIds.add(1, eventId) before the
                // event is built, and that updated id is the one passed to EventFactory.
                eventus.eventId = EventIds.add(1, eventus.eventId);
                eventReporter.report(EventFactory.create(eventus.clock.now(), eventus.eventId, tcDefaultPaymentOptionSelected, "eventus_id",
                        "default_payment_option_selected", "default_payment_option_selected", tcDefaultPaymentOptionSelected));
            } else {
                LinkedHashMap map = new LinkedHashMap<>();
                EventParams tcDefaultPaymentOptionSelectionFailed = EnumMappers.putEntry(preselected, map, "value", map);
                EventusContext eventus = Eventus.context;
                eventus.eventId = EventIds.add(1, eventus.eventId);
                eventReporter.report(EventFactory.create(eventus.clock.now(), eventus.eventId, tcDefaultPaymentOptionSelectionFailed, "eventus_id",
                        "default_payment_option_selection_failed", "default_payment_option_selection_failed", tcDefaultPaymentOptionSelectionFailed));
            }
        }
        final List<SelectDataFactory.Item> selectData = ((SelectDataFactory.Builder) null).build(paymentMethods, false, 2);
        // hasSelectableMethods is true exactly when at least one card with a null e field or one
        // SbpToken is present.
        State.SelectionState state = new State.SelectionState(selectData, defaultIndex, (Boolean)!this.filterUnboundMethods().isEmpty());
        ResultCallback5<List<SelectDataFactory.Item>, PaymentKitError> callback = new SelectCallback(state, this);
        // The state is not posted here: fillSbpBankNames reports back through SelectCallback,
        // which applies the state either with the returned items or unchanged on error.
        PaymentApiExtensions.fillSbpBankNames(paymentApi, selectData, callback);
    }

    /**
     * Reports the chosen option first. It then either posts NewCardSelected carrying the saveCard
     * flag or hands any other method to the shared dispatcher without changing the state.
     */
    public final void selectMethod(PaymentMethod method, boolean saveCard) {
        AnalyticsEvent2 eventPaymentOptionSelected = PaymentMethodMappingKt.toPaymentOption(method, saveCard);
        eventReporter.report(eventPaymentOptionSelected);
        if (method instanceof PaymentMethod.NewCard) {
            state.setValue(new State.NewCardSelected(saveCard));
        } else {
            MethodSelector.dispatcher.select(method);
        }
    }

    /**
     * Posts the state, then resolves selectedIndex against paymentMethods and dispatches that
     * method unless it is NewCard; a null index gives a null method, which is not a NewCard, so
     * select is called with null.
     */
    public final void applyState(State.SelectionState state) {
        this.state.setValue(state);
        Number index = state.selectedIndex;
        PaymentMethod method = null;
        if (index != null) {
            int idx = index.intValue();
            method = paymentMethods.get(idx);
        }
        if (!(method instanceof PaymentMethod.NewCard)) {
            MethodSelector.dispatcher.select(method);
        }
    }


    /**
     * Entry point for confirming a choice. When no unbound methods exist, a one-method list is
     * selected directly with saveCard false, and a longer list goes through the default selection.
     */
    public final void onConfirmSelection() {
        final ArrayList<PaymentMethod> unboundMethods = filterUnboundMethods();
        final List<SelectDataFactory.Item> selectData = ((SelectDataFactory.Builder) null).build(unboundMethods, true, 1);
        if (unboundMethods.isEmpty()) {
            if (paymentMethods.size() == 1) {
                final PaymentMethod method = (PaymentMethod) CollectionsKt.last(paymentMethods);
                selectMethod(method, false);
                return;
            }
            selectDefaultMethod();
            return;
        }

        // Both outcomes post MethodsLoaded: the filled items on success and the unfilled
        // selectData on error, so a failed bank-name lookup still shows the options.
        ResultCallback5<List<SelectDataFactory.Item>, PaymentKitError> callback = new ResultCallback5<List<SelectDataFactory.Item>, PaymentKitError>() {
            @Override public void onError(PaymentKitError error) {
                Intrinsics.checkNotNullParameter(error, "error");
                state.setValue(new State.MethodsLoaded(selectData));
            }
            @Override public void onSuccess(List<SelectDataFactory.Item> list) {
                Intrinsics.checkNotNullParameter(list, "value");
                state.setValue(new State.MethodsLoaded(list));
            }
        };
        PaymentApiExtensions.fillSbpBankNames(paymentApi, selectData, callback);
    }


    /**
     * Values posted to the state LiveData; each subclass carries only the data the observer needs
     * for one situation.
     */
    public static abstract class State {

        public static final class ErrorState extends State {
            public final PaymentKitError error;
            public final @StringRes int messageRes;
            public ErrorState(PaymentKitError error, @StringRes int messageRes) {
                Intrinsics.checkNotNullParameter(error, "error");
                this.error = error;
                this.messageRes = messageRes;
            }
        }


        public static final class ErrorMessageState extends State {
            public final @StringRes int messageRes;
            public ErrorMessageState(@StringRes int messageRes) {
                this.messageRes = messageRes;
            }
        }


        public static final class MethodRequested extends State {
            public final PaymentMethod method;
            public MethodRequested(PaymentMethod method) {
                Intrinsics.checkNotNullParameter(method, "method");
                this.method = method;
            }
        }


        public static final class MethodsLoaded extends State {
            public final List<SelectDataFactory.Item> options;
            public MethodsLoaded(List<? extends SelectDataFactory.Item> options) {
                Intrinsics.checkNotNullParameter(options, "selectData");
                this.options = (List<SelectDataFactory.Item>) options;
            }
        }

        public static final class MethodSelected extends State {
            public final PaymentMethod method;
            public MethodSelected(PaymentMethod method) {
                this.method = method;
            }
        }


        public static final class NewCardSelected extends State {
            public final boolean saveCard;
            public NewCardSelected(boolean saveCard) {
                this.saveCard = saveCard;
            }
        }


        /**
         * selectedIndex is a position in paymentMethods, or null when no default exists;
         * applyState reads it back against that list.
         */
        public static final class SelectionState extends State {
            public final List<SelectDataFactory.Item> options;
            public final Integer selectedIndex;
            public final boolean hasSelectableMethods;
            public SelectionState(List<? extends SelectDataFactory.Item> selectData, Integer selectedIndex, boolean hasSelectableMethods) {
                Intrinsics.checkNotNullParameter(selectData, "selectData");
                this.options = (List<SelectDataFactory.Item>) selectData;
                this.selectedIndex = selectedIndex;
                this.hasSelectableMethods = hasSelectableMethods;
            }
        }
    }
}
