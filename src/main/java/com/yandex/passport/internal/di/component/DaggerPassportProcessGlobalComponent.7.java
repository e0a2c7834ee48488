package com.yandex.passport.internal.di.component;

import android.app.Activity;
import android.content.Context;

import com.yandex.passport.internal.analytics.DomikStatefulReporter;
import com.yandex.passport.sloth.data.SlothParams;

import okhttp3.OkHttpClient;
import unnamed.ActivityFinisher;
import unnamed.AuthLauncher;
import unnamed.WebViewController;
import unnamed.PersonProfileHelper;
import unnamed.PushPayloadFactory;
import unnamed.CredentialsSource;
import unnamed.ApplicationDetailsProvider;
import unnamed.WebViewUi;
import unnamed.SlotViewHolder;
import unnamed.AuthSdkSlothComponent;
import unnamed.ClientChooser;
import unnamed.WebCardEventSender;
import unnamed.AuthSdkSlothModule;
import unnamed.ProviderFactory2;
import unnamed.PushReporter;
import unnamed.AuthSdkSlothActivityFactory;
import unnamed.ProviderFactory4;
import unnamed.AnalyticsHelper;
import unnamed.SocialReporter;
import dagger.internal.DoubleCheck;
import unnamed.AuthSdkSlothSlab;
import unnamed.SyncAdapter;
import unnamed.UserMenuActivityComponent;
import unnamed.AuthSdkSlothUi;
import unnamed.StringResourceFactory;
import unnamed.ProviderFactory6;
import unnamed.UserMenuActivityModule;
import unnamed.WebCardSlothComponent;
import unnamed.SyncHelper;
import unnamed.WebCaseFactory;
import unnamed.SsoAccountsSyncHelper;
import unnamed.LogoutActivityComponent;
import unnamed.FlagRepository;
import unnamed.PushNotifier;
import unnamed.LogoutActivityModule;
import unnamed.UserMenuActivityUiFactory;
import unnamed.UserMenuActivityUi;
import javax.inject.Provider;
import unnamed.StandaloneWishConsumer;
import unnamed.WebViewUiFactory;
import unnamed.PreferenceStorage;
import unnamed.UpdateBadgesConfigUseCase;
import unnamed.SlothDebugInformationDelegate;
import unnamed.SlothUserMenuPerformConfiguration;
import unnamed.DeleteForeverActivityComponent;
import unnamed.UserMenuSlothParamsFactory;
import unnamed.UrlRestorer;
import unnamed.UserMenuEventSender;
import unnamed.DeleteForeverActivityModule;
import unnamed.WebUrlCheckerFactory;
import unnamed.SlothStringRepositoryFactory;
import unnamed.DependencyProvider3;
import unnamed.WebAuthComponentFactory;
import unnamed.SlothPerformBinderHolder;
import unnamed.AuthSdkSlothUiFactory;
import unnamed.PushSubscriptionScheduler;
import unnamed.SlothNetworkStatus;
import unnamed.SlothWebCardPerformConfiguration;
import unnamed.SocialBrowserReporter;
import unnamed.TokenActionReporter;
import unnamed.AccountProperties;
import unnamed.UserMenuOrientationLocker;
import unnamed.StringRepository;
import unnamed.WebUrlChecker;
import unnamed.AuthSdkProviderHelperFactory;
import unnamed.SuggestedLanguageInteractor;
import unnamed.EnvironmentUrls;
import unnamed.UserMenuOrientationLockerModule;
import unnamed.ErrorMessageResolver;
import unnamed.UserMenuSlothDependenciesFactory;
import unnamed.ExperimentsOverridesStorage;
import unnamed.ComponentFactory4;
import unnamed.UserMenuDependenciesProvider;
import unnamed.SlothOrientationLocker;
import unnamed.SmsRetrieverStarter;
import unnamed.GreatAgainPushSubscriptionManager;
import unnamed.SavedExperimentsProvider;
import unnamed.AuthSdkSlothParamsFactory;
import unnamed.UserMenuSlothSlab;
import unnamed.UserMenuActivityFactory;
import unnamed.SetCurrentAccountActivityComponent;
import unnamed.LocaleHelper;
import unnamed.SetCurrentAccountActivityModule;
import unnamed.UserMenuStringRepositoryFactory;
import unnamed.AuthSdkSlothSlabFactory;
import unnamed.SsoContentProviderHelper;
import unnamed.ProviderFactory15;
import unnamed.UserMenuUiController;
import unnamed.DebugInfoDelegateFactory;
import unnamed.WebViewSlab;
import unnamed.ActivityOrientationController;
import unnamed.DependenciesFactory;
import unnamed.WebViewSlabFactory;
import unnamed.ActivityFactory;
import unnamed.SwitchingProvider7;

