/*
 * Manages this device's push subscription through the API v4 client. The get, save and delete
 * requests each identify the device by Firebase token, AppMetrica device id and uuid. makeRequest
 * then adds the passport token and user language, executes the call synchronously and unwraps
 * data. Device id and uuid are cached in Configuration; on a cache miss they are obtained by
 * blocking for up to ten seconds on AppMetrica startup parameters, so every public method blocks
 * and belongs on a worker thread.
 */
package ru.yandex.direct.repository.push;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.google.firebase.iid.FirebaseInstanceId;

import io.appmetrica.analytics.AppMetricaYandex;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import retrofit2.Call;
import retrofit2.Response;

import ru.yandex.direct.Configuration;
import ru.yandex.direct.DirectAppAnalytics;
import ru.yandex.direct.domain.enums.EventType;
import ru.yandex.direct.domain.enums.PushPollingInterval;
import ru.yandex.direct.interactor.auth.PassportInteractor;
import ru.yandex.direct.util.Optional;
import ru.yandex.direct.util.functional.BiConverter;
import ru.yandex.direct.web.ApiInstanceHolder;
import ru.yandex.direct.web.AuthorizationDataProvider;
import ru.yandex.direct.web.api4.IDirectApi4;
import ru.yandex.direct.web.api4.push.Subscription;
import ru.yandex.direct.web.api4.push.SubscriptionRequest;
import ru.yandex.direct.web.api4.push.SubscriptionShortRequest;
import ru.yandex.direct.web.api4.request.BaseApi4Request;
import ru.yandex.direct.web.api4.request.DeleteSubscriptionRequest;
import ru.yandex.direct.web.api4.request.GetSubscriptionRequest;
import ru.yandex.direct.web.api4.request.SaveSubscriptionRequest;
import ru.yandex.direct.web.exception.ApiException;
import ru.yandex.direct.web.response.BaseResponse;

import unnamed.AppMetricaIdKeys;
import unnamed.AuthTokenSource;
import unnamed.BlockingResultFuture;
import unnamed.IdentifierRequestTask;
import unnamed.InstanceToken;
import unnamed.MainHandlerHolder;
import unnamed.MetricsHolder;
import unnamed.DeviceIdentifierProvider;

/**
 * Contains methods for managing mobile devices push subscriptions.
 */
public class PushSubscriptionRepository {

    @NonNull
    private static final String TAG = "PushSubscriptionRepo";
    @NonNull
    private final Context context;
    @NonNull
    private final ApiInstanceHolder<IDirectApi4> directApi;
    @NonNull
    private final AuthorizationDataProvider authorizationDataProvider;
    @NonNull
    private final PassportInteractor passportInteractor;
    /**
     * Timeout to wait for identifier data.
     */
    private static final long IDENTIFIER_TIMEOUT_SECONDS = 10;
    @NonNull
    private final DeviceIdentifierProvider identifierProvider;
    @NonNull
    private final DirectAppAnalytics analytics;
    @NonNull
    private final Configuration configuration;

    public PushSubscriptionRepository(@NonNull Context context,
                                      @NonNull Configuration configuration,
                                      @NonNull ApiInstanceHolder<IDirectApi4> direcApi4,
                                      @NonNull AuthorizationDataProvider authorizationDataProvider,
                                      @NonNull PassportInteractor passportInteractor,
                                      @NonNull DirectAppAnalytics analytics) {
        this.context = context;
        this.analytics = analytics;
        this.directApi = direcApi4;
        this.authorizationDataProvider = authorizationDataProvider;
        // Created here from context rather than injected, and handed to every DeviceIdCallback
        // built in waitStartupIdentifierData.
        this.identifierProvider = new DeviceIdentifierProvider(context);
        this.configuration = configuration;
        this.passportInteractor = passportInteractor;
    }

    @WorkerThread
    public void deleteSubscription() throws IOException, EmptyFirebaseTokenException {
        // Only the short identity (token, device id, uuid) is sent. A missing Firebase token
        // throws before any network call is made.
        DeleteSubscriptionRequest request =
                new DeleteSubscriptionRequest(createSubscriptionShortRequest());
        makeRequest(IDirectApi4::deleteSubscription, request);
    }

    @Nullable
    @WorkerThread
    public Subscription getSubscription() throws IOException, EmptyFirebaseTokenException {
        GetSubscriptionRequest request =
                new GetSubscriptionRequest(createSubscriptionShortRequest());
        // Returns the data field of the response body after error checking, which may be null.
        return makeRequest(IDirectApi4::getSubscription, request);
    }

    @WorkerThread
    public void saveSubscription(@NonNull PushPollingInterval interval, @NonNull List<EventType> eventTypes)
            throws IOException, EmptyFirebaseTokenException {
        // The interval is sent as minutes taken from getDurationMinutes.
        SubscriptionRequest subscriptionRequest = createSubscriptionRequest(interval, eventTypes);
        SaveSubscriptionRequest request = new SaveSubscriptionRequest(subscriptionRequest);
        makeRequest(IDirectApi4::saveSubscription, request);
    }

