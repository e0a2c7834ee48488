/*
 * Card and SBP token operations for payments. Each public method builds a request, sends it
 * through cardApi, apiClient or cardBinder, maps the response, and wraps the resulting promise
 * with an analytics event via eventReporter.decorate. Most methods build that event from the
 * shared EventusRegistry.context and bump its eventCounter once per call. The two static polling
 * helpers store a new cancelToken on the instance. cancel() and onCleared() mark only the most
 * recently stored token as cancelled.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import com.yandex.xplat.payment.sdk.NewCard;

import java.util.LinkedHashMap;
import java.util.Map;

public final class PaymentCardRepository implements BindingService, Clearable {

    public final StringPair tokenProvider;

    public final ServiceTokenHolder userInfo;

    public final ApiConverter cardEncryptor;

    public final TokenProvider cardBinder;

    public final PaymentApi apiClient;

    public final CardApi cardApi;

    public final String merchantId;

    public final int sdkVersion;

    public final boolean usePolling;

    public final RequestDecorator eventReporter;

    public final EventCallbacks sessionStore;

    public final PollingSettings config;

    /**
     * Token of the latest poll started by pollCardStatus or pollTokenStatus. It is null before any
     * poll and after cancel(). Each new poll replaces it, so an earlier poll's token can no longer
     * be reached from cancel().
     */
    public CancellationToken cancelToken;

    public PaymentCardRepository(final StringPair tokenProvider,
                                 final ServiceTokenHolder userInfo,
                                 final CardDataEncryptor cardEncryptor,
                                 final TokenProvider cardBinder,
                                 final PaymentApi apiClient,
                                 final CardApi cardApi,
                                 final String merchantId,
                                 final int sdkVersion,
                                 final boolean usePolling,
                                 final RequestDecorator eventReporter,
                                 final EventCallbacks sessionStore,
                                 final PollingSettings config) {
        this.tokenProvider = tokenProvider;
        this.userInfo = userInfo;
        this.cardEncryptor = cardEncryptor;
        this.cardBinder = cardBinder;
        this.apiClient = apiClient;
        this.cardApi = cardApi;
        this.merchantId = merchantId;
        this.sdkVersion = sdkVersion;
        this.usePolling = usePolling;
        this.eventReporter = eventReporter;
        this.sessionStore = sessionStore;
        this.config = config;
    }

    public static final Promise pollCardStatus(final PaymentCardRepository repository,
                                               final String cardId,
                                               final CardStatusListener listener) {
        // The token is stored on the instance before the options are built, so the same object
        // reaches both the poll options and cancel(). After two back-to-back calls only the second
        // token remains in the field.
        final CancellationToken token = repository.cancelToken = new CancellationToken();
        final PollingSettings settings = repository.config;
        // Interval and timeout come from config. The first options argument is passed as null.
        final PollingOptions options =
                new PollingOptions(null, new IntervalStrategy(settings.interval), settings.timeout, token);
        // CardStatusAction runs for cardId and CardStatusCheck is built around the listener. The
        // outcome then goes through the two INSTANCE mappers, and CardPollingCleanup is attached
        // through onFinally.
        return Poller.poll(new CardStatusAction(repository, cardId), new CardStatusCheck(listener), options)
                .map(CardStatusMapper.INSTANCE)
                .mapError(CardStatusErrorMapper.INSTANCE)
                .onFinally(new CardPollingCleanup(repository));
    }

    public static final Promise pollTokenStatus(final PaymentCardRepository repository,
                                                final String tokenId,
                                                final String verificationId,
                                                final TokenStatusListener listener) {
        final CancellationToken token = repository.cancelToken = new CancellationToken();
        final PollingSettings settings = repository.config;
        final PollingOptions options =
                new PollingOptions(null, new IntervalStrategy(settings.interval), settings.timeout, token);
        // Same chain as pollCardStatus, except that the action carries both tokenId and
        // verificationId and the result mapper is created per call with tokenId.
        return Poller.poll(new TokenStatusAction(repository, tokenId, verificationId), new TokenStatusCheck(listener), options)
                .map(new TokenStatusMapper(tokenId))
                .mapError(TokenStatusErrorMapper.INSTANCE)
                .onFinally(new TokenPollingCleanup(repository));
    }

    @Override
    public final void cancel() {
        // Copying to a local and then nulling the field means a second cancel() finds null and
        // changes nothing.
        CancellationToken cancelToken = this.cancelToken;
        if (cancelToken != null) {
            cancelToken.cancelled = true;
        }
        this.cancelToken = null;
    }

    @Override
    public final Promise<BoundCard> bindNewCard(final NewCard newCard) {
        // A "card_bound" event is released immediately, before any request. The separate event
        // built below is the one tied to the request's promise.
        final AnalyticsEvent bindCard = AnalyticsEvents.create("card_bound");
        eventReporter.release(bindCard);
        // userInfo.token is cast to String, so a non-String value throws ClassCastException here.
        // NewCard fields go in the order a, b, c, d, followed by sdkVersion.
        final BindCardRequest request = new BindCardRequest(
                tokenProvider.oauthToken,
                (String) userInfo.token,
                newCard.a,
                newCard.b,
                newCard.c,
                newCard.d,
                sdkVersion);
        // The event receives CardNumbers.mask(newCard.a), not newCard.a itself.
        final AnalyticsEvent event =
                PaymentAnalytics.bindNewCardEvent(CardNumbers.mask(newCard.a), 1);
        // Runs on cardApi.executor under the name "bind_new_card". BindNewCardMapper reduces the
        // response to a BoundCard.
        final Promise result = RequestRunner.run("bind_new_card", cardApi.executor, new BindCardCall(cardApi, request))
                .map(BindNewCardMapper.INSTANCE);
        return eventReporter.decorate(event, result);
    }

    @Override
    public final Promise<GuessResult> verifySbpToken(final String sbpTokenId,
                                                     final String verificationId,
                                                     final String guess,
                                                     final ChallengeType challenge) {
        // Only guess is null-checked here; sbpTokenId and verificationId are passed on unchecked.
        Intrinsics.checkNotNullParameter(guess, "guess");
        // LinkedHashMap keeps insertion order, so the event lists sbp_token_id before
        // verification_id.
        final Map<String, ParamValue> map = new LinkedHashMap<String, ParamValue>();
        map.put("sbp_token_id", new StringParamValue(sbpTokenId));
        map.put("verification_id", new StringParamValue(verificationId));
        final EventParams params = new EventParams(map);
        final EventusContext eventus = EventusRegistry.context;
        // The shared counter is bumped before the event is built, so this event gets the new
        // value; a counter at 4 gives the event 5.
        eventus.eventCounter = IntOps.plus(1, eventus.eventCounter);
        final AnalyticsEvent event = EnumMappings.buildEvent(
                eventus.clock.now(),
                eventus.eventCounter,
                params,
                "eventus_id",
                "verify_sbp_token",
                "verify_sbp_token",
                params);
        final VerifySbpTokenRequest request =
                new VerifySbpTokenRequest(sbpTokenId, verificationId, guess, challenge, false);
        final RetryPolicy retryOnce = RetryPolicy.retryOnce;
        // VerifySbpMapper turns the parsed response into a GuessResult; see that class for how the
        // status is chosen.
        final Promise result = apiClient.client.execute(request, SbpVerificationParser.INSTANCE, retryOnce)
                .map(VerifySbpMapper.INSTANCE);
        return eventReporter.decorate(event, result);
    }

    @Override
    public final Promise bindSbpToken(final String redirectUrl,
                                      final SbpBindingCallback callback) {
        // This method does not touch the shared eventus counter. Its "bind_sbp_token" event is
        // used only to decorate the result.
        final AnalyticsEvent bindCard = AnalyticsEvents.create("bind_sbp_token");
        final BindSbpTokenRequest request = new BindSbpTokenRequest(redirectUrl);
        final RetryPolicy retryOnce = RetryPolicy.retryOnce;
        // The final promise is whatever SbpBindPurchaseHandler returns for the parsed response,
        // given this repository and the callback.
        final Promise response = apiClient.client.execute(request, BindSbpTokenParser.INSTANCE, retryOnce)
                .flatMap(new SbpBindPurchaseHandler(this, callback));
        return eventReporter.decorate(bindCard, response);
    }

    @Override
    public final Promise<TextHolder> resendSbpCode(final String sbpTokenId,
                                                   final String verificationId) {
        final Map<String, ParamValue> map = new LinkedHashMap<String, ParamValue>();
        map.put("sbp_token_id", new StringParamValue(sbpTokenId));
        map.put("verification_id", new StringParamValue(verificationId));
        final EventParams params = new EventParams(map);
        final EventusContext eventus = EventusRegistry.context;
        eventus.eventCounter = IntOps.plus(1, eventus.eventCounter);
        final AnalyticsEvent event = EnumMappings.buildEvent(
                eventus.clock.now(),
                eventus.eventCounter,
                params,
                "eventus_id",
                "verification_resend_code",
                "verification_resend_code",
                params);
        final VerifySbpTokenRequest request =
                new VerifySbpTokenRequest(sbpTokenId, verificationId, "", ChallengeType.smsChallenge, true);
        final RetryPolicy retryOnce = RetryPolicy.retryOnce;
        // flatMap is used because ResendCodeMapper returns a result, so a response without the
        // extra field becomes a failed promise.
        final Promise outcome = apiClient.client.execute(request, SbpVerificationParser.INSTANCE, retryOnce)
                .flatMap(ResendCodeMapper.INSTANCE);
        return eventReporter.decorate(event, outcome);
    }

    @Override
    public final Promise bindNewCardWithCallback(final NewCard newCard,
                                                 final CardBinding.Callback callback) {
        final AnalyticsEvent bindCard = AnalyticsEvents.create("card_bound");
        eventReporter.release(bindCard);
        final AnalyticsEvent event =
                PaymentAnalytics.bindNewCardEvent(CardNumbers.mask(newCard.a), 2);
        Promise data;
        // With no OAuth token, no encryption or request happens. The caller still gets the
        // decorated event around an already failed promise.
        if (tokenProvider.oauthToken == null) {
            data = Results.failure(new PaymentError(
                    3,
                    1,
                    null,
                    "Unable to bind a new card: OAuth token is empty.")
            );
        } else {
            // Field mapping: d to cvn, a to card_number, c to expiration_year and b to
            // expiration_month.
            FieldMap fields = new FieldMap(null);
            fields.putString("cvn", newCard.d);
            fields.putString("card_number", newCard.a);
            fields.putString("expiration_year", newCard.c);
            fields.putString("expiration_month", newCard.b);
            ResultOrError encResult = cardEncryptor.convert(fields);
            // If encryption fails, the error becomes a failed promise and cardBinder is never
            // called.
            if (encResult.isError()) {
                final MessageRuntimeException error = encResult.error;
                Strings.check(error);
                data = Results.failure(error);
            } else {
                final String encrypted = (String) encResult.getValue();
                // The encrypted string goes to cardBinder. BindCardResponseHandler then processes
                // the response, and BindingResponseHandler, which holds the callback, produces the
                // final value.
                data = cardBinder.bindCard(encrypted)
                        .flatMap(new BindCardResponseHandler(this))
                        .flatMap(new BindingResponseHandler(this, callback));
            }
        }
        return eventReporter.decorate(event, data);
    }

    @Override
    public final Promise verifyCard(final String cardId,
                                    final CardBinding.Callback callback) {
        final Map<String, ParamValue> map = new LinkedHashMap<String, ParamValue>();
        map.put("card_id", new StringParamValue(cardId));
        // usePolling appears only in the event here; VerifyCardRequest does not take it.
        map.put("use_verification_polling", new BooleanParamValue(usePolling));
        final EventParams params = new EventParams(map);
        final EventusContext eventus = EventusRegistry.context;
        eventus.eventCounter = IntOps.plus(1, eventus.eventCounter);
        final AnalyticsEvent event = EnumMappings.buildEvent(
                eventus.clock.now(),
                eventus.eventCounter,
                params,
                "eventus_id",
                "verify_card",
                "verify_card",
                params);
        Promise data;
        // Same missing-token guard and error message as bindNewCardWithCallback.
        if (tokenProvider.oauthToken == null) {
            data = Results.failure(new PaymentError(
                    3,
                    1,
                    null,
                    "Unable to bind a new card: OAuth token is empty.")
            );
        } else {
            // The merchantId given at construction is sent with every verification.
            final VerifyCardRequest request = new VerifyCardRequest(cardId, merchantId);
            final RetryPolicy retryOnce = RetryPolicy.retryOnce;
            data = apiClient.client.execute(
                    request,
                    VerifyCardParser.INSTANCE,
                    retryOnce)
                    .flatMap(new AuthResponseHandler(this, cardId, callback));
        }
        return eventReporter.decorate(event, data);
    }

    @Override
    public final Promise<Unit> unbindCard(final String cardId) {
        // Unlike verifyCard, there is no token guard; a null oauthToken goes into the request
        // unchanged.
        final UnbindCardRequest request = new UnbindCardRequest(tokenProvider.oauthToken, cardId);
        final LinkedHashMap<String, ParamValue> map = new LinkedHashMap<String, ParamValue>();
        // The arguments are fixed, so this check does not depend on the method's input.
        EnumArgChecks.checkNotNull(6, "kind");
        MapUtils.put(map, "card_id", new StringParamValue(cardId));
        final EventParams params = new EventParams(map);
        final EventusContext eventus = EventusRegistry.context;
        eventus.eventCounter = IntOps.plus(1, eventus.eventCounter);
        final AnalyticsEvent event = EnumMappings.buildEvent(
                eventus.clock.now(),
                eventus.eventCounter,
                params,
                "eventus_id",
                "unbind_card",
                "unbind_card",
                params);
        // Runs on cardApi.executor under "unbind_card". UnbindCardMapper drops the response, so
        // success yields Unit.
        final Promise result =
                RequestRunner.run("unbind_card", cardApi.executor, new UnbindCardCall(cardApi, request))
                        .map(UnbindCardMapper.INSTANCE);
        return eventReporter.decorate(event, result);
    }

    @Override
    public final Promise<StatusMessage> unbindSbpToken(final String tokenId) {
        // A null tokenId throws here, before the counter is bumped or a request is sent.
        Intrinsics.checkNotNullParameter(tokenId, "tokenId");
        final UnbindSbpTokenRequest request = new UnbindSbpTokenRequest(tokenId);
        final LinkedHashMap<String, ParamValue> map = new LinkedHashMap<String, ParamValue>();
        EnumArgChecks.checkNotNull(6, "kind");
        MapUtils.put(map, "sbp_token_id", new StringParamValue(tokenId));
        final EventParams params = new EventParams(map);
        final EventusContext eventus = EventusRegistry.context;
        eventus.eventCounter = IntOps.plus(1, eventus.eventCounter);
        final AnalyticsEvent event = EnumMappings.buildEvent(
                eventus.clock.now(),
                eventus.eventCounter,
                params,
                "eventus_id",
                "unbind_sbp_token",
                "unbind_sbp_token",
                params);
        final RetryPolicy retryOnce = RetryPolicy.retryOnce;
        // There is no map step: the promise carries whatever UnbindSbpTokenParser produces.
        final Promise result = apiClient.client.execute(request, UnbindSbpTokenParser.INSTANCE, retryOnce);
        return eventReporter.decorate(event, result);
    }

    @Override
    public final void onCleared() {
        // When the owner is cleared, the token of the latest poll is marked cancelled through
        // cancel().
        cancel();
    }
}