/**
 * Holds the process-wide component and the per-screen components built on it. Each nested
 * component's constructor is private, so only code inside this outer class can create one.
 */
public final class DaggerPassportProcessGlobalComponent {

    /**
     * Process-wide container. Most getters return whatever the matching provider yields.
     * getProperties returns a stored field, and four getters build a new object on every call.
     */
    public static final class PassportProcessGlobalComponentImpl implements PassportProcessGlobalComponent {

        /**
         * Fixed for the component's lifetime. getProperties returns it directly, never through a
         * provider.
         */
        private final AccountProperties setProperties;

        /**
         * Within this class, only getUrlRestorer reads it.
         */
        private final Context setApplicationContext;

        /**
         * Each provider field must be set before any getter or child component reads it. A getter
         * called while its field is still null throws NullPointerException.
         */
        private Provider<PushNotifier> notificationHelperProvider;
        private Provider<OkHttpClient> provideOkHttpClientProvider;
        private Provider<PersonProfileHelper> personProfileHelperProvider;
        private Provider<PreferenceStorage> preferenceStorageProvider;
        private Provider<PushReporter> pushReporterProvider;
        private Provider<GreatAgainPushSubscriptionManager> greatAgainPushSubscriptionManagerProvider;
        private Provider<PushSubscriptionScheduler> pushSubscriptionSchedulerProvider;
        private Provider<ExperimentsOverridesStorage> experimentsOverridesProvider;
        private Provider<FlagRepository> flagRepositoryProvider;
        private Provider<WebAuthComponentFactory> slothDependenciesFactoryProvider;
        private Provider<SlothPerformBinderHolder> slothStandalonePerformConfigurationProvider;
        private Provider<SlothUserMenuPerformConfiguration> slothUserMenuPerformConfigurationProvider;
        private Provider<SlothWebCardPerformConfiguration> slothWebCardPerformConfigurationProvider;
        private Provider<AuthLauncher> provideSmartLockDelegateProvider;
        private Provider<CredentialsSource> provideSmartLockInterfaceProvider;
        private Provider<SmsRetrieverStarter> smsRetrieverHelperProvider;
        private Provider<SocialBrowserReporter> socialBrowserReporterProvider;
        private Provider<SocialReporter> socialReporterProvider;
        private Provider<SsoAccountsSyncHelper> ssoAccountsSyncHelperProvider;
        private Provider<SsoContentProviderHelper> ssoContentProviderHelperProvider;
        private Provider<DomikStatefulReporter> domikStatefulReporterProvider;
        private Provider<SuggestedLanguageInteractor> suggestedLanguageUseCaseProvider;
        private Provider<SyncAdapter> syncAdapterProvider;
        private Provider<SyncHelper> provideSyncHelperProvider;
        private Provider<TokenActionReporter> tokenActionReporterProvider;
        private Provider<UpdateBadgesConfigUseCase> updateBadgesConfigUseCaseProvider;
        private Provider<EnvironmentUrls> provideBaseUrlDispatcherProvider;
        private Provider<ClientChooser> provideBackendClientChooserProvider;
        private Provider<UserMenuEventSender> userMenuEventSenderProvider;
        private Provider<LocaleHelper> localeHelperProvider;
        private Provider<ApplicationDetailsProvider> bindApplicationDetailsProvider;
        private Provider<AnalyticsHelper> provideAnalyticsHelperProvider;
        private Provider<WebCardEventSender> webCardEventSenderProvider;

