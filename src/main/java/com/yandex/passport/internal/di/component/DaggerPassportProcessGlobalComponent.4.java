package com.yandex.passport.internal.di.component;

import android.content.Context;

import com.yandex.passport.internal.analytics.DomikStatefulReporter;
import com.yandex.passport.internal.network.backend.requests.GetChildrenInfoRequest;
import com.yandex.passport.internal.network.backend.requests.GetChildrenInfoRequestFactory;
import com.yandex.passport.internal.network.backend.requests.GetChildrenInfoRequestFactoryFactory;
import com.yandex.passport.internal.network.backend.requests.GetUserInfoRequest;
import com.yandex.passport.internal.network.backend.requests.GetUserInfoRequestFactory;
import com.yandex.passport.internal.network.backend.requests.GetUserInfoRequestFactoryFactory;
import com.yandex.passport.internal.network.backend.requests.GetUserInfoResponseTransformerFactory;

import io.appmetrica.analytics.IReporterYandex;

import okhttp3.OkHttpClient;

import unnamed.AccountLastActionHelper;
import unnamed.AccountSynchronizer;
import unnamed.AccountSynchronizerFactory;
import unnamed.AccountTracker;
import unnamed.AccountUpgradeReporter;
import unnamed.AccountUpgradeReporterFactory;
import unnamed.AccountsBackuper;
import unnamed.AccountsChangesAnnouncer;
import unnamed.AccountsChangesAnnouncerFactory;
import unnamed.AccountsChangesSelfAnnouncer;
import unnamed.AccountsRetriever;
import unnamed.AccountsSaver;
import unnamed.AccountsUpdater;
import unnamed.AnalyticalIdentifiersProvider;
import unnamed.AnalyticsEventReporter;
import unnamed.AnalyticsHelper;
import unnamed.AnalyticsTrackerWrapper;
import unnamed.AndroidAccountManagerHelper;
import unnamed.AnnouncingHelper;
import unnamed.AppBindReporter;
import unnamed.AppBindReporterFactory;
import unnamed.ApplicationDetailsProvider;
import unnamed.AuthByCookieUseCase;
import unnamed.AuthByCookieUseCaseFactory;
import unnamed.AuthByTrackReporter;
import unnamed.AuthByTrackReporterFactory;
import unnamed.AuthSdkProviderHelper;
import unnamed.AuthSdkProviderHelperFactory;
import unnamed.AuthorizationInTrackHelper;
import unnamed.AuthorizationInTrackHelperFactory;
import unnamed.AuthorizationReporter;
import unnamed.AuthorizationReporterFactory;
import unnamed.AuthorizeByPasswordRequest;
import unnamed.AuthorizeByPasswordRequestFactory;
import unnamed.AuthorizeByPasswordRequestFactoryFactory;
import unnamed.AuthorizeByPasswordResultTransformerFactory;
import unnamed.AuthorizeByPasswordUseCase;
import unnamed.AuthorizeByPasswordUseCaseFactory;
import unnamed.AuthorizeByXTokenRequest;
import unnamed.AuthorizeByXTokenRequestFactory;
import unnamed.AuthorizeByXTokenRequestFactoryFactory;
import unnamed.BackendParser;
import unnamed.BackendReporter;
import unnamed.BackendRequestFactoryFactory;
import unnamed.BindPhoneHelper;
import unnamed.ClientChooser;
import unnamed.ClientTokenDroppingInteractor;
import unnamed.ClientTokenDroppingInteractorFactory;
import unnamed.ClientTokenGettingInteractor;
import unnamed.ClientTokenGettingInteractorFactory;
import unnamed.Clock;
import unnamed.CommonBackendQuery;
import unnamed.CompleteStatusRequest;
import unnamed.CompleteStatusRequestFactory;
import unnamed.CompleteStatusRequestFactoryFactory;
import unnamed.ContextUtils;
import unnamed.CoroutineDispatchers;
import unnamed.CoroutineScopes;
import unnamed.CorruptedAccountRepairer;
import unnamed.CountrySuggestionRequest;
import unnamed.CountrySuggestionRequestFactory;
import unnamed.CountrySuggestionRequestFactoryFactory;
import unnamed.CountrySuggestionUseCase;
import unnamed.CurrentAccountAnalyticsHelper;
import unnamed.CurrentAccountAnalyticsHelperFactory;
import unnamed.CurrentAccountManager;
import unnamed.DatabaseHelper;
import unnamed.DatabaseModule;
import unnamed.DearDiaryFeature;
import unnamed.DearDiaryFeatureFactory;
import unnamed.DebugInfoUtil;
import unnamed.DebugInfoUtilFactory;
import unnamed.DelegatingProvider;
import unnamed.DeviceAuthorizationHelper;
import unnamed.DeviceAuthorizationHelperFactory;
import unnamed.DiaryArgumentsRecorder;
import unnamed.DiaryArgumentsRecorderFactory;
import unnamed.DiaryEntityRecorder;
import unnamed.DiaryMethodDaoFactory;
import unnamed.DiaryRecorder;
import unnamed.DomikStatefulReporterFactory;
import unnamed.EventReporter;
import unnamed.ExperimentReporter;
import unnamed.ExperimentsFetcher;
import unnamed.ExperimentsFetcherFactory;
import unnamed.ExperimentsHolder;
import unnamed.ExperimentsOverrides;
import unnamed.ExperimentsParser;
import unnamed.ExperimentsParserFactory;
import unnamed.ExperimentsRequest;
import unnamed.ExperimentsRequestFactory;
import unnamed.ExperimentsRequestFactoryFactory;
import unnamed.ExperimentsUpdater;
import unnamed.ExperimentsUpdaterFactory;
import unnamed.ExtraUidsForPushSubscriptionDao;
import unnamed.FactoryProvider;
import unnamed.FetchAndSaveMasterAccountUseCase;
import unnamed.FetchAndSaveMasterAccountUseCaseFactory;
import unnamed.FetchMasterAccountUseCase;
import unnamed.FetchMasterAccountUseCaseFactory;
import unnamed.FlagRepository;
import unnamed.GcmSubscriptionsDao;
import unnamed.GetAllUserInfoUseCase;
import unnamed.GetAuthorizationUrlReporter;
import unnamed.GetAuthorizationUrlReporterFactory;
import unnamed.GetCodeByMasterTokenRequest;
import unnamed.GetCodeByMasterTokenRequestFactory;
import unnamed.GetCodeByMasterTokenRequestFactoryFactory;
import unnamed.GetDeviceCodeRequest;
import unnamed.GetDeviceCodeRequestFactory;
import unnamed.GetDeviceCodeRequestFactoryFactory;
import unnamed.GetDeviceCodeResultTransformerFactory;
import unnamed.GetMasterTokenByCookieRequest;
import unnamed.GetMasterTokenByCookieRequestFactory;
import unnamed.GetMasterTokenByCookieRequestFactoryFactory;
import unnamed.GetMasterTokenByCookieResultTransformerFactory;
import unnamed.GetUpgradeStatusUseCase;
import unnamed.GetUpgradeStatusUseCaseFactory;
import unnamed.GlobalModule;
import unnamed.GreatAgainPushSubscriptionManager;
import unnamed.GreatAgainPushSubscriptionManagerFactory;
import unnamed.HashEncoder;
import unnamed.ImageLoadingClientFactory;
import unnamed.InstanceProvider;
import unnamed.InternalProviderHelper;
import unnamed.InternalProviderHelperFactory;
import unnamed.LegacyDatabaseHelper;
import unnamed.LinkageCandidateFinder;
import unnamed.LinkagePerformer;
import unnamed.LinkageRefresher;
import unnamed.LinkageRefresherFactory;
import unnamed.LinkageUpdater;
import unnamed.LinkageUpdaterFactory;
import unnamed.LoadAccountsUseCase;
import unnamed.LoginController;
import unnamed.LoginControllerFactory;
import unnamed.MasterCredentials;
import unnamed.MasterTokenRevoker;
import unnamed.MasterTokenTombstoneManager;
import unnamed.MegaUserInfoFeature;
import unnamed.MegaUserInfoFeatureFactory;
import unnamed.ModernAccountRefresher;
import unnamed.ModernAccountRefresherFactory;
import unnamed.NotificationHelper;
import unnamed.NotificationHelperFactory;
import unnamed.PassportDatabaseFactory;
import unnamed.PassportProperties;
import unnamed.PassportPushRegistrationUseCase;
import unnamed.PassportPushRegistrationUseCaseFactory;
import unnamed.PermissionManager;
import unnamed.PersonProfileHelper;
import unnamed.PersonProfileHelperFactory;
import unnamed.PlatformModule;
import unnamed.PreferenceStorage;
import unnamed.ProcessAuthorizationResultUseCase;
import unnamed.ProcessAuthorizationResultUseCaseFactory;
import unnamed.PushAvailabilityDetector;
import unnamed.PushReporter;
import unnamed.PushSubscriber;
import unnamed.PushSubscriptionScheduler;
import unnamed.ReportingFeature;
import unnamed.RequestCreator;
import unnamed.RetryingOkHttpUseCase;
import unnamed.ScopedProvider;
import unnamed.SendAuthToTrackReporterFactory;
import unnamed.SendAuthToTrackRequest;
import unnamed.SendAuthToTrackRequestFactory;
import unnamed.SendAuthToTrackRequestFactoryFactory;
import unnamed.ServiceModule;
import unnamed.SmartLockDelegateFactory;
import unnamed.SocialBrowserReporterFactory;
import unnamed.SocialReporterFactory;
import unnamed.SsoAccountsSyncHelper;
import unnamed.SsoAnnouncer;
import unnamed.SsoApplicationsResolver;
import unnamed.SsoContentProviderHelperFactory;
import unnamed.SubscriptionEnqueuePerformerFactory;
import unnamed.SuggestedLanguageReporterFactory;
import unnamed.SuggestedLanguageRequest;
import unnamed.SuggestedLanguageRequestFactory;
import unnamed.SuggestedLanguageRequestFactoryFactory;
import unnamed.SuggestedLanguageUseCase;
import unnamed.SuggestedLanguageUseCaseFactory;
import unnamed.SwitchingProvider;
import unnamed.SyncReporter;
import unnamed.SyncReporterFactory;
import unnamed.TokenActionReporter;
import unnamed.TwoDependencyFactory;
import unnamed.UiLanguage;
import unnamed.UpdateChildrenInfoUseCase;
import unnamed.UpdateChildrenInfoUseCaseFactory;
import unnamed.UpdateEnqueuePerformerFactory;
import unnamed.UpgradeStatusStashUpdater;
import unnamed.UpgradeStatusStashUpdaterFactory;
import unnamed.UserInfoReporter;
import unnamed.UserInfoReporterFactory;

