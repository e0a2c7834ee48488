/*
 * Manages the app's login session against an account service: the signed-in UID and display name
 * live in Configuration, a client token is cached in memory, and local data is wiped on logout or
 * on a failed token refresh. Public reactive methods wrap the blocking private work in RxJava
 * sources subscribed on the I/O scheduler, so nothing runs until a subscriber attaches. The UID
 * saved in Configuration is the shared state that many methods start from: with no UID, token
 * lookups yield EMPTY_TOKEN and the account name is empty.
 */
package ru.yandex.direct.interactor.auth;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.yandex.passport.internal.Environment;
import com.yandex.passport.internal.account.PassportAccountImpl;
import com.yandex.passport.internal.entities.Filter;
import com.yandex.passport.internal.properties.AccountListProperties;
import com.yandex.passport.internal.properties.LoginProperties;
import com.yandex.passport.internal.properties.VisualProperties;

import io.appmetrica.analytics.AppMetrica;

import java.util.Objects;

import ru.yandex.direct.Configuration;
import ru.yandex.direct.DirectAppAnalytics;
import ru.yandex.direct.db.DbHelper;

import unnamed.AccountDataSource;
import unnamed.AccountFilter;
import unnamed.AccountNotFoundException;
import io.reactivex.internal.operators.completable.CompletableFromAction;
import io.reactivex.Completable;
import unnamed.ChallengeRequiredException;
import unnamed.ClientType;
import unnamed.PassportUid;
import unnamed.MasterTokenMissingException;
import unnamed.MetricaInitializer;
import unnamed.NetworkException;
import unnamed.PassportAccount;
import unnamed.PassportException;
import unnamed.PassportPropertiesUtils;
import unnamed.PassportToken;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleFromCallable;

@SuppressWarnings("WeakerAccess")
public class PassportInteractor {

    /**
     * Set once in the static initializer from the default environment and the SOCIAL client type;
     * createAccountManagerIntent attaches it to the login properties.
     */
    @NonNull
    private static final AccountFilter defaultAccountFilter;

    /**
     * Sentinel for "no token held": getPassportToken compares by reference, so only this exact
     * instance triggers a fetch, and failure paths return it so that the next call tries again.
     */
    @NonNull
    private static final PassportToken EMPTY_TOKEN = () -> "";
    @NonNull
    private static final String TAG = "PassportInteractor";

    static {
        Filter.a filterBuilder = new Filter.a();

        filterBuilder.e(MetricaInitializer.DEFAULT_ENVIRONMENT);
        filterBuilder.b(ClientType.SOCIAL);
        defaultAccountFilter = filterBuilder.a();
    }

    @NonNull
    private final AccountDataSource passportApi;
    @NonNull
    private final Configuration configuration;
    @NonNull
    private final DbHelper dbHelper;
    @NonNull
    private final Context context;
    @NonNull
    private final Scheduler ioScheduler;
    @NonNull
    private final DirectAppAnalytics analytics;

    /**
     * In-memory cache only, one per interactor; replaced by getPassportToken,
     * doPerformTokenRefresh and tryRetrieveAuthToken.
     */
    @NonNull
    private PassportToken passportToken = EMPTY_TOKEN;

    public PassportInteractor(@NonNull final AccountDataSource passportApi,
                              @NonNull final Configuration configuration,
                              @NonNull final DbHelper dbHelper,
                              @NonNull final Context context,
                              @NonNull final Scheduler ioScheduler,
                              @NonNull final DirectAppAnalytics analytics) {
        this.configuration = configuration;
        this.passportApi = passportApi;
        this.ioScheduler = ioScheduler;
        this.analytics = analytics;
        this.dbHelper = dbHelper;
        this.context = context;
    }

    @WorkerThread
    private void doPerformLogin(@NonNull PassportUid uid) {
        configuration.setPassportUid(uid);
        saveDisplayNameToPrefs(getDisplayNameFromPassport(uid));
    }

    /**
     * Обновляет токен
     *
     * @return True если токен удалось обновить
     */
    private boolean doPerformTokenRefresh() {
        PassportUid uid = configuration.getPassportUid();
        if (uid == null) {
            return onTokenRefreshFail();
        }
        try {
            // getPassportToken() may itself fetch a token when the cache holds EMPTY_TOKEN; that
            // value goes to removeAccount before a fresh client token is requested for the same
            // UID and cached.
            passportApi.removeAccount(getPassportToken().getValue());
            passportToken = passportApi.getClientToken(uid);
            return true;
        } catch (AccountNotFoundException | MasterTokenMissingException ignored) {
            return onTokenRefreshFail();
        }
    }

    @Nullable
    private String getDisplayNameFromPassport(@NonNull PassportUid uid) {
        // Returns null instead of throwing when the account lookup fails, after reporting the
        // error under TAG; callers treat null as "no name".
        PassportAccountImpl account;
        try {
            account = passportApi.getPassportAccount(uid);
        } catch (PassportException e) {
            analytics.sendError(TAG, e);
            return null;
        }
        return account.b;
    }

    /**
     * Удаляем данные и сбрасываем сохранённый UID.
     *
     * @return false в любом случае.
     */
    private boolean onTokenRefreshFail() {
        // The same local wipe that closes doPerformLogout, but without the remote clearAccountData
        // call.
        configuration.logOut();
        configuration.setPassportUid(null);
        dbHelper.reset();
        return false;
    }