        @Override
        public PushNotifier getNotificationHelper() {
            return notificationHelperProvider.get();
        }

        @Override
        public OkHttpClient getOkHttpClient() {
            return provideOkHttpClientProvider.get();
        }

        @Override
        public PersonProfileHelper getPersonProfileHelper() {
            return personProfileHelperProvider.get();
        }

        @Override
        public PreferenceStorage getPreferenceStorage() {
            return preferenceStorageProvider.get();
        }

        @Override
        public AccountProperties getProperties() {
            return setProperties;
        }

        /**
         * Returns a new instance on every call and needs no dependencies, so two callers never
         * share one.
         */
        @Override
        public PushPayloadFactory getPushPayloadFactory() {
            return new PushPayloadFactory();
        }

        @Override
        public PushReporter getPushReporter() {
            return pushReporterProvider.get();
        }

        @Override
        public GreatAgainPushSubscriptionManager getPushSubscriptionManager() {
            return greatAgainPushSubscriptionManagerProvider.get();
        }

        @Override
        public PushSubscriptionScheduler getPushSubscriptionScheduler() {
            return pushSubscriptionSchedulerProvider.get();
        }

        /**
         * Built anew on each call. Both providers are queried at call time, so the result reflects
         * what they yield now, not what they yielded when the component was created.
         */
        @Override
        public SavedExperimentsProvider getSavedExperimentsProvider() {
            return new SavedExperimentsProvider(experimentsOverridesProvider.get(), flagRepositoryProvider.get());
        }

        @Override
        public WebAuthComponentFactory getSlothDependenciesFactory() {
            return slothDependenciesFactoryProvider.get();
        }

        @Override
        public SlothPerformBinderHolder getSlothStandalonePerformConfiguration() {
            return slothStandalonePerformConfigurationProvider.get();
        }

        @Override
        public SlothUserMenuPerformConfiguration getSlothUserMenuPerformConfiguration() {
            return slothUserMenuPerformConfigurationProvider.get();
        }

        @Override
        public SlothWebCardPerformConfiguration getSlothWebCardPerformConfiguration() {
            return slothWebCardPerformConfigurationProvider.get();
        }

        @Override
        public AuthLauncher getSmartLockDelegate() {
            return provideSmartLockDelegateProvider.get();
        }

        @Override
        public CredentialsSource getSmartLockInterface() {
            return provideSmartLockInterfaceProvider.get();
        }

        @Override
        public SmsRetrieverStarter getSmsRetrieverHelper() {
            return smsRetrieverHelperProvider.get();
        }

        @Override
        public SocialBrowserReporter getSocialBrowserReporter() {
            return socialBrowserReporterProvider.get();
        }

        @Override
        public SocialReporter getSocialReporter() {
            return socialReporterProvider.get();
        }

        @Override
        public SsoAccountsSyncHelper getSsoAccountsSyncHelper() {
            return ssoAccountsSyncHelperProvider.get();
        }

        @Override
        public SsoContentProviderHelper getSsoContentProviderHelper() {
            return ssoContentProviderHelperProvider.get();
        }

        @Override
        public DomikStatefulReporter getStatefulReporter() {
            return domikStatefulReporterProvider.get();
        }

        @Override
        public SuggestedLanguageInteractor getSuggestedLanguageUseCase() {
            return suggestedLanguageUseCaseProvider.get();
        }

        @Override
        public SyncAdapter getSyncAdapter() {
            return syncAdapterProvider.get();
        }