/**
 * Dagger-style component. This outer class only hosts the implementation below, and all of the
 * wiring lives in PassportProcessGlobalComponentImpl.
 */
public final class DaggerPassportProcessGlobalComponent {

    /**
     * Each field holds the provider for one binding. Fields start as null and are filled by the
     * initialize passes in a fixed order. A step that copies a field into a local before that
     * field is assigned passes null on to its factory, so a step may only move below every
     * assignment of the fields it reads.
     */
    public static final class PassportProcessGlobalComponentImpl implements PassportProcessGlobalComponent {
        private InstanceProvider<AccountLastActionHelper> accountLastActionHelperProvider;
        private InstanceProvider<AccountSynchronizer> accountSynchronizerProvider;
        private InstanceProvider<AccountTracker> accountTrackerProvider;
        private InstanceProvider<AccountUpgradeReporter> accountUpgradeReporterProvider;
        private InstanceProvider<AccountsBackuper> accountsBackuperProvider;
        private InstanceProvider<AccountsChangesAnnouncer> accountsChangesAnnouncerProvider;
        private InstanceProvider<AccountsChangesSelfAnnouncer> accountsChangesSelfAnnouncerProvider;
        private InstanceProvider<AccountsSaver> accountsSaverProvider;
        private InstanceProvider<AnnouncingHelper> announcingHelperProvider;
        private InstanceProvider<AppBindReporter> appBindReporterProvider;
        private InstanceProvider<AuthByCookieUseCase> authByCookieUseCaseProvider;
        private InstanceProvider<AuthByTrackReporter> authByTrackReporterProvider;
        private InstanceProvider<AuthSdkProviderHelper> authSdkProviderHelperProvider;
        private InstanceProvider<AuthorizationInTrackHelper> authorizationInTrackHelperProvider;
        private InstanceProvider<AuthorizationReporter> authorizationReporterProvider;
        private InstanceProvider<AuthorizeByPasswordRequest> authorizeByPasswordRequestProvider;
        private InstanceProvider<AuthorizeByPasswordUseCase> authorizeByPasswordUseCaseProvider;
        private InstanceProvider<AuthorizeByXTokenRequest> authorizeByXTokenRequestProvider;
        private InstanceProvider<BackendReporter> backendReporterProvider;
        private InstanceProvider<ApplicationDetailsProvider> bindApplicationDetailsProvider;
        private InstanceProvider<BindPhoneHelper> bindPhoneHelperProvider;
        private InstanceProvider<UiLanguage> bindUiLanguageProvider;
        private InstanceProvider<ClientTokenDroppingInteractor> clientTokenDroppingInteractorProvider;
        private InstanceProvider<ClientTokenGettingInteractor> clientTokenGettingInteractorProvider;
        private InstanceProvider<CommonBackendQuery> commonBackendQueryProvider;
        private InstanceProvider<CompleteStatusRequest> completeStatusRequestProvider;
        private InstanceProvider<ContextUtils> contextUtilsProvider;
        private InstanceProvider<CorruptedAccountRepairer> corruptedAccountRepairerProvider;
        private InstanceProvider<CountrySuggestionRequest> countrySuggestionRequestProvider;
        private InstanceProvider<CountrySuggestionUseCase> countrySuggestionUseCaseProvider;
        private InstanceProvider<CurrentAccountAnalyticsHelper> currentAccountAnalyticsHelperProvider;
        private InstanceProvider<CurrentAccountManager> currentAccountManagerProvider;
        private InstanceProvider<DearDiaryFeature> dearDiaryFeatureProvider;
        private InstanceProvider<DeviceAuthorizationHelper> deviceAuthorizationHelperProvider;
        private InstanceProvider<DiaryArgumentsRecorder> diaryArgumentsRecorderProvider;
        private InstanceProvider<DiaryEntityRecorder> diaryEntityRecorderProvider;
        private InstanceProvider<DiaryRecorder> diaryRecorderProvider;
        private InstanceProvider<DomikStatefulReporter> domikStatefulReporterProvider;
        private InstanceProvider<EventReporter> eventReporterProvider;
        private InstanceProvider<ExperimentReporter> experimentReporterProvider;
        private InstanceProvider<ExperimentsFetcher> experimentsFetcherProvider;
        private InstanceProvider<ExperimentsOverrides> experimentsOverridesProvider;
        private InstanceProvider<ExperimentsParser> experimentsParserProvider;
        private InstanceProvider<ExperimentsRequest> experimentsRequestProvider;
        private InstanceProvider<ExperimentsUpdater> experimentsUpdaterProvider;
        private InstanceProvider<FetchAndSaveMasterAccountUseCase> fetchAndSaveMasterAccountUseCaseProvider;
        private InstanceProvider<FetchMasterAccountUseCase> fetchMasterAccountUseCaseProvider;
        private InstanceProvider<FlagRepository> flagRepositoryProvider;
        private InstanceProvider<GetAllUserInfoUseCase> getAllUserInfoUseCaseProvider;
        private InstanceProvider<GetAuthorizationUrlReporter> getAuthorizationUrlReporterProvider;
        private InstanceProvider<GetChildrenInfoRequest> getChildrenInfoRequestProvider;
        private InstanceProvider<GetCodeByMasterTokenRequest> getCodeByMasterTokenRequestProvider;
        private InstanceProvider<GetDeviceCodeRequest> getDeviceCodeRequestProvider;
        private InstanceProvider<GetMasterTokenByCookieRequest> getMasterTokenByCookieRequestProvider;
        private InstanceProvider<GetUpgradeStatusUseCase> getUpgradeStatusUseCaseProvider;
        private InstanceProvider<GetUserInfoRequest> getUserInfoRequestProvider;
        private InstanceProvider<GreatAgainPushSubscriptionManager> greatAgainPushSubscriptionManagerProvider;
        private InstanceProvider<HashEncoder> hashEncoderProvider;
        private InstanceProvider<InternalProviderHelper> internalProviderHelperProvider;
        private InstanceProvider<LinkageCandidateFinder> linkageCandidateFinderProvider;
        private InstanceProvider<LinkagePerformer> linkagePerformerProvider;
        private InstanceProvider<LinkageRefresher> linkageRefresherProvider;
        private InstanceProvider<LinkageUpdater> linkageUpdaterProvider;
        private InstanceProvider<LoadAccountsUseCase> loadAccountsUseCaseProvider;
        private InstanceProvider<LoginController> loginControllerProvider;
        private InstanceProvider<MasterCredentials> masterCredentialsProvider;
        private InstanceProvider<MasterTokenRevoker> masterTokenRevokerProvider;
        private InstanceProvider<MegaUserInfoFeature> megaUserInfoFeatureProvider;
        private InstanceProvider<NotificationHelper> notificationHelperProvider;
        private InstanceProvider<PassportPushRegistrationUseCase> passportPushRegistrationUseCaseProvider;
        private InstanceProvider<PersonProfileHelper> personProfileHelperProvider;
        private InstanceProvider<PreferenceStorage> preferenceStorageProvider;
        private InstanceProvider<ProcessAuthorizationResultUseCase> processAuthorizationResultUseCaseProvider;
        private InstanceProvider<AccountsRetriever> provideAccountsRetrieverProvider;
        private InstanceProvider<AccountsUpdater> provideAccountsUpdaterProvider;
        private InstanceProvider<AnalyticalIdentifiersProvider> provideAnalyticalIdentifiersProvider;
        private InstanceProvider<AnalyticsHelper> provideAnalyticsHelperProvider;
        private InstanceProvider<AnalyticsTrackerWrapper> provideAnalyticsTrackerWrapperProvider;
        private InstanceProvider<AndroidAccountManagerHelper> provideAndroidAccountManagerHelperProvider;
        private InstanceProvider<ClientChooser> provideBackendClientChooserProvider;
        private InstanceProvider<Clock> provideClockProvider;

