/*
 * Drives the splash screen's startup flow: optional onboarding, a pin-code check, the login status
 * check, token retrieval, the agency check, client selection, and a chain of startup loads before
 * the main screen opens. Each step subscribes to an Rx operation, observes on the main-thread
 * scheduler and continues from its success callback, while failures go to onError with a tag or to
 * a dedicated handler. Four @State flags record which external screen was opened, so a reattached
 * view shows a loading indicator instead of the fade-in. The public result callbacks clear these
 * flags and resume the flow.
 */
package ru.yandex.direct.newui.splash;

import android.annotation.SuppressLint;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.evernote.android.state.State;

import ru.yandex.direct.DirectAppAnalytics;
import ru.yandex.direct.R;
import ru.yandex.direct.domain.DirectAppPinCode;
import ru.yandex.direct.domain.clients.ClientInfo;
import ru.yandex.direct.eventbus.RxBus;
import ru.yandex.direct.eventbus.event.PinCodeTriggerEvent;
import ru.yandex.direct.interactor.auth.PassportInteractor;
import ru.yandex.direct.interactor.clients.CurrentClientInteractor;
import ru.yandex.direct.interactor.dict.InterestsInteractor;
import ru.yandex.direct.interactor.dict.LoadCurrencyInteractor;
import ru.yandex.direct.interactor.dict.RegionsInteractor;
import ru.yandex.direct.interactor.onboarding.OnboardingInteractor;
import ru.yandex.direct.interactor.pincode.PinCodeInteractor;
import ru.yandex.direct.interactor.push.PushInteractor;
import ru.yandex.direct.newui.base.BasePresenter;
import ru.yandex.direct.newui.error.ErrorSeverity;
import ru.yandex.direct.newui.error.resolution.ErrorResolution;
import ru.yandex.direct.newui.error.resolution.PassportErrorResolution;
import ru.yandex.direct.remoteconfig.RemoteConfigInteractor;
import ru.yandex.direct.ui.fragment.CommonDialogFragment;
import ru.yandex.direct.util.PinCodeTrigger;
import ru.yandex.pincode.PinCode;

import io.reactivex.internal.observers.CallbackCompletableObserver;
import io.reactivex.Completable;
import io.reactivex.functions.Action;
import unnamed.PassportUid;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.maybe.MaybeCallbackObserver;
import io.reactivex.Maybe;
import io.reactivex.internal.operators.maybe.MaybeToSingle;
import io.reactivex.Scheduler;

public class SplashPresenter extends BasePresenter<SplashView> {

    /**
     * Passed as the dialog id when the pin-reset error dialog is shown, so that onDialogConfirm
     * can recognise that dialog and retry the pin-code check.
     */
    static final int PIN_CODE_RESET_ERROR_DIALOG_ID = 42;

    @NonNull
    private final PassportInteractor passportInteractor;
    @NonNull
    private final OnboardingInteractor onboardingInteractor;
    @NonNull
    private final DirectAppAnalytics directAppAnalytics;
    @NonNull
    private final PinCodeInteractor pinCodeInteractor;
    @NonNull
    private final CurrentClientInteractor currentClientInteractor;
    @NonNull
    private final LoadCurrencyInteractor loadCurrencyInteractor;
    @NonNull
    private final RegionsInteractor loadRegionsInteractor;
    @NonNull
    private final InterestsInteractor interestsInteractor;
    @NonNull
    private final PushInteractor pushInteractor;
    @NonNull
    private final PinCodeTrigger pinCodeTrigger;
    @NonNull
    private final RemoteConfigInteractor remoteConfigInteractor;
    @NonNull
    private final RxBus rxBus;
    /**
     * Each launch flag is set when its screen is opened and cleared when that screen's result
     * arrives; any true flag makes onViewAttached show the loading indicator.
     */
    @State
    boolean isMainActivityLaunched = false;
    @State
    boolean isAccountManagerLaunched = false;
    @State
    boolean isAgencyClientsActivityLaunched = false;
    @State
    boolean isPinCodeActivityLaunched = false;