        @Override
        public SyncHelper getSyncHelper() {
            return provideSyncHelperProvider.get();
        }

        @Override
        public TokenActionReporter getTokenActionReporter() {
            return tokenActionReporterProvider.get();
        }

        @Override
        public UpdateBadgesConfigUseCase getUpdateBadgesConfigUseCase() {
            return updateBadgesConfigUseCaseProvider.get();
        }

        @Override
        public EnvironmentUrls getUrlDispatcher() {
            return provideBaseUrlDispatcherProvider.get();
        }

        /**
         * Builds a new UrlRestorer on each call from the stored application context and three
         * provider results fetched at this moment. Arguments go in constructor order: context,
         * analytics helper, locale helper, application details.
         */
        @Override
        public UrlRestorer getUrlRestorer() {
            return new UrlRestorer(setApplicationContext, provideAnalyticsHelperProvider.get(), localeHelperProvider.get(), bindApplicationDetailsProvider.get());
        }

        @Override
        public UserMenuEventSender getUserMenuEventSender() {
            return userMenuEventSenderProvider.get();
        }

        @Override
        public WebCardEventSender getWebCardEventSender() {
            return webCardEventSenderProvider.get();
        }

        /**
         * Built anew on each call, and the client chooser is fetched from its provider every time.
         */
        @Override
        public WebCaseFactory getWebCaseFactory() {
            return new WebCaseFactory(provideBackendClientChooserProvider.get());
        }
    }

    /**
     * Per-screen component for the user menu. It reuses the parent's coroutine-scope and
     * debug-info providers, so the parent must already have those fields set when this is
     * constructed.
     */
    public static final class UserMenuActivityComponentImpl implements UserMenuActivityComponent {

        private final PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl;

        private final UserMenuActivityComponentImpl userMenuActivityComponentImpl = this;

        private UserMenuActivityComponentImpl(PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl, UserMenuActivityModule userMenuActivityModule) {

            // Must be assigned before initialize runs, because initialize reads the parent's
            // provider fields through it.
            this.passportProcessGlobalComponentImpl = passportProcessGlobalComponentImpl;

            initialize(userMenuActivityModule);

        }

        private Provider<Activity> getActivityProvider;
        private Provider<StringRepository> getStringRepositoryProvider;
        private Provider<SlothParams> getSlothParamsProvider;
        private Provider<ErrorMessageResolver> slothStringRepositoryImplProvider;
        private Provider<UserMenuOrientationLocker> userMenuOrientationLockerImplProvider;
        private Provider<SlothDebugInformationDelegate> slothDebugInformationDelegateImplProvider;
        private Provider<SlothNetworkStatus> slothNetworkStatusProvider;
        private Provider<UserMenuSlothDependenciesFactory> userMenuSlothDependenciesFactoryProvider;
        private Provider<UserMenuSlothSlab> userMenuSlothSlabProvider;
        private Provider<ActivityFinisher> userMenuWishConsumerProvider;
        private Provider<UserMenuActivityUi> userMenuActivityUiProvider;
        private Provider<UserMenuUiController> userMenuUiControllerProvider;

