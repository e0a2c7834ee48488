/*
 * Handles a card-binding response by reporting a bind_new_card_binding_completed event with the
 * binding id, then sending a verification request for that binding. The verification result is
 * chained into a BindCardResponseHandler, which gets the same repository, the response and the
 * callback. The repository supplies the merchant id, the event reporter and the API client.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.LinkedHashMap;

public final class BindingResponseHandler extends Lambda implements Function1 {
    public final PaymentCardRepository bindingInteractor;

    public BindingResponseHandler(PaymentCardRepository response, CardBindingFlow.ResultCallback authCallback) {
        super(1);
        this.bindingInteractor = response;
        this.onResult = authCallback;
    }

    public final AuthCallback onResult;

    @Override
    public final Object invoke(Object var1) {
        BindingResponse bindingResponse = (BindingResponse) var1;
        Intrinsics.checkNotNullParameter(bindingResponse, "bindingResponse");
        PaymentCardRepository bindingInteractor = this.bindingInteractor;
        String merchantId = bindingInteractor.merchantId;
        String bindingId = bindingResponse.bindingId;
        // The request pairs the binding id from the response with the merchant id held by the
        // repository.
        VerifyBindingRequest verifyRequest = new VerifyBindingRequest(bindingId, merchantId);
        LinkedHashMap params = new LinkedHashMap<>();
        EventParams request = EnumMappers.putEntry(bindingId, params, "bind_card_binding_id", params);
        EventSession session = EventTracker.instance;
        // The shared session counter is updated before create is called, so the new event is built
        // with the updated count.
        session.eventCount = EventCounters.add(1, session.eventCount);
        TrackedEvent completedEvent = EventFactory.create(session.clock.now(), session.eventCount, request, "eventus_id",
                "bind_new_card_binding_completed", "bind_new_card_binding_completed", request);
        EventReporter eventReporter = bindingInteractor.eventReporter;
        eventReporter.report(completedEvent);
        TrackedEvent verifyEvent = SimpleEvents.named("bind_new_card_verify_verify");
        RetryPolicy retryOnce = RetryPolicy.retryOnce;
        // The request runs with default options and the retryOnce policy, and the pending result
        // passes through decorate with the verify event. BindCardResponseHandler only runs once
        // that result is ready.
        PendingResult result = eventReporter.decorate(verifyEvent,
                bindingInteractor.service.apiClient.execute(verifyRequest, RequestOptions.DEFAULT, retryOnce));
        AuthCallback onResult = this.onResult;
        return result.then(new BindCardResponseHandler(bindingInteractor, bindingResponse, onResult));
    }
}