    /**
     * Конструктор, в котором производится внедрение зависимостей.
     *
     * @param splashErrorResolution  объект-резолвер для обработки ошибок.
     * @param passportInteractor     интерактор для работы с сервисом авторизации.
     * @param scheduler              объект для работы с шедулером.
     * @param loadCurrencyInteractor интерактор для загрузки и обновления валют
     */
    public SplashPresenter(@NonNull SplashErrorResolution splashErrorResolution,
                           @NonNull ErrorResolution passportErrorResolution,
                           @NonNull CurrentClientInteractor currentClientInteractor,
                           @NonNull LoadCurrencyInteractor loadCurrencyInteractor,
                           @NonNull RegionsInteractor loadRegionsInteractor,
                           @NonNull PassportInteractor passportInteractor,
                           @NonNull Scheduler scheduler,
                           @NonNull DirectAppAnalytics directAppAnalytics,
                           @NonNull OnboardingInteractor onboardingInteractor,
                           @NonNull PinCodeInteractor pinCodeInteractor,
                           @NonNull PushInteractor pushInteractor,
                           @NonNull PinCodeTrigger pinCodeTrigger,
                           @NonNull InterestsInteractor interestsInteractor,
                           @NonNull RemoteConfigInteractor remoteConfigInteractor,
                           @NonNull RxBus rxBus) {
        // The base class receives the injected passport resolution chained through after with the
        // splash resolution and a fresh PassportErrorResolution; the splash resolution is used
        // only here.
        super(passportInteractor, passportErrorResolution.after(splashErrorResolution)
                .after(new PassportErrorResolution()), scheduler);
        this.currentClientInteractor = currentClientInteractor;
        this.loadCurrencyInteractor = loadCurrencyInteractor;
        this.loadRegionsInteractor = loadRegionsInteractor;
        this.passportInteractor = passportInteractor;
        this.pinCodeInteractor = pinCodeInteractor;
        this.directAppAnalytics = directAppAnalytics;
        this.onboardingInteractor = onboardingInteractor;
        this.pushInteractor = pushInteractor;
        this.pinCodeTrigger = pinCodeTrigger;
        this.interestsInteractor = interestsInteractor;
        this.remoteConfigInteractor = remoteConfigInteractor;
        this.rxBus = rxBus;
    }

    private void beginAgencyCheck() {
        // andThen subscribes to the remote agency check only after currencies finish loading, so a
        // currency failure skips the check and goes to onError; the boolean result is passed to
        // onSuccessAgencyCheck.
        addDisposable(loadCurrencyInteractor.loadCurrenciesOnStartup()
                .andThen(currentClientInteractor.performRemoteIsAgencyCheck())
                .observeOn(getMainThreadScheduler())
                .subscribe(this::onSuccessAgencyCheck, onError("beginAgencyCheck")));
    }

    /**
     * Проверка авторизованности пользователя
     */
    private void beginAuthDataCheck() {
        // A true result leads to token retrieval and a false one to the account manager, through
        // onLoginStatusResult; errors are tagged "beginLogInStatusCheck".
        addDisposable(passportInteractor.isLoggedIn()
                .observeOn(getMainThreadScheduler())
                .subscribe(this::onLoginStatusResult, onError("beginLogInStatusCheck")));
    }

    /**
     * Получение авторизационного токена
     */
    private void beginAuthTokenRetrieval() {
        // A successful retrieval continues with the agency check.
        Completable tokenRetrieval = passportInteractor.tryRetrieveAuthToken()
                .observeOn(getMainThreadScheduler());
        Action onTokenRetrieved = this::beginAgencyCheck;
        // A failed token retrieval is not reported as an error; it sends the user to the account
        // manager to log in again.
        addDisposable(tokenRetrieval.subscribe(onTokenRetrieved, e -> launchAccountManager()));
    }

    /**
     * A stored client goes straight to the startup loads. Any error from the lookup, not only the
     * absence of a client, opens the agency client list.
     */
    private void beginCheckAgencyClient() {
        Maybe<ClientInfo> currentClientInfo = currentClientInteractor.getCurrentClientInfo();
        // Отсутствие сохранённого клиента завершается ошибкой и открывает список клиентов агентства.
        addDisposable(new MaybeToSingle<>(currentClientInfo, null)
                .observeOn(getMainThreadScheduler())
                .subscribe(this::onAgencyClientInfoLoaded, this::onAgencyClientCheckError));
    }

    /**
     * Запрос информации о текущем пользователе.
     */
    private void beginFetchClientInfo() {
        // Used for non-agency users; once the user's own client info is fetched, the flow
        // continues with the startup loads.
        Completable clientInfo = currentClientInteractor.fetchUserClientInfo()
                .observeOn(getMainThreadScheduler());
        Action onClientInfoFetched = this::onSuccessSetCurrentClient;
        addDisposable(clientInfo.subscribe(onClientInfoFetched, onError("beginFetchClientInfo")));
    }

