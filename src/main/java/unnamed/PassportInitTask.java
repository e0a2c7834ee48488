/*
 * Starts the sign-in library and then runs its background startup work. initializeProcess builds
 * credentials. When InternalProvider.d is true, it also creates the metrica reporter and the
 * global component, validates the app manifest, starts a PassportInitTask thread, and launches the
 * notification, badge and platform coroutines. run() takes the global component, retrieves an
 * accounts snapshot, updates experiments and reports the current account. It then synchronizes
 * accounts, either through SyncHelper or one account at a time. Failures in run() are logged and,
 * when InternalProvider.d is true, reported through the analytics tracker; they are never thrown.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.accounts.Account;
import android.app.Application;
import android.content.ComponentName;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.Build;
import com.yandex.passport.internal.credentials.Credentials;
import com.yandex.passport.internal.di.component.DaggerPassportProcessGlobalComponent;
import io.appmetrica.analytics.AppMetricaYandex;
import io.appmetrica.analytics.IReporterYandex;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import okhttp3.OkHttpClient;
import android.content.Context;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.yandex.passport.internal.Environment;
import com.yandex.passport.internal.di.component.PassportProcessGlobalComponent;
import com.yandex.passport.internal.provider.InternalProvider;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONException;

public final class PassportInitTask implements Runnable {
    @Override
    public final void run() {
        // Both failure paths assign this before control leaves the labeled block. Every successful
        // path returns early, so the code after the block runs only on error.
        Exception error;
        initialization: {
            PassportProcessGlobalComponent component;
            AccountsSnapshot snapshot;
            boolean skipInit;
            try {
                component = PassportComponentProvider.getPassportProcessGlobalComponent();
                Intrinsics.checkNotNullExpressionValue(component, "getPassportProcessGlobalComponent()");
                AccountsRetriever accountsRetriever = component.getAccountsRetriever();
                CurrentAccountAnalyticsHelper currentAccountAnalyticsHelper = component.getCurrentAccountAnalyticsHelper();
                // The snapshot is taken once and reused both for the analytics report and for the
                // synchronization below.
                snapshot = accountsRetriever.retrieve();
                ExperimentsUpdater experimentsUpdater = component.getExperimentsUpdater();
                experimentsUpdater.update(1, Environment.c);
                currentAccountAnalyticsHelper.report(snapshot);
                // A failure anywhere in this first phase breaks out of the labeled block and goes
                // straight to error reporting, skipping synchronization.
                skipInit = component.getFlagRepository().get(PassportFlags.SKIP_INIT_INTERNAL).booleanValue();
            }
            catch(Exception ex) {
                error = ex;
                break initialization;
            }
            LogLevel level = LogLevel.DEBUG;
            try {
                // With SKIP_INIT_INTERNAL set, no synchronization happens at all, and nothing is
                // reported as an error.
                if (skipInit) {
                    if (PassportLogger.isEnabled()) {
                        PassportLogger.log(level, null, "initInternal was skipped", null);
                    }
                    return;
                }
                SyncHelper syncHelper = component.getSyncHelper();
                AccountSynchronizer accountSynchronizer = component.getAccountSynchronizer();
                Context context = syncHelper.context;
                // Both READ_SYNC_SETTINGS and WRITE_SYNC_SETTINGS must be granted (0 is
                // PackageManager.PERMISSION_GRANTED). If either one is missing, the code switches
                // to manual per-account synchronization.
                boolean hasSyncPermissions = ContextCompat.checkSelfPermission(context, "android.permission.READ_SYNC_SETTINGS") == 0
                        && ContextCompat.checkSelfPermission(context, "android.permission.WRITE_SYNC_SETTINGS") == 0;
                if (!hasSyncPermissions) {
                    if (PassportLogger.isEnabled()) {
                        PassportLogger.log(level, null,
                                "manual synchronization on startup is using because we don't have required sync permissions",
                                null);
                    }
                    // Each account is synchronized on its own. An IOException, JSONException,
                    // InvalidTokenException or FailedResponseException is only logged, and the
                    // loop moves on to the next account. Any other exception leaves the loop and
                    // goes to error reporting, so the later accounts stay unsynchronized.
                    for (Account account : (ArrayList<Account>) snapshot.getAccounts()) {
                        try {
                            // lets the checked exceptions below be caught
                            if (false) {
                                throw (IOException) null;
                            }
                            if (false) {
                                throw (JSONException) null;
                            }
                            if (false) {
                                throw (InvalidTokenException) null;
                            }
                            if (false) {
                                throw (FailedResponseException) null;
                            }
                            Intrinsics.checkNotNullExpressionValue(account, "account");
                            accountSynchronizer.synchronize(account, false);
                        }
                        catch(IOException ex) {
                            if (PassportLogger.isEnabled()) {
                                PassportLogger.log(level, null, "account synchronization on startup is failed, account=" + account, ex);
                            }
                        }
                        catch(JSONException ex) {
                            if (PassportLogger.isEnabled()) {
                                PassportLogger.log(level, null, "account synchronization on startup is failed, account=" + account, ex);
                            }
                        }
                        catch(InvalidTokenException ex) {
                            if (PassportLogger.isEnabled()) {
                                PassportLogger.log(level, null, "account synchronization on startup is failed, account=" + account, ex);
                            }
                        }
                        catch(FailedResponseException ex) {
                            if (PassportLogger.isEnabled()) {
                                PassportLogger.log(level, null, "account synchronization on startup is failed, account=" + account, ex);
                            }
                        }
                    }
                    return;
                }
                // With sync permissions, the whole snapshot is handed to SyncHelper together with
                // the synchronizer, and no per-account loop runs here.
                syncHelper.sync(snapshot, accountSynchronizer);
                return;
            }
            catch(Exception ex) {
                error = ex;
            }
        }
        // The error is always written to the log; reporting to analytics happens only when
        // InternalProvider.d is true.
        Log.e("throwIfDebug", "throwIfDebug: isInPassportProcess=" + InternalProvider.d, error);
        if(InternalProvider.d) {
            try {
                PassportProcessGlobalComponent passportProcessGlobalComponent = PassportComponentProvider.globalComponent;
                // If the global component was never built, or it returns no tracker, the failure
                // is only logged. An exception thrown while reporting is logged too, so nothing
                // escapes run() from this path.
                if(passportProcessGlobalComponent != null) {
                    EventTracker tracker = passportProcessGlobalComponent.getAnalyticsTrackerWrapper();
                    if(tracker != null) {
                        tracker.reportError(Analytics.ERROR, error);
                        return;
                    }
                }
                Log.e("throwIfDebug", "throwIfDebug: something very wrong just happened");
            }
            catch(Exception evenWorseEx) {
                Log.e("throwIfDebug", "throwIfDebug: something very wrong just happened", evenWorseEx);
            }
        }
    }

    /**
     * Sets up the sign-in service's own process (InternalProvider.d): builds and validates the
     * passport component and starts this task. Moved here from YandexDirectApp.onCreate, whose
     * main-process path it is not part of.
     */
    public static void initializeProcess(Application application) {
        //Аккаунт Менеджер ****************************************
        String clientId = application.getString(ru.yandex.direct.R.string.am_client_id);
        // The client id and secret come from string resources and are stored under
        // MetricaInitializer.defaultEnvironment in the builder's credentials map.
        String clientSecret = application.getString(ru.yandex.direct.R.string.am_client_secret);
        Credentials credentials = new Credentials(clientId, clientSecret);
        AccountProperties.Builder passportBuilder = new AccountProperties.Builder();
        Environment environment = MetricaInitializer.defaultEnvironment;
        passportBuilder.credentialsMap.put(environment, credentials);
        LinkedHashMap map = passportBuilder.credentialsMap;
        // Because of the put just above, the map holds at least one entry when this check is
        // reached.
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
        // These overrides are reused further down to build a new HostOverrideResolver for the
        // component properties.
        Map<TypedPair<UrlType, IntegerProvider>, String> overrides = passportUrlOverride.overrides;

        ArrayList environmentTypedPassportBuilder1 = new ArrayList<>(map.size());
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            Environment entryEnvironment = Environment.from((IntegerProvider) entry.getKey());
            PassportCredentials passportCredentials = (PassportCredentials) entry.getValue();
            Credentials credentials2 = new Credentials(passportCredentials.getEncryptedId(), passportCredentials.getEncryptedSecret());
            environmentTypedPassportBuilder1.add(new TypedPair(entryEnvironment, credentials2));
        }
        MapUtilsKt.toMap(environmentTypedPassportBuilder1);
        ArrayList environmentTypedMasterPassport1 = new ArrayList<>(map2.size());
        for (Map.Entry entry2 : (Set<Map.Entry>) map2.entrySet()) {
            Environment entryEnvironment2 = Environment.from((IntegerProvider) entry2.getKey());
            PassportCredentials passportCredentials2 = (PassportCredentials) entry2.getValue();
            Credentials credentials3 = new Credentials(passportCredentials2.getEncryptedId(), passportCredentials2.getEncryptedSecret());
            environmentTypedMasterPassport1.add(new TypedPair(entryEnvironment2, credentials3));
        }
        MapUtilsKt.toMap(environmentTypedMasterPassport1);
        List<String> clientNames = AppInitializer.clientNames;
        // Everything below runs only when InternalProvider.d is true; otherwise the method returns
        // after preparing credentials and starts nothing.
        if (InternalProvider.d) {
            IReporterYandex metricaReporter = AppMetricaYandex.getReporter(application, "00000000-0000-0000-0000-000000000000");
            metricaReporter.putAppEnvironmentValue("am_version", "7.38.0");
            // The am_version value is attached both to the reporter's app environment and to error
            // reports.
            AppMetricaYandex.putErrorEnvironmentValue("am_version", "7.38.0");

            Thread.UncaughtExceptionHandler currentBackup = Thread.getDefaultUncaughtExceptionHandler();
            // The previous default uncaught exception handler is wrapped together with the
            // reporter; when no default handler is installed, none is set.
            if (currentBackup != null) {
                Thread.setDefaultUncaughtExceptionHandler(new ReportingExceptionHandler(currentBackup, metricaReporter));
            }

            PassportComponentProvider.metricaReporter = metricaReporter;
            // Clears the logger sink, then writes a banner at priority 6 (android.util.Log.ERROR)
            // announcing that logging is enabled in a release build.
            PassportLogger.sink = null;
            PassportLogger.logWithTag(PassportLogger.TAG, 6, StringUtils.repeat("=", 20));
            PassportLogger.log("LOGGER ENABLED IN RELEASE BUILD", 6, null);
            PassportLogger.log(StringUtils.repeat("=", 20), 6, null);
            Logger3.messageLogger = MessageLogger.NoOpLogger.INSTANCE;

            ProviderHolder.INSTANCE = DefaultProvider.Default.INSTANCE;
            SdkHelpers.appContext = application.getApplicationContext();
            AppInitializer.init(application);
            if (Logger3.isEnabled()) {
                Logger3.log(LogLevel.DEBUG, null, "initialize component", null);
            }

            HostOverrideResolver hostOverrideResolver = new HostOverrideResolver(overrides);

            // The properties take both credential maps, the four normalized options, the builder's
            // HTTP client builder and the new host resolver; every other slot is null.
            AccountProperties properties2 = new AccountProperties(map, map2, firstOption, secondOption, thirdOption, fourthOption, okHttpClientBuilder, null, null, null, null, null, null, null, null, null, hostOverrideResolver, null);
            // The component is built from the application context, the reporter and the
            // properties, and it must be assigned before the latch below is released.
            PassportComponentProvider.processGlobalComponent = DaggerPassportProcessGlobalComponent.builder()
                    .setApplicationContext(application)
                    .setIReporterInternal(metricaReporter)
                    .setProperties(properties2)
                    .build();
            // Counting down only after the assignment means any code waiting on componentReady
            // finds processGlobalComponent already set.
            PassportComponentProvider.componentReady.countDown();

            PassportCredentials passportCredentials3 = (PassportCredentials) map.get(environment);
            // The validator checks the manifest and the credentials stored for the default
            // environment; its package manager, context and package name are read once here.
            ManifestValidator errorCollector = new ManifestValidator(application, metricaReporter, passportCredentials3);
            PackageManager packageManager = errorCollector.packageManager;
            Context context = errorCollector.context;
            String str4 = errorCollector.packageName;

            PassportLogger.debug("validateAndThrow: start");

            // предупреждения, в дебаг приложении тоже кидаем
            final ArrayList errorList = new ArrayList();

            // фатальные ошибки, в конце кидаем первую из них
            final ArrayList strictErrorList = new ArrayList();

            try {
                // This check, the content-authority check, the permission check and the
                // allowBackup check add to strictErrorList, so a failure in any of them ends
                // startup with an exception in every build type.
                errorCollector.checkAppInfo(strictErrorList);
                String prefixSyncAdapter = context.getString(com.yandex.passport.R.string.passport_sync_adapter_prefix);

                // The content authority must equal the sync adapter prefix followed by the package
                // name. For example, prefix "x." and package "com.app" require "x.com.app".
                if (!(prefixSyncAdapter + str4).equals(context.getString(com.yandex.passport.R.string.passport_sync_adapter_content_authority))) {
                    ManifestValidator.addError("Invalid value in passport_sync_adapter_content_authority", strictErrorList);
                }
                errorCollector.checkPermissions(strictErrorList);

                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(str4, 0);
                // 32768 is ApplicationInfo.FLAG_ALLOW_BACKUP, so an app that allows backup is
                // rejected with a fatal error.
                boolean allowBackup = (applicationInfo.flags & 32768) == 32768;
                if (allowBackup) {
                    ManifestValidator.addError("allowBackup='true' is not allowed", strictErrorList);
                }
                String AccountsChangedReceiverString = "com.yandex.passport.internal.core.announcing.AccountsChangedReceiver";
                // The accounts-changed receiver must be declared and must receive both
                // LOGIN_ACCOUNTS_CHANGED actions; failures here only add warnings.
                errorCollector.checkComponent(errorList, AccountsChangedReceiverString, "reaction to system events", 3, true);
                errorCollector.checkIntentReceiver(errorList, AccountsChangedReceiverString, errorCollector.createIntent("android.accounts.LOGIN_ACCOUNTS_CHANGED", null, null), 3);
                errorCollector.checkIntentReceiver(errorList, AccountsChangedReceiverString, errorCollector.createIntent("com.yandex.accounts.LOGIN_ACCOUNTS_CHANGED", null, null), 3);
                errorCollector.checkServices(errorList);
                errorCollector.checkActivities(errorList);

                ComponentName location = errorCollector.checkComponent(errorList, "com.yandex.passport.internal.core.sync.SyncService", "accounts backup", 2, false);

                boolean hasContactsMetadata = false;
                try {
                    // A missing SyncService throws NameNotFoundException. It is ignored, so the
                    // check below still records the missing contacts metadata.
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

                // Using the sample credential is a warning, except for packages listed in
                // SAMPLE_CLIENT_IDS.
                if (!ManifestValidator.SAMPLE_CLIENT_IDS.contains(str4) && ManifestValidator.SAMPLE_CREDENTIAL.equals(errorCollector.credential)) {
                    errorList.add(new IllegalStateException("Don't use credentials from the sample in your application"));
                }
            } catch (Exception e) {
                // Any exception during the checks becomes a single warning that wraps it, and the
                // checks after the failing one are skipped.
                errorList.add(new IllegalStateException("Passport library verification error", e));
            }

            // собираем все ошибки
            errorCollector.collectErrors(errorList);
            errorCollector.collectErrors(strictErrorList);

            // только в дебаге кидаем ошибку при предупреждении, в релизе можно не паниковать
            if ((context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
                // In a debuggable app, warnings become fatal. They are appended after the strict
                // errors, so one is thrown only when no strict error exists.
                strictErrorList.addAll(errorList);
            }

            PassportLogger.debug("validateAndThrow: end: errorList.size()=" + errorList.size() + " fatalErrorList.size()=" + strictErrorList.size());

            if (strictErrorList.size() > 0) {
                // Only the first fatal error is thrown, and the init thread and the coroutines
                // below are then never started.
                throw (IllegalStateException) strictErrorList.get(0);
            }

            final PassportInitTask initTask = new PassportInitTask();
            // run() works on its own thread, at the same time as the coroutine launches that
            // follow.
            new Thread(initTask).start();

            PassportProcessGlobalComponent componentProcessGlobal = PassportComponentProvider.getProcessGlobalComponent();

            // SKIP_INITIAL_LOADING skips notification setup, and the
            // MAKE_SUBSCRIPTIONS_GREAT_AGAIN branch launches nothing. NotificationsInitializer is
            // launched in the global coroutine scope only when neither flag is set.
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
                CommonUtils2.launchWithContext(GlobalCoroutineScope.INSTANCE, null, null, new NotificationsInitializer(componentProcessGlobal, null), 3);
            }

            PassportProcessGlobalComponent component2 = PassportComponentProvider.getProcessGlobalComponent();

            // The same skip flag also skips badge loading; otherwise badge loading starts only
            // when BADGED_CAROUSEL is set.
            if (component2.getFlagRepository().get(FeatureFlags.SKIP_INITIAL_LOADING)) {
                if (Logger3.isEnabled()) {
                    Logger3.log(LogLevel.DEBUG, null, "initNotifications was skipped", null);
                }
            } else if (component2.getFlagRepository().get(FeatureFlags.BADGED_CAROUSEL)) {
                component2.getCoroutineScopes().b();
                CommonUtils2.launchWithContext(GlobalCoroutineScope.INSTANCE, null, null, new InitBadgesLambda(component2, null), 3);
            }

            ComponentHolder2 componentHolder = ComponentHolderProvider.INSTANCE;

            int i3 = Build.VERSION.SDK_INT;
            // Only API level 28 and above initialize PlatformHelper.
            if (i3 >= 28) {
                PlatformHelper.initPlatform();
            }
            CommonUtils2.launchWithContext(CommonUtils.withJob(ContextProvider.DEFAULT), null, null, new InitTaskLambda(null), 3);
        }
    }
}