        // Second batch of provider wiring; delegating providers close the dependency cycles.
        private void initialize2(GlobalModule globalModule, DatabaseModule databaseModule, PlatformModule platformModule,
                ServiceModule serviceModule, Context context, IReporterYandex appMetricaReporter,
                PassportProperties properties) {
            InstanceProvider<PassportProperties> setPropertiesProvider = this.setPropertiesProvider;
            InstanceProvider<PushSubscriber> pushSubscriberProvider = this.pushSubscriberProvider;
            InstanceProvider<AccountsRetriever> provideAccountsRetrieverProvider = this.provideAccountsRetrieverProvider;
            InstanceProvider<GcmSubscriptionsDao> provideGcmSubscriptionsDaoProvider = this.provideGcmSubscriptionsDaoProvider;
            InstanceProvider<ExtraUidsForPushSubscriptionDao> provideExtraUidsForPushSubscriptionDaoProvider = this.provideExtraUidsForPushSubscriptionDaoProvider;
            InstanceProvider<HashEncoder> hashEncoderProvider = this.hashEncoderProvider;
            InstanceProvider<PushAvailabilityDetector> pushAvailabilityDetectorProvider = this.pushAvailabilityDetectorProvider;
            InstanceProvider<CurrentAccountManager> currentAccountManagerProvider = this.currentAccountManagerProvider;
            InstanceProvider<PushReporter> pushReporterProvider = this.pushReporterProvider;
            InstanceProvider<DatabaseHelper> provideDatabaseHelperProvider = this.provideDatabaseHelperProvider;
            InstanceProvider<FlagRepository> flagRepositoryProvider = this.flagRepositoryProvider;
            // The chained assignment makes the local and the field the same wrapped provider.
            // PassportPushRegistrationUseCaseFactory below and any later reader of the field
            // therefore share one GreatAgainPushSubscriptionManager provider. Wrapping a second
            // time would give them separate ones.
            InstanceProvider greatAgainPushSubscriptionManager = greatAgainPushSubscriptionManagerProvider = ScopedProvider.wrap(new GreatAgainPushSubscriptionManagerFactory(setPropertiesProvider,
                    pushSubscriberProvider, provideAccountsRetrieverProvider, provideGcmSubscriptionsDaoProvider,
                    provideExtraUidsForPushSubscriptionDaoProvider, hashEncoderProvider,
                    pushAvailabilityDetectorProvider, currentAccountManagerProvider, pushReporterProvider,
                    provideDatabaseHelperProvider, flagRepositoryProvider));
            InstanceProvider<CoroutineDispatchers> provideCoroutineDispatchersProvider = this.provideCoroutineDispatchersProvider;
            InstanceProvider<PreferenceStorage> preferenceStorageProvider = this.preferenceStorageProvider;
            // This receives the local from the previous step and does not re-read the field. Both
            // refer to the same object, but this step must stay after it.
            InstanceProvider passportPushRegistrationUseCase = passportPushRegistrationUseCaseProvider = ScopedProvider.wrap(new PassportPushRegistrationUseCaseFactory(provideCoroutineDispatchersProvider,
                    preferenceStorageProvider, greatAgainPushSubscriptionManager, 0));
            InstanceProvider<Context> setApplicationContextProvider = this.setApplicationContextProvider;
            InstanceProvider<CoroutineScopes> provideCoroutineScopesProvider = this.provideCoroutineScopesProvider;
            InstanceProvider<CoroutineDispatchers> provideCoroutineDispatchersProvider1 = this.provideCoroutineDispatchersProvider;
            InstanceProvider subscriptionEnqueuePerformer = subscriptionEnqueuePerformerProvider = ScopedProvider.wrap(new SubscriptionEnqueuePerformerFactory(setApplicationContextProvider,
                    provideCoroutineScopesProvider, provideCoroutineDispatchersProvider1, passportPushRegistrationUseCase, 1));
            InstanceProvider<Context> setApplicationContextProvider1 = this.setApplicationContextProvider;
            InstanceProvider<PassportProperties> setPropertiesProvider1 = this.setPropertiesProvider;
            InstanceProvider<PermissionManager> providePermissionManagerProvider = this.providePermissionManagerProvider;
            InstanceProvider<FlagRepository> flagRepositoryProvider1 = this.flagRepositoryProvider;
            this.pushSubscriptionSchedulerProvider = ScopedProvider.wrap(new ExperimentsFetcherFactory(setApplicationContextProvider1,
                    setPropertiesProvider1, providePermissionManagerProvider, flagRepositoryProvider1, subscriptionEnqueuePerformer, 1));
            InstanceProvider<Context> setApplicationContextProvider2 = this.setApplicationContextProvider;
            InstanceProvider accountsChangesSelfAnnouncer = accountsChangesSelfAnnouncerProvider = ScopedProvider.wrap(new DomikStatefulReporterFactory(setApplicationContextProvider2, 1));
            // This field is the placeholder that earlier consumers already hold. Here it is only
            // the target of setDelegate and is not rebuilt.
            InstanceProvider<AccountsChangesAnnouncer> accountsChangesAnnouncerProvider = this.accountsChangesAnnouncerProvider;
            InstanceProvider<AnnouncingHelper> announcingHelperProvider = this.announcingHelperProvider;
            InstanceProvider<AccountsBackuper> accountsBackuperProvider = this.accountsBackuperProvider;
            InstanceProvider<PushSubscriptionScheduler> pushSubscriptionSchedulerProvider = this.pushSubscriptionSchedulerProvider;
            InstanceProvider<SsoAnnouncer> ssoAnnouncerProvider = this.ssoAnnouncerProvider;
            InstanceProvider<AccountLastActionHelper> accountLastActionHelperProvider = this.accountLastActionHelperProvider;
            // This closes a cycle. Consumers built before this point were given the delegating
            // provider in place of the real announcer, and they hold that placeholder object
            // itself. The cycle therefore closes only through setDelegate; assigning a new
            // provider to the field would not reach them.
            DelegatingProvider.setDelegate(accountsChangesAnnouncerProvider,
                    ScopedProvider.wrap(new AccountsChangesAnnouncerFactory(announcingHelperProvider, accountsBackuperProvider, pushSubscriptionSchedulerProvider,
                    accountsChangesSelfAnnouncer, ssoAnnouncerProvider, accountLastActionHelperProvider, 1)));
            InstanceProvider<AccountsUpdater> provideAccountsUpdaterProvider = this.provideAccountsUpdaterProvider;
            InstanceProvider<AndroidAccountManagerHelper> provideAndroidAccountManagerHelperProvider = this.provideAndroidAccountManagerHelperProvider;
            InstanceProvider<AccountsChangesAnnouncer> accountsChangesAnnouncerProvider1 = this.accountsChangesAnnouncerProvider;
            InstanceProvider<AnalyticsEventReporter> provideEventReporterProvider = this.provideEventReporterProvider;
            InstanceProvider<MasterTokenRevoker> masterTokenRevokerProvider = this.masterTokenRevokerProvider;
            InstanceProvider<TokenActionReporter> tokenActionReporterProvider = this.tokenActionReporterProvider;
            DelegatingProvider.setDelegate(provideAccountsUpdaterProvider,
                    ScopedProvider.wrap(new SwitchingProvider(serviceModule, provideAndroidAccountManagerHelperProvider, accountsChangesAnnouncerProvider1,
                    provideEventReporterProvider, masterTokenRevokerProvider, tokenActionReporterProvider)));
            InstanceProvider<RequestCreator> requestCreatorProvider = this.requestCreatorProvider;
            InstanceProvider<CommonBackendQuery> commonBackendQueryProvider = this.commonBackendQueryProvider;
            // Request factories like this one are stored without ScopedProvider, unlike the
            // requests that consume them.
            this.requestFactoryProvider3 = new CompleteStatusRequestFactoryFactory(requestCreatorProvider, commonBackendQueryProvider);
            InstanceProvider<CoroutineDispatchers> provideCoroutineDispatchersProvider2 = this.provideCoroutineDispatchersProvider;
            InstanceProvider<MasterTokenTombstoneManager> provideMasterTokenTombstoneManagerProvider = this.provideMasterTokenTombstoneManagerProvider;
            InstanceProvider usingMasterTokenRequestUseCase = usingMasterTokenRequestUseCaseProvider = ScopedProvider.wrap(new TwoDependencyFactory(provideCoroutineDispatchersProvider2,
                    provideMasterTokenTombstoneManagerProvider, 5));
            InstanceProvider<CoroutineDispatchers> provideCoroutineDispatchersProvider3 = this.provideCoroutineDispatchersProvider;
            InstanceProvider<RetryingOkHttpUseCase> provideRetryingOkHttpUseCaseProvider = this.provideRetryingOkHttpUseCaseProvider;
            InstanceProvider<BackendReporter> backendReporterProvider = this.backendReporterProvider;
            InstanceProvider<CompleteStatusRequest.RequestFactory> requestFactoryProvider3 = this.requestFactoryProvider3;
            this.completeStatusRequestProvider = ScopedProvider.wrap(new CompleteStatusRequestFactory(provideCoroutineDispatchersProvider3,
                    provideRetryingOkHttpUseCaseProvider, backendReporterProvider, requestFactoryProvider3, usingMasterTokenRequestUseCase));
            InstanceProvider<AccountsUpdater> provideAccountsUpdaterProvider1 = this.provideAccountsUpdaterProvider;
            InstanceProvider<Clock> provideClockProvider = this.provideClockProvider;
            this.upgradeStatusStashUpdaterProvider = ScopedProvider.wrap(new UpgradeStatusStashUpdaterFactory(provideAccountsUpdaterProvider1,
                    provideClockProvider, 3));
            InstanceProvider<EventReporter> eventReporterProvider = this.eventReporterProvider;
            InstanceProvider<ReportingFeature> reportingFeatureProvider = this.reportingFeatureProvider;
            InstanceProvider accountUpgradeReporter = accountUpgradeReporterProvider = ScopedProvider.wrap(new AccountUpgradeReporterFactory(eventReporterProvider, reportingFeatureProvider, 3));
            InstanceProvider<CoroutineDispatchers> provideCoroutineDispatchersProvider4 = this.provideCoroutineDispatchersProvider;
            InstanceProvider<AccountsRetriever> provideAccountsRetrieverProvider1 = this.provideAccountsRetrieverProvider;
            InstanceProvider<CompleteStatusRequest> completeStatusRequestProvider = this.completeStatusRequestProvider;
            InstanceProvider<ContextUtils> contextUtilsProvider = this.contextUtilsProvider;
            InstanceProvider<UpgradeStatusStashUpdater> upgradeStatusStashUpdaterProvider = this.upgradeStatusStashUpdaterProvider;
            this.getUpgradeStatusUseCaseProvider = ScopedProvider.wrap(new GetUpgradeStatusUseCaseFactory(provideCoroutineDispatchersProvider4,
                    provideAccountsRetrieverProvider1, completeStatusRequestProvider, contextUtilsProvider,
                    upgradeStatusStashUpdaterProvider, accountUpgradeReporter, 1));
            InstanceProvider<Clock> provideClockProvider1 = this.provideClockProvider;
            this.responseTransformerProvider = new GetUserInfoResponseTransformerFactory(provideClockProvider1);
            InstanceProvider<RequestCreator> requestCreatorProvider1 = this.requestCreatorProvider;
            InstanceProvider<CommonBackendQuery> commonBackendQueryProvider1 = this.commonBackendQueryProvider;
            this.requestFactoryProvider4 = new GetUserInfoRequestFactoryFactory(requestCreatorProvider1, commonBackendQueryProvider1);
            InstanceProvider<CoroutineDispatchers> provideCoroutineDispatchersProvider5 = this.provideCoroutineDispatchersProvider;
            InstanceProvider<MasterTokenTombstoneManager> provideMasterTokenTombstoneManagerProvider1 = this.provideMasterTokenTombstoneManagerProvider;
            InstanceProvider usingMasterTokenRequestUseCase2 = usingMasterTokenRequestUseCaseProvider2 = ScopedProvider.wrap(new TwoDependencyFactory(provideCoroutineDispatchersProvider5,
                    provideMasterTokenTombstoneManagerProvider1, 5));
            InstanceProvider<CoroutineDispatchers> provideCoroutineDispatchersProvider6 = this.provideCoroutineDispatchersProvider;
            InstanceProvider<RetryingOkHttpUseCase> provideRetryingOkHttpUseCaseProvider1 = this.provideRetryingOkHttpUseCaseProvider;
            InstanceProvider<BackendReporter> backendReporterProvider1 = this.backendReporterProvider;
            InstanceProvider<GetUserInfoRequest.ResponseTransformer> responseTransformerProvider = this.responseTransformerProvider;
            InstanceProvider<GetUserInfoRequest.RequestFactory> requestFactoryProvider4 = this.requestFactoryProvider4;
            // Compared with the other request factories, GetUserInfoRequestFactory takes an extra
            // response transformer, placed before the request factory argument.
            this.getUserInfoRequestProvider = ScopedProvider.wrap(new GetUserInfoRequestFactory(provideCoroutineDispatchersProvider6,
                    provideRetryingOkHttpUseCaseProvider1, backendReporterProvider1, responseTransformerProvider,
                    requestFactoryProvider4, usingMasterTokenRequestUseCase2));
            InstanceProvider<RequestCreator> requestCreatorProvider2 = this.requestCreatorProvider;
            InstanceProvider<CommonBackendQuery> commonBackendQueryProvider2 = this.commonBackendQueryProvider;
            this.requestFactoryProvider5 = new GetChildrenInfoRequestFactoryFactory(requestCreatorProvider2, commonBackendQueryProvider2);
            InstanceProvider<CoroutineDispatchers> provideCoroutineDispatchersProvider7 = this.provideCoroutineDispatchersProvider;
            InstanceProvider<MasterTokenTombstoneManager> provideMasterTokenTombstoneManagerProvider2 = this.provideMasterTokenTombstoneManagerProvider;
            InstanceProvider usingMasterTokenRequestUseCase3 = usingMasterTokenRequestUseCaseProvider3 = ScopedProvider.wrap(new TwoDependencyFactory(provideCoroutineDispatchersProvider7,
                    provideMasterTokenTombstoneManagerProvider2, 5));
            InstanceProvider<CoroutineDispatchers> provideCoroutineDispatchersProvider8 = this.provideCoroutineDispatchersProvider;
            InstanceProvider<RetryingOkHttpUseCase> provideRetryingOkHttpUseCaseProvider2 = this.provideRetryingOkHttpUseCaseProvider;
            InstanceProvider<BackendReporter> backendReporterProvider2 = this.backendReporterProvider;
            InstanceProvider<GetChildrenInfoRequest.RequestFactory> requestFactoryProvider5 = this.requestFactoryProvider5;
            InstanceProvider getChildrenInfoRequest = getChildrenInfoRequestProvider = ScopedProvider.wrap(new GetChildrenInfoRequestFactory(provideCoroutineDispatchersProvider8,
                    provideRetryingOkHttpUseCaseProvider2, backendReporterProvider2, requestFactoryProvider5, usingMasterTokenRequestUseCase3));
            InstanceProvider<CoroutineDispatchers> provideCoroutineDispatchersProvider9 = this.provideCoroutineDispatchersProvider;
            InstanceProvider<DatabaseHelper> provideDatabaseHelperProvider1 = this.provideDatabaseHelperProvider;
            // This is not wrapped in ScopedProvider, unlike the request it depends on.
            this.updateChildrenInfoUseCaseProvider = new UpdateChildrenInfoUseCaseFactory(provideCoroutineDispatchersProvider9, getChildrenInfoRequest,
                    provideDatabaseHelperProvider1, 3);
            InstanceProvider<AnalyticsTrackerWrapper> provideAnalyticsTrackerWrapperProvider = this.provideAnalyticsTrackerWrapperProvider;
            this.syncReporterProvider = ScopedProvider.wrap(new SyncReporterFactory(provideAnalyticsTrackerWrapperProvider, 0));
            InstanceProvider<CoroutineDispatchers> provideCoroutineDispatchersProvider10 = this.provideCoroutineDispatchersProvider;
            InstanceProvider<GetUserInfoRequest> getUserInfoRequestProvider = this.getUserInfoRequestProvider;
            this.getAllUserInfoUseCaseProvider = ScopedProvider.wrap(new FactoryProvider(provideCoroutineDispatchersProvider10,
                    getUserInfoRequestProvider, 4));
            InstanceProvider<FlagRepository> flagRepositoryProvider2 = this.flagRepositoryProvider;
            InstanceProvider megaUserInfoFeature = this.megaUserInfoFeatureProvider = ScopedProvider.wrap(new MegaUserInfoFeatureFactory(flagRepositoryProvider2, 0));
            InstanceProvider<AccountsUpdater> provideAccountsUpdaterProvider2 = this.provideAccountsUpdaterProvider;
            InstanceProvider<Clock> provideClockProvider2 = this.provideClockProvider;
            InstanceProvider<CoroutineDispatchers> provideCoroutineDispatchersProvider11 = this.provideCoroutineDispatchersProvider;
            InstanceProvider<GetUpgradeStatusUseCase> getUpgradeStatusUseCaseProvider = this.getUpgradeStatusUseCaseProvider;
            InstanceProvider<GetUserInfoRequest> getUserInfoRequestProvider1 = this.getUserInfoRequestProvider;
            InstanceProvider<UpdateChildrenInfoUseCase> updateChildrenInfoUseCaseProvider = this.updateChildrenInfoUseCaseProvider;
            InstanceProvider<SyncReporter> syncReporterProvider = this.syncReporterProvider;
            InstanceProvider<GetAllUserInfoUseCase> getAllUserInfoUseCaseProvider = this.getAllUserInfoUseCaseProvider;
            InstanceProvider<DatabaseHelper> provideDatabaseHelperProvider2 = this.provideDatabaseHelperProvider;
            InstanceProvider<UiLanguage> bindUiLanguageProvider = this.bindUiLanguageProvider;
            // This is a module-based factory: serviceModule comes first, followed by eleven
            // providers in constructor order. The refresher gets GetUserInfoRequest directly and
            // also GetAllUserInfoUseCase, which was built from that same request provider.
            this.provideModernAccountRefresherProvider = ScopedProvider.wrap(new ModernAccountRefresherFactory(serviceModule, provideAccountsUpdaterProvider2,
                    provideClockProvider2, provideCoroutineDispatchersProvider11, getUpgradeStatusUseCaseProvider,
                    getUserInfoRequestProvider1, updateChildrenInfoUseCaseProvider, syncReporterProvider,
                    getAllUserInfoUseCaseProvider, megaUserInfoFeature, provideDatabaseHelperProvider2, bindUiLanguageProvider));
            InstanceProvider<AccountsUpdater> provideAccountsUpdaterProvider3 = this.provideAccountsUpdaterProvider;
            InstanceProvider linkageUpdater = linkageUpdaterProvider = ScopedProvider.wrap(new LinkageUpdaterFactory(provideAccountsUpdaterProvider3, 0));
            InstanceProvider<ClientChooser> provideBackendClientChooserProvider = this.provideBackendClientChooserProvider;
            InstanceProvider linkageRefresher = this.linkageRefresherProvider = ScopedProvider.wrap(new LinkageRefresherFactory(provideBackendClientChooserProvider, linkageUpdater, 1));
            InstanceProvider<Context> setApplicationContextProvider3 = this.setApplicationContextProvider;
            InstanceProvider<AndroidAccountManagerHelper> provideAndroidAccountManagerHelperProvider1 = this.provideAndroidAccountManagerHelperProvider;
            InstanceProvider<ModernAccountRefresher> provideModernAccountRefresherProvider = this.provideModernAccountRefresherProvider;
            InstanceProvider<CorruptedAccountRepairer> corruptedAccountRepairerProvider = this.corruptedAccountRepairerProvider;
            InstanceProvider<AccountsRetriever> provideAccountsRetrieverProvider2 = this.provideAccountsRetrieverProvider;
            InstanceProvider<SyncReporter> syncReporterProvider1 = this.syncReporterProvider;
            InstanceProvider accountSynchronizer = this.accountSynchronizerProvider = ScopedProvider.wrap(new AccountSynchronizerFactory(setApplicationContextProvider3,
                    provideAndroidAccountManagerHelperProvider1, provideModernAccountRefresherProvider,
                    corruptedAccountRepairerProvider, linkageRefresher, provideAccountsRetrieverProvider2, syncReporterProvider1));
            InstanceProvider<Context> setApplicationContextProvider4 = this.setApplicationContextProvider;
            syncAdapterProvider = ScopedProvider.wrap(new FactoryProvider(setApplicationContextProvider4, accountSynchronizer, 0));
            InstanceProvider<CoroutineDispatchers> provideCoroutineDispatchersProvider12 = this.provideCoroutineDispatchersProvider;
            InstanceProvider<AccountsSaver> accountsSaverProvider = this.accountsSaverProvider;
            InstanceProvider<DatabaseHelper> provideDatabaseHelperProvider3 = this.provideDatabaseHelperProvider;
            InstanceProvider<TokenActionReporter> tokenActionReporterProvider1 = this.tokenActionReporterProvider;
            this.processAuthorizationResultUseCaseProvider = new ProcessAuthorizationResultUseCaseFactory(provideCoroutineDispatchersProvider12,
                    accountsSaverProvider, provideDatabaseHelperProvider3, tokenActionReporterProvider1, 1);
            InstanceProvider<EventReporter> eventReporterProvider1 = this.eventReporterProvider;
            InstanceProvider<ReportingFeature> reportingFeatureProvider1 = this.reportingFeatureProvider;
            InstanceProvider authorizationReporter = ScopedProvider.wrap(new AuthorizationReporterFactory(eventReporterProvider1, reportingFeatureProvider1, 1));
            this.authorizationReporterProvider = authorizationReporter;
            // The assignment also stores the factory in resultTransformerProvider. The cast only
            // recovers the concrete type that AuthorizeByPasswordRequestFactory takes.
            AuthorizeByPasswordResultTransformerFactory resultTransformerFactory = (AuthorizeByPasswordResultTransformerFactory) (resultTransformerProvider = new AuthorizeByPasswordResultTransformerFactory(authorizationReporter));
            InstanceProvider<RequestCreator> requestCreatorProvider3 = this.requestCreatorProvider;
            InstanceProvider<CommonBackendQuery> commonBackendQueryProvider3 = this.commonBackendQueryProvider;
            AuthorizeByPasswordRequestFactoryFactory requestFactoryFactory = (AuthorizeByPasswordRequestFactoryFactory) (requestFactoryProvider6 = new AuthorizeByPasswordRequestFactoryFactory(requestCreatorProvider3, commonBackendQueryProvider3));
            InstanceProvider<CoroutineDispatchers> provideCoroutineDispatchersProvider13 = this.provideCoroutineDispatchersProvider;
            InstanceProvider<RetryingOkHttpUseCase> provideRetryingOkHttpUseCaseProvider3 = this.provideRetryingOkHttpUseCaseProvider;
            InstanceProvider<BackendReporter> backendReporterProvider3 = this.backendReporterProvider;
            AuthorizeByPasswordRequestFactory passwordRequestFactory;
            passwordRequestFactory = new AuthorizeByPasswordRequestFactory(provideCoroutineDispatchersProvider13, provideRetryingOkHttpUseCaseProvider3,
                    backendReporterProvider3, resultTransformerFactory, requestFactoryFactory, authorizationReporter);
            // The field and the local hold the same unwrapped factory.
            // AuthorizeByPasswordUseCaseFactory below is given the local directly.
            authorizeByPasswordRequestProvider = passwordRequestFactory;
            InstanceProvider<ProcessAuthorizationResultUseCase> processAuthorizationResultUseCaseProvider = this.processAuthorizationResultUseCaseProvider;
            InstanceProvider<PassportProperties> setPropertiesProvider2 = this.setPropertiesProvider;
            InstanceProvider<CoroutineDispatchers> coroutineDispatchersProvider;
            this.authorizeByPasswordUseCaseProvider = new AuthorizeByPasswordUseCaseFactory(coroutineDispatchersProvider = provideCoroutineDispatchersProvider13,
                    processAuthorizationResultUseCaseProvider, passwordRequestFactory, setPropertiesProvider2, 2);
            InstanceProvider<GetAllUserInfoUseCase> getAllUserInfoUseCaseProvider1 = this.getAllUserInfoUseCaseProvider;
            InstanceProvider<TokenActionReporter> tokenActionReporterProvider2 = this.tokenActionReporterProvider;
            InstanceProvider<MegaUserInfoFeature> megaUserInfoFeatureProvider = this.megaUserInfoFeatureProvider;
            InstanceProvider<DatabaseHelper> provideDatabaseHelperProvider4 = this.provideDatabaseHelperProvider;
            InstanceProvider<UiLanguage> bindUiLanguageProvider1 = this.bindUiLanguageProvider;
            InstanceProvider<AccountsUpdater> provideAccountsUpdaterProvider4 = this.provideAccountsUpdaterProvider;
            this.fetchMasterAccountUseCaseProvider = new FetchMasterAccountUseCaseFactory(coroutineDispatchersProvider, getAllUserInfoUseCaseProvider1,
                    tokenActionReporterProvider2, megaUserInfoFeatureProvider, provideDatabaseHelperProvider4,
                    bindUiLanguageProvider1, provideAccountsUpdaterProvider4);
            SuggestedLanguageRequestFactoryFactory suggestedLanguageRequestFactoryFactory = (SuggestedLanguageRequestFactoryFactory) (requestFactoryProvider7 = new SuggestedLanguageRequestFactoryFactory(requestCreatorProvider3, commonBackendQueryProvider3));
            this.suggestedLanguageRequestProvider = ScopedProvider.wrap(new SuggestedLanguageRequestFactory(provideCoroutineDispatchersProvider13,
                    provideRetryingOkHttpUseCaseProvider3, backendReporterProvider3, suggestedLanguageRequestFactoryFactory));
            InstanceProvider<EventReporter> eventReporterProvider2 = this.eventReporterProvider;
            InstanceProvider<ReportingFeature> reportingFeatureProvider2 = this.reportingFeatureProvider;
            InstanceProvider suggestedLanguageReporter = suggestedLanguageReporterProvider = ScopedProvider.wrap(new SuggestedLanguageReporterFactory(eventReporterProvider2,
                    reportingFeatureProvider2, 0));
            InstanceProvider<CoroutineDispatchers> provideCoroutineDispatchersProvider14 = this.provideCoroutineDispatchersProvider;
            InstanceProvider<UiLanguage> bindUiLanguageProvider2 = this.bindUiLanguageProvider;
            InstanceProvider<SuggestedLanguageRequest> suggestedLanguageRequestProvider = this.suggestedLanguageRequestProvider;
            InstanceProvider suggestedLanguageUseCase = this.suggestedLanguageUseCaseProvider = ScopedProvider.wrap(new SuggestedLanguageUseCaseFactory(provideCoroutineDispatchersProvider14,
                    bindUiLanguageProvider2, suggestedLanguageRequestProvider, suggestedLanguageReporter));
            InstanceProvider<ClientChooser> provideBackendClientChooserProvider1 = this.provideBackendClientChooserProvider;
            InstanceProvider<AccountsSaver> accountsSaverProvider1 = this.accountsSaverProvider;
            InstanceProvider<PassportProperties> setPropertiesProvider3 = this.setPropertiesProvider;
            InstanceProvider<DatabaseHelper> provideDatabaseHelperProvider5 = this.provideDatabaseHelperProvider;
            InstanceProvider<TokenActionReporter> tokenActionReporterProvider3 = this.tokenActionReporterProvider;
            InstanceProvider<BackendParser> provideBackendParserProvider = this.provideBackendParserProvider;
            InstanceProvider<AuthorizeByPasswordUseCase> authorizeByPasswordUseCaseProvider = this.authorizeByPasswordUseCaseProvider;
            InstanceProvider<FetchMasterAccountUseCase> fetchMasterAccountUseCaseProvider = this.fetchMasterAccountUseCaseProvider;
            this.loginControllerProvider = ScopedProvider.wrap(new LoginControllerFactory(provideBackendClientChooserProvider1, accountsSaverProvider1,
                    setPropertiesProvider3, provideDatabaseHelperProvider5, tokenActionReporterProvider3,
                    provideBackendParserProvider, authorizeByPasswordUseCaseProvider, fetchMasterAccountUseCaseProvider,
                    suggestedLanguageUseCase));
            InstanceProvider<AnalyticsEventReporter> provideEventReporterProvider1 = this.provideEventReporterProvider;
            InstanceProvider<Context> setApplicationContextProvider5 = this.setApplicationContextProvider;
            provideSmartLockDelegateProvider = ScopedProvider.wrap(new SmartLockDelegateFactory(platformModule, provideEventReporterProvider1,
                    setApplicationContextProvider5));
            InstanceProvider<CoroutineDispatchers> provideCoroutineDispatchersProvider15 = this.provideCoroutineDispatchersProvider;
            InstanceProvider<AccountsRetriever> provideAccountsRetrieverProvider3 = this.provideAccountsRetrieverProvider;
            loadAccountsUseCaseProvider = ScopedProvider.wrap(new AccountUpgradeReporterFactory(provideCoroutineDispatchersProvider15,
                    provideAccountsRetrieverProvider3, 4));
            InstanceProvider<OkHttpClient> provideOkHttpClientProvider = this.provideOkHttpClientProvider;
            provideImageLoadingClientProvider = ScopedProvider.wrap(new ImageLoadingClientFactory(platformModule, provideOkHttpClientProvider, 0));
            InstanceProvider<AndroidAccountManagerHelper> provideAndroidAccountManagerHelperProvider2 = this.provideAndroidAccountManagerHelperProvider;
            InstanceProvider<AnalyticsEventReporter> provideEventReporterProvider2 = this.provideEventReporterProvider;
            accountTrackerProvider = ScopedProvider.wrap(new FactoryProvider(provideAndroidAccountManagerHelperProvider2,
                    provideEventReporterProvider2, 5));
            InstanceProvider<AccountsRetriever> provideAccountsRetrieverProvider4 = this.provideAccountsRetrieverProvider;
            authSdkProviderHelperProvider = ScopedProvider.wrap(new AuthSdkProviderHelperFactory(provideAccountsRetrieverProvider4, 1));
            InstanceProvider<DatabaseHelper> provideDatabaseHelperProvider6 = this.provideDatabaseHelperProvider;
            InstanceProvider<LegacyDatabaseHelper> provideLegacyDatabaseHelperProvider = this.provideLegacyDatabaseHelperProvider;
            InstanceProvider<ClientChooser> provideBackendClientChooserProvider2 = this.provideBackendClientChooserProvider;
            InstanceProvider<AccountsUpdater> provideAccountsUpdaterProvider5 = this.provideAccountsUpdaterProvider;
            InstanceProvider<AnalyticsEventReporter> provideEventReporterProvider3 = this.provideEventReporterProvider;
            clientTokenGettingInteractorProvider = ScopedProvider.wrap(new ClientTokenGettingInteractorFactory(provideDatabaseHelperProvider6,
                    provideLegacyDatabaseHelperProvider, provideBackendClientChooserProvider2,
                    provideAccountsUpdaterProvider5, provideEventReporterProvider3));
            InstanceProvider<Context> setApplicationContextProvider6 = this.setApplicationContextProvider;
            InstanceProvider<PreferenceStorage> preferenceStorageProvider1 = this.preferenceStorageProvider;
            smsRetrieverHelperProvider = ScopedProvider.wrap(new TwoDependencyFactory(setApplicationContextProvider6, preferenceStorageProvider1, 3));
            InstanceProvider<Context> setApplicationContextProvider7 = this.setApplicationContextProvider;
            InstanceProvider<AccountsRetriever> provideAccountsRetrieverProvider5 = this.provideAccountsRetrieverProvider;
            InstanceProvider<AnalyticsEventReporter> provideEventReporterProvider4 = this.provideEventReporterProvider;
            InstanceProvider<PushReporter> pushReporterProvider1 = this.pushReporterProvider;
            InstanceProvider<AnalyticalIdentifiersProvider> provideAnalyticalIdentifiersProvider = this.provideAnalyticalIdentifiersProvider;
            InstanceProvider<ApplicationDetailsProvider> bindApplicationDetailsProvider = this.bindApplicationDetailsProvider;
            InstanceProvider<PushSubscriber> pushSubscriberProvider1 = this.pushSubscriberProvider;
            this.notificationHelperProvider = ScopedProvider.wrap(new NotificationHelperFactory(setApplicationContextProvider7,
                    provideAccountsRetrieverProvider5, provideEventReporterProvider4, pushReporterProvider1,
                    provideAnalyticalIdentifiersProvider, bindApplicationDetailsProvider, pushSubscriberProvider1));
            InstanceProvider<RequestCreator> requestCreatorProvider4 = this.requestCreatorProvider;
            InstanceProvider<CommonBackendQuery> commonBackendQueryProvider4 = this.commonBackendQueryProvider;
            ExperimentsRequestFactoryFactory experimentsRequestFactoryFactory = (ExperimentsRequestFactoryFactory) (requestFactoryProvider8 = new ExperimentsRequestFactoryFactory(requestCreatorProvider4, commonBackendQueryProvider4));
            InstanceProvider<CoroutineDispatchers> provideCoroutineDispatchersProvider16 = this.provideCoroutineDispatchersProvider;
            InstanceProvider<RetryingOkHttpUseCase> provideRetryingOkHttpUseCaseProvider4 = this.provideRetryingOkHttpUseCaseProvider;
            InstanceProvider<BackendReporter> backendReporterProvider4 = this.backendReporterProvider;
            this.experimentsRequestProvider = ScopedProvider.wrap(new ExperimentsRequestFactory(provideCoroutineDispatchersProvider16,
                    provideRetryingOkHttpUseCaseProvider4, backendReporterProvider4, experimentsRequestFactoryFactory));
            InstanceProvider<EventReporter> eventReporterProvider3 = this.eventReporterProvider;
            InstanceProvider<ReportingFeature> reportingFeatureProvider3 = this.reportingFeatureProvider;
            // This builds the ExperimentReporter binding with UpgradeStatusStashUpdaterFactory and
            // number 1.
            InstanceProvider experimentReporter = ScopedProvider.wrap(new UpgradeStatusStashUpdaterFactory(eventReporterProvider3, reportingFeatureProvider3, 1));
            experimentReporterProvider = experimentReporter;
            ExperimentsParserFactory experimentsParserFactory = (ExperimentsParserFactory) (experimentsParserProvider = new ExperimentsParserFactory(experimentReporter, 2));
            InstanceProvider<ExperimentsRequest> experimentsRequestProvider = this.experimentsRequestProvider;
            InstanceProvider<ExperimentsHolder> provideExperimentsHolderProvider = this.provideExperimentsHolderProvider;
            InstanceProvider<AnalyticalIdentifiersProvider> provideAnalyticalIdentifiersProvider1 = this.provideAnalyticalIdentifiersProvider;
            experimentsFetcherProvider = ScopedProvider.wrap(new ExperimentsFetcherFactory(experimentsRequestProvider, provideExperimentsHolderProvider, experimentsParserFactory,
                    experimentReporter, provideAnalyticalIdentifiersProvider1, 0));
            InstanceProvider<Context> setApplicationContextProvider8 = this.setApplicationContextProvider;
            InstanceProvider<CoroutineScopes> provideCoroutineScopesProvider1 = this.provideCoroutineScopesProvider;
            InstanceProvider<CoroutineDispatchers> provideCoroutineDispatchersProvider17 = this.provideCoroutineDispatchersProvider;
            // The enqueue performer factory is unwrapped and is handed only to
            // ExperimentsUpdaterFactory.
            UpdateEnqueuePerformerFactory updateEnqueuePerformerFactory = (UpdateEnqueuePerformerFactory) (updateEnqueuePerformerProvider = new UpdateEnqueuePerformerFactory(setApplicationContextProvider8,
                    provideCoroutineScopesProvider1, provideCoroutineDispatchersProvider17));
            InstanceProvider<ExperimentsHolder> provideExperimentsHolderProvider1 = this.provideExperimentsHolderProvider;
            InstanceProvider<Clock> provideClockProvider3 = this.provideClockProvider;
            InstanceProvider<PermissionManager> providePermissionManagerProvider1 = this.providePermissionManagerProvider;
            experimentsUpdaterProvider = ScopedProvider.wrap(new ExperimentsUpdaterFactory(provideExperimentsHolderProvider1, provideClockProvider3,
                    providePermissionManagerProvider1, updateEnqueuePerformerFactory));
            InstanceProvider<AnalyticsTrackerWrapper> provideAnalyticsTrackerWrapperProvider1 = this.provideAnalyticsTrackerWrapperProvider;
            domikStatefulReporterProvider = ScopedProvider.wrap(new DomikStatefulReporterFactory(provideAnalyticsTrackerWrapperProvider1, 0));
            InstanceProvider<Context> setApplicationContextProvider9 = this.setApplicationContextProvider;
            InstanceProvider<AnalyticsHelper> provideAnalyticsHelperProvider = this.provideAnalyticsHelperProvider;
            InstanceProvider<AndroidAccountManagerHelper> provideAndroidAccountManagerHelperProvider3 = this.provideAndroidAccountManagerHelperProvider;
            InstanceProvider<AccountsRetriever> provideAccountsRetrieverProvider6 = this.provideAccountsRetrieverProvider;
            InstanceProvider<ExperimentsHolder> provideExperimentsHolderProvider2 = this.provideExperimentsHolderProvider;
            this.provideDebugInfoUtilProvider = ScopedProvider.wrap(new DebugInfoUtilFactory(serviceModule, setApplicationContextProvider9,
                    provideAnalyticsHelperProvider, provideAndroidAccountManagerHelperProvider3,
                    provideAccountsRetrieverProvider6, provideExperimentsHolderProvider2));
            InstanceProvider<RequestCreator> requestCreatorProvider5 = this.requestCreatorProvider;
            InstanceProvider<CommonBackendQuery> commonBackendQueryProvider5 = this.commonBackendQueryProvider;
            CountrySuggestionRequestFactoryFactory countrySuggestionRequestFactoryFactory = (CountrySuggestionRequestFactoryFactory) (requestFactoryProvider9 = new CountrySuggestionRequestFactoryFactory(requestCreatorProvider5, commonBackendQueryProvider5));
            InstanceProvider<CoroutineDispatchers> provideCoroutineDispatchersProvider18 = this.provideCoroutineDispatchersProvider;
            InstanceProvider<RetryingOkHttpUseCase> provideRetryingOkHttpUseCaseProvider5 = this.provideRetryingOkHttpUseCaseProvider;
            InstanceProvider<BackendReporter> backendReporterProvider5 = this.backendReporterProvider;
            InstanceProvider countrySuggestionRequest = countrySuggestionRequestProvider = ScopedProvider.wrap(new CountrySuggestionRequestFactory(provideCoroutineDispatchersProvider18,
                    provideRetryingOkHttpUseCaseProvider5, backendReporterProvider5, countrySuggestionRequestFactoryFactory));
            InstanceProvider<CoroutineDispatchers> provideCoroutineDispatchersProvider19 = this.provideCoroutineDispatchersProvider;
            InstanceProvider countrySuggestionUseCase = countrySuggestionUseCaseProvider = ScopedProvider.wrap(new SuggestedLanguageReporterFactory(provideCoroutineDispatchersProvider19, countrySuggestionRequest, 4));
            InstanceProvider<ClientChooser> provideBackendClientChooserProvider3 = this.provideBackendClientChooserProvider;
            InstanceProvider<AccountsRetriever> provideAccountsRetrieverProvider7 = this.provideAccountsRetrieverProvider;
            InstanceProvider<AccountsUpdater> provideAccountsUpdaterProvider6 = this.provideAccountsUpdaterProvider;
            InstanceProvider<SuggestedLanguageUseCase> suggestedLanguageUseCaseProvider = this.suggestedLanguageUseCaseProvider;
            InstanceProvider<CoroutineDispatchers> provideCoroutineDispatchersProvider20 = this.provideCoroutineDispatchersProvider;
            bindPhoneHelperProvider = ScopedProvider.wrap(new SwitchingProvider(provideBackendClientChooserProvider3,
                    provideAccountsRetrieverProvider7, provideAccountsUpdaterProvider6,
                    suggestedLanguageUseCaseProvider, countrySuggestionUseCase, provideCoroutineDispatchersProvider20));
            InstanceProvider<Context> setApplicationContextProvider10 = this.setApplicationContextProvider;
            InstanceProvider<PreferenceStorage> preferenceStorageProvider2 = this.preferenceStorageProvider;
            InstanceProvider<CurrentAccountManager> currentAccountManagerProvider1 = this.currentAccountManagerProvider;
            InstanceProvider<DatabaseHelper> provideDatabaseHelperProvider7 = this.provideDatabaseHelperProvider;
            InstanceProvider<AnalyticsEventReporter> provideEventReporterProvider5 = this.provideEventReporterProvider;
            InstanceProvider<PassportProperties> setPropertiesProvider4 = this.setPropertiesProvider;
            InstanceProvider<LegacyDatabaseHelper> provideLegacyDatabaseHelperProvider1 = this.provideLegacyDatabaseHelperProvider;
            InstanceProvider<Clock> provideClockProvider4 = this.provideClockProvider;
            currentAccountAnalyticsHelperProvider = ScopedProvider.wrap(new CurrentAccountAnalyticsHelperFactory(setApplicationContextProvider10,
                    preferenceStorageProvider2, currentAccountManagerProvider1, provideDatabaseHelperProvider7,
                    provideEventReporterProvider5, setPropertiesProvider4, provideLegacyDatabaseHelperProvider1,
                    provideClockProvider4, 0));
            InstanceProvider<RequestCreator> requestCreatorProvider6 = this.requestCreatorProvider;
            InstanceProvider<CommonBackendQuery> commonBackendQueryProvider6 = this.commonBackendQueryProvider;
            AuthorizeByXTokenRequestFactoryFactory xTokenRequestFactoryFactory = (AuthorizeByXTokenRequestFactoryFactory) (requestFactoryProvider10 = new AuthorizeByXTokenRequestFactoryFactory(requestCreatorProvider6, commonBackendQueryProvider6));
            InstanceProvider<CoroutineDispatchers> provideCoroutineDispatchersProvider21 = this.provideCoroutineDispatchersProvider;
            InstanceProvider<RetryingOkHttpUseCase> provideRetryingOkHttpUseCaseProvider6 = this.provideRetryingOkHttpUseCaseProvider;
            InstanceProvider<BackendReporter> backendReporterProvider6 = this.backendReporterProvider;
            this.authorizeByXTokenRequestProvider = new AuthorizeByXTokenRequestFactory(provideCoroutineDispatchersProvider21,
                    provideRetryingOkHttpUseCaseProvider6, backendReporterProvider6, xTokenRequestFactoryFactory);
            InstanceProvider<EventReporter> eventReporterProvider4 = this.eventReporterProvider;
            InstanceProvider<ReportingFeature> reportingFeatureProvider4 = this.reportingFeatureProvider;
            this.userInfoReporterProvider = ScopedProvider.wrap(new UserInfoReporterFactory(eventReporterProvider4, reportingFeatureProvider4, 0));
            InstanceProvider<EventReporter> eventReporterProvider5 = this.eventReporterProvider;
            InstanceProvider<ReportingFeature> reportingFeatureProvider5 = this.reportingFeatureProvider;
            InstanceProvider getAuthorizationUrlReporter = getAuthorizationUrlReporterProvider = ScopedProvider.wrap(new GetAuthorizationUrlReporterFactory(eventReporterProvider5,
                    reportingFeatureProvider5, 1));
            InstanceProvider<AccountsRetriever> provideAccountsRetrieverProvider8 = this.provideAccountsRetrieverProvider;
            InstanceProvider<ClientChooser> provideBackendClientChooserProvider4 = this.provideBackendClientChooserProvider;
            InstanceProvider<AccountSynchronizer> accountSynchronizerProvider = this.accountSynchronizerProvider;
            InstanceProvider<PreferenceStorage> preferenceStorageProvider3 = this.preferenceStorageProvider;
            InstanceProvider<Clock> provideClockProvider5 = this.provideClockProvider;
            InstanceProvider<ContextUtils> contextUtilsProvider1 = this.contextUtilsProvider;
            InstanceProvider<AuthorizeByXTokenRequest> authorizeByXTokenRequestProvider = this.authorizeByXTokenRequestProvider;
            InstanceProvider<UserInfoReporter> userInfoReporterProvider = this.userInfoReporterProvider;
            InstanceProvider<AuthorizationReporter> authorizationReporterProvider = this.authorizationReporterProvider;
            this.personProfileHelperProvider = ScopedProvider.wrap(new PersonProfileHelperFactory(provideAccountsRetrieverProvider8,
                    provideBackendClientChooserProvider4, accountSynchronizerProvider, preferenceStorageProvider3,
                    provideClockProvider5, contextUtilsProvider1, authorizeByXTokenRequestProvider,
                    userInfoReporterProvider, getAuthorizationUrlReporter, authorizationReporterProvider));
            InstanceProvider<SsoApplicationsResolver> ssoApplicationsResolverProvider = this.ssoApplicationsResolverProvider;
            InstanceProvider<SsoAccountsSyncHelper> ssoAccountsSyncHelperProvider = this.ssoAccountsSyncHelperProvider;
            InstanceProvider<TokenActionReporter> tokenActionReporterProvider4 = this.tokenActionReporterProvider;
            ssoContentProviderHelperProvider = ScopedProvider.wrap(new SsoContentProviderHelperFactory(ssoApplicationsResolverProvider,
                    ssoAccountsSyncHelperProvider, tokenActionReporterProvider4, 1));
            InstanceProvider<RequestCreator> requestCreatorProvider7 = this.requestCreatorProvider;
            InstanceProvider<CommonBackendQuery> commonBackendQueryProvider7 = this.commonBackendQueryProvider;
            this.requestFactoryProvider11 = new SendAuthToTrackRequestFactoryFactory(requestCreatorProvider7, commonBackendQueryProvider7);
            InstanceProvider<CoroutineDispatchers> provideCoroutineDispatchersProvider22 = this.provideCoroutineDispatchersProvider;
            InstanceProvider<MasterTokenTombstoneManager> provideMasterTokenTombstoneManagerProvider3 = this.provideMasterTokenTombstoneManagerProvider;
            // This is the fourth separate master-token use case, here for SendAuthToTrackRequest.
            InstanceProvider usingMasterTokenRequestUseCase4 = usingMasterTokenRequestUseCaseProvider4 = ScopedProvider.wrap(new TwoDependencyFactory(provideCoroutineDispatchersProvider22,
                    provideMasterTokenTombstoneManagerProvider3, 5));
            InstanceProvider<CoroutineDispatchers> provideCoroutineDispatchersProvider23 = this.provideCoroutineDispatchersProvider;
            InstanceProvider<RetryingOkHttpUseCase> provideRetryingOkHttpUseCaseProvider7 = this.provideRetryingOkHttpUseCaseProvider;
            InstanceProvider<BackendReporter> backendReporterProvider7 = this.backendReporterProvider;
            InstanceProvider<SendAuthToTrackRequest.RequestFactory> requestFactoryProvider11 = this.requestFactoryProvider11;
            this.sendAuthToTrackRequestProvider = ScopedProvider.wrap(new SendAuthToTrackRequestFactory(provideCoroutineDispatchersProvider23,
                    provideRetryingOkHttpUseCaseProvider7, backendReporterProvider7, requestFactoryProvider11, usingMasterTokenRequestUseCase4));
            InstanceProvider<AnalyticsTrackerWrapper> provideAnalyticsTrackerWrapperProvider2 = this.provideAnalyticsTrackerWrapperProvider;
            GetDeviceCodeResultTransformerFactory deviceCodeResultTransformerFactory = (GetDeviceCodeResultTransformerFactory) (resultTransformerProvider2 = new GetDeviceCodeResultTransformerFactory(provideAnalyticsTrackerWrapperProvider2));
            InstanceProvider<RequestCreator> requestCreatorProvider8 = this.requestCreatorProvider;
            InstanceProvider<CommonBackendQuery> commonBackendQueryProvider8 = this.commonBackendQueryProvider;
            InstanceProvider<MasterCredentials> masterCredentialsProvider = this.masterCredentialsProvider;
            GetDeviceCodeRequestFactoryFactory deviceCodeRequestFactoryFactory = (GetDeviceCodeRequestFactoryFactory) (requestFactoryProvider12 = new GetDeviceCodeRequestFactoryFactory(requestCreatorProvider8, commonBackendQueryProvider8,
                    masterCredentialsProvider));
            InstanceProvider<CoroutineDispatchers> provideCoroutineDispatchersProvider24 = this.provideCoroutineDispatchersProvider;
            InstanceProvider<RetryingOkHttpUseCase> provideRetryingOkHttpUseCaseProvider8 = this.provideRetryingOkHttpUseCaseProvider;
            InstanceProvider<BackendReporter> backendReporterProvider8 = this.backendReporterProvider;
            this.getDeviceCodeRequestProvider = ScopedProvider.wrap(new GetDeviceCodeRequestFactory(provideCoroutineDispatchersProvider24,
                    provideRetryingOkHttpUseCaseProvider8, backendReporterProvider8, deviceCodeResultTransformerFactory, deviceCodeRequestFactoryFactory));
            InstanceProvider<EventReporter> eventReporterProvider6 = this.eventReporterProvider;
            InstanceProvider<ReportingFeature> reportingFeatureProvider6 = this.reportingFeatureProvider;
            InstanceProvider sendAuthToTrackReporter = sendAuthToTrackReporterProvider = ScopedProvider.wrap(new SendAuthToTrackReporterFactory(eventReporterProvider6,
                    reportingFeatureProvider6, 0));
            InstanceProvider<ClientChooser> provideBackendClientChooserProvider5 = this.provideBackendClientChooserProvider;
            InstanceProvider<AccountsRetriever> provideAccountsRetrieverProvider9 = this.provideAccountsRetrieverProvider;
            InstanceProvider<SendAuthToTrackRequest> sendAuthToTrackRequestProvider = this.sendAuthToTrackRequestProvider;
            InstanceProvider<GetDeviceCodeRequest> getDeviceCodeRequestProvider = this.getDeviceCodeRequestProvider;
            deviceAuthorizationHelperProvider = ScopedProvider.wrap(new DeviceAuthorizationHelperFactory(provideBackendClientChooserProvider5,
                    provideAccountsRetrieverProvider9, sendAuthToTrackRequestProvider, getDeviceCodeRequestProvider,
                    sendAuthToTrackReporter));
            InstanceProvider<AnalyticsTrackerWrapper> provideAnalyticsTrackerWrapperProvider3 = this.provideAnalyticsTrackerWrapperProvider;
            appBindReporterProvider = ScopedProvider.wrap(new AppBindReporterFactory(provideAnalyticsTrackerWrapperProvider3, 1));
            InstanceProvider<AnalyticsTrackerWrapper> provideAnalyticsTrackerWrapperProvider4 = this.provideAnalyticsTrackerWrapperProvider;
            socialBrowserReporterProvider = ScopedProvider.wrap(new SocialBrowserReporterFactory(provideAnalyticsTrackerWrapperProvider4, 0));
            InstanceProvider<AnalyticsTrackerWrapper> provideAnalyticsTrackerWrapperProvider5 = this.provideAnalyticsTrackerWrapperProvider;
            authByTrackReporterProvider = ScopedProvider.wrap(new AuthByTrackReporterFactory(provideAnalyticsTrackerWrapperProvider5, 0));
            InstanceProvider<CoroutineDispatchers> provideCoroutineDispatchersProvider25 = this.provideCoroutineDispatchersProvider;
            InstanceProvider<FetchMasterAccountUseCase> fetchMasterAccountUseCaseProvider1 = this.fetchMasterAccountUseCaseProvider;
            InstanceProvider<AccountsSaver> accountsSaverProvider2 = this.accountsSaverProvider;
            this.fetchAndSaveMasterAccountUseCaseProvider = new FetchAndSaveMasterAccountUseCaseFactory(provideCoroutineDispatchersProvider25,
                    fetchMasterAccountUseCaseProvider1, accountsSaverProvider2, 2);
            InstanceProvider<AnalyticsTrackerWrapper> provideAnalyticsTrackerWrapperProvider6 = this.provideAnalyticsTrackerWrapperProvider;
            GetMasterTokenByCookieResultTransformerFactory cookieResultTransformerFactory = (GetMasterTokenByCookieResultTransformerFactory) (resultTransformerProvider3 = new GetMasterTokenByCookieResultTransformerFactory(provideAnalyticsTrackerWrapperProvider6));
            InstanceProvider<RequestCreator> requestCreatorProvider9 = this.requestCreatorProvider;
            InstanceProvider<CommonBackendQuery> commonBackendQueryProvider9 = this.commonBackendQueryProvider;
            InstanceProvider<MasterCredentials> masterCredentialsProvider1 = this.masterCredentialsProvider;
            GetMasterTokenByCookieRequestFactoryFactory cookieRequestFactoryFactory = (GetMasterTokenByCookieRequestFactoryFactory) (requestFactoryProvider13 = new GetMasterTokenByCookieRequestFactoryFactory(requestCreatorProvider9, commonBackendQueryProvider9,
                    masterCredentialsProvider1));
            InstanceProvider<RetryingOkHttpUseCase> provideRetryingOkHttpUseCaseProvider9 = this.provideRetryingOkHttpUseCaseProvider;
            InstanceProvider<BackendReporter> backendReporterProvider9 = this.backendReporterProvider;
            InstanceProvider getMasterTokenByCookieRequest = getMasterTokenByCookieRequestProvider = ScopedProvider.wrap(new GetMasterTokenByCookieRequestFactory(provideCoroutineDispatchersProvider25,
                    provideRetryingOkHttpUseCaseProvider9, backendReporterProvider9, cookieResultTransformerFactory, cookieRequestFactoryFactory));
            InstanceProvider<CoroutineDispatchers> provideCoroutineDispatchersProvider26 = this.provideCoroutineDispatchersProvider;
            InstanceProvider<FetchAndSaveMasterAccountUseCase> fetchAndSaveMasterAccountUseCaseProvider = this.fetchAndSaveMasterAccountUseCaseProvider;
            InstanceProvider<TokenActionReporter> tokenActionReporterProvider5 = this.tokenActionReporterProvider;
            authByCookieUseCaseProvider = ScopedProvider.wrap(new AuthByCookieUseCaseFactory(provideCoroutineDispatchersProvider26,
                    fetchAndSaveMasterAccountUseCaseProvider, getMasterTokenByCookieRequest, tokenActionReporterProvider5, 2));
            InstanceProvider<AnalyticsTrackerWrapper> provideAnalyticsTrackerWrapperProvider7 = this.provideAnalyticsTrackerWrapperProvider;
            socialReporterProvider = ScopedProvider.wrap(new SocialReporterFactory(provideAnalyticsTrackerWrapperProvider7, 1));
            InstanceProvider<DatabaseHelper> provideDatabaseHelperProvider8 = this.provideDatabaseHelperProvider;
            InstanceProvider<LegacyDatabaseHelper> provideLegacyDatabaseHelperProvider2 = this.provideLegacyDatabaseHelperProvider;
            InstanceProvider<AnalyticsEventReporter> provideEventReporterProvider6 = this.provideEventReporterProvider;
            InstanceProvider<PushSubscriptionScheduler> pushSubscriptionSchedulerProvider1 = this.pushSubscriptionSchedulerProvider;
            InstanceProvider<AccountsRetriever> provideAccountsRetrieverProvider10 = this.provideAccountsRetrieverProvider;
            this.clientTokenDroppingInteractorProvider = ScopedProvider.wrap(new ClientTokenDroppingInteractorFactory(provideDatabaseHelperProvider8,
                    provideLegacyDatabaseHelperProvider2, provideEventReporterProvider6,
                    pushSubscriptionSchedulerProvider1, provideAccountsRetrieverProvider10, 0));
            InstanceProvider<AccountsRetriever> provideAccountsRetrieverProvider11 = this.provideAccountsRetrieverProvider;
            InstanceProvider<Clock> provideClockProvider6 = this.provideClockProvider;
            this.linkageCandidateFinderProvider = ScopedProvider.wrap(new TwoDependencyFactory(provideAccountsRetrieverProvider11,
                    provideClockProvider6, 2));
            InstanceProvider<AccountsRetriever> provideAccountsRetrieverProvider12 = this.provideAccountsRetrieverProvider;
            InstanceProvider<AccountsUpdater> provideAccountsUpdaterProvider7 = this.provideAccountsUpdaterProvider;
            InstanceProvider<ClientChooser> provideBackendClientChooserProvider6 = this.provideBackendClientChooserProvider;
            this.linkagePerformerProvider = ScopedProvider.wrap(new FetchAndSaveMasterAccountUseCaseFactory(provideAccountsRetrieverProvider12,
                    provideAccountsUpdaterProvider7, provideBackendClientChooserProvider6, 0));
            InstanceProvider<Context> setApplicationContextProvider11 = this.setApplicationContextProvider;
            InstanceProvider<ClientChooser> provideBackendClientChooserProvider7 = this.provideBackendClientChooserProvider;
            InstanceProvider<AccountsRetriever> provideAccountsRetrieverProvider13 = this.provideAccountsRetrieverProvider;
            InstanceProvider authorizationInTrackHelper;
            // The local is passed to InternalProviderHelperFactory below in place of the field.
            // Both hold the same provider.
            authorizationInTrackHelperProvider = authorizationInTrackHelper = ScopedProvider.wrap(new AuthorizationInTrackHelperFactory(setApplicationContextProvider11,
                    provideBackendClientChooserProvider7, provideAccountsRetrieverProvider13, 1));
            InstanceProvider<PreferenceStorage> preferenceStorageProvider4 = this.preferenceStorageProvider;
            InstanceProvider<AccountsRetriever> provideAccountsRetrieverProvider14 = this.provideAccountsRetrieverProvider;
            InstanceProvider<AccountsUpdater> provideAccountsUpdaterProvider8 = this.provideAccountsUpdaterProvider;
            InstanceProvider<ClientChooser> provideBackendClientChooserProvider8 = this.provideBackendClientChooserProvider;
            InstanceProvider<LoginController> loginControllerProvider = this.loginControllerProvider;
            InstanceProvider<AnalyticsEventReporter> provideEventReporterProvider7 = this.provideEventReporterProvider;
            InstanceProvider<ClientTokenDroppingInteractor> clientTokenDroppingInteractorProvider = this.clientTokenDroppingInteractorProvider;
            InstanceProvider<NotificationHelper> notificationHelperProvider = this.notificationHelperProvider;
            InstanceProvider<PushSubscriptionScheduler> pushSubscriptionSchedulerProvider2 = this.pushSubscriptionSchedulerProvider;
            InstanceProvider<LinkageCandidateFinder> linkageCandidateFinderProvider = this.linkageCandidateFinderProvider;
            InstanceProvider<LinkagePerformer> linkagePerformerProvider = this.linkagePerformerProvider;
            InstanceProvider<DebugInfoUtil> provideDebugInfoUtilProvider = this.provideDebugInfoUtilProvider;
            InstanceProvider<PersonProfileHelper> personProfileHelperProvider = this.personProfileHelperProvider;
            InstanceProvider<LinkageRefresher> linkageRefresherProvider = this.linkageRefresherProvider;
            InstanceProvider<ExperimentsOverrides> experimentsOverridesProvider = this.experimentsOverridesProvider;
            internalProviderHelperProvider = ScopedProvider.wrap(new InternalProviderHelperFactory(preferenceStorageProvider4,
                    provideAccountsRetrieverProvider14, provideAccountsUpdaterProvider8,
                    provideBackendClientChooserProvider8, loginControllerProvider, provideEventReporterProvider7,
                    clientTokenDroppingInteractorProvider, notificationHelperProvider,
                    pushSubscriptionSchedulerProvider2, linkageCandidateFinderProvider, linkagePerformerProvider,
                    provideDebugInfoUtilProvider, personProfileHelperProvider, linkageRefresherProvider, authorizationInTrackHelper,
                    experimentsOverridesProvider));
            InstanceProvider<FlagRepository> flagRepositoryProvider3 = this.flagRepositoryProvider;
            this.dearDiaryFeatureProvider = ScopedProvider.wrap(new DearDiaryFeatureFactory(flagRepositoryProvider3, 0));
            InstanceProvider<Context> setApplicationContextProvider12 = this.setApplicationContextProvider;
            // The database provider local feeds the DAO factory, so the DAO always comes from this
            // one wrapped database provider.
            InstanceProvider passportDatabase = providePassportDatabaseProvider = ScopedProvider.wrap(new PassportDatabaseFactory(databaseModule, setApplicationContextProvider12, 0));
            InstanceProvider diaryMethodDao = provideDiaryMethodDaoProvider = ScopedProvider.wrap(new DiaryMethodDaoFactory(databaseModule, passportDatabase, 0));
            InstanceProvider<CoroutineDispatchers> provideCoroutineDispatchersProvider27 = this.provideCoroutineDispatchersProvider;
            InstanceProvider diaryEntityRecorder = this.diaryEntityRecorderProvider = ScopedProvider.wrap(new FactoryProvider(provideCoroutineDispatchersProvider27, diaryMethodDao, 1));
            InstanceProvider<Clock> provideClockProvider7 = this.provideClockProvider;
            InstanceProvider diaryArgumentsRecorder = diaryArgumentsRecorderProvider = ScopedProvider.wrap(new DiaryArgumentsRecorderFactory(provideClockProvider7, diaryEntityRecorder, 2));
            InstanceProvider<DearDiaryFeature> dearDiaryFeatureProvider = this.dearDiaryFeatureProvider;
            InstanceProvider<Clock> provideClockProvider8 = this.provideClockProvider;
            InstanceProvider<DiaryEntityRecorder> diaryEntityRecorderProvider = this.diaryEntityRecorderProvider;
            InstanceProvider<CoroutineDispatchers> provideCoroutineDispatchersProvider28 = this.provideCoroutineDispatchersProvider;
            diaryRecorderProvider = ScopedProvider.wrap(new ClientTokenDroppingInteractorFactory(dearDiaryFeatureProvider, provideClockProvider8,
                    diaryEntityRecorderProvider, diaryArgumentsRecorder, provideCoroutineDispatchersProvider28, 1));
            InstanceProvider<RequestCreator> requestCreatorProvider10 = this.requestCreatorProvider;
            InstanceProvider<CommonBackendQuery> commonBackendQueryProvider10 = this.commonBackendQueryProvider;
            GetCodeByMasterTokenRequestFactoryFactory codeRequestFactoryFactory = (GetCodeByMasterTokenRequestFactoryFactory) (requestFactoryProvider14 = new GetCodeByMasterTokenRequestFactoryFactory(requestCreatorProvider10, commonBackendQueryProvider10));
            InstanceProvider<CoroutineDispatchers> provideCoroutineDispatchersProvider29 = this.provideCoroutineDispatchersProvider;
            InstanceProvider<RetryingOkHttpUseCase> provideRetryingOkHttpUseCaseProvider10 = this.provideRetryingOkHttpUseCaseProvider;
            InstanceProvider<BackendReporter> backendReporterProvider10 = this.backendReporterProvider;
            getCodeByMasterTokenRequestProvider = ScopedProvider.wrap(new GetCodeByMasterTokenRequestFactory(provideCoroutineDispatchersProvider29,
                    provideRetryingOkHttpUseCaseProvider10, backendReporterProvider10, codeRequestFactoryFactory));
            InstanceProvider<RequestCreator> requestCreatorProvider11 = this.requestCreatorProvider;
            InstanceProvider<CommonBackendQuery> commonBackendQueryProvider11 = this.commonBackendQueryProvider;
            // This is the last step, and requestFactoryProvider15 is stored unwrapped.
            requestFactoryProvider15 = new BackendRequestFactoryFactory(requestCreatorProvider11, commonBackendQueryProvider11);
        }
    }
}