    /**
     * Reached from onLogIn with a non-null uid; after login it retrieves the token again, which
     * then starts the agency check.
     */
    private void beginPerformLogin(@NonNull PassportUid uid) {
        Completable authLogin = passportInteractor.performLogin(uid)
                .observeOn(getMainThreadScheduler());
        Action onSuccessLogin = this::beginAuthTokenRetrieval;
        addDisposable(authLogin.subscribe(onSuccessLogin, onError("beginPerformLogin")));
    }

    private void beginPinCodeCheck() {
        // Errors go to Functions.ERROR_CONSUMER, which hands them to RxJava's global error handler
        // rather than this presenter's onError, so the flow stops without an error dialog.
        addDisposable(pinCodeInteractor.getPinCode()
                .observeOn(getMainThreadScheduler())
                .subscribe(this::onPinCodeLoaded, Functions.ERROR_CONSUMER));
    }

    /**
     * Stores the agency client the user picked; on success the flow runs the startup loads as for
     * any other client.
     */
    private void beginSaveAgencyClient(@NonNull ClientInfo clientInfo) {
        Completable saveCurrentClientInfoOperation = currentClientInteractor.setCurrentClientInfo(clientInfo)
                .observeOn(getMainThreadScheduler());
        Action onClientSaved = this::onSuccessSetCurrentClient;
        addDisposable(saveCurrentClientInfoOperation.subscribe(onClientSaved, onError("beginSaveAgencyClient")));
    }

    @SuppressLint("CheckResult")
    private void beginSyncStashedPinCode() {
        // The Disposable is not passed to addDisposable, so this sync is not tracked with the
        // other subscriptions; CheckResult is suppressed because the return value is ignored.
        Completable syncStashedPinCodeOperation = pinCodeInteractor.syncStashedPinCode()
                .observeOn(getMainThreadScheduler());
        syncStashedPinCodeOperation.subscribe(() -> {}, onError("beginSyncStashedPinCode"));
    }

    private void launchAccountManager() {
        // The flag and the analytics event are set even when no view is attached, so a later
        // reattach still shows the loading indicator.
        isAccountManagerLaunched = true;
        directAppAnalytics.sendAnalyticsEvent("m:login");
        ifAttached(view -> {
            Intent intent = passportInteractor.createAccountManagerIntent();
            view.navigateToAccountManager(intent);
        });
    }

    private void launchAgencyClientsActivity() {
        // Set before navigating; it is cleared again in onAgencyClientSelected.
        isAgencyClientsActivityLaunched = true;
        ifAttached(SplashView::navigateToAgencyClientsList);
    }

    private void launchMainActivity() {
        // Cleared by onLogOut or onMainActivityClosed; while it is true, onResume skips straight
        // to the main screen.
        isMainActivityLaunched = true;
        ifAttached(SplashView::navigateToMainActivity);
    }

    /**
     * Вызывается после проверки того, является ли текущий пользователь агентом.
     *
     * @param isAgency является ли текущий пользователь агентом.
     */
    private void onSuccessAgencyCheck(boolean isAgency) {
        // No observeOn is applied here, so onComplete runs on whatever thread setAgency completes
        // on. The next steps apply their own main-thread observeOn to their results.
        Completable setIsAgencyOperation = currentClientInteractor.setAgency(isAgency);
        Action onComplete = () -> {
            // Non-agency users fetch their own client info, while agencies look for a previously
            // stored selected client.
            if (!isAgency) {
                beginFetchClientInfo();
            } else {
                beginCheckAgencyClient();
            }
        };
        addDisposable(setIsAgencyOperation.subscribe(onComplete, onError("onSuccessAgencyCheck")));
    }

    /**
     * The loaded client is already current, so its value is not needed and the flow proceeds
     * directly to the startup loads.
     */
    private void onAgencyClientInfoLoaded(ClientInfo clientInfo) {
        onSuccessSetCurrentClient();
    }

    private void onAgencyClientCheckError(Throwable t) {
        launchAgencyClientsActivity();
    }

    /**
     * Entry point of the flow. When an onboarding intent exists, onboarding is shown and nothing
     * else starts from this call.
     */
    public void beginLoginSequence() {
        Intent onboardingIntent = onboardingInteractor.getOnboardingIntentOnAppStartup();
        if (onboardingIntent != null) {
            ifAttached(view -> view.showOnboarding(onboardingIntent));
            return;
        }
        // The view's intent is needed to detect a deeplink, so without an attached view the
        // sequence does nothing.
        SplashView view = getView();
        if (view == null) {
            return;
        }
        Intent intent = view.getIntent();
        // A deeplink launch is recognised by an intent that carries a data URI.
        boolean isLaunchedFromDeeplink = (intent != null && intent.getData() != null);

        // A normal launch with no data always goes through the pin check. A deeplink launch goes
        // through it only when the trigger requires the lock screen on startup; otherwise it goes
        // directly to the auth check.
        if (!isLaunchedFromDeeplink || pinCodeTrigger.shouldShowLockScreenOnStartup()) {
            beginPinCodeCheck();
        } else {
            beginAuthDataCheck();
        }
    }