        /**
         * Order matters here. Every provider is passed by its current field value, so a provider
         * used as an argument must be assigned on an earlier line, or the consumer receives null.
         * The activity provider comes first because it feeds the network status, the wish consumer
         * and the UI. The slab needs the dependencies factory and the wish consumer, the UI needs
         * the slab and the string repository, and the controller needs the UI.
         */
        private void initialize(final UserMenuActivityModule userMenuActivityModule) {
            this.getActivityProvider = DoubleCheck.provider(new UserMenuActivityFactory(userMenuActivityModule, 2));
            // Not wrapped in DoubleCheck, unlike most of its neighbours. The dependencies
            // factory and the string repository both receive this same provider object.
            this.slothStringRepositoryImplProvider = new SlothStringRepositoryFactory(StringResourceFactory.InstanceHolder.INSTANCE, 4);
            this.userMenuOrientationLockerImplProvider = DoubleCheck.provider(UserMenuOrientationLockerModule.InstanceHolder.INSTANCE);
            this.slothDebugInformationDelegateImplProvider = new DebugInfoDelegateFactory(this.passportProcessGlobalComponentImpl.provideDebugInfoUtilProvider, 4);
            // Reads the parent's coroutine-scope provider now. If the parent has not set it yet,
            // null is captured here, and nothing in this class reassigns it later.
            this.slothNetworkStatusProvider = new ProviderFactory2(this.getActivityProvider, this.passportProcessGlobalComponentImpl.provideCoroutineScopesProvider, 3);
            this.userMenuSlothDependenciesFactoryProvider = new UserMenuDependenciesProvider(this.getActivityProvider, this.slothStringRepositoryImplProvider, this.passportProcessGlobalComponentImpl.provideCoroutineScopesProvider, this.userMenuOrientationLockerImplProvider, this.slothDebugInformationDelegateImplProvider, this.slothNetworkStatusProvider, 0);
            this.userMenuWishConsumerProvider = DoubleCheck.provider(new SwitchingProvider7(this.getActivityProvider, 5));
            this.userMenuSlothSlabProvider = DoubleCheck.provider(new DependencyProvider3(this.userMenuSlothDependenciesFactoryProvider, this.userMenuWishConsumerProvider, 2));
            // Takes both the module and the sloth string repository. It must come after the string
            // repository and before the UI and controller that consume it.
            this.getStringRepositoryProvider = DoubleCheck.provider(new UserMenuStringRepositoryFactory(userMenuActivityModule, this.slothStringRepositoryImplProvider, 1));
            this.userMenuActivityUiProvider = DoubleCheck.provider(new UserMenuActivityUiFactory(this.userMenuSlothSlabProvider, this.getActivityProvider, this.getStringRepositoryProvider, 2));
            this.userMenuUiControllerProvider = DoubleCheck.provider(new ComponentFactory4(this.userMenuActivityUiProvider, this.getStringRepositoryProvider, 3));
            // Depends only on the module, so it could sit anywhere in this method. getParams does
            // not go through the UI chain.
            this.getSlothParamsProvider = DoubleCheck.provider(new UserMenuSlothParamsFactory(userMenuActivityModule, 2));
        }

        @Override
        public SlothParams getParams() {
            return getSlothParamsProvider.get();
        }

        /**
         * Resolves through the UI provider, which in turn needs the slab, activity and string
         * repository wired in initialize.
         */
        @Override
        public UserMenuUiController getUiController() {
            return userMenuUiControllerProvider.get();
        }
    }

    /**
     * Web-view screen for switching the current account. Its wiring matches the delete-forever and
     * logout components line for line, and only the module type differs, so a change to one
     * usually belongs in all three.
     */
    public static final class SetCurrentAccountActivityComponentImpl implements SetCurrentAccountActivityComponent {

        private final PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl;

        private final SetCurrentAccountActivityComponentImpl setCurrentAccountActivityComponentImpl = this;

        private SetCurrentAccountActivityComponentImpl(PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl, SetCurrentAccountActivityModule setCurrentAccountActivityModule) {

            this.passportProcessGlobalComponentImpl = passportProcessGlobalComponentImpl;

            initialize(setCurrentAccountActivityModule);

        }

        private Provider<Activity> getActivityProvider;
        private Provider<WebViewUi> webViewUiProvider;
        private Provider<WebViewController> webViewControllerProvider;
        private Provider<WebUrlChecker> webUrlCheckerProvider;
        private Provider<ActivityOrientationController> activityOrientationControllerProvider;
        private Provider<WebViewSlab> webViewSlabProvider;
        private Provider<SlotViewHolder> challengeUiProvider;

