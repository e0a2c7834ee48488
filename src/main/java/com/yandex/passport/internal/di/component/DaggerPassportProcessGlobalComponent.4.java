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
import javax.inject.Provider;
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
        private Provider<AccountLastActionHelper> accountLastActionHelperProvider;
        private Provider<AccountSynchronizer> accountSynchronizerProvider;
        private Provider<AccountTracker> accountTrackerProvider;
        private Provider<AccountUpgradeReporter> accountUpgradeReporterProvider;
        private Provider<AccountsBackuper> accountsBackuperProvider;
        private Provider<AccountsChangesAnnouncer> accountsChangesAnnouncerProvider;
        private Provider<AccountsChangesSelfAnnouncer> accountsChangesSelfAnnouncerProvider;
        private Provider<AccountsSaver> accountsSaverProvider;
        private Provider<AnnouncingHelper> announcingHelperProvider;
        private Provider<AppBindReporter> appBindReporterProvider;
        private Provider<AuthByCookieUseCase> authByCookieUseCaseProvider;
        private Provider<AuthByTrackReporter> authByTrackReporterProvider;
        private Provider<AuthSdkProviderHelper> authSdkProviderHelperProvider;
        private Provider<AuthorizationInTrackHelper> authorizationInTrackHelperProvider;
        private Provider<AuthorizationReporter> authorizationReporterProvider;
        private Provider<AuthorizeByPasswordRequest> authorizeByPasswordRequestProvider;
        private Provider<AuthorizeByPasswordUseCase> authorizeByPasswordUseCaseProvider;
        private Provider<AuthorizeByXTokenRequest> authorizeByXTokenRequestProvider;
        private Provider<BackendReporter> backendReporterProvider;
        private Provider<ApplicationDetailsProvider> bindApplicationDetailsProvider;
        private Provider<BindPhoneHelper> bindPhoneHelperProvider;
        private Provider<UiLanguage> bindUiLanguageProvider;
        private Provider<ClientTokenDroppingInteractor> clientTokenDroppingInteractorProvider;
        private Provider<ClientTokenGettingInteractor> clientTokenGettingInteractorProvider;
        private Provider<CommonBackendQuery> commonBackendQueryProvider;
        private Provider<CompleteStatusRequest> completeStatusRequestProvider;
        private Provider<ContextUtils> contextUtilsProvider;
        private Provider<CorruptedAccountRepairer> corruptedAccountRepairerProvider;
        private Provider<CountrySuggestionRequest> countrySuggestionRequestProvider;
        private Provider<CountrySuggestionUseCase> countrySuggestionUseCaseProvider;
        private Provider<CurrentAccountAnalyticsHelper> currentAccountAnalyticsHelperProvider;
        private Provider<CurrentAccountManager> currentAccountManagerProvider;
        private Provider<DearDiaryFeature> dearDiaryFeatureProvider;
        private Provider<DeviceAuthorizationHelper> deviceAuthorizationHelperProvider;
        private Provider<DiaryArgumentsRecorder> diaryArgumentsRecorderProvider;
        private Provider<DiaryEntityRecorder> diaryEntityRecorderProvider;
        private Provider<DiaryRecorder> diaryRecorderProvider;
        private Provider<DomikStatefulReporter> domikStatefulReporterProvider;
        private Provider<EventReporter> eventReporterProvider;
        private Provider<ExperimentReporter> experimentReporterProvider;
        private Provider<ExperimentsFetcher> experimentsFetcherProvider;
        private Provider<ExperimentsOverrides> experimentsOverridesProvider;
        private Provider<ExperimentsParser> experimentsParserProvider;
        private Provider<ExperimentsRequest> experimentsRequestProvider;
        private Provider<ExperimentsUpdater> experimentsUpdaterProvider;
        private Provider<FetchAndSaveMasterAccountUseCase> fetchAndSaveMasterAccountUseCaseProvider;
        private Provider<FetchMasterAccountUseCase> fetchMasterAccountUseCaseProvider;
        private Provider<FlagRepository> flagRepositoryProvider;
        private Provider<GetAllUserInfoUseCase> getAllUserInfoUseCaseProvider;
        private Provider<GetAuthorizationUrlReporter> getAuthorizationUrlReporterProvider;
        private Provider<GetChildrenInfoRequest> getChildrenInfoRequestProvider;
        private Provider<GetCodeByMasterTokenRequest> getCodeByMasterTokenRequestProvider;
        private Provider<GetDeviceCodeRequest> getDeviceCodeRequestProvider;
        private Provider<GetMasterTokenByCookieRequest> getMasterTokenByCookieRequestProvider;
        private Provider<GetUpgradeStatusUseCase> getUpgradeStatusUseCaseProvider;
        private Provider<GetUserInfoRequest> getUserInfoRequestProvider;
        private Provider<GreatAgainPushSubscriptionManager> greatAgainPushSubscriptionManagerProvider;
        private Provider<HashEncoder> hashEncoderProvider;
        private Provider<InternalProviderHelper> internalProviderHelperProvider;
        private Provider<LinkageCandidateFinder> linkageCandidateFinderProvider;
        private Provider<LinkagePerformer> linkagePerformerProvider;
        private Provider<LinkageRefresher> linkageRefresherProvider;
        private Provider<LinkageUpdater> linkageUpdaterProvider;
        private Provider<LoadAccountsUseCase> loadAccountsUseCaseProvider;
        private Provider<LoginController> loginControllerProvider;
        private Provider<MasterCredentials> masterCredentialsProvider;
        private Provider<MasterTokenRevoker> masterTokenRevokerProvider;
        private Provider<MegaUserInfoFeature> megaUserInfoFeatureProvider;
        private Provider<NotificationHelper> notificationHelperProvider;
        private Provider<PassportPushRegistrationUseCase> passportPushRegistrationUseCaseProvider;
        private Provider<PersonProfileHelper> personProfileHelperProvider;
        private Provider<PreferenceStorage> preferenceStorageProvider;
        private Provider<ProcessAuthorizationResultUseCase> processAuthorizationResultUseCaseProvider;
        private Provider<AccountsRetriever> provideAccountsRetrieverProvider;
        private Provider<AccountsUpdater> provideAccountsUpdaterProvider;
        private Provider<AnalyticalIdentifiersProvider> provideAnalyticalIdentifiersProvider;
        private Provider<AnalyticsHelper> provideAnalyticsHelperProvider;
        private Provider<AnalyticsTrackerWrapper> provideAnalyticsTrackerWrapperProvider;
        private Provider<AndroidAccountManagerHelper> provideAndroidAccountManagerHelperProvider;
        private Provider<ClientChooser> provideBackendClientChooserProvider;
        private Provider<Clock> provideClockProvider;

        // Second batch of provider wiring; delegating providers close the dependency cycles.
        private void initialize2(GlobalModule globalModule, DatabaseModule databaseModule, PlatformModule platformModule,
                ServiceModule serviceModule, Context context, IReporterYandex appMetricaReporter,
                PassportProperties properties) {
            Provider<PassportProperties> setPropertiesProvider = this.setPropertiesProvider;
            Provider<PushSubscriber> pushSubscriberProvider = this.pushSubscriberProvider;
            Provider<AccountsRetriever> provideAccountsRetrieverProvider = this.provideAccountsRetrieverProvider;
            Provider<GcmSubscriptionsDao> provideGcmSubscriptionsDaoProvider = this.provideGcmSubscriptionsDaoProvider;
            Provider<ExtraUidsForPushSubscriptionDao> provideExtraUidsForPushSubscriptionDaoProvider = this.provideExtraUidsForPushSubscriptionDaoProvider;
            Provider<HashEncoder> hashEncoderProvider = this.hashEncoderProvider;
            Provider<PushAvailabilityDetector> pushAvailabilityDetectorProvider = this.pushAvailabilityDetectorProvider;
            Provider<CurrentAccountManager> currentAccountManagerProvider = this.currentAccountManagerProvider;
            Provider<PushReporter> pushReporterProvider = this.pushReporterProvider;
            Provider<DatabaseHelper> provideDatabaseHelperProvider = this.provideDatabaseHelperProvider;
            Provider<FlagRepository> flagRepositoryProvider = this.flagRepositoryProvider;
            // The chained assignment makes the local and the field the same wrapped provider.
            // PassportPushRegistrationUseCaseFactory below and any later reader of the field
            // therefore share one GreatAgainPushSubscriptionManager provider. Wrapping a second
            // time would give them separate ones.
            Provider greatAgainPushSubscriptionManager = greatAgainPushSubscriptionManagerProvider = ScopedProvider.wrap(new GreatAgainPushSubscriptionManagerFactory(setPropertiesProvider,
                    pushSubscriberProvider, provideAccountsRetrieverProvider, provideGcmSubscriptionsDaoProvider,
                    provideExtraUidsForPushSubscriptionDaoProvider, hashEncoderProvider,
                    pushAvailabilityDetectorProvider, currentAccountManagerProvider, pushReporterProvider,
                    provideDatabaseHelperProvider, flagRepositoryProvider));
            Provider<CoroutineDispatchers> provideCoroutineDispatchersProvider = this.provideCoroutineDispatchersProvider;
            Provider<PreferenceStorage> preferenceStorageProvider = this.preferenceStorageProvider;
            // This receives the local from the previous step and does not re-read the field. Both
            // refer to the same object, but this step must stay after it.
            Provider passportPushRegistrationUseCase = passportPushRegistrationUseCaseProvider = ScopedProvider.wrap(new PassportPushRegistrationUseCaseFactory(provideCoroutineDispatchersProvider,
                    preferenceStorageProvider, greatAgainPushSubscriptionManager, 0));
            Provider<Context> setApplicationContextProvider = this.setApplicationContextProvider;
            Provider<CoroutineScopes> provideCoroutineScopesProvider = this.provideCoroutineScopesProvider;
            Provider<CoroutineDispatchers> provideCoroutineDispatchersProvider1 = this.provideCoroutineDispatchersProvider;
            Provider subscriptionEnqueuePerformer = subscriptionEnqueuePerformerProvider = ScopedProvider.wrap(new SubscriptionEnqueuePerformerFactory(setApplicationContextProvider,
                    provideCoroutineScopesProvider, provideCoroutineDispatchersProvider1, passportPushRegistrationUseCase, 1));
            Provider<Context> setApplicationContextProvider1 = this.setApplicationContextProvider;
            Provider<PassportProperties> setPropertiesProvider1 = this.setPropertiesProvider;
            Provider<PermissionManager> providePermissionManagerProvider = this.providePermissionManagerProvider;
            Provider<FlagRepository> flagRepositoryProvider1 = this.flagRepositoryProvider;
            this.pushSubscriptionSchedulerProvider = ScopedProvider.wrap(new ExperimentsFetcherFactory(setApplicationContextProvider1,
                    setPropertiesProvider1, providePermissionManagerProvider, flagRepositoryProvider1, subscriptionEnqueuePerformer, 1));
            Provider<Context> setApplicationContextProvider2 = this.setApplicationContextProvider;
            Provider accountsChangesSelfAnnouncer = accountsChangesSelfAnnouncerProvider = ScopedProvider.wrap(new DomikStatefulReporterFactory(setApplicationContextProvider2, 1));
            // This field is the placeholder that earlier consumers already hold. Here it is only
            // the target of setDelegate and is not rebuilt.
            Provider<AccountsChangesAnnouncer> accountsChangesAnnouncerProvider = this.accountsChangesAnnouncerProvider;
            Provider<AnnouncingHelper> announcingHelperProvider = this.announcingHelperProvider;
            Provider<AccountsBackuper> accountsBackuperProvider = this.accountsBackuperProvider;
            Provider<PushSubscriptionScheduler> pushSubscriptionSchedulerProvider = this.pushSubscriptionSchedulerProvider;
            Provider<SsoAnnouncer> ssoAnnouncerProvider = this.ssoAnnouncerProvider;
            Provider<AccountLastActionHelper> accountLastActionHelperProvider = this.accountLastActionHelperProvider;
            // This closes a cycle. Consumers built before this point were given the delegating
            // provider in place of the real announcer, and they hold that placeholder object
            // itself. The cycle therefore closes only through setDelegate; assigning a new
            // provider to the field would not reach them.
            DelegatingProvider.setDelegate(accountsChangesAnnouncerProvider,
                    ScopedProvider.wrap(new AccountsChangesAnnouncerFactory(announcingHelperProvider, accountsBackuperProvider, pushSubscriptionSchedulerProvider,
                    accountsChangesSelfAnnouncer, ssoAnnouncerProvider, accountLastActionHelperProvider, 1)));
            Provider<AccountsUpdater> provideAccountsUpdaterProvider = this.provideAccountsUpdaterProvider;
            Provider<AndroidAccountManagerHelper> provideAndroidAccountManagerHelperProvider = this.provideAndroidAccountManagerHelperProvider;
            Provider<AccountsChangesAnnouncer> accountsChangesAnnouncerProvider1 = this.accountsChangesAnnouncerProvider;
            Provider<AnalyticsEventReporter> provideEventReporterProvider = this.provideEventReporterProvider;
            Provider<MasterTokenRevoker> masterTokenRevokerProvider = this.masterTokenRevokerProvider;
            Provider<TokenActionReporter> tokenActionReporterProvider = this.tokenActionReporterProvider;
            DelegatingProvider.setDelegate(provideAccountsUpdaterProvider,
                    ScopedProvider.wrap(new SwitchingProvider(serviceModule, provideAndroidAccountManagerHelperProvider, accountsChangesAnnouncerProvider1,
                    provideEventReporterProvider, masterTokenRevokerProvider, tokenActionReporterProvider)));
            Provider<RequestCreator> requestCreatorProvider = this.requestCreatorProvider;
            Provider<CommonBackendQuery> commonBackendQueryProvider = this.commonBackendQueryProvider;
            // Request factories like this one are stored without ScopedProvider, unlike the
            // requests that consume them.
            this.requestFactoryProvider3 = new CompleteStatusRequestFactoryFactory(requestCreatorProvider, commonBackendQueryProvider);
            Provider<CoroutineDispatchers> provideCoroutineDispatchersProvider2 = this.provideCoroutineDispatchersProvider;
            Provider<MasterTokenTombstoneManager> provideMasterTokenTombstoneManagerProvider = this.provideMasterTokenTombstoneManagerProvider;
            Provider usingMasterTokenRequestUseCase = usingMasterTokenRequestUseCaseProvider = ScopedProvider.wrap(new TwoDependencyFactory(provideCoroutineDispatchersProvider2,
                    provideMasterTokenTombstoneManagerProvider, 5));
            Provider<CoroutineDispatchers> provideCoroutineDispatchersProvider3 = this.provideCoroutineDispatchersProvider;
            Provider<RetryingOkHttpUseCase> provideRetryingOkHttpUseCaseProvider = this.provideRetryingOkHttpUseCaseProvider;
            Provider<BackendReporter> backendReporterProvider = this.backendReporterProvider;
            Provider<CompleteStatusRequest.RequestFactory> requestFactoryProvider3 = this.requestFactoryProvider3;
            this.completeStatusRequestProvider = ScopedProvider.wrap(new CompleteStatusRequestFactory(provideCoroutineDispatchersProvider3,
                    provideRetryingOkHttpUseCaseProvider, backendReporterProvider, requestFactoryProvider3, usingMasterTokenRequestUseCase));
            Provider<AccountsUpdater> provideAccountsUpdaterProvider1 = this.provideAccountsUpdaterProvider;
            Provider<Clock> provideClockProvider = this.provideClockProvider;
            this.upgradeStatusStashUpdaterProvider = ScopedProvider.wrap(new UpgradeStatusStashUpdaterFactory(provideAccountsUpdaterProvider1,
                    provideClockProvider, 3));
            Provider<EventReporter> eventReporterProvider = this.eventReporterProvider;
            Provider<ReportingFeature> reportingFeatureProvider = this.reportingFeatureProvider;
            Provider accountUpgradeReporter = accountUpgradeReporterProvider = ScopedProvider.wrap(new AccountUpgradeReporterFactory(eventReporterProvider, reportingFeatureProvider, 3));
            Provider<CoroutineDispatchers> provideCoroutineDispatchersProvider4 = this.provideCoroutineDispatchersProvider;
            Provider<AccountsRetriever> provideAccountsRetrieverProvider1 = this.provideAccountsRetrieverProvider;
            Provider<CompleteStatusRequest> completeStatusRequestProvider = this.completeStatusRequestProvider;
            Provider<ContextUtils> contextUtilsProvider = this.contextUtilsProvider;
            Provider<UpgradeStatusStashUpdater> upgradeStatusStashUpdaterProvider = this.upgradeStatusStashUpdaterProvider;
            this.getUpgradeStatusUseCaseProvider = ScopedProvider.wrap(new GetUpgradeStatusUseCaseFactory(provideCoroutineDispatchersProvider4,
                    provideAccountsRetrieverProvider1, completeStatusRequestProvider, contextUtilsProvider,
                    upgradeStatusStashUpdaterProvider, accountUpgradeReporter, 1));
            Provider<Clock> provideClockProvider1 = this.provideClockProvider;
            this.responseTransformerProvider = new GetUserInfoResponseTransformerFactory(provideClockProvider1);
            Provider<RequestCreator> requestCreatorProvider1 = this.requestCreatorProvider;
            Provider<CommonBackendQuery> commonBackendQueryProvider1 = this.commonBackendQueryProvider;
            this.requestFactoryProvider4 = new GetUserInfoRequestFactoryFactory(requestCreatorProvider1, commonBackendQueryProvider1);
            Provider<CoroutineDispatchers> provideCoroutineDispatchersProvider5 = this.provideCoroutineDispatchersProvider;
            Provider<MasterTokenTombstoneManager> provideMasterTokenTombstoneManagerProvider1 = this.provideMasterTokenTombstoneManagerProvider;
            Provider usingMasterTokenRequestUseCase2 = usingMasterTokenRequestUseCaseProvider2 = ScopedProvider.wrap(new TwoDependencyFactory(provideCoroutineDispatchersProvider5,
                    provideMasterTokenTombstoneManagerProvider1, 5));
            Provider<CoroutineDispatchers> provideCoroutineDispatchersProvider6 = this.provideCoroutineDispatchersProvider;
            Provider<RetryingOkHttpUseCase> provideRetryingOkHttpUseCaseProvider1 = this.provideRetryingOkHttpUseCaseProvider;
            Provider<BackendReporter> backendReporterProvider1 = this.backendReporterProvider;
            Provider<GetUserInfoRequest.ResponseTransformer> responseTransformerProvider = this.responseTransformerProvider;
            Provider<GetUserInfoRequest.RequestFactory> requestFactoryProvider4 = this.requestFactoryProvider4;
            // Compared with the other request factories, GetUserInfoRequestFactory takes an extra
            // response transformer, placed before the request factory argument.
            this.getUserInfoRequestProvider = ScopedProvider.wrap(new GetUserInfoRequestFactory(provideCoroutineDispatchersProvider6,
                    provideRetryingOkHttpUseCaseProvider1, backendReporterProvider1, responseTransformerProvider,
                    requestFactoryProvider4, usingMasterTokenRequestUseCase2));
            Provider<RequestCreator> requestCreatorProvider2 = this.requestCreatorProvider;
            Provider<CommonBackendQuery> commonBackendQueryProvider2 = this.commonBackendQueryProvider;
            this.requestFactoryProvider5 = new GetChildrenInfoRequestFactoryFactory(requestCreatorProvider2, commonBackendQueryProvider2);
            Provider<CoroutineDispatchers> provideCoroutineDispatchersProvider7 = this.provideCoroutineDispatchersProvider;
            Provider<MasterTokenTombstoneManager> provideMasterTokenTombstoneManagerProvider2 = this.provideMasterTokenTombstoneManagerProvider;
            Provider usingMasterTokenRequestUseCase3 = usingMasterTokenRequestUseCaseProvider3 = ScopedProvider.wrap(new TwoDependencyFactory(provideCoroutineDispatchersProvider7,
                    provideMasterTokenTombstoneManagerProvider2, 5));
            Provider<CoroutineDispatchers> provideCoroutineDispatchersProvider8 = this.provideCoroutineDispatchersProvider;
            Provider<RetryingOkHttpUseCase> provideRetryingOkHttpUseCaseProvider2 = this.provideRetryingOkHttpUseCaseProvider;
            Provider<BackendReporter> backendReporterProvider2 = this.backendReporterProvider;
            Provider<GetChildrenInfoRequest.RequestFactory> requestFactoryProvider5 = this.requestFactoryProvider5;
            Provider getChildrenInfoRequest = getChildrenInfoRequestProvider = ScopedProvider.wrap(new GetChildrenInfoRequestFactory(provideCoroutineDispatchersProvider8,
                    provideRetryingOkHttpUseCaseProvider2, backendReporterProvider2, requestFactoryProvider5, usingMasterTokenRequestUseCase3));
            Provider<CoroutineDispatchers> provideCoroutineDispatchersProvider9 = this.provideCoroutineDispatchersProvider;
            Provider<DatabaseHelper> provideDatabaseHelperProvider1 = this.provideDatabaseHelperProvider;
            // This is not wrapped in ScopedProvider, unlike the request it depends on.
            this.updateChildrenInfoUseCaseProvider = new UpdateChildrenInfoUseCaseFactory(provideCoroutineDispatchersProvider9, getChildrenInfoRequest,
                    provideDatabaseHelperProvider1, 3);
            Provider<AnalyticsTrackerWrapper> provideAnalyticsTrackerWrapperProvider = this.provideAnalyticsTrackerWrapperProvider;
            this.syncReporterProvider = ScopedProvider.wrap(new SyncReporterFactory(provideAnalyticsTrackerWrapperProvider, 0));
            Provider<CoroutineDispatchers> provideCoroutineDispatchersProvider10 = this.provideCoroutineDispatchersProvider;
            Provider<GetUserInfoRequest> getUserInfoRequestProvider = this.getUserInfoRequestProvider;
            this.getAllUserInfoUseCaseProvider = ScopedProvider.wrap(new FactoryProvider(provideCoroutineDispatchersProvider10,
                    getUserInfoRequestProvider, 4));
            Provider<FlagRepository> flagRepositoryProvider2 = this.flagRepositoryProvider;
            Provider megaUserInfoFeature = this.megaUserInfoFeatureProvider = ScopedProvider.wrap(new MegaUserInfoFeatureFactory(flagRepositoryProvider2, 0));
            Provider<AccountsUpdater> provideAccountsUpdaterProvider2 = this.provideAccountsUpdaterProvider;
            Provider<Clock> provideClockProvider2 = this.provideClockProvider;
            Provider<CoroutineDispatchers> provideCoroutineDispatchersProvider11 = this.provideCoroutineDispatchersProvider;
            Provider<GetUpgradeStatusUseCase> getUpgradeStatusUseCaseProvider = this.getUpgradeStatusUseCaseProvider;
            Provider<GetUserInfoRequest> getUserInfoRequestProvider1 = this.getUserInfoRequestProvider;
            Provider<UpdateChildrenInfoUseCase> updateChildrenInfoUseCaseProvider = this.updateChildrenInfoUseCaseProvider;
            Provider<SyncReporter> syncReporterProvider = this.syncReporterProvider;
            Provider<GetAllUserInfoUseCase> getAllUserInfoUseCaseProvider = this.getAllUserInfoUseCaseProvider;
            Provider<DatabaseHelper> provideDatabaseHelperProvider2 = this.provideDatabaseHelperProvider;
            Provider<UiLanguage> bindUiLanguageProvider = this.bindUiLanguageProvider;
            // This is a module-based factory: serviceModule comes first, followed by eleven
            // providers in constructor order. The refresher gets GetUserInfoRequest directly and
            // also GetAllUserInfoUseCase, which was built from that same request provider.
            this.provideModernAccountRefresherProvider = ScopedProvider.wrap(new ModernAccountRefresherFactory(serviceModule, provideAccountsUpdaterProvider2,
                    provideClockProvider2, provideCoroutineDispatchersProvider11, getUpgradeStatusUseCaseProvider,
                    getUserInfoRequestProvider1, updateChildrenInfoUseCaseProvider, syncReporterProvider,
                    getAllUserInfoUseCaseProvider, megaUserInfoFeature, provideDatabaseHelperProvider2, bindUiLanguageProvider));
            Provider<AccountsUpdater> provideAccountsUpdaterProvider3 = this.provideAccountsUpdaterProvider;
            Provider linkageUpdater = linkageUpdaterProvider = ScopedProvider.wrap(new LinkageUpdaterFactory(provideAccountsUpdaterProvider3, 0));
            Provider<ClientChooser> provideBackendClientChooserProvider = this.provideBackendClientChooserProvider;
            Provider linkageRefresher = this.linkageRefresherProvider = ScopedProvider.wrap(new LinkageRefresherFactory(provideBackendClientChooserProvider, linkageUpdater, 1));
            Provider<Context> setApplicationContextProvider3 = this.setApplicationContextProvider;
            Provider<AndroidAccountManagerHelper> provideAndroidAccountManagerHelperProvider1 = this.provideAndroidAccountManagerHelperProvider;
            Provider<ModernAccountRefresher> provideModernAccountRefresherProvider = this.provideModernAccountRefresherProvider;
            Provider<CorruptedAccountRepairer> corruptedAccountRepairerProvider = this.corruptedAccountRepairerProvider;
            Provider<AccountsRetriever> provideAccountsRetrieverProvider2 = this.provideAccountsRetrieverProvider;
            Provider<SyncReporter> syncReporterProvider1 = this.syncReporterProvider;
            Provider accountSynchronizer = this.accountSynchronizerProvider = ScopedProvider.wrap(new AccountSynchronizerFactory(setApplicationContextProvider3,
                    provideAndroidAccountManagerHelperProvider1, provideModernAccountRefresherProvider,
                    corruptedAccountRepairerProvider, linkageRefresher, provideAccountsRetrieverProvider2, syncReporterProvider1));
            Provider<Context> setApplicationContextProvider4 = this.setApplicationContextProvider;
            syncAdapterProvider = ScopedProvider.wrap(new FactoryProvider(setApplicationContextProvider4, accountSynchronizer, 0));
            Provider<CoroutineDispatchers> provideCoroutineDispatchersProvider12 = this.provideCoroutineDispatchersProvider;
            Provider<AccountsSaver> accountsSaverProvider = this.accountsSaverProvider;
            Provider<DatabaseHelper> provideDatabaseHelperProvider3 = this.provideDatabaseHelperProvider;
            Provider<TokenActionReporter> tokenActionReporterProvider1 = this.tokenActionReporterProvider;
            this.processAuthorizationResultUseCaseProvider = new ProcessAuthorizationResultUseCaseFactory(provideCoroutineDispatchersProvider12,
                    accountsSaverProvider, provideDatabaseHelperProvider3, tokenActionReporterProvider1, 1);
            Provider<EventReporter> eventReporterProvider1 = this.eventReporterProvider;
            Provider<ReportingFeature> reportingFeatureProvider1 = this.reportingFeatureProvider;
            Provider authorizationReporter = ScopedProvider.wrap(new AuthorizationReporterFactory(eventReporterProvider1, reportingFeatureProvider1, 1));
            this.authorizationReporterProvider = authorizationReporter;
            // The assignment also stores the factory in resultTransformerProvider. The cast only
            // recovers the concrete type that AuthorizeByPasswordRequestFactory takes.
            AuthorizeByPasswordResultTransformerFactory resultTransformerFactory = (AuthorizeByPasswordResultTransformerFactory) (resultTransformerProvider = new AuthorizeByPasswordResultTransformerFactory(authorizationReporter));
            Provider<RequestCreator> requestCreatorProvider3 = this.requestCreatorProvider;
            Provider<CommonBackendQuery> commonBackendQueryProvider3 = this.commonBackendQueryProvider;
            AuthorizeByPasswordRequestFactoryFactory requestFactoryFactory = (AuthorizeByPasswordRequestFactoryFactory) (requestFactoryProvider6 = new AuthorizeByPasswordRequestFactoryFactory(requestCreatorProvider3, commonBackendQueryProvider3));
            Provider<CoroutineDispatchers> provideCoroutineDispatchersProvider13 = this.provideCoroutineDispatchersProvider;
            Provider<RetryingOkHttpUseCase> provideRetryingOkHttpUseCaseProvider3 = this.provideRetryingOkHttpUseCaseProvider;
            Provider<BackendReporter> backendReporterProvider3 = this.backendReporterProvider;
            AuthorizeByPasswordRequestFactory passwordRequestFactory;
            passwordRequestFactory = new AuthorizeByPasswordRequestFactory(provideCoroutineDispatchersProvider13, provideRetryingOkHttpUseCaseProvider3,
                    backendReporterProvider3, resultTransformerFactory, requestFactoryFactory, authorizationReporter);
            // The field and the local hold the same unwrapped factory.
            // AuthorizeByPasswordUseCaseFactory below is given the local directly.
            authorizeByPasswordRequestProvider = passwordRequestFactory;
            Provider<ProcessAuthorizationResultUseCase> processAuthorizationResultUseCaseProvider = this.processAuthorizationResultUseCaseProvider;
            Provider<PassportProperties> setPropertiesProvider2 = this.setPropertiesProvider;
            Provider<CoroutineDispatchers> coroutineDispatchersProvider;
            this.authorizeByPasswordUseCaseProvider = new AuthorizeByPasswordUseCaseFactory(coroutineDispatchersProvider = provideCoroutineDispatchersProvider13,
                    processAuthorizationResultUseCaseProvider, passwordRequestFactory, setPropertiesProvider2, 2);
            Provider<GetAllUserInfoUseCase> getAllUserInfoUseCaseProvider1 = this.getAllUserInfoUseCaseProvider;
            Provider<TokenActionReporter> tokenActionReporterProvider2 = this.tokenActionReporterProvider;
            Provider<MegaUserInfoFeature> megaUserInfoFeatureProvider = this.megaUserInfoFeatureProvider;
            Provider<DatabaseHelper> provideDatabaseHelperProvider4 = this.provideDatabaseHelperProvider;
            Provider<UiLanguage> bindUiLanguageProvider1 = this.bindUiLanguageProvider;
            Provider<AccountsUpdater> provideAccountsUpdaterProvider4 = this.provideAccountsUpdaterProvider;
            this.fetchMasterAccountUseCaseProvider = new FetchMasterAccountUseCaseFactory(coroutineDispatchersProvider, getAllUserInfoUseCaseProvider1,
                    tokenActionReporterProvider2, megaUserInfoFeatureProvider, provideDatabaseHelperProvider4,
                    bindUiLanguageProvider1, provideAccountsUpdaterProvider4);
            SuggestedLanguageRequestFactoryFactory suggestedLanguageRequestFactoryFactory = (SuggestedLanguageRequestFactoryFactory) (requestFactoryProvider7 = new SuggestedLanguageRequestFactoryFactory(requestCreatorProvider3, commonBackendQueryProvider3));
            this.suggestedLanguageRequestProvider = ScopedProvider.wrap(new SuggestedLanguageRequestFactory(provideCoroutineDispatchersProvider13,
                    provideRetryingOkHttpUseCaseProvider3, backendReporterProvider3, suggestedLanguageRequestFactoryFactory));
            Provider<EventReporter> eventReporterProvider2 = this.eventReporterProvider;
            Provider<ReportingFeature> reportingFeatureProvider2 = this.reportingFeatureProvider;
            Provider suggestedLanguageReporter = suggestedLanguageReporterProvider = ScopedProvider.wrap(new SuggestedLanguageReporterFactory(eventReporterProvider2,
                    reportingFeatureProvider2, 0));
            Provider<CoroutineDispatchers> provideCoroutineDispatchersProvider14 = this.provideCoroutineDispatchersProvider;
            Provider<UiLanguage> bindUiLanguageProvider2 = this.bindUiLanguageProvider;
            Provider<SuggestedLanguageRequest> suggestedLanguageRequestProvider = this.suggestedLanguageRequestProvider;
            Provider suggestedLanguageUseCase = this.suggestedLanguageUseCaseProvider = ScopedProvider.wrap(new SuggestedLanguageUseCaseFactory(provideCoroutineDispatchersProvider14,
                    bindUiLanguageProvider2, suggestedLanguageRequestProvider, suggestedLanguageReporter));
            Provider<ClientChooser> provideBackendClientChooserProvider1 = this.provideBackendClientChooserProvider;
            Provider<AccountsSaver> accountsSaverProvider1 = this.accountsSaverProvider;
            Provider<PassportProperties> setPropertiesProvider3 = this.setPropertiesProvider;
            Provider<DatabaseHelper> provideDatabaseHelperProvider5 = this.provideDatabaseHelperProvider;
            Provider<TokenActionReporter> tokenActionReporterProvider3 = this.tokenActionReporterProvider;
            Provider<BackendParser> provideBackendParserProvider = this.provideBackendParserProvider;
            Provider<AuthorizeByPasswordUseCase> authorizeByPasswordUseCaseProvider = this.authorizeByPasswordUseCaseProvider;
            Provider<FetchMasterAccountUseCase> fetchMasterAccountUseCaseProvider = this.fetchMasterAccountUseCaseProvider;
            this.loginControllerProvider = ScopedProvider.wrap(new LoginControllerFactory(provideBackendClientChooserProvider1, accountsSaverProvider1,
                    setPropertiesProvider3, provideDatabaseHelperProvider5, tokenActionReporterProvider3,
                    provideBackendParserProvider, authorizeByPasswordUseCaseProvider, fetchMasterAccountUseCaseProvider,
                    suggestedLanguageUseCase));
            Provider<AnalyticsEventReporter> provideEventReporterProvider1 = this.provideEventReporterProvider;
            Provider<Context> setApplicationContextProvider5 = this.setApplicationContextProvider;
            provideSmartLockDelegateProvider = ScopedProvider.wrap(new SmartLockDelegateFactory(platformModule, provideEventReporterProvider1,
                    setApplicationContextProvider5));
            Provider<CoroutineDispatchers> provideCoroutineDispatchersProvider15 = this.provideCoroutineDispatchersProvider;
            Provider<AccountsRetriever> provideAccountsRetrieverProvider3 = this.provideAccountsRetrieverProvider;
            loadAccountsUseCaseProvider = ScopedProvider.wrap(new AccountUpgradeReporterFactory(provideCoroutineDispatchersProvider15,
                    provideAccountsRetrieverProvider3, 4));
            Provider<OkHttpClient> provideOkHttpClientProvider = this.provideOkHttpClientProvider;
            provideImageLoadingClientProvider = ScopedProvider.wrap(new ImageLoadingClientFactory(platformModule, provideOkHttpClientProvider, 0));
            Provider<AndroidAccountManagerHelper> provideAndroidAccountManagerHelperProvider2 = this.provideAndroidAccountManagerHelperProvider;
            Provider<AnalyticsEventReporter> provideEventReporterProvider2 = this.provideEventReporterProvider;
            accountTrackerProvider = ScopedProvider.wrap(new FactoryProvider(provideAndroidAccountManagerHelperProvider2,
                    provideEventReporterProvider2, 5));
            Provider<AccountsRetriever> provideAccountsRetrieverProvider4 = this.provideAccountsRetrieverProvider;
            authSdkProviderHelperProvider = ScopedProvider.wrap(new AuthSdkProviderHelperFactory(provideAccountsRetrieverProvider4, 1));
            Provider<DatabaseHelper> provideDatabaseHelperProvider6 = this.provideDatabaseHelperProvider;
            Provider<LegacyDatabaseHelper> provideLegacyDatabaseHelperProvider = this.provideLegacyDatabaseHelperProvider;
            Provider<ClientChooser> provideBackendClientChooserProvider2 = this.provideBackendClientChooserProvider;
            Provider<AccountsUpdater> provideAccountsUpdaterProvider5 = this.provideAccountsUpdaterProvider;
            Provider<AnalyticsEventReporter> provideEventReporterProvider3 = this.provideEventReporterProvider;
            clientTokenGettingInteractorProvider = ScopedProvider.wrap(new ClientTokenGettingInteractorFactory(provideDatabaseHelperProvider6,
                    provideLegacyDatabaseHelperProvider, provideBackendClientChooserProvider2,
                    provideAccountsUpdaterProvider5, provideEventReporterProvider3));
            Provider<Context> setApplicationContextProvider6 = this.setApplicationContextProvider;
            Provider<PreferenceStorage> preferenceStorageProvider1 = this.preferenceStorageProvider;
            smsRetrieverHelperProvider = ScopedProvider.wrap(new TwoDependencyFactory(setApplicationContextProvider6, preferenceStorageProvider1, 3));
            Provider<Context> setApplicationContextProvider7 = this.setApplicationContextProvider;
            Provider<AccountsRetriever> provideAccountsRetrieverProvider5 = this.provideAccountsRetrieverProvider;
            Provider<AnalyticsEventReporter> provideEventReporterProvider4 = this.provideEventReporterProvider;
            Provider<PushReporter> pushReporterProvider1 = this.pushReporterProvider;
            Provider<AnalyticalIdentifiersProvider> provideAnalyticalIdentifiersProvider = this.provideAnalyticalIdentifiersProvider;
            Provider<ApplicationDetailsProvider> bindApplicationDetailsProvider = this.bindApplicationDetailsProvider;
            Provider<PushSubscriber> pushSubscriberProvider1 = this.pushSubscriberProvider;
            this.notificationHelperProvider = ScopedProvider.wrap(new NotificationHelperFactory(setApplicationContextProvider7,
                    provideAccountsRetrieverProvider5, provideEventReporterProvider4, pushReporterProvider1,
                    provideAnalyticalIdentifiersProvider, bindApplicationDetailsProvider, pushSubscriberProvider1));
            Provider<RequestCreator> requestCreatorProvider4 = this.requestCreatorProvider;
            Provider<CommonBackendQuery> commonBackendQueryProvider4 = this.commonBackendQueryProvider;
            ExperimentsRequestFactoryFactory experimentsRequestFactoryFactory = (ExperimentsRequestFactoryFactory) (requestFactoryProvider8 = new ExperimentsRequestFactoryFactory(requestCreatorProvider4, commonBackendQueryProvider4));
            Provider<CoroutineDispatchers> provideCoroutineDispatchersProvider16 = this.provideCoroutineDispatchersProvider;
            Provider<RetryingOkHttpUseCase> provideRetryingOkHttpUseCaseProvider4 = this.provideRetryingOkHttpUseCaseProvider;
            Provider<BackendReporter> backendReporterProvider4 = this.backendReporterProvider;
            this.experimentsRequestProvider = ScopedProvider.wrap(new ExperimentsRequestFactory(provideCoroutineDispatchersProvider16,
                    provideRetryingOkHttpUseCaseProvider4, backendReporterProvider4, experimentsRequestFactoryFactory));
            Provider<EventReporter> eventReporterProvider3 = this.eventReporterProvider;
            Provider<ReportingFeature> reportingFeatureProvider3 = this.reportingFeatureProvider;
            // This builds the ExperimentReporter binding with UpgradeStatusStashUpdaterFactory and
            // number 1.
            Provider experimentReporter = ScopedProvider.wrap(new UpgradeStatusStashUpdaterFactory(eventReporterProvider3, reportingFeatureProvider3, 1));
            experimentReporterProvider = experimentReporter;
            ExperimentsParserFactory experimentsParserFactory = (ExperimentsParserFactory) (experimentsParserProvider = new ExperimentsParserFactory(experimentReporter, 2));
            Provider<ExperimentsRequest> experimentsRequestProvider = this.experimentsRequestProvider;
            Provider<ExperimentsHolder> provideExperimentsHolderProvider = this.provideExperimentsHolderProvider;
            Provider<AnalyticalIdentifiersProvider> provideAnalyticalIdentifiersProvider1 = this.provideAnalyticalIdentifiersProvider;
            experimentsFetcherProvider = ScopedProvider.wrap(new ExperimentsFetcherFactory(experimentsRequestProvider, provideExperimentsHolderProvider, experimentsParserFactory,
                    experimentReporter, provideAnalyticalIdentifiersProvider1, 0));
            Provider<Context> setApplicationContextProvider8 = this.setApplicationContextProvider;
            Provider<CoroutineScopes> provideCoroutineScopesProvider1 = this.provideCoroutineScopesProvider;
            Provider<CoroutineDispatchers> provideCoroutineDispatchersProvider17 = this.provideCoroutineDispatchersProvider;
            // The enqueue performer factory is unwrapped and is handed only to
            // ExperimentsUpdaterFactory.
            UpdateEnqueuePerformerFactory updateEnqueuePerformerFactory = (UpdateEnqueuePerformerFactory) (updateEnqueuePerformerProvider = new UpdateEnqueuePerformerFactory(setApplicationContextProvider8,
                    provideCoroutineScopesProvider1, provideCoroutineDispatchersProvider17));
            Provider<ExperimentsHolder> provideExperimentsHolderProvider1 = this.provideExperimentsHolderProvider;
            Provider<Clock> provideClockProvider3 = this.provideClockProvider;
            Provider<PermissionManager> providePermissionManagerProvider1 = this.providePermissionManagerProvider;
            experimentsUpdaterProvider = ScopedProvider.wrap(new ExperimentsUpdaterFactory(provideExperimentsHolderProvider1, provideClockProvider3,
                    providePermissionManagerProvider1, updateEnqueuePerformerFactory));
            Provider<AnalyticsTrackerWrapper> provideAnalyticsTrackerWrapperProvider1 = this.provideAnalyticsTrackerWrapperProvider;
            domikStatefulReporterProvider = ScopedProvider.wrap(new DomikStatefulReporterFactory(provideAnalyticsTrackerWrapperProvider1, 0));
            Provider<Context> setApplicationContextProvider9 = this.setApplicationContextProvider;
            Provider<AnalyticsHelper> provideAnalyticsHelperProvider = this.provideAnalyticsHelperProvider;
            Provider<AndroidAccountManagerHelper> provideAndroidAccountManagerHelperProvider3 = this.provideAndroidAccountManagerHelperProvider;
            Provider<AccountsRetriever> provideAccountsRetrieverProvider6 = this.provideAccountsRetrieverProvider;
            Provider<ExperimentsHolder> provideExperimentsHolderProvider2 = this.provideExperimentsHolderProvider;
            this.provideDebugInfoUtilProvider = ScopedProvider.wrap(new DebugInfoUtilFactory(serviceModule, setApplicationContextProvider9,
                    provideAnalyticsHelperProvider, provideAndroidAccountManagerHelperProvider3,
                    provideAccountsRetrieverProvider6, provideExperimentsHolderProvider2));
            Provider<RequestCreator> requestCreatorProvider5 = this.requestCreatorProvider;
            Provider<CommonBackendQuery> commonBackendQueryProvider5 = this.commonBackendQueryProvider;
            CountrySuggestionRequestFactoryFactory countrySuggestionRequestFactoryFactory = (CountrySuggestionRequestFactoryFactory) (requestFactoryProvider9 = new CountrySuggestionRequestFactoryFactory(requestCreatorProvider5, commonBackendQueryProvider5));
            Provider<CoroutineDispatchers> provideCoroutineDispatchersProvider18 = this.provideCoroutineDispatchersProvider;
            Provider<RetryingOkHttpUseCase> provideRetryingOkHttpUseCaseProvider5 = this.provideRetryingOkHttpUseCaseProvider;
            Provider<BackendReporter> backendReporterProvider5 = this.backendReporterProvider;
            Provider countrySuggestionRequest = countrySuggestionRequestProvider = ScopedProvider.wrap(new CountrySuggestionRequestFactory(provideCoroutineDispatchersProvider18,
                    provideRetryingOkHttpUseCaseProvider5, backendReporterProvider5, countrySuggestionRequestFactoryFactory));
            Provider<CoroutineDispatchers> provideCoroutineDispatchersProvider19 = this.provideCoroutineDispatchersProvider;
            Provider countrySuggestionUseCase = countrySuggestionUseCaseProvider = ScopedProvider.wrap(new SuggestedLanguageReporterFactory(provideCoroutineDispatchersProvider19, countrySuggestionRequest, 4));
            Provider<ClientChooser> provideBackendClientChooserProvider3 = this.provideBackendClientChooserProvider;
            Provider<AccountsRetriever> provideAccountsRetrieverProvider7 = this.provideAccountsRetrieverProvider;
            Provider<AccountsUpdater> provideAccountsUpdaterProvider6 = this.provideAccountsUpdaterProvider;
            Provider<SuggestedLanguageUseCase> suggestedLanguageUseCaseProvider = this.suggestedLanguageUseCaseProvider;
            Provider<CoroutineDispatchers> provideCoroutineDispatchersProvider20 = this.provideCoroutineDispatchersProvider;
            bindPhoneHelperProvider = ScopedProvider.wrap(new SwitchingProvider(provideBackendClientChooserProvider3,
                    provideAccountsRetrieverProvider7, provideAccountsUpdaterProvider6,
                    suggestedLanguageUseCaseProvider, countrySuggestionUseCase, provideCoroutineDispatchersProvider20));
            Provider<Context> setApplicationContextProvider10 = this.setApplicationContextProvider;
            Provider<PreferenceStorage> preferenceStorageProvider2 = this.preferenceStorageProvider;
            Provider<CurrentAccountManager> currentAccountManagerProvider1 = this.currentAccountManagerProvider;
            Provider<DatabaseHelper> provideDatabaseHelperProvider7 = this.provideDatabaseHelperProvider;
            Provider<AnalyticsEventReporter> provideEventReporterProvider5 = this.provideEventReporterProvider;
            Provider<PassportProperties> setPropertiesProvider4 = this.setPropertiesProvider;
            Provider<LegacyDatabaseHelper> provideLegacyDatabaseHelperProvider1 = this.provideLegacyDatabaseHelperProvider;
            Provider<Clock> provideClockProvider4 = this.provideClockProvider;
            currentAccountAnalyticsHelperProvider = ScopedProvider.wrap(new CurrentAccountAnalyticsHelperFactory(setApplicationContextProvider10,
                    preferenceStorageProvider2, currentAccountManagerProvider1, provideDatabaseHelperProvider7,
                    provideEventReporterProvider5, setPropertiesProvider4, provideLegacyDatabaseHelperProvider1,
                    provideClockProvider4, 0));
            Provider<RequestCreator> requestCreatorProvider6 = this.requestCreatorProvider;
            Provider<CommonBackendQuery> commonBackendQueryProvider6 = this.commonBackendQueryProvider;
            AuthorizeByXTokenRequestFactoryFactory xTokenRequestFactoryFactory = (AuthorizeByXTokenRequestFactoryFactory) (requestFactoryProvider10 = new AuthorizeByXTokenRequestFactoryFactory(requestCreatorProvider6, commonBackendQueryProvider6));
            Provider<CoroutineDispatchers> provideCoroutineDispatchersProvider21 = this.provideCoroutineDispatchersProvider;
            Provider<RetryingOkHttpUseCase> provideRetryingOkHttpUseCaseProvider6 = this.provideRetryingOkHttpUseCaseProvider;
            Provider<BackendReporter> backendReporterProvider6 = this.backendReporterProvider;
            this.authorizeByXTokenRequestProvider = new AuthorizeByXTokenRequestFactory(provideCoroutineDispatchersProvider21,
                    provideRetryingOkHttpUseCaseProvider6, backendReporterProvider6, xTokenRequestFactoryFactory);
            Provider<EventReporter> eventReporterProvider4 = this.eventReporterProvider;
            Provider<ReportingFeature> reportingFeatureProvider4 = this.reportingFeatureProvider;
            this.userInfoReporterProvider = ScopedProvider.wrap(new UserInfoReporterFactory(eventReporterProvider4, reportingFeatureProvider4, 0));
            Provider<EventReporter> eventReporterProvider5 = this.eventReporterProvider;
            Provider<ReportingFeature> reportingFeatureProvider5 = this.reportingFeatureProvider;
            Provider getAuthorizationUrlReporter = getAuthorizationUrlReporterProvider = ScopedProvider.wrap(new GetAuthorizationUrlReporterFactory(eventReporterProvider5,
                    reportingFeatureProvider5, 1));
            Provider<AccountsRetriever> provideAccountsRetrieverProvider8 = this.provideAccountsRetrieverProvider;
            Provider<ClientChooser> provideBackendClientChooserProvider4 = this.provideBackendClientChooserProvider;
            Provider<AccountSynchronizer> accountSynchronizerProvider = this.accountSynchronizerProvider;
            Provider<PreferenceStorage> preferenceStorageProvider3 = this.preferenceStorageProvider;
            Provider<Clock> provideClockProvider5 = this.provideClockProvider;
            Provider<ContextUtils> contextUtilsProvider1 = this.contextUtilsProvider;
            Provider<AuthorizeByXTokenRequest> authorizeByXTokenRequestProvider = this.authorizeByXTokenRequestProvider;
            Provider<UserInfoReporter> userInfoReporterProvider = this.userInfoReporterProvider;
            Provider<AuthorizationReporter> authorizationReporterProvider = this.authorizationReporterProvider;
            this.personProfileHelperProvider = ScopedProvider.wrap(new PersonProfileHelperFactory(provideAccountsRetrieverProvider8,
                    provideBackendClientChooserProvider4, accountSynchronizerProvider, preferenceStorageProvider3,
                    provideClockProvider5, contextUtilsProvider1, authorizeByXTokenRequestProvider,
                    userInfoReporterProvider, getAuthorizationUrlReporter, authorizationReporterProvider));
            Provider<SsoApplicationsResolver> ssoApplicationsResolverProvider = this.ssoApplicationsResolverProvider;
            Provider<SsoAccountsSyncHelper> ssoAccountsSyncHelperProvider = this.ssoAccountsSyncHelperProvider;
            Provider<TokenActionReporter> tokenActionReporterProvider4 = this.tokenActionReporterProvider;
            ssoContentProviderHelperProvider = ScopedProvider.wrap(new SsoContentProviderHelperFactory(ssoApplicationsResolverProvider,
                    ssoAccountsSyncHelperProvider, tokenActionReporterProvider4, 1));
            Provider<RequestCreator> requestCreatorProvider7 = this.requestCreatorProvider;
            Provider<CommonBackendQuery> commonBackendQueryProvider7 = this.commonBackendQueryProvider;
            this.requestFactoryProvider11 = new SendAuthToTrackRequestFactoryFactory(requestCreatorProvider7, commonBackendQueryProvider7);
            Provider<CoroutineDispatchers> provideCoroutineDispatchersProvider22 = this.provideCoroutineDispatchersProvider;
            Provider<MasterTokenTombstoneManager> provideMasterTokenTombstoneManagerProvider3 = this.provideMasterTokenTombstoneManagerProvider;
            // This is the fourth separate master-token use case, here for SendAuthToTrackRequest.
            Provider usingMasterTokenRequestUseCase4 = usingMasterTokenRequestUseCaseProvider4 = ScopedProvider.wrap(new TwoDependencyFactory(provideCoroutineDispatchersProvider22,
                    provideMasterTokenTombstoneManagerProvider3, 5));
            Provider<CoroutineDispatchers> provideCoroutineDispatchersProvider23 = this.provideCoroutineDispatchersProvider;
            Provider<RetryingOkHttpUseCase> provideRetryingOkHttpUseCaseProvider7 = this.provideRetryingOkHttpUseCaseProvider;
            Provider<BackendReporter> backendReporterProvider7 = this.backendReporterProvider;
            Provider<SendAuthToTrackRequest.RequestFactory> requestFactoryProvider11 = this.requestFactoryProvider11;
            this.sendAuthToTrackRequestProvider = ScopedProvider.wrap(new SendAuthToTrackRequestFactory(provideCoroutineDispatchersProvider23,
                    provideRetryingOkHttpUseCaseProvider7, backendReporterProvider7, requestFactoryProvider11, usingMasterTokenRequestUseCase4));
            Provider<AnalyticsTrackerWrapper> provideAnalyticsTrackerWrapperProvider2 = this.provideAnalyticsTrackerWrapperProvider;
            GetDeviceCodeResultTransformerFactory deviceCodeResultTransformerFactory = (GetDeviceCodeResultTransformerFactory) (resultTransformerProvider2 = new GetDeviceCodeResultTransformerFactory(provideAnalyticsTrackerWrapperProvider2));
            Provider<RequestCreator> requestCreatorProvider8 = this.requestCreatorProvider;
            Provider<CommonBackendQuery> commonBackendQueryProvider8 = this.commonBackendQueryProvider;
            Provider<MasterCredentials> masterCredentialsProvider = this.masterCredentialsProvider;
            GetDeviceCodeRequestFactoryFactory deviceCodeRequestFactoryFactory = (GetDeviceCodeRequestFactoryFactory) (requestFactoryProvider12 = new GetDeviceCodeRequestFactoryFactory(requestCreatorProvider8, commonBackendQueryProvider8,
                    masterCredentialsProvider));
            Provider<CoroutineDispatchers> provideCoroutineDispatchersProvider24 = this.provideCoroutineDispatchersProvider;
            Provider<RetryingOkHttpUseCase> provideRetryingOkHttpUseCaseProvider8 = this.provideRetryingOkHttpUseCaseProvider;
            Provider<BackendReporter> backendReporterProvider8 = this.backendReporterProvider;
            this.getDeviceCodeRequestProvider = ScopedProvider.wrap(new GetDeviceCodeRequestFactory(provideCoroutineDispatchersProvider24,
                    provideRetryingOkHttpUseCaseProvider8, backendReporterProvider8, deviceCodeResultTransformerFactory, deviceCodeRequestFactoryFactory));
            Provider<EventReporter> eventReporterProvider6 = this.eventReporterProvider;
            Provider<ReportingFeature> reportingFeatureProvider6 = this.reportingFeatureProvider;
            Provider sendAuthToTrackReporter = sendAuthToTrackReporterProvider = ScopedProvider.wrap(new SendAuthToTrackReporterFactory(eventReporterProvider6,
                    reportingFeatureProvider6, 0));
            Provider<ClientChooser> provideBackendClientChooserProvider5 = this.provideBackendClientChooserProvider;
            Provider<AccountsRetriever> provideAccountsRetrieverProvider9 = this.provideAccountsRetrieverProvider;
            Provider<SendAuthToTrackRequest> sendAuthToTrackRequestProvider = this.sendAuthToTrackRequestProvider;
            Provider<GetDeviceCodeRequest> getDeviceCodeRequestProvider = this.getDeviceCodeRequestProvider;
            deviceAuthorizationHelperProvider = ScopedProvider.wrap(new DeviceAuthorizationHelperFactory(provideBackendClientChooserProvider5,
                    provideAccountsRetrieverProvider9, sendAuthToTrackRequestProvider, getDeviceCodeRequestProvider,
                    sendAuthToTrackReporter));
            Provider<AnalyticsTrackerWrapper> provideAnalyticsTrackerWrapperProvider3 = this.provideAnalyticsTrackerWrapperProvider;
            appBindReporterProvider = ScopedProvider.wrap(new AppBindReporterFactory(provideAnalyticsTrackerWrapperProvider3, 1));
            Provider<AnalyticsTrackerWrapper> provideAnalyticsTrackerWrapperProvider4 = this.provideAnalyticsTrackerWrapperProvider;
            socialBrowserReporterProvider = ScopedProvider.wrap(new SocialBrowserReporterFactory(provideAnalyticsTrackerWrapperProvider4, 0));
            Provider<AnalyticsTrackerWrapper> provideAnalyticsTrackerWrapperProvider5 = this.provideAnalyticsTrackerWrapperProvider;
            authByTrackReporterProvider = ScopedProvider.wrap(new AuthByTrackReporterFactory(provideAnalyticsTrackerWrapperProvider5, 0));
            Provider<CoroutineDispatchers> provideCoroutineDispatchersProvider25 = this.provideCoroutineDispatchersProvider;
            Provider<FetchMasterAccountUseCase> fetchMasterAccountUseCaseProvider1 = this.fetchMasterAccountUseCaseProvider;
            Provider<AccountsSaver> accountsSaverProvider2 = this.accountsSaverProvider;
            this.fetchAndSaveMasterAccountUseCaseProvider = new FetchAndSaveMasterAccountUseCaseFactory(provideCoroutineDispatchersProvider25,
                    fetchMasterAccountUseCaseProvider1, accountsSaverProvider2, 2);
            Provider<AnalyticsTrackerWrapper> provideAnalyticsTrackerWrapperProvider6 = this.provideAnalyticsTrackerWrapperProvider;
            GetMasterTokenByCookieResultTransformerFactory cookieResultTransformerFactory = (GetMasterTokenByCookieResultTransformerFactory) (resultTransformerProvider3 = new GetMasterTokenByCookieResultTransformerFactory(provideAnalyticsTrackerWrapperProvider6));
            Provider<RequestCreator> requestCreatorProvider9 = this.requestCreatorProvider;
            Provider<CommonBackendQuery> commonBackendQueryProvider9 = this.commonBackendQueryProvider;
            Provider<MasterCredentials> masterCredentialsProvider1 = this.masterCredentialsProvider;
            GetMasterTokenByCookieRequestFactoryFactory cookieRequestFactoryFactory = (GetMasterTokenByCookieRequestFactoryFactory) (requestFactoryProvider13 = new GetMasterTokenByCookieRequestFactoryFactory(requestCreatorProvider9, commonBackendQueryProvider9,
                    masterCredentialsProvider1));
            Provider<RetryingOkHttpUseCase> provideRetryingOkHttpUseCaseProvider9 = this.provideRetryingOkHttpUseCaseProvider;
            Provider<BackendReporter> backendReporterProvider9 = this.backendReporterProvider;
            Provider getMasterTokenByCookieRequest = getMasterTokenByCookieRequestProvider = ScopedProvider.wrap(new GetMasterTokenByCookieRequestFactory(provideCoroutineDispatchersProvider25,
                    provideRetryingOkHttpUseCaseProvider9, backendReporterProvider9, cookieResultTransformerFactory, cookieRequestFactoryFactory));
            Provider<CoroutineDispatchers> provideCoroutineDispatchersProvider26 = this.provideCoroutineDispatchersProvider;
            Provider<FetchAndSaveMasterAccountUseCase> fetchAndSaveMasterAccountUseCaseProvider = this.fetchAndSaveMasterAccountUseCaseProvider;
            Provider<TokenActionReporter> tokenActionReporterProvider5 = this.tokenActionReporterProvider;
            authByCookieUseCaseProvider = ScopedProvider.wrap(new AuthByCookieUseCaseFactory(provideCoroutineDispatchersProvider26,
                    fetchAndSaveMasterAccountUseCaseProvider, getMasterTokenByCookieRequest, tokenActionReporterProvider5, 2));
            Provider<AnalyticsTrackerWrapper> provideAnalyticsTrackerWrapperProvider7 = this.provideAnalyticsTrackerWrapperProvider;
            socialReporterProvider = ScopedProvider.wrap(new SocialReporterFactory(provideAnalyticsTrackerWrapperProvider7, 1));
            Provider<DatabaseHelper> provideDatabaseHelperProvider8 = this.provideDatabaseHelperProvider;
            Provider<LegacyDatabaseHelper> provideLegacyDatabaseHelperProvider2 = this.provideLegacyDatabaseHelperProvider;
            Provider<AnalyticsEventReporter> provideEventReporterProvider6 = this.provideEventReporterProvider;
            Provider<PushSubscriptionScheduler> pushSubscriptionSchedulerProvider1 = this.pushSubscriptionSchedulerProvider;
            Provider<AccountsRetriever> provideAccountsRetrieverProvider10 = this.provideAccountsRetrieverProvider;
            this.clientTokenDroppingInteractorProvider = ScopedProvider.wrap(new ClientTokenDroppingInteractorFactory(provideDatabaseHelperProvider8,
                    provideLegacyDatabaseHelperProvider2, provideEventReporterProvider6,
                    pushSubscriptionSchedulerProvider1, provideAccountsRetrieverProvider10, 0));
            Provider<AccountsRetriever> provideAccountsRetrieverProvider11 = this.provideAccountsRetrieverProvider;
            Provider<Clock> provideClockProvider6 = this.provideClockProvider;
            this.linkageCandidateFinderProvider = ScopedProvider.wrap(new TwoDependencyFactory(provideAccountsRetrieverProvider11,
                    provideClockProvider6, 2));
            Provider<AccountsRetriever> provideAccountsRetrieverProvider12 = this.provideAccountsRetrieverProvider;
            Provider<AccountsUpdater> provideAccountsUpdaterProvider7 = this.provideAccountsUpdaterProvider;
            Provider<ClientChooser> provideBackendClientChooserProvider6 = this.provideBackendClientChooserProvider;
            this.linkagePerformerProvider = ScopedProvider.wrap(new FetchAndSaveMasterAccountUseCaseFactory(provideAccountsRetrieverProvider12,
                    provideAccountsUpdaterProvider7, provideBackendClientChooserProvider6, 0));
            Provider<Context> setApplicationContextProvider11 = this.setApplicationContextProvider;
            Provider<ClientChooser> provideBackendClientChooserProvider7 = this.provideBackendClientChooserProvider;
            Provider<AccountsRetriever> provideAccountsRetrieverProvider13 = this.provideAccountsRetrieverProvider;
            Provider authorizationInTrackHelper;
            // The local is passed to InternalProviderHelperFactory below in place of the field.
            // Both hold the same provider.
            authorizationInTrackHelperProvider = authorizationInTrackHelper = ScopedProvider.wrap(new AuthorizationInTrackHelperFactory(setApplicationContextProvider11,
                    provideBackendClientChooserProvider7, provideAccountsRetrieverProvider13, 1));
            Provider<PreferenceStorage> preferenceStorageProvider4 = this.preferenceStorageProvider;
            Provider<AccountsRetriever> provideAccountsRetrieverProvider14 = this.provideAccountsRetrieverProvider;
            Provider<AccountsUpdater> provideAccountsUpdaterProvider8 = this.provideAccountsUpdaterProvider;
            Provider<ClientChooser> provideBackendClientChooserProvider8 = this.provideBackendClientChooserProvider;
            Provider<LoginController> loginControllerProvider = this.loginControllerProvider;
            Provider<AnalyticsEventReporter> provideEventReporterProvider7 = this.provideEventReporterProvider;
            Provider<ClientTokenDroppingInteractor> clientTokenDroppingInteractorProvider = this.clientTokenDroppingInteractorProvider;
            Provider<NotificationHelper> notificationHelperProvider = this.notificationHelperProvider;
            Provider<PushSubscriptionScheduler> pushSubscriptionSchedulerProvider2 = this.pushSubscriptionSchedulerProvider;
            Provider<LinkageCandidateFinder> linkageCandidateFinderProvider = this.linkageCandidateFinderProvider;
            Provider<LinkagePerformer> linkagePerformerProvider = this.linkagePerformerProvider;
            Provider<DebugInfoUtil> provideDebugInfoUtilProvider = this.provideDebugInfoUtilProvider;
            Provider<PersonProfileHelper> personProfileHelperProvider = this.personProfileHelperProvider;
            Provider<LinkageRefresher> linkageRefresherProvider = this.linkageRefresherProvider;
            Provider<ExperimentsOverrides> experimentsOverridesProvider = this.experimentsOverridesProvider;
            internalProviderHelperProvider = ScopedProvider.wrap(new InternalProviderHelperFactory(preferenceStorageProvider4,
                    provideAccountsRetrieverProvider14, provideAccountsUpdaterProvider8,
                    provideBackendClientChooserProvider8, loginControllerProvider, provideEventReporterProvider7,
                    clientTokenDroppingInteractorProvider, notificationHelperProvider,
                    pushSubscriptionSchedulerProvider2, linkageCandidateFinderProvider, linkagePerformerProvider,
                    provideDebugInfoUtilProvider, personProfileHelperProvider, linkageRefresherProvider, authorizationInTrackHelper,
                    experimentsOverridesProvider));
            Provider<FlagRepository> flagRepositoryProvider3 = this.flagRepositoryProvider;
            this.dearDiaryFeatureProvider = ScopedProvider.wrap(new DearDiaryFeatureFactory(flagRepositoryProvider3, 0));
            Provider<Context> setApplicationContextProvider12 = this.setApplicationContextProvider;
            // The database provider local feeds the DAO factory, so the DAO always comes from this
            // one wrapped database provider.
            Provider passportDatabase = providePassportDatabaseProvider = ScopedProvider.wrap(new PassportDatabaseFactory(databaseModule, setApplicationContextProvider12, 0));
            Provider diaryMethodDao = provideDiaryMethodDaoProvider = ScopedProvider.wrap(new DiaryMethodDaoFactory(databaseModule, passportDatabase, 0));
            Provider<CoroutineDispatchers> provideCoroutineDispatchersProvider27 = this.provideCoroutineDispatchersProvider;
            Provider diaryEntityRecorder = this.diaryEntityRecorderProvider = ScopedProvider.wrap(new FactoryProvider(provideCoroutineDispatchersProvider27, diaryMethodDao, 1));
            Provider<Clock> provideClockProvider7 = this.provideClockProvider;
            Provider diaryArgumentsRecorder = diaryArgumentsRecorderProvider = ScopedProvider.wrap(new DiaryArgumentsRecorderFactory(provideClockProvider7, diaryEntityRecorder, 2));
            Provider<DearDiaryFeature> dearDiaryFeatureProvider = this.dearDiaryFeatureProvider;
            Provider<Clock> provideClockProvider8 = this.provideClockProvider;
            Provider<DiaryEntityRecorder> diaryEntityRecorderProvider = this.diaryEntityRecorderProvider;
            Provider<CoroutineDispatchers> provideCoroutineDispatchersProvider28 = this.provideCoroutineDispatchersProvider;
            diaryRecorderProvider = ScopedProvider.wrap(new ClientTokenDroppingInteractorFactory(dearDiaryFeatureProvider, provideClockProvider8,
                    diaryEntityRecorderProvider, diaryArgumentsRecorder, provideCoroutineDispatchersProvider28, 1));
            Provider<RequestCreator> requestCreatorProvider10 = this.requestCreatorProvider;
            Provider<CommonBackendQuery> commonBackendQueryProvider10 = this.commonBackendQueryProvider;
            GetCodeByMasterTokenRequestFactoryFactory codeRequestFactoryFactory = (GetCodeByMasterTokenRequestFactoryFactory) (requestFactoryProvider14 = new GetCodeByMasterTokenRequestFactoryFactory(requestCreatorProvider10, commonBackendQueryProvider10));
            Provider<CoroutineDispatchers> provideCoroutineDispatchersProvider29 = this.provideCoroutineDispatchersProvider;
            Provider<RetryingOkHttpUseCase> provideRetryingOkHttpUseCaseProvider10 = this.provideRetryingOkHttpUseCaseProvider;
            Provider<BackendReporter> backendReporterProvider10 = this.backendReporterProvider;
            getCodeByMasterTokenRequestProvider = ScopedProvider.wrap(new GetCodeByMasterTokenRequestFactory(provideCoroutineDispatchersProvider29,
                    provideRetryingOkHttpUseCaseProvider10, backendReporterProvider10, codeRequestFactoryFactory));
            Provider<RequestCreator> requestCreatorProvider11 = this.requestCreatorProvider;
            Provider<CommonBackendQuery> commonBackendQueryProvider11 = this.commonBackendQueryProvider;
            // This is the last step, and requestFactoryProvider15 is stored unwrapped.
            requestFactoryProvider15 = new BackendRequestFactoryFactory(requestCreatorProvider11, commonBackendQueryProvider11);
        }
    }
}