    @NonNull
    @WorkerThread
    private SubscriptionRequest createSubscriptionRequest(@NonNull PushPollingInterval interval,
                                                          @NonNull List<EventType> eventTypes)
            throws EmptyFirebaseTokenException {
        // The builder arguments are evaluated in order, so getFirebaseToken runs before
        // getMetricaDeviceId. A missing token therefore fails before the possible wait for
        // identifiers.
        return new SubscriptionRequest()
                .setTimeout(interval.getDurationMinutes())
                .setLocale(authorizationDataProvider.getUserLanguage())
                .setSubscriptionResource(getFirebaseToken())
                .setDeviceId(getMetricaDeviceId())
                .setEventTypes(eventTypes)
                .setUuid(getMetricaUuid());
    }

    @NonNull
    @WorkerThread
    private SubscriptionShortRequest createSubscriptionShortRequest() throws EmptyFirebaseTokenException {
        return new SubscriptionShortRequest()
                .setSubscriptionResource(getFirebaseToken())
                .setDeviceId(getMetricaDeviceId())
                .setUuid(getMetricaUuid());
    }

    @NonNull
    @WorkerThread
    private String getFirebaseToken() throws EmptyFirebaseTokenException {
        FirebaseInstanceId firebase = FirebaseInstanceId.getInstance(context);
        // Token lookup through the instance's internal accessors.
        InstanceToken field = firebase.j();
        firebase.d.d();
        if (firebase.f(field)) firebase.a();

        // A null field and a null token both end in EmptyFirebaseTokenException, so callers never
        // receive a null token.
        String t = field == null ? null : field.token;
        if (t != null) {
            return t;
        } else {
            throw new EmptyFirebaseTokenException();
        }
    }

    @Nullable
    @WorkerThread
    private synchronized String getMetricaDeviceId() {
        Optional<String> cachedDeviceId = configuration.getPushDeviceId();
        if (cachedDeviceId != null) {
            return cachedDeviceId.getValue();
        }

        AuthTokenSource identifierData = waitStartupIdentifierData();
        String deviceId = identifierData == null ? null : identifierData.getPayload();
        configuration.setPushDeviceId(deviceId);
        return deviceId;
    }

    @Nullable
    @WorkerThread
    private String getMetricaUuid() {
        // Uses the same cache-then-wait scheme as getMetricaDeviceId but reads getUuid from the
        // identifier data.
        Optional<String> cachedUuid = configuration.getPushMetricaUuid();
        if (cachedUuid != null) {
            return cachedUuid.getValue();
        }

        AuthTokenSource identifierData = waitStartupIdentifierData();
        String uuid = identifierData == null ? null : identifierData.getUuid();
        configuration.setPushMetricaUuid(uuid);
        return uuid;
    }

    @NonNull
    @WorkerThread
    private <TResponse, TRequestParam, TRequest extends BaseApi4Request<TRequestParam>> TResponse makeRequest(@NonNull BiConverter<IDirectApi4, TRequest, Call<BaseResponse<TResponse>>> iDirectApi4CallBiConverter,
                                                                                                              @NonNull TRequest request) throws IOException {
        // The passport token and locale are set on the request before execution, so callers only
        // fill in the subscription fields.
        request.setAuthToken(passportInteractor.getPassportToken().getValue());
        request.setLocale(authorizationDataProvider.getUserLanguage());
        final Response<BaseResponse<TResponse>> execute = iDirectApi4CallBiConverter.apply(directApi.getApiInstance(), request).execute();
        // Errors carried in the response body are raised as ApiException before data is read.
        ApiException.throwIfError(execute.body());
        return execute.body().data;
    }

    @Nullable
    @WorkerThread
    private AuthTokenSource waitStartupIdentifierData() {
        // Registers a listener that completes the future, and also schedules an
        // IdentifierRequestTask sharing the same future and listener 50 ms later on the
        // Identifiers thread. It then blocks for up to IDENTIFIER_TIMEOUT_SECONDS. An interruption
        // or timeout is reported to analytics and null is returned.
        AuthTokenSource result = null;
        BlockingResultFuture future = new BlockingResultFuture();
        MetricsHolder.DeviceIdCallback listener =
                new MetricsHolder.DeviceIdCallback(future, identifierProvider);
        AppMetricaYandex.requestStartupParams(context, listener, AppMetricaIdKeys.DEVICE_ID_KEYS);
        // The delayed task runs on a lazily created "Identifiers" thread.
        if (MainHandlerHolder.handler == null) {
            // The second null check inside the lock stops two callers that both saw null from each
            // starting a thread. The handler lives in a static holder, so all instances share it.
            synchronized (MainHandlerHolder.lock) {
                if (MainHandlerHolder.handler == null) {
                    HandlerThread thread = new HandlerThread("Identifiers");
                    thread.start();
                    MainHandlerHolder.handler = new Handler(thread.getLooper());
                }
            }
        }
        MainHandlerHolder.handler.postDelayed(new IdentifierRequestTask(future, context, listener), 50L);
        try {
            // The value is whatever the listener or the task stored in the future, cast to
            // AuthTokenSource.
            result = (AuthTokenSource) future.awaitResultWithTimeout(IDENTIFIER_TIMEOUT_SECONDS, TimeUnit.SECONDS);
        } catch (InterruptedException | TimeoutException e) {
            analytics.sendError(TAG, e);
        }
        return result;
    }
}
