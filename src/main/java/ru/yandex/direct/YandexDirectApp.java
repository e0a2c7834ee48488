package ru.yandex.direct;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.multidex.MultiDexApplication;

import com.yandex.passport.internal.Environment;
import com.yandex.passport.internal.credentials.Credentials;
import com.yandex.passport.internal.di.component.DaggerPassportProcessGlobalComponent;
import com.yandex.passport.internal.di.component.PassportProcessGlobalComponent;
import com.yandex.passport.internal.provider.InternalProvider;

import io.appmetrica.analytics.AppMetrica;
import io.appmetrica.analytics.AppMetricaYandex;
import io.appmetrica.analytics.AppMetricaYandexConfig;
import io.appmetrica.analytics.IReporterYandex;
import io.appmetrica.analytics.PulseConfig;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.OkHttpClient;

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

import unnamed.AccountProperties;
import unnamed.AppInitializer;
import unnamed.CommonUtils;
import unnamed.CommonUtils2;
import unnamed.ComponentHolder2;
import unnamed.ComponentHolderProvider;
import unnamed.ContextProvider;
import unnamed.DefaultProvider;
import unnamed.FeatureFlags;
import unnamed.GlobalCoroutineScope;
import unnamed.HostOverrideResolver;
import unnamed.InitBadgesLambda;
import unnamed.InitTaskLambda;
import unnamed.IntegerProvider;
import unnamed.Logger3;
import unnamed.LogLevel;
import unnamed.MapUtilsKt;
import unnamed.ManifestValidator;
import unnamed.MessageLogger;
import unnamed.MetricaInitializer;
import unnamed.NotificationsInitializer;
import unnamed.PassportComponentProvider;
import unnamed.PassportCredentials;
import unnamed.PassportInitTask;
import unnamed.PassportLogger;
import unnamed.PlatformHelper;
import unnamed.ProviderHolder;
import unnamed.ReportingExceptionHandler;
import unnamed.RxJavaPlugins;
import unnamed.SdkHelpers;
import unnamed.StringNormalizer;
import unnamed.StringUtils;
import unnamed.TypedPair;
import unnamed.UrlType;
import unnamed.WrappedIllegalStateException;