        /**
         * Order: activity first, then the web-view UI, then its controller. The slab comes last
         * among the web pieces because it takes six providers, including the parent's
         * event-reporter provider, which is read once here.
         */
        private void initialize(final SetCurrentAccountActivityModule setCurrentAccountActivityModule) {
            this.getActivityProvider = DoubleCheck.provider(new ActivityFactory(setCurrentAccountActivityModule, 1));
            this.webViewUiProvider = DoubleCheck.provider(new WebViewUiFactory(this.getActivityProvider, 4));
            this.webViewControllerProvider = DoubleCheck.provider(new ProviderFactory15(this.webViewUiProvider, 2));
            // Reads the parent's EULA-support provider once, at construction. This one is left
            // unwrapped, and the slab receives the provider itself.
            this.webUrlCheckerProvider = new WebUrlCheckerFactory(this.passportProcessGlobalComponentImpl.slothEulaSupportProvider, 1);
            this.activityOrientationControllerProvider = DoubleCheck.provider(ProviderFactory6.create(this.getActivityProvider));
            this.webViewSlabProvider = DoubleCheck.provider(WebViewSlabFactory.create(this.webViewUiProvider, this.getActivityProvider, this.webViewControllerProvider, this.passportProcessGlobalComponentImpl.provideEventReporterProvider, this.webUrlCheckerProvider, this.activityOrientationControllerProvider));
            // Uses the same ProviderFactory6 class as the orientation controller, but through the
            // constructor with an extra argument instead of create. The field types show that the
            // two yield different types.
            this.challengeUiProvider = DoubleCheck.provider(new ProviderFactory6(this.getActivityProvider, 3));
        }

        /**
         * Independent of the web slab. Only the activity provider backs it.
         */
        @Override
        public SlotViewHolder getUi() {
            return challengeUiProvider.get();
        }

        @Override
        public WebViewSlab getWebSlab() {
            return webViewSlabProvider.get();
        }
    }

    /**
     * Same wiring as SetCurrentAccountActivityComponentImpl, driven by a
     * DeleteForeverActivityModule.
     */
    public static final class DeleteForeverActivityComponentImpl implements DeleteForeverActivityComponent {

        private final PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl;

        private final DeleteForeverActivityComponentImpl deleteForeverActivityComponentImpl = this;

        private DeleteForeverActivityComponentImpl(PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl, DeleteForeverActivityModule deleteForeverActivityModule) {

            this.passportProcessGlobalComponentImpl = passportProcessGlobalComponentImpl;

            initialize(deleteForeverActivityModule);

        }

        private Provider<Activity> getActivityProvider;
        private Provider<WebViewUi> webViewUiProvider;
        private Provider<WebViewController> webViewControllerProvider;
        private Provider<WebUrlChecker> webUrlCheckerProvider;
        private Provider<ActivityOrientationController> activityOrientationControllerProvider;
        private Provider<WebViewSlab> webViewSlabProvider;
        private Provider<SlotViewHolder> challengeUiProvider;

        private void initialize(final DeleteForeverActivityModule deleteForeverActivityModule) {
            this.getActivityProvider = DoubleCheck.provider(new ActivityFactory(deleteForeverActivityModule, 1));
            this.webViewUiProvider = DoubleCheck.provider(new WebViewUiFactory(this.getActivityProvider, 4));
            this.webViewControllerProvider = DoubleCheck.provider(new ProviderFactory15(this.webViewUiProvider, 2));
            this.webUrlCheckerProvider = new WebUrlCheckerFactory(this.passportProcessGlobalComponentImpl.slothEulaSupportProvider, 1);
            this.activityOrientationControllerProvider = DoubleCheck.provider(ProviderFactory6.create(this.getActivityProvider));
            this.webViewSlabProvider = DoubleCheck.provider(WebViewSlabFactory.create(this.webViewUiProvider, this.getActivityProvider, this.webViewControllerProvider, this.passportProcessGlobalComponentImpl.provideEventReporterProvider, this.webUrlCheckerProvider, this.activityOrientationControllerProvider));
            this.challengeUiProvider = DoubleCheck.provider(new ProviderFactory6(this.getActivityProvider, 3));
        }

