package ru.yandex.direct;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.multidex.MultiDexApplication;

import com.yandex.passport.internal.Environment;
import com.yandex.passport.internal.provider.InternalProvider;

import io.appmetrica.analytics.AppMetrica;
import io.appmetrica.analytics.AppMetricaYandex;
import io.appmetrica.analytics.AppMetricaYandexConfig;
import io.appmetrica.analytics.PulseConfig;

import ru.yandex.direct.db.DbHelper;
import ru.yandex.direct.di.Injector;
import ru.yandex.direct.perf.PerfMetric;
import ru.yandex.direct.perf.PerfRecorder;
import ru.yandex.direct.ui.callback.OnClientChangedListener;
import ru.yandex.direct.util.PinCodeTrigger;
import ru.yandex.direct.util.SavingUncaughtExceptionHandler;
import ru.yandex.direct.util.singletones.SystemUtils;
import ru.yandex.direct.web.HttpClient;
import ru.yandex.direct.web.RestClient;

import unnamed.MetricaInitializer;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.exceptions.UndeliverableException;

/**
 * Application entry point. In the normal mode it sets up crash handling, configuration, database,
 * AppMetrica and the injector, and does so only in the main process. When InternalProvider.d is
 * set, it does nothing here but the vector-drawable switch: the passport component is built and
 * validated by PassportInitTask.initializeProcess.
 */
public class YandexDirectApp extends MultiDexApplication implements OnClientChangedListener {
    private static final String TAG = "YandexDirectApp";

    @Nullable
    private static Injector sInjector;

    @Nullable
    private PinCodeTrigger mPinCodeTrigger;

    @NonNull
    public static Injector getInjector() {
        // Reads the field once, so the null check and the returned value refer to the same
        // instance.
        Injector injector = sInjector;
        if (injector == null) {
            throw new IllegalStateException("Injector is not initialized.");
        }
        return injector;
    }

    private static void initInjector(@NonNull Context context) {
        // Double-checked under the class lock. Only the first call creates the Injector, and later
        // calls ignore their context.
        if (sInjector == null) {
            synchronized (YandexDirectApp.class) {
                if (sInjector == null) {
                    sInjector = new Injector(context);
                }
            }
        }
    }

    /**
     * Unwraps one level of UndeliverableException. It then sends the four programming-error
     * types to the current thread's uncaught handler, and logs and reports every error. Logging
     * and reporting happen only if that handler returns.
     */
    private static void handleRxJavaError(Throwable e) {
        if (e instanceof UndeliverableException) {
            e = e.getCause();
        }
        boolean isCrashed = e instanceof IllegalArgumentException
                || e instanceof IndexOutOfBoundsException
                || e instanceof IllegalStateException
                || e instanceof NullPointerException;
        if (isCrashed) {
            Thread.currentThread().getUncaughtExceptionHandler()
                    .uncaughtException(Thread.currentThread(), e);
        }
        Log.e(TAG, e.toString(), e);
        // Needs the injector. Where onCreate skipped initInjector (another process, or the
        // passport path), getInjector throws IllegalStateException here.
        getInjector().getApplicationComponent().getAnalytics().sendError(TAG, e);
    }

    /**
     * Для RxJava.
     * Настраиваем глобальный обработчик ошибок.
     */
    private void setupRxJavaExceptionHandler() {
        RxJavaPlugins.setErrorHandler(YandexDirectApp::handleRxJavaError);
    }

    private void setupUncaughtExceptionHandler() {
        // The previous default handler is passed in, so it stays reachable. This is installed
        // before the rest of the setup so that failures later in onCreate are covered.
        final Thread.UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new SavingUncaughtExceptionHandler(defaultHandler));
    }

    @Override
    public void onCreate() {
        super.onCreate();

        final Context appContext = getApplicationContext();

        //Аккаунт Менеджер
        Environment currentEnvironment = MetricaInitializer.defaultEnvironment;

        // With the flag off, every process returns from here. Processes other than the main one
        // get no setup at all, and the vector-drawable switch at the end of onCreate is reached
        // only on the passport path.
        if (!InternalProvider.d) {
            if (SystemUtils.isMainApplicationProcess(appContext)) {
                final PerfRecorder p = PerfRecorder.getInstance();
                // Both metrics start here, but only appOnCreate is ended in this method.
                // appStartup stays open.
                p.begin(PerfMetric.INTERNALS.appOnCreate);
                p.begin(PerfMetric.UI.appStartup);

                setupUncaughtExceptionHandler();

                setupRxJavaExceptionHandler();

                Configuration.newInstance(appContext);
                // onClientChanged resets DbHelper, so DbHelper must be created before any client
                // change is delivered.
                Configuration.get().addOnClientChangedListener(this);
                DbHelper.newInstance(appContext);

                // Initialize AppMetrica
                final AppMetricaYandexConfig config = AppMetricaYandexConfig.newBuilder(getString(R.string.ym_prod_id))
                        .withPulseConfig(PulseConfig.newBuilder(appContext, getString(R.string.histogram_prefix)).build())
                        .build();
                // AppMetricaYandex is initialised before activation, and both use the same config.
                AppMetricaYandex.initialize(appContext, config);
                AppMetrica.activate(appContext, config);
                AppMetrica.enableActivityAutoTracking(this);

                // The injector is created after AppMetrica and before the pin-code trigger is read
                // from it. Code that reports errors depends on the injector, so it fails if it
                // runs before this point.
                initInjector(appContext);
                mPinCodeTrigger = getInjector().getApplicationComponent().getPinCodeTrigger();
                RestClient.initChannel();
                // HttpClient shares RestClient's OkHttpClient, which requires initChannel to have
                // run first.
                HttpClient.setOkHttpClient(RestClient.getOkHttpClient());

                p.end(PerfMetric.INTERNALS.appOnCreate);
            }
            return;
        }

        // The sign-in service's own process setup (when InternalProvider.d is set) is
        // PassportInitTask.initializeProcess, kept with the sign-in SDK's internals: the
        // stand-in sign-in service runs in the main process and never sets the flag.

        // Reached only when InternalProvider.d is set, because the other branch returns early.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    /**
     * Goes through the same path as the global RxJava error handler, so the injector must already
     * exist.
     */
    public static void reportRxError(Throwable exception) {
        handleRxJavaError(exception);
    }

    @Override
    public void onClientChanged() {
        // Relies on DbHelper.newInstance having run in onCreate.
        DbHelper.get().reset();
    }
}
