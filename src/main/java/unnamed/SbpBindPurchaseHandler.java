/*
 * Continues an SBP card binding after a status response arrives. It passes the response message to
 * the caller's callback and logs an analytics event carrying the purchase token. It then starts
 * polling the repository for the bind result, with a fresh cancel token, a timeout and a retry
 * interval. The returned chain maps the result and errors and runs the repository's success and
 * final handlers.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.LinkedHashMap;

public final class SbpBindPurchaseHandler extends Lambda implements Function1 {
    public final PaymentCardRepository repository;
    public final Callback callback;

    @Override
    public final Object invoke(Object o) {
        StatusResponse response = (StatusResponse) o;
        Intrinsics.checkNotNullParameter(response, "response");
        PaymentCardRepository repository = this.repository;
        PaymentEventReporter eventReporter = repository.eventReporter;
        ResponseHandler responseHandler = new ResponseHandler(NoOpCallback.INSTANCE, SuccessCallback.INSTANCE, ErrorCallback.INSTANCE, eventReporter);
        // The callback gets the message before polling starts, so it fires even if polling later
        // fails.
        this.callback.onResult(response.message2);
        String purchaseToken = response.details2;
        // A null details2 fails here, before any event is sent or polling begins.
        Intrinsics.checkNotNullParameter(purchaseToken, "purchaseToken");
        LinkedHashMap map = new LinkedHashMap<>();
        EventParams params = EventParamsBuilder.putString(purchaseToken, map, "sbp_bind_purchase_token", map);
        EventCounter counter = EventusState.counter;
        // The shared counter is advanced before the event is built, so each event gets a new id.
        counter.lastId = EventIds.advance(1, counter.lastId);
        EventusEvent event = EventusEventFactory.create(counter.clock.now(), counter.lastId, params, "eventus_id",
                "bind_sbp_token_received_purchase_token", "bind_sbp_token_received_purchase_token", params);
        repository.eventReporter.report(event);
        // Replaces any previous cancel token on the repository. Code that cancels through the
        // repository afterwards reaches this poll, not an earlier one.
        CancelToken cancelToken = repository.cancelToken = new CancelToken();
        PollingConfig config = repository.config;
        // The timeout and retry interval both come from the repository's config. One
        // ResponseHandler is shared by the result action and the response mapper.
        return Polling.poll(new BindCardAction(repository, purchaseToken), new BindResultAction(responseHandler), new RetryPolicy(null, new Timeout(config.timeout), config.retryInterval, cancelToken)).map(new ResponseMapper2(responseHandler)).mapError(new ErrorMapper(repository)).doOnSuccess(new SuccessHandler(repository)).doFinally(new FinalHandler(repository));
    }

    public SbpBindPurchaseHandler(PaymentCardRepository paymentCardRepository, SbpBindCallback callback) {
        super(1);
        this.repository = paymentCardRepository;
        this.callback = callback;
    }
}
