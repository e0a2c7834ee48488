/*
 * Main signed-in screen. It stays open only while the configuration has a current client, and it
 * closes through onLogOut with RESULT_OK as soon as no client is present, checking this on create,
 * on resume and on every client change. On a fresh start it routes an incoming deep link either to
 * an external view intent or to the deep link manager, then opens the home fragment. A bad-auth
 * event triggers a token refresh whose failure logs out, and a username-not-connected event runs a
 * passport logout. It also ends the startup performance measurements.
 */
package ru.yandex.direct.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;

import ru.yandex.direct.Configuration;
import ru.yandex.direct.R;
import ru.yandex.direct.YandexDirectApp;
import ru.yandex.direct.deeplink.DeepLink;
import ru.yandex.direct.di.Injector;
import ru.yandex.direct.interactor.InteractorComponent;
import ru.yandex.direct.interactor.auth.PassportInteractor;
import ru.yandex.direct.newui.home.HomeFragment;
import ru.yandex.direct.perf.PerfMetric;
import ru.yandex.direct.perf.PerfRecorder;
import ru.yandex.direct.ui.callback.OnBadAuthListener;
import ru.yandex.direct.ui.callback.OnClientChangedListener;
import ru.yandex.direct.ui.callback.OnLogOutListener;
import ru.yandex.direct.ui.fragment.RateDialogFragment;
import ru.yandex.direct.util.PinCodeInvoker;

import io.reactivex.internal.observers.CallbackCompletableObserver;
import io.reactivex.Completable;
import io.reactivex.internal.functions.Functions;
import unnamed.LogOutConsumer;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class MainActivity extends BaseActivity implements OnLogOutListener, OnClientChangedListener, OnBadAuthListener {

    /**
     * Both fields are set in onCreate and cleared in onDestroy; the null checks in onBadAuth and
     * onUsernameNotConnected cover callbacks that arrive after destroy.
     */
    Configuration configuration;
    PassportInteractor passportInteractor;

    /**
     * A false result logs out; a successful refresh leaves the screen as it is.
     */
    private void onTokenRefreshResult(Boolean isSuccess) {
        if (!isSuccess) {
            onLogOut();
        }
    }

    /*
     * Token was expired.
     */
    @Override
    public void onBadAuth() {
        if (passportInteractor == null) {
            return;
        }
        // The result is observed on the main thread because a failure leads to onLogOut, which
        // touches fragments and finishes the activity; errors go to RxJava's shared error consumer
        // and do not log out.
        addDisposable(passportInteractor.performTokenRefresh()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(status -> handleTokenRefreshResult(this, status),
                    Functions.ERROR_CONSUMER)
                );
    }
    @Override
    public void onClientChanged() {
        // No client after the change means logout; otherwise, if a home fragment is present,
        // navigation restarts from a fresh home fragment opened on the profile action.
        if (configuration.getCurrentClient() == null) {
            onLogOut();
        } else if (getNavigationStack().hasFragmentWithTag("HomeFragment")) {
            getNavigationStack().startWithFragment(HomeFragment.newInstance(R.id.action_profile));
        }
    }

    @Override
    public void onConfigurationChanged(android.content.res.Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Rebuilds the activity so resources and layouts pick up the new configuration; the base
        // class has already updated the date locale.
        recreate();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Started before super so the base class setup is counted; onResume ends this metric.
        PerfRecorder.getInstance().begin(PerfMetric.UI.mainActivityStartup);
        super.onCreate(savedInstanceState);

        Injector injector = YandexDirectApp.getInjector();
        configuration = injector.getApplicationComponent().getConfiguration();
        passportInteractor = injector.get(InteractorComponent.class).getPassportInteractor();
        if (configuration.getCurrentClient() == null) {
            onLogOut();
        } else {
            // Only on a fresh start: after recreation the stack's fragments are restored and the
            // deep link is not processed again.
            if (savedInstanceState == null) {
                Uri uri = getIntent().getData();
                if (uri != null) {
                    DeepLink deepLink = new DeepLink(uri.toString());
                    // LINK actions open their uri in an external viewer; any other action is
                    // stored for the deep link manager to handle.
                    if (deepLink.getAction().equals(DeepLink.Action.LINK)) {
                        startActivity(new Intent(Intent.ACTION_VIEW, deepLink.getUri()));
                    } else {
                        injector.getApplicationComponent().getDeepLinkManager().setDeepLink(deepLink);
                    }
                }
                getNavigationStack().startWithFragment(HomeFragment.newInstance());
            }
            // Registered only when a client exists, while onDestroy removes the listener
            // unconditionally.
            configuration.addOnClientChangedListener(this);
        }
    }

    @Override
    public void onDestroy() {
        // Unregistered before the fields are nulled, so no client change can reach this activity
        // after destroy.
        configuration.removeOnClientChangedListener(this);
        super.onDestroy();
        passportInteractor = null;
        configuration = null;
    }

    @Override
    public void onLogOut() {
        getSupportFragmentManager().popBackStackImmediate();
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reads the configuration through Configuration.get() here rather than the injected field.
        if (Configuration.get().getCurrentClient() == null) {
            onLogOut();
        } else {

            RateDialogFragment.showIfNeed(this);

            PerfRecorder perfRecorder = PerfRecorder.getInstance();
            // Both metrics are ended on every resume that finds a client, not only the first one.
            perfRecorder.end(PerfMetric.UI.appStartup);
            perfRecorder.end(PerfMetric.UI.mainActivityStartup);
        }
    }

    @Override
    public void onUsernameNotConnected() {
        if (passportInteractor == null) {
            return;
        }
        // The logout is observed on the main thread, and its observer joins the base disposables
        // so it is disposed in onDestroy.
        Completable performLogout = passportInteractor.performLogout().observeOn(AndroidSchedulers.mainThread());
        LogOutConsumer logOutConsumer = new LogOutConsumer(this, 5);
        CallbackCompletableObserver logoutObserver = new CallbackCompletableObserver(logOutConsumer);
        performLogout.subscribe(logoutObserver);
        addDisposable(logoutObserver);
    }

    /**
     * Static bridge used as the token-refresh subscriber, forwarding the result to the private
     * handler.
     */
    public static void handleTokenRefreshResult(MainActivity activity, Boolean status) {
        activity.onTokenRefreshResult(status);
    }

    @NonNull
    @Override
    public PinCodeInvoker createPinCodeHelper() {
        return new PinCodeInvoker(this);
    }
}