    @NonNull
    private PassportToken tryUpdatePassportToken() {
        // Never throws for service or network errors: both are reported and mapped to EMPTY_TOKEN,
        // as is a missing UID, so getPassportToken retries on its next call.
        @Nullable final PassportUid uid = configuration.getPassportUid();
        if (uid == null) {
            return EMPTY_TOKEN;
        }
        try {
            return passportApi.getClientToken(uid);
        } catch (PassportException | NetworkException e) {
            analytics.sendError(TAG, e);
        }
        return EMPTY_TOKEN;
    }

    @NonNull
    @SuppressWarnings("ConstantConditions")
    public Intent createAccountManagerIntent() {
        // The built properties are not passed as is; only their fields are reused in the rebuilt
        // copy below, and the intent itself comes from passportApi together with the default
        // account filter.
        VisualProperties.a visualPropertiesBuilder = new VisualProperties.a();
        visualPropertiesBuilder.c = false;
        visualPropertiesBuilder.a = true;
        VisualProperties visualProperties = visualPropertiesBuilder.m();
        Environment env = MetricaInitializer.DEFAULT_ENVIRONMENT;
        LoginProperties.a loginPropertiesBuilder = new LoginProperties.a();
        // Передаём копию визуальных настроек с копией списка аккаунтов
        AccountListProperties accountListProperties =
                PassportPropertiesUtils.copyAccountListProperties(visualProperties.l);
        loginPropertiesBuilder.o = new VisualProperties(visualProperties.a, visualProperties.b, visualProperties.c,
                visualProperties.d, visualProperties.e, visualProperties.f, visualProperties.g,
                visualProperties.h, visualProperties.i, visualProperties.j, visualProperties.k,
                accountListProperties);
        loginPropertiesBuilder.s(defaultAccountFilter);
        return passportApi.createLoginIntent(context, loginPropertiesBuilder.o());
    }

    @WorkerThread
    public void doPerformLogout() {
        // Remote cleanup runs only when a UID is saved. A ChallengeRequiredException there is
        // reported to AppMetrica without stopping logout, so the local state is still cleared
        // afterwards.
        PassportUid uid = configuration.getPassportUid();
        if (uid != null) {
            try {
                passportApi.clearAccountData(uid);
            } catch (ChallengeRequiredException e) {
                AppMetrica.reportError(e.getMessage(), e.fillInStackTrace());
            }
        }
        configuration.logOut();
        configuration.setPassportUid(null);
        dbHelper.reset();
    }

    @AnyThread
    @NonNull
    public String getAccountName() {
        // Resolves in three steps: the cached name from Configuration, then an empty string when
        // no UID is saved, then a live lookup whose non-null result is cached for later calls. A
        // failed lookup yields an empty string and caches nothing.
        String name = configuration.getPassportDisplayName();
        if (name != null) {
            return name;
        }
        PassportUid uid = configuration.getPassportUid();
        if (uid == null) {
            return "";
        }
        name = getDisplayNameFromPassport(uid);
        if (name != null) {
            saveDisplayNameToPrefs(name);
            return name;
        }
        return "";
    }

    @Nullable
    public PassportAccount getPassportAccount() {
        // Returns null both when no UID is saved and when the lookup throws a PassportException,
        // which is reported under TAG.
        PassportAccountImpl account = null;
        try {
            PassportUid uid = configuration.getPassportUid();
            if (uid != null) {
                account = passportApi.getPassportAccount(uid);
            }
        } catch (PassportException e) {
            analytics.sendError(TAG, e);
        }
        return account;
    }

    @NonNull
    @WorkerThread
    public PassportToken getPassportToken() {
        // Fetches lazily and synchronously on the caller's thread, on first use or after an
        // earlier fetch failed.
        if (passportToken == EMPTY_TOKEN) {
            passportToken = tryUpdatePassportToken();
        }
        return passportToken;
    }

    /**
     * Проверяет наличие сохранённого UID, что говорит о том, что пользователь залогинен.
     *
     * @return {@link Single} с результатом проверки.
     */
    @NonNull
    public Single<Boolean> isLoggedIn() {
        // Checks only for a saved UID, not whether the token is valid; the check is deferred until
        // subscription.
        return new SingleFromCallable<Boolean>(() -> configuration.getPassportUid() != null)
                .subscribeOn(ioScheduler);
    }

    @NonNull
    public Completable performLogin(@NonNull PassportUid uid) {
        return new CompletableFromAction(() -> doPerformLogin(uid)).subscribeOn(ioScheduler);
    }

    @NonNull
    public Completable performLogout() {
        return new CompletableFromAction(this::doPerformLogout).subscribeOn(ioScheduler);
    }

    @NonNull
    public Single<Boolean> performTokenRefresh() {
        // Emits false both for a missing UID and for the two caught exceptions; in those cases the
        // session data has already been wiped.
        return new SingleFromCallable<Boolean>(this::doPerformTokenRefresh).subscribeOn(ioScheduler);
    }

    @NonNull
    public Completable tryRetrieveAuthToken() {
        return new CompletableFromAction(() -> {
            PassportUid uid = configuration.getPassportUid();
            // A missing UID makes the Completable fail with NullPointerException instead of
            // falling back to EMPTY_TOKEN; if getClientToken throws, the cache keeps its previous
            // value.
            Objects.requireNonNull(uid);
            passportToken = passportApi.getClientToken(uid);
        }).subscribeOn(ioScheduler);
    }

    @NonNull
    public Long getPassportUid() {
        // Precondition: a UID is saved in Configuration; unlike getAccountName, this method does
        // not check for null.
        return configuration.getPassportUid().getValue();
    }

    private void saveDisplayNameToPrefs(@Nullable String displayName) {
        // Also writes null, which doPerformLogin does when the name lookup fails.
        configuration.setPassportDisplayName(displayName);
    }

}