/**
 * Application entry point. In the normal mode it sets up crash handling, configuration, database,
 * AppMetrica and the injector, and does so only in the main process. When InternalProvider.d is
 * set, it instead builds and validates the passport component.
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
     * Unwraps one level of WrappedIllegalStateException. It then sends the four programming-error
     * types to the current thread's uncaught handler, and logs and reports every error. Logging
     * and reporting happen only if that handler returns.
     */
    private static void handleRxJavaError(Throwable e) {
        if (e instanceof WrappedIllegalStateException) {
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
        RxJavaPlugins.errorHandler = YandexDirectApp::handleRxJavaError;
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

        //Аккаунт Менеджер ****************************************
        String clientId = getString(R.string.am_client_id);
        String clientSecret = getString(R.string.am_client_secret);
        Credentials credentials = new Credentials(clientId, clientSecret);
        AccountProperties.Builder passportBuilder = new AccountProperties.Builder();
        Environment environment = MetricaInitializer.defaultEnvironment;
        passportBuilder.credentialsMap.put(environment, credentials);
        LinkedHashMap map = passportBuilder.credentialsMap;
        // The entry put just above means this map is not empty here.
        if (map.isEmpty()) {
            throw new IllegalStateException("At least one credential set is required");
        }
        LinkedHashMap map2 = passportBuilder.masterCredentialsMap;
        final String firstOption = StringNormalizer.normalize(null);
        final String secondOption = StringNormalizer.normalize(null);
        final String thirdOption = StringNormalizer.normalize(null);
        final String fourthOption = StringNormalizer.normalize(null);

        OkHttpClient.Builder okHttpClientBuilder = passportBuilder.okHttpClientBuilder;
        final HostOverrideResolver passportUrlOverride = passportBuilder.passportUrlOverride;
        Map<TypedPair<UrlType, IntegerProvider>, String> overrides = passportUrlOverride.overrides;

        ArrayList environmentTypedPassportBuilder1 = new ArrayList<>(map.size());
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            Environment entryEnvironment = Environment.b((IntegerProvider) entry.getKey());
            PassportCredentials passportCredentials = (PassportCredentials) entry.getValue();
            Credentials credentials2 = new Credentials(passportCredentials.getEncryptedId(), passportCredentials.getEncryptedSecret());
            environmentTypedPassportBuilder1.add(new TypedPair(entryEnvironment, credentials2));
        }
        MapUtilsKt.toMap(environmentTypedPassportBuilder1);
        ArrayList environmentTypedMasterPassport1 = new ArrayList<>(map2.size());
        for (Map.Entry entry2 : (Set<Map.Entry>) map2.entrySet()) {
            Environment entryEnvironment2 = Environment.b((IntegerProvider) entry2.getKey());
            PassportCredentials passportCredentials2 = (PassportCredentials) entry2.getValue();
            Credentials credentials3 = new Credentials(passportCredentials2.getEncryptedId(), passportCredentials2.getEncryptedSecret());
            environmentTypedMasterPassport1.add(new TypedPair(entryEnvironment2, credentials3));
        }
        MapUtilsKt.toMap(environmentTypedMasterPassport1);
        List<String> clientNames = AppInitializer.clientNames;
        if (InternalProvider.d) {
            IReporterYandex metricaReporter = AppMetricaYandex.getReporter(this, "00000000-0000-0000-0000-000000000000");
            metricaReporter.putAppEnvironmentValue("am_version", "7.38.0");
            AppMetricaYandex.putErrorEnvironmentValue("am_version", "7.38.0");

            Thread.UncaughtExceptionHandler currentBackup = Thread.getDefaultUncaughtExceptionHandler();
            // The reporting handler wraps the existing default handler, and is installed only when
            // one is present.
            if (currentBackup != null) {
                Thread.setDefaultUncaughtExceptionHandler(new ReportingExceptionHandler(currentBackup, metricaReporter));
            }

            PassportComponentProvider.metricaReporter = metricaReporter;
            PassportLogger.sink = null;
            PassportLogger.logWithTag(PassportLogger.TAG, 6, StringUtils.repeat("=", 20));
            PassportLogger.log("LOGGER ENABLED IN RELEASE BUILD", 6, null);
            PassportLogger.log(StringUtils.repeat("=", 20), 6, null);
            Logger3.messageLogger = MessageLogger.NoOpLogger.INSTANCE;

            ProviderHolder.INSTANCE = DefaultProvider.Default.INSTANCE;
            SdkHelpers.appContext = getApplicationContext();
            AppInitializer.init(this);
            if (Logger3.isEnabled()) {
                Logger3.log(LogLevel.DEBUG, null, "initialize component", null);
            }

            HostOverrideResolver hostOverrideResolver = new HostOverrideResolver(overrides);

            AccountProperties properties2 = new AccountProperties(map, map2, firstOption, secondOption, thirdOption, fourthOption, okHttpClientBuilder, null, null, null, null, null, null, null, null, null, hostOverrideResolver, null);
            PassportComponentProvider.processGlobalComponent = DaggerPassportProcessGlobalComponent.builder()
                    .setApplicationContext(this)
                    .setIReporterInternal(metricaReporter)
                    .setProperties(properties2)
                    .build();
            // The latch is released only after processGlobalComponent is assigned. Anything
            // waiting on componentReady therefore sees a built component.
            PassportComponentProvider.componentReady.countDown();

            PassportCredentials passportCredentials3 = (PassportCredentials) map.get(environment);
            ManifestValidator errorCollector = new ManifestValidator(this, metricaReporter, passportCredentials3);
            PackageManager packageManager = errorCollector.packageManager;
            Context context = errorCollector.context;
            String str4 = errorCollector.packageName;

            PassportLogger.debug("validateAndThrow: start");

            // предупреждения, в дебаг приложении тоже кидаем
            final ArrayList errorList = new ArrayList();

            // фатальные ошибки, в конце кидаем первую из них
            final ArrayList strictErrorList = new ArrayList();

            try {
                errorCollector.checkAppInfo(strictErrorList);
                String prefixSyncAdapter = context.getString(com.yandex.passport.R.string.passport_sync_adapter_prefix);

                if (!(prefixSyncAdapter + str4).equals(context.getString(com.yandex.passport.R.string.passport_sync_adapter_content_authority))) {
                    ManifestValidator.addError("Invalid value in passport_sync_adapter_content_authority", strictErrorList);
                }
                errorCollector.checkPermissions(strictErrorList);

                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(str4, 0);
                // 32768 is ApplicationInfo.FLAG_ALLOW_BACKUP (1 << 15). A manifest with
                // allowBackup enabled is treated as a fatal error.
                boolean allowBackup = (applicationInfo.flags & 32768) == 32768;
                if (allowBackup) {
                    ManifestValidator.addError("allowBackup='true' is not allowed", strictErrorList);
                }
                String AccountsChangedReceiverString = "com.yandex.passport.internal.core.announcing.AccountsChangedReceiver";
                errorCollector.checkComponent(errorList, AccountsChangedReceiverString, "reaction to system events", 3, true);
                errorCollector.checkIntentReceiver(errorList, AccountsChangedReceiverString, errorCollector.createIntent("android.accounts.LOGIN_ACCOUNTS_CHANGED", null, null), 3);
                errorCollector.checkIntentReceiver(errorList, AccountsChangedReceiverString, errorCollector.createIntent("com.yandex.accounts.LOGIN_ACCOUNTS_CHANGED", null, null), 3);
                errorCollector.checkServices(errorList);
                errorCollector.checkActivities(errorList);

                ComponentName location = errorCollector.checkComponent(errorList, "com.yandex.passport.internal.core.sync.SyncService", "accounts backup", 2, false);

                boolean hasContactsMetadata = false;
                // If the service lookup throws NameNotFoundException, hasContactsMetadata stays
                // false, so a missing service is reported the same way as missing metadata.
                try {
                    ServiceInfo serviceInfo = packageManager.getServiceInfo(location, PackageManager.GET_META_DATA);
                    errorCollector.checkServiceInfo(errorList, serviceInfo);
                    hasContactsMetadata = serviceInfo.metaData != null && serviceInfo.metaData.get("android.provider.CONTACTS_STRUCTURE") != null;
                } catch (PackageManager.NameNotFoundException ignore) {
                }
                if (!hasContactsMetadata) {
                    ManifestValidator.addError("Passport library verification error: There is no contacts metadata in BackupAccountsService declaration please copy \n<meta-data\nandroid:name=\"android.provider.CONTACTS_STRUCTURE\"\nandroid:resource=\"@xml/contacts\" />\nto declaration of com.yandex.auth.sync.BackupAccountsService in AndroidManifest.xml", errorList);
                }
                errorCollector.checkProviders(errorList);
                errorCollector.checkSignatures(errorList);

                if (!ManifestValidator.SAMPLE_CLIENT_IDS.contains(str4) && ManifestValidator.SAMPLE_CREDENTIAL.equals(errorCollector.credential)) {
                    errorList.add(new IllegalStateException("Don't use credentials from the sample in your application"));
                }
            } catch (Exception e) {
                // Any exception thrown while checking becomes a single warning rather than a fatal
                // error. Fatal errors added before the exception stay in strictErrorList.
                errorList.add(new IllegalStateException("Passport library verification error", e));
            }

            // собираем все ошибки
            errorCollector.collectErrors(errorList);
            errorCollector.collectErrors(strictErrorList);

            // только в дебаге кидаем ошибку при предупреждении, в релизе можно не паниковать
            if ((context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
                strictErrorList.addAll(errorList);
            }

            PassportLogger.debug("validateAndThrow: end: errorList.size()=" + errorList.size() + " fatalErrorList.size()=" + strictErrorList.size());

            if (strictErrorList.size() > 0) {
                // Only the first collected error is thrown. The others show up only in the counts
                // logged above.
                throw (IllegalStateException) strictErrorList.get(0);
            }

            final PassportInitTask initTask = new PassportInitTask();
            // The init task runs on its own thread, and onCreate does not wait for it.
            new Thread(initTask).start();

            PassportProcessGlobalComponent componentProcessGlobal = PassportComponentProvider.getProcessGlobalComponent();

            // SKIP_INITIAL_LOADING takes priority over MAKE_SUBSCRIPTIONS_GREAT_AGAIN. Only one of
            // the three notification branches runs.
            if (componentProcessGlobal.getFlagRepository().get(FeatureFlags.SKIP_INITIAL_LOADING)) {
                if (Logger3.isEnabled()) {
                    Logger3.log(LogLevel.DEBUG, null, "initNotifications was skipped", null);
                }
            } else if (componentProcessGlobal.getFlagRepository().get(FeatureFlags.MAKE_SUBSCRIPTIONS_GREAT_AGAIN)) {
                if (Logger3.isEnabled()) {
                    Logger3.log(LogLevel.DEBUG, null, "initNotifications working", null);
                }
                componentProcessGlobal.getPushSubscriptionScheduler().b.getClass();
            } else {
                componentProcessGlobal.getCoroutineScopes().b();
                CommonUtils2.launchWithContext(GlobalCoroutineScope.INSTANCE, null, new NotificationsInitializer(componentProcessGlobal, null), 3);
            }

            PassportProcessGlobalComponent component2 = PassportComponentProvider.getProcessGlobalComponent();

            // The same skip flag also suppresses badge loading. Badges load only when
            // BADGED_CAROUSEL is on.
            if (component2.getFlagRepository().get(FeatureFlags.SKIP_INITIAL_LOADING)) {
                if (Logger3.isEnabled()) {
                    Logger3.log(LogLevel.DEBUG, null, "initNotifications was skipped", null);
                }
            } else if (component2.getFlagRepository().get(FeatureFlags.BADGED_CAROUSEL)) {
                component2.getCoroutineScopes().b();
                CommonUtils2.launchWithContext(GlobalCoroutineScope.INSTANCE, null, new InitBadgesLambda(component2, null), 3);
            }

            ComponentHolder2 componentHolder = ComponentHolderProvider.INSTANCE;

            int i3 = Build.VERSION.SDK_INT;
            // API 28 is Android 9. On older versions the platform helper is not initialised.
            if (i3 >= 28) {
                PlatformHelper.initPlatform();
            }
            CommonUtils2.launchWithContext(CommonUtils.withJob(ContextProvider.DEFAULT), null, new InitTaskLambda(null), 3);
        }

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