        @Override
        public SlotViewHolder getUi() {
            return challengeUiProvider.get();
        }

        @Override
        public WebViewSlab getWebSlab() {
            return webViewSlabProvider.get();
        }
    }

    /**
     * Same wiring as SetCurrentAccountActivityComponentImpl, driven by a LogoutActivityModule.
     */
    public static final class LogoutActivityComponentImpl implements LogoutActivityComponent {

        private final PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl;

        private final LogoutActivityComponentImpl logoutActivityComponentImpl = this;

        private LogoutActivityComponentImpl(PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl, LogoutActivityModule logoutActivityModule) {

            this.passportProcessGlobalComponentImpl = passportProcessGlobalComponentImpl;

            initialize(logoutActivityModule);

        }

        private Provider<Activity> getActivityProvider;
        private Provider<WebViewUi> webViewUiProvider;
        private Provider<WebViewController> webViewControllerProvider;
        private Provider<WebUrlChecker> webUrlCheckerProvider;
        private Provider<ActivityOrientationController> activityOrientationControllerProvider;
        private Provider<WebViewSlab> webViewSlabProvider;
        private Provider<SlotViewHolder> challengeUiProvider;

        private void initialize(final LogoutActivityModule logoutActivityModule) {
            this.getActivityProvider = DoubleCheck.provider(new ActivityFactory(logoutActivityModule, 1));
            this.webViewUiProvider = DoubleCheck.provider(new WebViewUiFactory(this.getActivityProvider, 4));
            this.webViewControllerProvider = DoubleCheck.provider(new ProviderFactory15(this.webViewUiProvider, 2));
            this.webUrlCheckerProvider = new WebUrlCheckerFactory(this.passportProcessGlobalComponentImpl.slothEulaSupportProvider, 1);
            this.activityOrientationControllerProvider = DoubleCheck.provider(ProviderFactory6.create(this.getActivityProvider));
            this.webViewSlabProvider = DoubleCheck.provider(WebViewSlabFactory.create(this.webViewUiProvider, this.getActivityProvider, this.webViewControllerProvider, this.passportProcessGlobalComponentImpl.provideEventReporterProvider, this.webUrlCheckerProvider, this.activityOrientationControllerProvider));
            this.challengeUiProvider = DoubleCheck.provider(new ProviderFactory6(this.getActivityProvider, 3));
        }

        @Override
        public SlotViewHolder getUi() {
            return challengeUiProvider.get();
        }

        @Override
        public WebViewSlab getWebSlab() {
            return webViewSlabProvider.get();
        }
    }

    /**
     * Sloth screen for the auth SDK. Like the user-menu component, it reuses the parent's
     * coroutine-scope and debug-info providers. It adds an orientation controller and uses a
     * standalone wish consumer instead of an activity finisher.
     */
    public static final class AuthSdkSlothComponentImpl implements AuthSdkSlothComponent {

        private final PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl;

        private final AuthSdkSlothComponentImpl authSdkSlothComponentImpl = this;

        private AuthSdkSlothComponentImpl(PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl, AuthSdkSlothModule authSdkSlothModule) {

            this.passportProcessGlobalComponentImpl = passportProcessGlobalComponentImpl;

            initialize(authSdkSlothModule);

        }

        private Provider<Activity> getActivityProvider;
        private Provider<ErrorMessageResolver> slothStringRepositoryImplProvider;
        private Provider<ActivityOrientationController> activityOrientationControllerProvider;
        private Provider<SlothOrientationLocker> slothOrientationLockerImplProvider;
        private Provider<SlothDebugInformationDelegate> slothDebugInformationDelegateImplProvider;
        private Provider<SlothNetworkStatus> slothNetworkStatusProvider;
        private Provider<DependenciesFactory> slothUiDependenciesFactoryProvider;
        private Provider<SlothParams> getParametersProvider;
        private Provider<StandaloneWishConsumer> standaloneWishConsumerProvider;
        private Provider<AuthSdkSlothSlab> authSdkSlothSlabProvider;
        private Provider<AuthSdkSlothUi> authSdkSlothUiProvider;