    /**
     * Runs when the user reports a forgotten pin. A successful reset re-runs the pin check, and a
     * failure shows the no-network dialog whose confirm retries the pin check, not the reset.
     */
    public void beginPinCodeHardReset() {
        Completable pinCodeHardReset = pinCodeInteractor.hardResetPinCode()
                .observeOn(getMainThreadScheduler());
        Action onPinCodeReset = this::beginPinCodeCheck;
        addDisposable(pinCodeHardReset.subscribe(onPinCodeReset, this::onPinCodeHardResetError));
    }

    private void onPinCodeHardResetError(Throwable t) {
        onErrorPinCodeHardReset();
    }

    /**
     * Вызывается, когда получение информации о текущем пользователе завершилось успешно.
     */
    private void onSuccessSetCurrentClient() {
        // Runs remote config, then the regions update if needed, then interests, strictly in
        // order. Any failure ends the chain in onError, and the main screen is not launched.
        Completable startupLoads = remoteConfigInteractor.tryLoadRemoteConfig()
                .andThen(loadRegionsInteractor.updateRegionsIfOutdated())
                .andThen(interestsInteractor.loadInterestsOnStartup())
                .observeOn(getMainThreadScheduler());
        Action onComplete = this::onCurrentClientSetComplete;
        addDisposable(startupLoads.subscribe(onComplete, onError("onSuccessSetCurrentClient")));
    }

    private void onCurrentClientSetComplete() {
        // The pin sync and push subscription are started without waiting, so the main screen opens
        // immediately after the startup loads.
        beginSyncStashedPinCode();
        subscribeToPushNotifications();
        launchMainActivity();
    }

    /**
     * Вызывается после выбора клиента агентства; {@code null} означает, что клиент не выбран.
     */
    public void onAgencyClientSelected(@Nullable ClientInfo clientInfo) {
        // Cleared first so that a reattached view no longer counts the client list as open.
        isAgencyClientsActivityLaunched = false;
        if (clientInfo == null) {
            // No selection logs the user out and reopens the account manager.
            Completable logout = passportInteractor.performLogout()
                    .observeOn(getMainThreadScheduler());
            // The observer takes the error consumer first and the completion action second; it is
            // subscribed and then registered so it can be disposed like the others.
            CallbackCompletableObserver logoutObserver = new CallbackCompletableObserver(
                    onError("onAgencyClientSelected"), this::launchAccountManager);
            logout.subscribe(logoutObserver);
            addDisposable(logoutObserver);
        } else {
            beginSaveAgencyClient(clientInfo);
        }
    }

    @Override
    public void onErrorResolved(@NonNull ErrorSeverity severity, @NonNull String errorMessage) {
        // Severities other than BAD_AUTH and CRITICAL_ERROR show a dialog that logs out on close.
        // Those two instead refresh the token, after which the auth check restarts whatever the
        // refresh result is.
        if (!ErrorSeverity.BAD_AUTH.equals(severity) && !ErrorSeverity.CRITICAL_ERROR.equals(severity)) {
            ifAttached(view -> view.showErrorDialog(errorMessage, CommonDialogFragment.ActionOnClose.LOG_OUT));
        } else {
            addDisposable(passportInteractor.performTokenRefresh()
                    .observeOn(getMainThreadScheduler())
                    .subscribe(this::onTokenRefreshResult, Functions.ERROR_CONSUMER));
        }
    }

    /**
     * Обрабатывает результат входа в аккаунт.
     */
    public void onLogIn(@Nullable PassportUid uid) {
        // Cleared before branching, so both outcomes leave the account-manager flag false.
        isAccountManagerLaunched = false;
        // A null UID means login produced no result, so the splash screen closes.
        if (uid == null) {
            ifAttached(SplashView::finish);
        } else {
            // The indicator is shown before login starts, because the login and token steps run
            // asynchronously.
            ifAttached(SplashView::showLoadingIndicator);
            beginPerformLogin(uid);
        }
    }

    /**
     * Обрабатывает выход из аккаунта Директа
     */
    public void onLogOut() {
        // The stored client is cleared before logout so the next pass does not reuse it. The auth
        // check then runs again and opens the account manager if the user is logged out.
        isMainActivityLaunched = false;
        Completable logout = currentClientInteractor.setCurrentClientInfo(null)
                .andThen(passportInteractor.performLogout())
                .observeOn(getMainThreadScheduler());
        Action onLoggedOut = this::beginAuthDataCheck;
        addDisposable(logout.subscribe(onLoggedOut, onError("onLogOut")));
    }

