/*
 * Handles the response to a bind-card purchase. It saves the purchase id in the repository's
 * session store, reports a verify-completed analytics event, and then starts one of two
 * verification flows. The repository's usePolling flag chooses between verifySbpFlow, which gets
 * the polling strategy's verification strategy, and bindCardFlow. The same flag is recorded in a
 * polling-status event that is attached to the returned flow. Both events take their ids from the
 * shared EventusRegistry.state, and its counter is advanced before each event is built.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.LinkedHashMap;
import java.util.Map;

public final class BindCardResponseHandler extends Lambda implements Function1 {
    public final PaymentCardRepository coordinator;
    public final PollingStrategy pollingStrategy;
    public final PollingSource pollingSource;

    public BindCardResponseHandler(PaymentCardRepository paymentCardRepository, PollingStrategy pollingStrategy, PollingSource pollingSource) {
        super(1);
        this.coordinator = paymentCardRepository;
        this.pollingStrategy = pollingStrategy;
        this.pollingSource = pollingSource;
    }

    @Override
    public final Object invoke(Object responseArg) {
        BindCardPurchaseResponse bindCardPurchaseResponse = (BindCardPurchaseResponse) responseArg;
        Intrinsics.checkNotNullParameter(bindCardPurchaseResponse, "response");
        PaymentCardRepository paymentCardRepository = this.coordinator;
        SessionStore sessionStore = paymentCardRepository.sessionStore;
        String purchaseId = bindCardPurchaseResponse.purchaseId;
        sessionStore.setPurchaseId(purchaseId);
        Intrinsics.checkNotNullParameter(purchaseId, "purchaseId");
        LinkedHashMap params = new LinkedHashMap<>();
        EventParams completedParams = IoDispatcherKt.buildParams(purchaseId, params, "bind_card_purchase_id", params);
        EventusState state = EventusRegistry.state;
        // EventusRegistry.state is global, so this counter is shared with every other event
        // builder. Advancing it before the build gives this event its own counter value, and the
        // second advance below gives the polling event the next value.
        state.eventCounter = EventCounter.advance(1, state.eventCounter);
        EventusSession session = state.session;
        AnalyticsEvent completedEvent = EventBuilder.build(session.currentId(), state.eventCounter, completedParams,
                "eventus_id", "bind_new_card_verify_completed", "bind_new_card_verify_completed", completedParams);
        RequestDecorator eventReporter = paymentCardRepository.eventReporter;
        eventReporter.report(completedEvent);
        Map<String, ParamValue> pollingParamsMap = new LinkedHashMap<>();
        boolean usePolling;
        // usePolling is read once here and reused for the branch below, so the flag reported in
        // the event always matches the flow that is started.
        pollingParamsMap.put("use_verification_polling", new BooleanParamValue(usePolling = paymentCardRepository.usePolling));
        EventParams pollingParams = new EventParams(pollingParamsMap);
        state.eventCounter = EventCounter.advance(1, state.eventCounter);
        AnalyticsEvent pollingEvent = EventBuilder.build(session.currentId(), state.eventCounter, pollingParams,
                "eventus_id", "bind_new_card_verify_polling_status", "bind_new_card_verify_polling_status",
                pollingParams);
        PollingSource pollingSource = this.pollingSource;
        // The completed event is reported at once, but the polling event is not reported directly:
        // it is handed to attachEvent together with the chosen flow.
        return eventReporter.attachEvent(pollingEvent, usePolling
                ? PaymentCardRepository.verifySbpFlow(paymentCardRepository, this.pollingStrategy.verificationStrategy, purchaseId, new VerifySbpCallback(pollingSource, eventReporter))
                : PaymentCardRepository.bindCardFlow(paymentCardRepository, purchaseId, new BindCardCallback(pollingSource, eventReporter)));
    }
}