        /**
         * Each provider must be assigned before it is passed on. The activity comes first, then
         * the orientation controller, then the locker built on it. The dependencies factory needs
         * the six providers before it, the slab needs the factory and the wish consumer, and the
         * UI needs the slab.
         */
        private void initialize(final AuthSdkSlothModule authSdkSlothModule) {
            this.getActivityProvider = DoubleCheck.provider(new AuthSdkSlothActivityFactory(authSdkSlothModule, 0));
            this.slothStringRepositoryImplProvider = new SlothStringRepositoryFactory(StringResourceFactory.InstanceHolder.INSTANCE, 4);
            this.activityOrientationControllerProvider = DoubleCheck.provider(ProviderFactory6.create(this.getActivityProvider));
            // SwitchingProvider7 also appears in the user-menu component, where it wraps the
            // activity provider. Here it wraps the orientation controller, and the field type
            // shows it yields an orientation locker.
            this.slothOrientationLockerImplProvider = DoubleCheck.provider(new SwitchingProvider7(this.activityOrientationControllerProvider, 4));
            this.slothDebugInformationDelegateImplProvider = new DebugInfoDelegateFactory(this.passportProcessGlobalComponentImpl.provideDebugInfoUtilProvider, 4);
            this.slothNetworkStatusProvider = new ProviderFactory2(this.getActivityProvider, this.passportProcessGlobalComponentImpl.provideCoroutineScopesProvider, 3);
            // Takes the same six inputs, in the same order, as the user-menu dependencies factory,
            // but it is built through create rather than a constructor.
            this.slothUiDependenciesFactoryProvider = ProviderFactory4.create(this.getActivityProvider, this.slothStringRepositoryImplProvider, this.passportProcessGlobalComponentImpl.provideCoroutineScopesProvider, this.slothOrientationLockerImplProvider, this.slothDebugInformationDelegateImplProvider, this.slothNetworkStatusProvider);
            this.standaloneWishConsumerProvider = DoubleCheck.provider(new AuthSdkProviderHelperFactory(this.getActivityProvider, 5));
            this.authSdkSlothSlabProvider = DoubleCheck.provider(new AuthSdkSlothSlabFactory(this.slothUiDependenciesFactoryProvider, this.standaloneWishConsumerProvider, 2));
            this.authSdkSlothUiProvider = DoubleCheck.provider(new AuthSdkSlothUiFactory(this.authSdkSlothSlabProvider, 7));
            // Depends only on the module. getParams does not touch the UI chain.
            this.getParametersProvider = DoubleCheck.provider(new AuthSdkSlothParamsFactory(authSdkSlothModule, 1));
        }

        @Override
        public SlothParams getParams() {
            return getParametersProvider.get();
        }

        @Override
        public AuthSdkSlothUi getUi() {
            return authSdkSlothUiProvider.get();
        }
    }

    public static final class WebCardSlothComponentImpl implements WebCardSlothComponent {

        private Provider<Activity> getActivityProvider;
        private Provider<ErrorMessageResolver> slothStringRepositoryImplProvider;
        private Provider<ActivityOrientationController> activityOrientationControllerProvider;
        private Provider<SlothOrientationLocker> slothOrientationLockerImplProvider;
        private Provider<SlothDebugInformationDelegate> slothDebugInformationDelegateImplProvider;
        private Provider<SlothNetworkStatus> slothNetworkStatusProvider;
        private Provider<DependenciesFactory> slothUiDependenciesFactoryProvider;
        private Provider<SlothParams> getParametersProvider;
    }
}