    public void onPinCodeResult(@NonNull PinCode pinCodeResult) {
        isPinCodeActivityLaunched = false;
        // A forgotten pin triggers a hard reset; any other result continues to the auth check.
        if (pinCodeResult.isForgotten()) {
            beginPinCodeHardReset();
        } else {
            // Пропускаем первое событие PinCodeTriggerEvent.
            Maybe triggerEvent = rxBus.listen(PinCodeTriggerEvent.class).firstElement();
            // All three callbacks are no-ops, so the event is consumed and dropped; errors go to
            // RxJava's global handler.
            MaybeCallbackObserver triggerObserver = new MaybeCallbackObserver<>(Functions.emptyConsumer(),
                    Functions.ERROR_CONSUMER, Functions.EMPTY_ACTION);
            triggerEvent.subscribe(triggerObserver);
            addDisposable(triggerObserver);
            // The auth check starts without waiting for the trigger event.
            beginAuthDataCheck();
        }
    }

    private void onPushSubscriptionError(Throwable throwable) {
        // Push subscription failures are only reported to analytics and never change navigation.
        directAppAnalytics.sendError("subscribeToPushNotifications", throwable);
    }

    private void onErrorPinCodeHardReset() {
        // Closing with DISMISS just hides the dialog; confirming with this id reaches
        // onDialogConfirm.
        ifAttached(view -> view.showErrorDialog(view.getResources().getString(R.string.error_no_network),
                CommonDialogFragment.ActionOnClose.DISMISS, PIN_CODE_RESET_ERROR_DIALOG_ID));
    }

    public void onDialogConfirm(int dialogId) {
        // Other dialog ids are ignored here.
        if (dialogId == PIN_CODE_RESET_ERROR_DIALOG_ID) {
            beginPinCodeCheck();
        }
    }

    /**
     * Вызывается после закрытия главного экрана.
     */
    public void onMainActivityClosed() {
        // Only resets the flag, so a later onResume no longer jumps to the main screen; the flow
        // is not restarted.
        isMainActivityLaunched = false;
    }

    @SuppressLint("CheckResult")
    private void subscribeToPushNotifications() {
        // Agencies never subscribe to push notifications at startup.
        if (currentClientInteractor.isAgency()) {
            return;
        }
        Completable subscription = pushInteractor.trySubscribeOnStartup()
                .observeOn(getMainThreadScheduler());
        // Like the pin sync, this subscription is not passed to addDisposable.
        subscription.subscribe(() -> {}, this::onPushSubscriptionError);
    }

    /**
     * Обрабатывает результат основной проверки состояния авторизации пользователя в аккаунт-менеджере.
     *
     * @param isLoggedIn {@code true} - если пользователь авторизован, иначе {@code false}.
     */
    private void onLoginStatusResult(boolean isLoggedIn) {
        if (isLoggedIn) {
            beginAuthTokenRetrieval();
        } else {
            launchAccountManager();
        }
    }

    /**
     * The refresh result is ignored; the auth check decides again from the current login state.
     */
    private void onTokenRefreshResult(Boolean success) {
        beginAuthDataCheck();
    }

    private void onPinCodeLoaded(DirectAppPinCode pinCode) {
        // An enabled pin opens the pin screen and a disabled one goes straight to the auth check.
        if (pinCode.isEnabled()) {
            ifAttached(view -> {
                // Unlike the other launch flags, this one is set only when a view is attached.
                isPinCodeActivityLaunched = true;
                view.validatePinCode(pinCode.getCode());
            });
        } else {
            beginAuthDataCheck();
        }
    }

    @Override
    public void onViewAttached(@NonNull SplashView view) {
        super.onViewAttached(view);
        // Any set flag means an external screen is or was open, so the loading indicator is shown;
        // otherwise it is a fresh start and the fade-in plays.
        if (isAccountManagerLaunched || isAgencyClientsActivityLaunched || isMainActivityLaunched
                || isPinCodeActivityLaunched) {
            view.showLoadingIndicator();
        } else {
            view.beginFadeInAnimation();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        // When resumed with the main screen flagged as launched, clearDisposable runs and the view
        // goes straight to the main screen instead of continuing the startup flow.
        if (isMainActivityLaunched) {
            clearDisposable();
            ifAttached(SplashView::navigateToMainActivityImmediately);
        }
    }
}
