package com.yandex.passport.internal.di.component;
import android.content.Context;

import com.yandex.passport.internal.analytics.DomikStatefulReporter;
import com.yandex.passport.internal.database.PassportDatabase;

import io.appmetrica.analytics.IReporterYandex;
import unnamed.ProviderFactory;
import unnamed.RemoveAccountUseCase;
import unnamed.GetMasterTokenByTrackIdRequest;
import unnamed.AuthQrUseCase;
import unnamed.AutoLoginUseCaseFactory;
import unnamed.ExperimentsParser;
import unnamed.MegaUserInfoFeature;
import unnamed.GetBadgesForAccountFactory;
import unnamed.FeatureSet;
import unnamed.PersonProfileHelper;
import unnamed.GetAuthorizationUrlUseCase;
import unnamed.DeleteAccountUseCaseFactory;
import unnamed.GetMasterTokenByTrackIdFactory;
import unnamed.ApplicationDetailsProvider;
import unnamed.GetSmsCommandPerformer;
import unnamed.PairProvider2;
import unnamed.ClientChooser;
import unnamed.MegaUserInfoFeatureFactory;
import unnamed.UidDependentFactory;
import unnamed.UpdateAvatarRequestFactory;
import unnamed.IndexedProvider;
import unnamed.EnvironmentUrlResolver;
import unnamed.AccountComponentProvider;
import unnamed.WebCardEventSender;
import unnamed.DispatchingWrapper;
import unnamed.FetchAndSaveMasterAccountUseCase;
import unnamed.ProviderFactory2;
import unnamed.BindingProvider;
import unnamed.ContextDependency;
import unnamed.GetBadgesForAccountUseCase;
import unnamed.GetCustomEulaStringsCommandPerformer;
import unnamed.WebCardEventSenderFactory;
import unnamed.AuthorizeByMasterTokenForMailishUseCase;
import unnamed.AuthorizationUrlReporterFactory;
import unnamed.SmsCommandPerformerFactory;
import unnamed.ContextUtils;
import unnamed.ProviderFactory4;
import unnamed.SmartLockInterfaceFactory;
import unnamed.SelectedProvider;
import unnamed.AnalyticsHelper;
import unnamed.GetBadgesSpecificationRequest;
import unnamed.ClientTokenByMasterTokenRequest;
import unnamed.DoubleCheckProvider;
import unnamed.ResponseValidatingExecutor;
import unnamed.MetricaEventReporter;
import unnamed.SlothEventForwarder;
import unnamed.CoroutineScopes;
import unnamed.SessionFactory;
import unnamed.AccountsFeatureGate;
import unnamed.ProviderFactory5;
import unnamed.EventReporter2;
import unnamed.FactoryProvider;
import unnamed.AccountFromTokenUseCase;
import unnamed.SlothDependenciesFactory;
import unnamed.GetBadgesRequestFactory;
import unnamed.SsoContentProviderHelper;
import unnamed.GetClientTokenRequestFactory;
import unnamed.AuthorizeByCodeUseCaseFactory;
import unnamed.RequestSavedExperimentsCommandPerformer;
import unnamed.ClientTokenDao;
import unnamed.BadgeReporter;
import unnamed.CurrentAccountManager;
import unnamed.AccountsRetriever;
import unnamed.ChallengeFeature;
import unnamed.AuthUrlUseCase;
import unnamed.ClientTokenDroppingInteractor;
import unnamed.FlagRepository;
import unnamed.AccountsSaver;
import unnamed.PushSubscriber;
import unnamed.AdvancedLogoutFeature;
import unnamed.SlothUrlProviderImpl;
import unnamed.ProviderFactory3;
import unnamed.DiaryRecorderFactory;
import unnamed.ProcessComponentModule;
import unnamed.AccountModule;
import unnamed.ProcessDependenciesFactory;
import unnamed.Provider2;
import unnamed.ComponentFactory3;
import unnamed.GetClientTokenUseCase;
import unnamed.ReporterProvider;
import unnamed.ClientTokenGettingInteractor;
import unnamed.ItemHandler;
import unnamed.PreferenceStorage;
import unnamed.SetCurrentAccountUseCase;
import unnamed.ChangePasswordUseCase;
import unnamed.DependencyProvider2;
import unnamed.UpdateBadgesConfigUseCase;
import unnamed.UrlRestorer;
import unnamed.AccountsUpdater;
import unnamed.GetChallengeRequest;
import unnamed.GetClientTokenUseCaseFactory;
import unnamed.GetMasterTokenByCodeRequest;
import unnamed.LegacyDatabaseHelper;
import unnamed.DeviceAuthorizationCommitRequest;
import unnamed.DiaryUploadUseCase;
import unnamed.AuthByTrackReporterFactory;
import unnamed.Feature;
import unnamed.LinkHandlingReporterFactory;
import unnamed.ServiceFactory5;
import unnamed.ActivityScopedProvider;
import unnamed.GetChallengeRequestFactory;
import unnamed.GetMasterTokenByCodeFactory;
import unnamed.DeviceAuthorizationCommitFactory;
import unnamed.FactoryProvider2;
import unnamed.BadgesStorage;
import unnamed.ProviderFactory6;
import unnamed.PushSubscriptionScheduler;
import unnamed.PackageBadgesLoader;
import unnamed.MasterTokenByCodeRequestFactory;
import unnamed.GetUpgradeUrlUseCase;
import unnamed.DeviceAuthorizationCommitRequestFactory;
import unnamed.ChallengeHelper;
import unnamed.UserMenuUrlUseCase;
import unnamed.AnalyticsReporter2;
import unnamed.AuthQrUseCaseFactory;
import unnamed.AccountProperties;
import unnamed.DatabaseHelper;
import unnamed.GetChallengeUseCase;
import unnamed.GetCodeByCookieRequest;
import unnamed.ProviderFactory7;
import unnamed.DiaryUploadUseCaseFactory;
import unnamed.ChallengeProvider;
import unnamed.AuthSdkProviderHelperFactory;
import unnamed.BaseUrlDispatcher;
import unnamed.SwitchFactory;
import unnamed.ServiceModule;
import unnamed.ProviderFactory12;
import unnamed.ViewComponentProvider;
import unnamed.ConfigurationProvider;
import unnamed.RequestCreator;
import unnamed.DisableAutoLoginUseCase;
import unnamed.DependencyProvider4;
import unnamed.FeatureAction;
import unnamed.Clock2;
import unnamed.BackendReporter;
import unnamed.ScopeUrlUseCase;
import unnamed.SlothEulaSupport;
import unnamed.CodeByCookieRequestFactory;
import unnamed.DeviceAuthorizationSubmitRequest;
import unnamed.TransformerRequestFactory;
import unnamed.DisablePhonishRequest;
import unnamed.AuthorizationReporter;
import unnamed.BadgesStorageFactory;
import unnamed.ProviderFactory13;
import unnamed.ExperimentsOverridesStorage;
import unnamed.ComponentFactory4;
import unnamed.ShowAuthCodeUseCase;
import unnamed.SmsRetrieverStarter;
import unnamed.DependencyProvider5;
import unnamed.ServiceFactoryProvider;
import unnamed.ResultProviderFactory;
import unnamed.ComponentFactory5;
import unnamed.StatePairProvider;
import unnamed.DiaryUploadDaoFactory;
import unnamed.AccountUpgradeReporterFactory;
import unnamed.GetChildCodeByUidParentRequest;
import unnamed.DeletePhonishForeverUseCase;
import unnamed.GetXTokenClientIdCommandPerformer;
import unnamed.ProviderPairFactory;
import unnamed.CombinedProvider;
import unnamed.ProviderFactory14;
import unnamed.BindUiLanguage;
import unnamed.ProcessModuleContext;
import unnamed.DebugOnlyGetSmsVerificationHashPerformer;
import unnamed.GetChildCodeByUidParentFactory;
import unnamed.SwitchingProvider3;
import unnamed.UidUriEventTracker;
import unnamed.GetChildCodeByUidParentRequestFactory;
import unnamed.GetOtpCommandPerformer;
import unnamed.ReportingAuthTrack;
import unnamed.LocaleHelper;
import unnamed.UnloggedChildrenFeature;
import unnamed.CompleteStatusRequest;
import unnamed.FeatureFlagStore;
import unnamed.UseCaseProvider;
import unnamed.AccountSynchronizer;
import unnamed.SlothWebParamsProviderFactory;
import unnamed.ScopeUrlUseCaseFactory;
import unnamed.GetMasterTokenByDeviceCodeRequest;
import unnamed.AuthByCookieUseCase;
import unnamed.ChallengeReporter;
import unnamed.SmartLockLoginParamsMapper;
import unnamed.AuthorizeByXTokenRequest;
import unnamed.PrimarySlothPerformBinder;
import unnamed.SaveLoginCredentialsCommandPerformer;
import unnamed.SlothFeature;
import unnamed.TrackViewModelProvider;
import unnamed.SetPopupSizeCommandPerformer;
import unnamed.FeatureFactory;
import unnamed.DeviceCodeRequestFactory;
import unnamed.AuthorizeByCodeUseCase;
import unnamed.LogoutUseCase;
import unnamed.AutoLoginUseCase;
import unnamed.CommonBackendQuery;
import unnamed.TldResolver;
import unnamed.UserMenuRetryingProvider;
import unnamed.ContextBinder;
import unnamed.LogoutUseCaseFactory;
import unnamed.MasterAccountSearcher;
import unnamed.CoroutineDispatchers;
import unnamed.SwitchingProvider7;
import unnamed.SlothAuthDelegateImpl;
import unnamed.SlothReportDelegateImpl;
import unnamed.AdvancedLogoutDeleteButtonToggle;
import unnamed.CredentialsProvider;

/**
 * Holds the component implementation. Every dependency is a Provider2 field, and each one is built
 * from the providers it depends on.
 */
public final class DaggerPassportProcessGlobalComponent {

    /**
     * The provider fields are not final. Each stays null until a wiring method such as initialize3
     * assigns it, so a field read too early hands null to whatever is built from it. Some field
     * names differ from their declared type; for example, autoLoginReporterProvider holds
     * Provider2<FeatureAction>. Consumers rely on the declared type, not the name.
     */
    public static final class PassportProcessGlobalComponentImpl implements PassportProcessGlobalComponent {
        private Provider2<AccountSynchronizer> accountSynchronizerProvider;
        private Provider2<AccountsSaver> accountsSaverProvider;
        private Provider2<AdvancedLogoutFeature> advancedLogoutFeatureProvider;
        private Provider2<AuthByCookieUseCase> authByCookieUseCaseProvider;
        private Provider2<AuthQrUseCase> authQrUseCaseProvider;
        private Provider2<AuthorizationReporter> authorizationReporterProvider;
        private Provider2<AuthorizeByCodeUseCase> authorizeByCodeUseCaseProvider;
        private Provider2<AuthorizeByMasterTokenForMailishUseCase> authorizeByMasterTokenForMailishUseCaseProvider;
        private Provider2<AuthorizeByXTokenRequest> authorizeByXTokenRequestProvider;
        private Provider2<FeatureAction> autoLoginReporterProvider;
        private Provider2<AutoLoginUseCase> autoLoginUseCaseProvider;
        private Provider2<BackendReporter> backendReporterProvider;
        private Provider2<BadgeReporter> badgesReporterProvider;
        private Provider2<BadgesStorage> badgesStorageProvider;
        private Provider2<ItemHandler> beginChangePasswordFlowCommandPerformerProvider;
        private Provider2<ApplicationDetailsProvider> bindApplicationDetailsProvider;
        private Provider2<BindUiLanguage> bindUiLanguageProvider;
        private Provider2<AccountsFeatureGate> bouncerReporterProvider;
        private Provider2<ChallengeFeature> challengeFeatureProvider;
        private Provider2<ChallengeHelper> challengeHelperProvider;
        private Provider2<ChallengeReporter> challengeReporterProvider;
        private Provider2<AuthUrlUseCase> changePasswordUseCaseProvider;
        private Provider2<UnloggedChildrenFeature> childrenInfoFeatureProvider;
        private Provider2<ClientTokenDroppingInteractor> clientTokenDroppingInteractorProvider;
        private Provider2<ClientTokenGettingInteractor> clientTokenGettingInteractorProvider;
        private Provider2<CommonBackendQuery> commonBackendQueryProvider;
        private Provider2<CompleteStatusRequest> completeStatusRequestProvider;
        private Provider2<ContextUtils> contextUtilsProvider;
        private Provider2<CurrentAccountManager> currentAccountManagerProvider;
        private Provider2<ContextDependency> dearDiaryFeatureProvider;
        private Provider2<DebugOnlyGetSmsVerificationHashPerformer> debugOnlyGetSmsVerificationHashPerformerProvider;
        private Provider2<AdvancedLogoutDeleteButtonToggle> deleteAccountFeatureProvider;
        private Provider2<RemoveAccountUseCase> deleteAccountUseCaseProvider;
        private Provider2<DeletePhonishForeverUseCase> deletePhonishForeverUseCaseProvider;
        private Provider2<DeviceAuthorizationCommitRequest> deviceAuthorizationCommitRequestProvider;
        private Provider2<DeviceAuthorizationSubmitRequest> deviceAuthorizationSubmitRequestProvider;
        private Provider2<ReportingAuthTrack> diaryReporterProvider;
        private Provider2<DispatchingWrapper> diaryUploadDaoWrapperProvider;
        private Provider2<DiaryUploadUseCase> diaryUploadUseCaseProvider;
        private Provider2<DisableAutoLoginUseCase> disableAutoLoginUseCaseProvider;
        private Provider2<DisablePhonishRequest> disablePhonishRequestProvider;
        private Provider2<DomikStatefulReporter> domikStatefulReporterProvider;
        private Provider2<EventReporter2> eventReporterProvider;
        private Provider2<ExperimentsOverridesStorage> experimentsOverridesProvider;
        private Provider2<FeatureFlagStore> featureFlagResolverProvider;
        private Provider2<FeatureSet> featuresProvider;
        private Provider2<FetchAndSaveMasterAccountUseCase> fetchAndSaveMasterAccountUseCaseProvider;
        private Provider2<AccountFromTokenUseCase> fetchMasterAccountUseCaseProvider;
        private Provider2<MasterAccountSearcher> findMasterAccountUseCaseProvider;
        private Provider2<SlothEventForwarder> finishWithItemCommandPerformerProvider;
        private Provider2<FlagRepository> flagRepositoryProvider;
        private Provider2<PackageBadgesLoader> getAllowedBadgesUseCaseProvider;
        private Provider2<GetAuthorizationUrlUseCase> getAuthorizationUrlUseCaseProvider;
        private Provider2<GetBadgesForAccountUseCase> getBadgesForAccountUseCaseProvider;
        private Provider2<GetBadgesSpecificationRequest> getBadgesSpecificationRequestProvider;
        private Provider2<GetChallengeRequest> getChallengeRequestProvider;
        private Provider2<GetChallengeUseCase> getChallengeUseCaseProvider;
        private Provider2<GetChildCodeByUidParentRequest> getChildCodeByUidParentRequestProvider;
        private Provider2<ClientTokenByMasterTokenRequest> getClientTokenByMasterTokenRequestProvider;
        private Provider2<GetClientTokenUseCase> getClientTokenUseCaseProvider;
        private Provider2<GetCodeByCookieRequest> getCodeByCookieRequestProvider;
        private Provider2<GetCustomEulaStringsCommandPerformer> getCustomEulaStringsCommandPerformerProvider;
        private Provider2<GetMasterTokenByCodeRequest> getMasterTokenByCodeRequestProvider;
        private Provider2<GetMasterTokenByDeviceCodeRequest> getMasterTokenByDeviceCodeRequestProvider;
        private Provider2<GetMasterTokenByTrackIdRequest> getMasterTokenByTrackIdRequestProvider;
        private Provider2<GetOtpCommandPerformer> getOtpCommandPerformerProvider;
        private Provider2<ContextBinder> getPhoneRegionCodeCommandPerformerProvider;
        private Provider2<GetSmsCommandPerformer> getSmsCommandPerformerProvider;
        private Provider2<GetUpgradeUrlUseCase> getUpgradeUrlUseCaseProvider;
        private Provider2<GetXTokenClientIdCommandPerformer> getXTokenClientIdCommandPerformerProvider;
        private Provider2<UidUriEventTracker> linkHandlingReporterProvider;
        private Provider2<LocaleHelper> localeHelperProvider;
        private Provider2<LogoutUseCase> logoutUseCaseProvider;
        private Provider2<CredentialsProvider> masterCredentialsProvider;
        private Provider2<MegaUserInfoFeature> megaUserInfoFeatureProvider;
        private Provider2<PersonProfileHelper> personProfileHelperProvider;
        private Provider2<PreferenceStorage> preferenceStorageProvider;
        private Provider2<UseCaseProvider> primarySlothPerformBinderProvider;

        /**
         * Wires one slice of the graph. Each field is copied into a local at the moment it is
         * read, so the order of statements is the dependency order. A provider must be assigned
         * above every step that reads it. Fields that are read here but never assigned here must
         * be set before this method runs. Of the parameters, only serviceModule,
         * processModuleContext and accountModule are used in the body.
         */
        private void initialize3(ProcessComponentModule processComponentModule, ServiceModule serviceModule,
                ProcessModuleContext processModuleContext, AccountModule accountModule, Context context,
                IReporterYandex reporterYandex, AccountProperties properties) {
            // These locals are snapshots of the fields. A later assignment to a field is not seen
            // through a local taken earlier.
            Provider2<CoroutineDispatchers> provideCoroutineDispatchersProvider = this.provideCoroutineDispatchersProvider;
            Provider2<ResponseValidatingExecutor> provideRetryingOkHttpUseCaseProvider = this.provideRetryingOkHttpUseCaseProvider;
            Provider2<BackendReporter> backendReporterProvider = this.backendReporterProvider;
            // requestFactoryProvider15 is not assigned in this method, so it must already be set
            // when this runs.
            Provider2<GetChallengeRequest.RequestFactory> requestFactoryProvider15 = this.requestFactoryProvider15;
            // This is stored without DoubleCheckProvider, unlike the request providers further
            // down. GetChallengeUseCase reads this field later in the method, so this step must
            // stay above it.
            this.getChallengeRequestProvider = new GetChallengeRequestFactory(provideCoroutineDispatchersProvider,
                    provideRetryingOkHttpUseCaseProvider, backendReporterProvider, requestFactoryProvider15);
            Provider2<AccountsRetriever> provideAccountsRetrieverProvider = this.provideAccountsRetrieverProvider;
            // The GetChallengeUseCase step reads this field, so it has to be assigned first.
            this.findMasterAccountUseCaseProvider = DoubleCheckProvider.provider(new ProviderFactory14(provideCoroutineDispatchersProvider,
                    provideAccountsRetrieverProvider, 5));
            Provider2<DatabaseHelper> provideDatabaseHelperProvider = this.provideDatabaseHelperProvider;
            // GetClientTokenUseCaseFactory reads this field a few steps below. If this moved
            // lower, that factory would receive null. serviceModule also supplies the diary upload
            // DAO later on.
            this.provideClientTokenDaoProvider = DoubleCheckProvider.provider(new ProviderFactory14(serviceModule, provideDatabaseHelperProvider));
            Provider2<RequestCreator> requestCreatorProvider = this.requestCreatorProvider;
            Provider2<CommonBackendQuery> commonBackendQueryProvider = this.commonBackendQueryProvider;
            // The factory is kept both in a local and in requestFactoryProvider16. The local lets
            // the next step pass the concrete instance without reading the field back.
            GetClientTokenRequestFactory clientTokenRequestFactory = new GetClientTokenRequestFactory(requestCreatorProvider, commonBackendQueryProvider);
            requestFactoryProvider16 = clientTokenRequestFactory;
            // The numbered dispatcher, executor and reporter locals are repeated reads of the same
            // fields. As long as the field is not reassigned in between, any of them holds the
            // same object.
            Provider2<CoroutineDispatchers> provideCoroutineDispatchersProvider1 = this.provideCoroutineDispatchersProvider;
            Provider2<ResponseValidatingExecutor> provideRetryingOkHttpUseCaseProvider1 = this.provideRetryingOkHttpUseCaseProvider;
            Provider2<BackendReporter> backendReporterProvider1 = this.backendReporterProvider;
            // The chained assignment stores the wrapped provider in the field and keeps the same
            // object in a raw local. GetClientTokenUseCaseFactory therefore receives exactly the
            // instance held by getClientTokenByMasterTokenRequestProvider. Because the local is
            // raw, the compiler does not check its element type against the parameter it is passed
            // to.
            Provider2 clientTokenRequest = getClientTokenByMasterTokenRequestProvider = DoubleCheckProvider.provider(new ProviderFactory5(provideCoroutineDispatchersProvider1,
                    provideRetryingOkHttpUseCaseProvider1, backendReporterProvider1, clientTokenRequestFactory));
            Provider2<CoroutineDispatchers> provideCoroutineDispatchersProvider2 = this.provideCoroutineDispatchersProvider;
            Provider2<AccountProperties> setPropertiesProvider = this.setPropertiesProvider;
            Provider2<ClientTokenDao> provideClientTokenDaoProvider = this.provideClientTokenDaoProvider;
            Provider2<LegacyDatabaseHelper> provideLegacyDatabaseHelperProvider = this.provideLegacyDatabaseHelperProvider;
            Provider2<AccountsUpdater> provideAccountsUpdaterProvider = this.provideAccountsUpdaterProvider;
            Provider2<MetricaEventReporter> provideEventReporterProvider = this.provideEventReporterProvider;
            Provider2<DatabaseHelper> provideDatabaseHelperProvider1 = this.provideDatabaseHelperProvider;
            Provider2<PushSubscriptionScheduler> pushSubscriptionSchedulerProvider = this.pushSubscriptionSchedulerProvider;
            Provider2<FlagRepository> flagRepositoryProvider = this.flagRepositoryProvider;
            Provider2<AnalyticsReporter2> tokenActionReporterProvider = this.tokenActionReporterProvider;
            // This takes the client-token request built just above and the DAO assigned earlier in
            // this method. The other nine providers come from earlier wiring and must be non-null
            // by now.
            Provider2 clientTokenUseCase = getClientTokenUseCaseProvider = DoubleCheckProvider.provider(new GetClientTokenUseCaseFactory(provideCoroutineDispatchersProvider2,
                    setPropertiesProvider, provideClientTokenDaoProvider, provideLegacyDatabaseHelperProvider,
                    provideAccountsUpdaterProvider, provideEventReporterProvider, clientTokenRequest, provideDatabaseHelperProvider1,
                    pushSubscriptionSchedulerProvider, flagRepositoryProvider, tokenActionReporterProvider));
            Provider2<CoroutineDispatchers> provideCoroutineDispatchersProvider3 = this.provideCoroutineDispatchersProvider;
            Provider2<GetChallengeRequest> getChallengeRequestProvider = this.getChallengeRequestProvider;
            Provider2<BaseUrlDispatcher> provideBaseUrlDispatcherProvider = this.provideBaseUrlDispatcherProvider;
            Provider2<MasterAccountSearcher> findMasterAccountUseCaseProvider = this.findMasterAccountUseCaseProvider;
            Provider2<ApplicationDetailsProvider> bindApplicationDetailsProvider = this.bindApplicationDetailsProvider;
            // Three inputs are built earlier in this method: the challenge request, the
            // master-account searcher and the client-token use case.
            // provideBaseUrlDispatcherProvider and bindApplicationDetailsProvider must be set
            // before the method starts.
            this.getChallengeUseCaseProvider = DoubleCheckProvider.provider(new ViewComponentProvider(provideCoroutineDispatchersProvider3,
                    getChallengeRequestProvider, provideBaseUrlDispatcherProvider, findMasterAccountUseCaseProvider,
                    clientTokenUseCase, bindApplicationDetailsProvider));
            Provider2<CoroutineDispatchers> provideCoroutineDispatchersProvider4 = this.provideCoroutineDispatchersProvider;
            Provider2<PreferenceStorage> preferenceStorageProvider = this.preferenceStorageProvider;
            // The raw local is passed on to LogoutUseCaseFactory. Logout and any reader of
            // disableAutoLoginUseCaseProvider therefore share one provider object.
            Provider2 disableAutoLoginUseCase = disableAutoLoginUseCaseProvider = DoubleCheckProvider.provider(new ProviderFactory12(provideCoroutineDispatchersProvider4,
                    preferenceStorageProvider, 4));
            Provider2<CoroutineDispatchers> provideCoroutineDispatchersProvider5 = this.provideCoroutineDispatchersProvider;
            Provider2<AccountsRetriever> provideAccountsRetrieverProvider1 = this.provideAccountsRetrieverProvider;
            Provider2<ClientTokenDroppingInteractor> clientTokenDroppingInteractorProvider = this.clientTokenDroppingInteractorProvider;
            Provider2<CurrentAccountManager> currentAccountManagerProvider = this.currentAccountManagerProvider;
            Provider2<PushSubscriber> pushSubscriberProvider = this.pushSubscriberProvider;
            Provider2<PushSubscriptionScheduler> pushSubscriptionSchedulerProvider1 = this.pushSubscriptionSchedulerProvider;
            Provider2<FlagRepository> flagRepositoryProvider1 = this.flagRepositoryProvider;
            Provider2<MetricaEventReporter> provideEventReporterProvider1 = this.provideEventReporterProvider;
            // This depends on disableAutoLoginUseCase from the step above. The client-token
            // dropping interactor, current account manager and push subscriber come from earlier
            // wiring.
            logoutUseCaseProvider = DoubleCheckProvider.provider(new LogoutUseCaseFactory(provideCoroutineDispatchersProvider5,
                    provideAccountsRetrieverProvider1, clientTokenDroppingInteractorProvider,
                    currentAccountManagerProvider, pushSubscriberProvider, pushSubscriptionSchedulerProvider1,
                    flagRepositoryProvider1, provideEventReporterProvider1, disableAutoLoginUseCase));
            Provider2<CoroutineDispatchers> provideCoroutineDispatchersProvider6 = this.provideCoroutineDispatchersProvider;
            Provider2<AccountsRetriever> provideAccountsRetrieverProvider2 = this.provideAccountsRetrieverProvider;
            Provider2<CurrentAccountManager> currentAccountManagerProvider1 = this.currentAccountManagerProvider;
            Provider2<MetricaEventReporter> provideEventReporterProvider2 = this.provideEventReporterProvider;
            setCurrentAccountUseCaseProvider = DoubleCheckProvider.provider(new SetCurrentAccountUseCase(provideCoroutineDispatchersProvider6,
                    provideAccountsRetrieverProvider2, currentAccountManagerProvider1, provideEventReporterProvider2, 2));
            Provider2<RequestCreator> requestCreatorProvider1 = this.requestCreatorProvider;
            Provider2<CommonBackendQuery> commonBackendQueryProvider1 = this.commonBackendQueryProvider;
            Provider2<CredentialsProvider> masterCredentialsProvider = this.masterCredentialsProvider;
            // The parenthesised assignment has the field's declared type. The cast narrows it back
            // to the class that was just constructed, so it cannot fail. The same assign-then-cast
            // form recurs for each request factory below.
            CodeByCookieRequestFactory codeByCookieRequestFactory = (CodeByCookieRequestFactory) (requestFactoryProvider17 = new CodeByCookieRequestFactory(requestCreatorProvider1, commonBackendQueryProvider1,
                    masterCredentialsProvider));
            Provider2<CoroutineDispatchers> provideCoroutineDispatchersProvider7 = this.provideCoroutineDispatchersProvider;
            Provider2<ResponseValidatingExecutor> provideRetryingOkHttpUseCaseProvider2 = this.provideRetryingOkHttpUseCaseProvider;
            Provider2<BackendReporter> backendReporterProvider2 = this.backendReporterProvider;
            // Every backend request provider here has the same shape: dispatchers, the retrying
            // executor, the backend reporter and one request factory. Only the factory argument
            // distinguishes one request from another.
            getCodeByCookieRequestProvider = DoubleCheckProvider.provider(new ConfigurationProvider(provideCoroutineDispatchersProvider7,
                    provideRetryingOkHttpUseCaseProvider2, backendReporterProvider2, codeByCookieRequestFactory));
            Provider2<RequestCreator> requestCreatorProvider2 = this.requestCreatorProvider;
            Provider2<CommonBackendQuery> commonBackendQueryProvider2 = this.commonBackendQueryProvider;
            Provider2<CredentialsProvider> masterCredentialsProvider1 = this.masterCredentialsProvider;
            DeviceCodeRequestFactory deviceCodeRequestFactory = (DeviceCodeRequestFactory) (requestFactoryProvider18 = new DeviceCodeRequestFactory(requestCreatorProvider2, commonBackendQueryProvider2,
                    masterCredentialsProvider1));
            Provider2<CoroutineDispatchers> provideCoroutineDispatchersProvider8 = this.provideCoroutineDispatchersProvider;
            Provider2<ResponseValidatingExecutor> provideRetryingOkHttpUseCaseProvider3 = this.provideRetryingOkHttpUseCaseProvider;
            Provider2<BackendReporter> backendReporterProvider3 = this.backendReporterProvider;
            // This pairs with the device-code request factory built just above. Rebuilding that
            // factory after this line would leave this provider holding the earlier instance.
            getMasterTokenByDeviceCodeRequestProvider = DoubleCheckProvider.provider(new TrackViewModelProvider(provideCoroutineDispatchersProvider8,
                    provideRetryingOkHttpUseCaseProvider3, backendReporterProvider3, deviceCodeRequestFactory));
            Provider2<RequestCreator> requestCreatorProvider3 = this.requestCreatorProvider;
            Provider2<CommonBackendQuery> commonBackendQueryProvider3 = this.commonBackendQueryProvider;
            MasterTokenByCodeRequestFactory masterTokenByCodeRequestFactory = (MasterTokenByCodeRequestFactory) (requestFactoryProvider19 = new MasterTokenByCodeRequestFactory(requestCreatorProvider3, commonBackendQueryProvider3));
            Provider2<CoroutineDispatchers> provideCoroutineDispatchersProvider9 = this.provideCoroutineDispatchersProvider;
            Provider2<ResponseValidatingExecutor> provideRetryingOkHttpUseCaseProvider4 = this.provideRetryingOkHttpUseCaseProvider;
            Provider2<BackendReporter> backendReporterProvider4 = this.backendReporterProvider;
            // The raw local hands the freshly wrapped request provider straight to
            // AuthorizeByCodeUseCaseFactory.
            Provider2 masterTokenByCodeRequest = getMasterTokenByCodeRequestProvider = DoubleCheckProvider.provider(new GetMasterTokenByCodeFactory(provideCoroutineDispatchersProvider9,
                    provideRetryingOkHttpUseCaseProvider4, backendReporterProvider4, masterTokenByCodeRequestFactory));
            Provider2<CoroutineDispatchers> provideCoroutineDispatchersProvider10 = this.provideCoroutineDispatchersProvider;
            Provider2<FetchAndSaveMasterAccountUseCase> fetchAndSaveMasterAccountUseCaseProvider = this.fetchAndSaveMasterAccountUseCaseProvider;
            Provider2<CredentialsProvider> masterCredentialsProvider2 = this.masterCredentialsProvider;
            // fetchAndSaveMasterAccountUseCaseProvider and masterCredentialsProvider are not
            // assigned in this method, so they must be set before it runs.
            authorizeByCodeUseCaseProvider = DoubleCheckProvider.provider(new AuthorizeByCodeUseCaseFactory(provideCoroutineDispatchersProvider10,
                    fetchAndSaveMasterAccountUseCaseProvider, masterTokenByCodeRequest, masterCredentialsProvider2, 1));
            Provider2<RequestCreator> requestCreatorProvider4 = this.requestCreatorProvider;
            Provider2<CommonBackendQuery> commonBackendQueryProvider4 = this.commonBackendQueryProvider;
            BindingProvider updateAvatarRequestFactory = (BindingProvider) (requestFactoryProvider20 = new BindingProvider(requestCreatorProvider4, commonBackendQueryProvider4));
            Provider2<CoroutineDispatchers> provideCoroutineDispatchersProvider11 = this.provideCoroutineDispatchersProvider;
            Provider2<ResponseValidatingExecutor> provideRetryingOkHttpUseCaseProvider5 = this.provideRetryingOkHttpUseCaseProvider;
            Provider2<BackendReporter> backendReporterProvider5 = this.backendReporterProvider;
            // The avatar request provider is stored without DoubleCheckProvider. The use case
            // below receives this same object through the local.
            UpdateAvatarRequestFactory updateAvatarRequest = (UpdateAvatarRequestFactory) (updateAvatarRequestProvider = new UpdateAvatarRequestFactory(provideCoroutineDispatchersProvider11,
                    provideRetryingOkHttpUseCaseProvider5, backendReporterProvider5, updateAvatarRequestFactory));
            Provider2<Context> setApplicationContextProvider = this.setApplicationContextProvider;
            Provider2<AccountsRetriever> provideAccountsRetrieverProvider3 = this.provideAccountsRetrieverProvider;
            Provider2<AccountSynchronizer> accountSynchronizerProvider = this.accountSynchronizerProvider;
            // This reuses the dispatcher local read for the avatar request, which is the same
            // field value. The context, accounts retriever and account synchronizer come from
            // earlier wiring.
            updateAvatarUseCaseProvider = DoubleCheckProvider.provider(new ProcessDependenciesFactory(setApplicationContextProvider,
                    provideCoroutineDispatchersProvider11, updateAvatarRequest, provideAccountsRetrieverProvider3,
                    accountSynchronizerProvider));
            Provider2<PassportDatabase> providePassportDatabaseProvider = this.providePassportDatabaseProvider;
            // providePassportDatabaseProvider must be set before this method. The raw local feeds
            // the wrapper on the next step.
            Provider2 diaryUploadDao = provideDiaryUploadDaoProvider = DoubleCheckProvider.provider(new DiaryUploadDaoFactory(serviceModule, providePassportDatabaseProvider, 0));
            Provider2<CoroutineDispatchers> provideCoroutineDispatchersProvider12 = this.provideCoroutineDispatchersProvider;
            // The DiaryUploadUseCaseFactory step reads this field back two steps later, so this
            // assignment must stay above it.
            this.diaryUploadDaoWrapperProvider = DoubleCheckProvider.provider(new ProviderFactory2(diaryUploadDao, provideCoroutineDispatchersProvider12, 2));
            Provider2<EventReporter2> eventReporterProvider = this.eventReporterProvider;
            // The raw local and diaryReporterProvider hold the same object. The use case below
            // gets it through the local.
            Provider2 diaryReporter = diaryReporterProvider = DoubleCheckProvider.provider(new ProviderFactory6(eventReporterProvider, 4));
            Provider2<CoroutineDispatchers> provideCoroutineDispatchersProvider13 = this.provideCoroutineDispatchersProvider;
            Provider2<ContextDependency> dearDiaryFeatureProvider = this.dearDiaryFeatureProvider;
            Provider2<DispatchingWrapper> diaryUploadDaoWrapperProvider = this.diaryUploadDaoWrapperProvider;
            Provider2<Clock2> provideClockProvider = this.provideClockProvider;
            // dearDiaryFeatureProvider and provideClockProvider are not assigned in this method
            // and must already be set.
            diaryUploadUseCaseProvider = DoubleCheckProvider.provider(new DiaryUploadUseCaseFactory(provideCoroutineDispatchersProvider13, dearDiaryFeatureProvider,
                    diaryUploadDaoWrapperProvider, provideClockProvider, diaryReporter));
            Provider2<RequestCreator> requestCreatorProvider5 = this.requestCreatorProvider;
            Provider2<CommonBackendQuery> commonBackendQueryProvider5 = this.commonBackendQueryProvider;
            ProviderPairFactory submitRequestFactory = (ProviderPairFactory) (requestFactoryProvider21 = new ProviderPairFactory(requestCreatorProvider5, commonBackendQueryProvider5));
            Provider2<CoroutineDispatchers> provideCoroutineDispatchersProvider14 = this.provideCoroutineDispatchersProvider;
            Provider2<ResponseValidatingExecutor> provideRetryingOkHttpUseCaseProvider6 = this.provideRetryingOkHttpUseCaseProvider;
            Provider2<BackendReporter> backendReporterProvider6 = this.backendReporterProvider;
            deviceAuthorizationSubmitRequestProvider = DoubleCheckProvider.provider(new ServiceFactoryProvider(provideCoroutineDispatchersProvider14,
                    provideRetryingOkHttpUseCaseProvider6, backendReporterProvider6, submitRequestFactory));
            Provider2<RequestCreator> requestCreatorProvider6 = this.requestCreatorProvider;
            Provider2<CommonBackendQuery> commonBackendQueryProvider6 = this.commonBackendQueryProvider;
            DeviceAuthorizationCommitRequestFactory commitRequestFactory = (DeviceAuthorizationCommitRequestFactory) (requestFactoryProvider22 = new DeviceAuthorizationCommitRequestFactory(requestCreatorProvider6, commonBackendQueryProvider6));
            Provider2<CoroutineDispatchers> provideCoroutineDispatchersProvider15 = this.provideCoroutineDispatchersProvider;
            Provider2<ResponseValidatingExecutor> provideRetryingOkHttpUseCaseProvider7 = this.provideRetryingOkHttpUseCaseProvider;
            Provider2<BackendReporter> backendReporterProvider7 = this.backendReporterProvider;
            deviceAuthorizationCommitRequestProvider = DoubleCheckProvider.provider(new DeviceAuthorizationCommitFactory(provideCoroutineDispatchersProvider15,
                    provideRetryingOkHttpUseCaseProvider7, backendReporterProvider7, commitRequestFactory));
            Provider2<CoroutineDispatchers> provideCoroutineDispatchersProvider16 = this.provideCoroutineDispatchersProvider;
            Provider2<AccountFromTokenUseCase> fetchMasterAccountUseCaseProvider = this.fetchMasterAccountUseCaseProvider;
            Provider2<AccountsSaver> accountsSaverProvider = this.accountsSaverProvider;
            authorizeByMasterTokenForMailishUseCaseProvider = DoubleCheckProvider.provider(new ProviderFactory13(provideCoroutineDispatchersProvider16,
                    fetchMasterAccountUseCaseProvider, accountsSaverProvider, 1));
            Provider2<RequestCreator> requestCreatorProvider7 = this.requestCreatorProvider;
            Provider2<CommonBackendQuery> commonBackendQueryProvider7 = this.commonBackendQueryProvider;
            // This uses the same assign-then-cast form as the other request factories. Only the
            // request provider built from it is wrapped.
            GetChildCodeByUidParentRequestFactory childCodeRequestFactory = (GetChildCodeByUidParentRequestFactory) (requestFactoryProvider23 = new GetChildCodeByUidParentRequestFactory(requestCreatorProvider7, commonBackendQueryProvider7));
            Provider2<CoroutineDispatchers> provideCoroutineDispatchersProvider17 = this.provideCoroutineDispatchersProvider;
            Provider2<ResponseValidatingExecutor> provideRetryingOkHttpUseCaseProvider8 = this.provideRetryingOkHttpUseCaseProvider;
            Provider2<BackendReporter> backendReporterProvider8 = this.backendReporterProvider;
            getChildCodeByUidParentRequestProvider = DoubleCheckProvider.provider(new GetChildCodeByUidParentFactory(provideCoroutineDispatchersProvider17,
                    provideRetryingOkHttpUseCaseProvider8, backendReporterProvider8, childCodeRequestFactory));
            Provider2<EventReporter2> eventReporterProvider1 = this.eventReporterProvider;
            Provider2<Feature> reportingFeatureProvider = this.reportingFeatureProvider;
            // AutoLoginUseCaseFactory reads this field further down, so it must be assigned before
            // that step.
            this.autoLoginReporterProvider = DoubleCheckProvider.provider(new SwitchFactory(eventReporterProvider1, reportingFeatureProvider, 1));
            Provider2<EventReporter2> eventReporterProvider2 = this.eventReporterProvider;
            // A single badges reporter is shared. BadgesStorageFactory receives it here through
            // the local, and UpdateBadgesConfigUseCase reads it back from the field later.
            Provider2 badgesReporter = this.badgesReporterProvider = DoubleCheckProvider.provider(new MegaUserInfoFeatureFactory(eventReporterProvider2, 1));
            Provider2<Context> setApplicationContextProvider1 = this.setApplicationContextProvider;
            Provider2<CoroutineDispatchers> provideCoroutineDispatchersProvider18 = this.provideCoroutineDispatchersProvider;
            // The badges storage, allowed-badges and badges-for-account providers are stored
            // without DoubleCheckProvider. They are passed as they are to AutoLoginUseCaseFactory.
            // Dispatcher local 18 serves all four of these steps.
            BadgesStorageFactory badgesStorage = (BadgesStorageFactory) (this.badgesStorageProvider = new BadgesStorageFactory(setApplicationContextProvider1,
                    provideCoroutineDispatchersProvider18, badgesReporter, 1));
            Provider2<FlagRepository> flagRepositoryProvider2 = this.flagRepositoryProvider;
            // The dispatcher and context arguments come in the opposite order from
            // BadgesStorageFactory's. The order must follow this constructor, not the one on the
            // neighbouring line.
            DependencyProvider5 allowedBadgesUseCase = (DependencyProvider5) (getAllowedBadgesUseCaseProvider = new DependencyProvider5(provideCoroutineDispatchersProvider18,
                    setApplicationContextProvider1, badgesStorage, flagRepositoryProvider2, 1));
            GetBadgesForAccountFactory badgesForAccountUseCase = (GetBadgesForAccountFactory) (getBadgesForAccountUseCaseProvider = new GetBadgesForAccountFactory(provideCoroutineDispatchersProvider18, 2));
            Provider2<ClientTokenGettingInteractor> clientTokenGettingInteractorProvider = this.clientTokenGettingInteractorProvider;
            Provider2<PreferenceStorage> preferenceStorageProvider1 = this.preferenceStorageProvider;
            Provider2<AccountProperties> setPropertiesProvider1 = this.setPropertiesProvider;
            Provider2<FeatureAction> autoLoginReporterProvider = this.autoLoginReporterProvider;
            Provider2<AccountsRetriever> provideAccountsRetrieverProvider4 = this.provideAccountsRetrieverProvider;
            // The allowed-badges and badges-for-account inputs are the locals built just above,
            // and flagRepositoryProvider2 is reused from the allowed-badges step. The client-token
            // getting interactor must be set before this method.
            autoLoginUseCaseProvider = DoubleCheckProvider.provider(new AutoLoginUseCaseFactory(provideCoroutineDispatchersProvider18,
                    clientTokenGettingInteractorProvider, preferenceStorageProvider1, setPropertiesProvider1,
                    autoLoginReporterProvider, provideAccountsRetrieverProvider4, allowedBadgesUseCase, badgesForAccountUseCase, flagRepositoryProvider2));
            Provider2<AccountsRetriever> provideAccountsRetrieverProvider5 = this.provideAccountsRetrieverProvider;
            Provider2<CompleteStatusRequest> completeStatusRequestProvider = this.completeStatusRequestProvider;
            Provider2<ContextUtils> contextUtilsProvider = this.contextUtilsProvider;
            // completeStatusRequestProvider and contextUtilsProvider are read here but not
            // assigned in this method.
            getUpgradeUrlUseCaseProvider = DoubleCheckProvider.provider(new ProviderFactory7(provideAccountsRetrieverProvider5,
                    completeStatusRequestProvider, contextUtilsProvider, 0));
            Provider2<FlagRepository> flagRepositoryProvider3 = this.flagRepositoryProvider;
            // These five feature providers are read back into locals for UidDependentFactory a few
            // steps down. All of them must be assigned before that step.
            this.slothFeatureProvider = DoubleCheckProvider.provider(new FeatureFactory(flagRepositoryProvider3, 0));
            Provider2<FlagRepository> flagRepositoryProvider4 = this.flagRepositoryProvider;
            this.challengeFeatureProvider = DoubleCheckProvider.provider(new ProviderFactory3(flagRepositoryProvider4, 0));
            Provider2<FlagRepository> flagRepositoryProvider5 = this.flagRepositoryProvider;
            this.childrenInfoFeatureProvider = DoubleCheckProvider.provider(new ExperimentsParser(flagRepositoryProvider5, 1));
            Provider2<FlagRepository> flagRepositoryProvider6 = this.flagRepositoryProvider;
            this.advancedLogoutFeatureProvider = DoubleCheckProvider.provider(new ProviderFactory6(flagRepositoryProvider6, 3));
            Provider2<FlagRepository> flagRepositoryProvider7 = this.flagRepositoryProvider;
            // The raw local, not the field, is what reaches UidDependentFactory. Both hold the
            // same object.
            Provider2 deleteAccountFeature = deleteAccountFeatureProvider = DoubleCheckProvider.provider(new ProviderFactory(flagRepositoryProvider7, 2));
            Provider2<FeatureFlagStore> featureFlagResolverProvider = this.featureFlagResolverProvider;
            Provider2<SlothFeature> slothFeatureProvider = this.slothFeatureProvider;
            Provider2<ChallengeFeature> challengeFeatureProvider = this.challengeFeatureProvider;
            Provider2<UnloggedChildrenFeature> childrenInfoFeatureProvider = this.childrenInfoFeatureProvider;
            Provider2<ContextDependency> dearDiaryFeatureProvider1 = this.dearDiaryFeatureProvider;
            Provider2<AdvancedLogoutFeature> advancedLogoutFeatureProvider = this.advancedLogoutFeatureProvider;
            Provider2<Feature> reportingFeatureProvider1 = this.reportingFeatureProvider;
            Provider2<MegaUserInfoFeature> megaUserInfoFeatureProvider = this.megaUserInfoFeatureProvider;
            // featureFlagResolverProvider, dearDiaryFeatureProvider, reportingFeatureProvider and
            // megaUserInfoFeatureProvider are not assigned in this method. Any of them still null
            // at this point reaches the constructor as null.
            featuresProvider = DoubleCheckProvider.provider(new UidDependentFactory(featureFlagResolverProvider, slothFeatureProvider,
                    challengeFeatureProvider, childrenInfoFeatureProvider, dearDiaryFeatureProvider1,
                    advancedLogoutFeatureProvider, reportingFeatureProvider1, deleteAccountFeature, megaUserInfoFeatureProvider, 0));
            Provider2<RequestCreator> requestCreatorProvider8 = this.requestCreatorProvider;
            Provider2<CommonBackendQuery> commonBackendQueryProvider8 = this.commonBackendQueryProvider;
            Provider2<CredentialsProvider> masterCredentialsProvider3 = this.masterCredentialsProvider;
            AccountComponentProvider trackIdRequestFactory = (AccountComponentProvider) (requestFactoryProvider24 = new AccountComponentProvider(requestCreatorProvider8, commonBackendQueryProvider8,
                    masterCredentialsProvider3));
            Provider2<CoroutineDispatchers> provideCoroutineDispatchersProvider19 = this.provideCoroutineDispatchersProvider;
            Provider2<ResponseValidatingExecutor> provideRetryingOkHttpUseCaseProvider9 = this.provideRetryingOkHttpUseCaseProvider;
            Provider2<BackendReporter> backendReporterProvider9 = this.backendReporterProvider;
            // This pairs with the track-id request factory built just above, which also takes the
            // master credentials.
            getMasterTokenByTrackIdRequestProvider = DoubleCheckProvider.provider(new GetMasterTokenByTrackIdFactory(provideCoroutineDispatchersProvider19,
                    provideRetryingOkHttpUseCaseProvider9, backendReporterProvider9, trackIdRequestFactory));
            Provider2<AuthByCookieUseCase> authByCookieUseCaseProvider = this.authByCookieUseCaseProvider;
            // The SlothDependenciesFactory step reads this field later.
            // authByCookieUseCaseProvider must be set before this method runs.
            this.slothAuthDelegateImplProvider = DoubleCheckProvider.provider(new AuthSdkProviderHelperFactory(authByCookieUseCaseProvider, 3));
            Provider2<CoroutineDispatchers> provideCoroutineDispatchersProvider20 = this.provideCoroutineDispatchersProvider;
            Provider2<AccountsRetriever> provideAccountsRetrieverProvider6 = this.provideAccountsRetrieverProvider;
            Provider2<BaseUrlDispatcher> provideBaseUrlDispatcherProvider1 = this.provideBaseUrlDispatcherProvider;
            Provider2<AuthorizeByXTokenRequest> authorizeByXTokenRequestProvider = this.authorizeByXTokenRequestProvider;
            Provider2<AuthorizationReporter> authorizationReporterProvider = this.authorizationReporterProvider;
            // Four later steps read this field: the scope URL use case, the user menu URL use
            // case, the sloth URL provider and the challenge helper. It must stay above all of
            // them.
            this.getAuthorizationUrlUseCaseProvider = DoubleCheckProvider.provider(new DiaryRecorderFactory(provideCoroutineDispatchersProvider20,
                    provideAccountsRetrieverProvider6, provideBaseUrlDispatcherProvider1,
                    authorizeByXTokenRequestProvider, authorizationReporterProvider, 3));
            Provider2<Context> setApplicationContextProvider2 = this.setApplicationContextProvider;
            Provider2<AnalyticsHelper> provideAnalyticsHelperProvider = this.provideAnalyticsHelperProvider;
            Provider2<LocaleHelper> localeHelperProvider = this.localeHelperProvider;
            Provider2<ApplicationDetailsProvider> bindApplicationDetailsProvider1 = this.bindApplicationDetailsProvider;
            // The URL restorer is stored without DoubleCheckProvider. AuthQrUseCaseFactory gets it
            // through the local, and the show-auth-code step reads the field. Both refer to one
            // object.
            ServiceFactory5 urlRestorer = (ServiceFactory5) (this.urlRestorerProvider = new ServiceFactory5(setApplicationContextProvider2,
                    provideAnalyticsHelperProvider, localeHelperProvider, bindApplicationDetailsProvider1, 0));
            Provider2<CoroutineDispatchers> provideCoroutineDispatchersProvider21 = this.provideCoroutineDispatchersProvider;
            Provider2<PersonProfileHelper> personProfileHelperProvider = this.personProfileHelperProvider;
            Provider2<ClientTokenDroppingInteractor> clientTokenDroppingInteractorProvider1 = this.clientTokenDroppingInteractorProvider;
            Provider2 authQrUseCase = authQrUseCaseProvider = DoubleCheckProvider.provider(new AuthQrUseCaseFactory(provideCoroutineDispatchersProvider21, urlRestorer,
                    personProfileHelperProvider, clientTokenDroppingInteractorProvider1));
            Provider2<CoroutineDispatchers> provideCoroutineDispatchersProvider22 = this.provideCoroutineDispatchersProvider;
            // This wraps the QR use case built just above. The sloth URL provider step reads it
            // back from retryingProvider.
            this.retryingProvider = new PairProvider2(provideCoroutineDispatchersProvider22, authQrUseCase);
            Provider2<UrlRestorer> urlRestorerProvider = this.urlRestorerProvider;
            Provider2<PersonProfileHelper> personProfileHelperProvider1 = this.personProfileHelperProvider;
            Provider2 showAuthCodeUseCase = showAuthCodeUseCaseProvider = DoubleCheckProvider.provider(new ProviderFactory7(provideCoroutineDispatchersProvider22,
                    urlRestorerProvider, personProfileHelperProvider1, 1));
            Provider2<CoroutineDispatchers> provideCoroutineDispatchersProvider23 = this.provideCoroutineDispatchersProvider;
            // This wraps the show-auth-code use case. The sloth URL provider step reads it back
            // from retryingProvider2.
            this.retryingProvider2 = new StatePairProvider(provideCoroutineDispatchersProvider23, showAuthCodeUseCase);
            Provider2<GetAuthorizationUrlUseCase> getAuthorizationUrlUseCaseProvider = this.getAuthorizationUrlUseCaseProvider;
            Provider2<BindUiLanguage> bindUiLanguageProvider = this.bindUiLanguageProvider;
            Provider2<BaseUrlDispatcher> provideBaseUrlDispatcherProvider2 = this.provideBaseUrlDispatcherProvider;
            Provider2<ClientTokenDroppingInteractor> clientTokenDroppingInteractorProvider2 = this.clientTokenDroppingInteractorProvider;
            // This is read back from the field by the sloth URL provider step, so it must be
            // assigned first.
            this.scopeUrlUseCaseProvider = DoubleCheckProvider.provider(new ScopeUrlUseCaseFactory(provideCoroutineDispatchersProvider23,
                    getAuthorizationUrlUseCaseProvider, bindUiLanguageProvider, provideBaseUrlDispatcherProvider2,
                    clientTokenDroppingInteractorProvider2, 1));
            Provider2<CoroutineDispatchers> provideCoroutineDispatchersProvider24 = this.provideCoroutineDispatchersProvider;
            Provider2<CurrentAccountManager> currentAccountManagerProvider2 = this.currentAccountManagerProvider;
            Provider2<GetAuthorizationUrlUseCase> getAuthorizationUrlUseCaseProvider1 = this.getAuthorizationUrlUseCaseProvider;
            Provider2<BindUiLanguage> bindUiLanguageProvider1 = this.bindUiLanguageProvider;
            Provider2 userMenuUrlUseCase = userMenuUrlUseCaseProvider = DoubleCheckProvider.provider(new UserMenuUrlUseCase(provideCoroutineDispatchersProvider24,
                    currentAccountManagerProvider2, getAuthorizationUrlUseCaseProvider1, bindUiLanguageProvider1, 2));
            Provider2<CoroutineDispatchers> provideCoroutineDispatchersProvider25 = this.provideCoroutineDispatchersProvider;
            // Unlike the other two retrying providers, this one is passed on only through the
            // local, not through a read of its field.
            UserMenuRetryingProvider userMenuRetrying = (UserMenuRetryingProvider) (retryingProvider3 = new UserMenuRetryingProvider(provideCoroutineDispatchersProvider25, userMenuUrlUseCase));
            Provider2<GetAuthorizationUrlUseCase> getAuthorizationUrlUseCaseProvider2 = this.getAuthorizationUrlUseCaseProvider;
            Provider2<AuthQrUseCase.AuthQrRetryOperation> retryingProvider = this.retryingProvider;
            Provider2<ShowAuthCodeUseCase.ShowAuthCodeRetryOperation> retryingProvider2 = this.retryingProvider2;
            Provider2<ScopeUrlUseCase> scopeUrlUseCaseProvider = this.scopeUrlUseCaseProvider;
            // This combines every URL-producing provider built above. Each of them has to be
            // assigned before this line, or it is passed as null.
            this.slothUrlProviderImplProvider = DoubleCheckProvider.provider(new ComponentFactory3(getAuthorizationUrlUseCaseProvider2, retryingProvider,
                    retryingProvider2, scopeUrlUseCaseProvider, userMenuRetrying));
            Provider2<BaseUrlDispatcher> provideBaseUrlDispatcherProvider3 = this.provideBaseUrlDispatcherProvider;
            this.slothBaseUrlProviderImplProvider = DoubleCheckProvider.provider(new DependencyProvider4(provideBaseUrlDispatcherProvider3, 2));
            Provider2<Context> setApplicationContextProvider3 = this.setApplicationContextProvider;
            Provider2<AccountProperties> setPropertiesProvider2 = this.setPropertiesProvider;
            // This is stored without DoubleCheckProvider. SlothDependenciesFactory and the
            // custom-EULA command performer both read this field, so they share one provider
            // object.
            this.slothEulaSupportProvider = new ProviderFactory14(setApplicationContextProvider3, setPropertiesProvider2, 3);
            Provider2<ReporterProvider> provideReporterProvider = this.provideReporterProvider;
            Provider2<Feature> reportingFeatureProvider2 = this.reportingFeatureProvider;
            this.slothReportDelegateImplProvider = DoubleCheckProvider.provider(new FactoryProvider(provideReporterProvider, reportingFeatureProvider2, 2));
            Provider2<AnalyticsHelper> provideAnalyticsHelperProvider1 = this.provideAnalyticsHelperProvider;
            Provider2<ApplicationDetailsProvider> bindApplicationDetailsProvider2 = this.bindApplicationDetailsProvider;
            // The raw local is the copy SlothDependenciesFactory receives. The field holds the
            // same object.
            Provider2 slothWebParamsProvider = slothWebParamsProviderImplProvider = DoubleCheckProvider.provider(new SlothWebParamsProviderFactory(provideAnalyticsHelperProvider1,
                    bindApplicationDetailsProvider2, 1));
            Provider2<Context> setApplicationContextProvider4 = this.setApplicationContextProvider;
            Provider2<CoroutineDispatchers> provideCoroutineDispatchersProvider26 = this.provideCoroutineDispatchersProvider;
            Provider2<SlothAuthDelegateImpl> slothAuthDelegateImplProvider = this.slothAuthDelegateImplProvider;
            Provider2<SlothUrlProviderImpl> slothUrlProviderImplProvider = this.slothUrlProviderImplProvider;
            Provider2<EnvironmentUrlResolver> slothBaseUrlProviderImplProvider = this.slothBaseUrlProviderImplProvider;
            Provider2<SlothEulaSupport> slothEulaSupportProvider = this.slothEulaSupportProvider;
            Provider2<FlagRepository> flagRepositoryProvider8 = this.flagRepositoryProvider;
            Provider2<SlothReportDelegateImpl> slothReportDelegateImplProvider = this.slothReportDelegateImplProvider;
            Provider2<BindUiLanguage> bindUiLanguageProvider2 = this.bindUiLanguageProvider;
            // This needs the five sloth providers assigned above. Moving any of those assignments
            // below this line would pass null here.
            slothDependenciesFactoryProvider = DoubleCheckProvider.provider(new SlothDependenciesFactory(setApplicationContextProvider4,
                    provideCoroutineDispatchersProvider26, slothAuthDelegateImplProvider, slothUrlProviderImplProvider,
                    slothBaseUrlProviderImplProvider, slothEulaSupportProvider, flagRepositoryProvider8,
                    slothReportDelegateImplProvider, bindUiLanguageProvider2, slothWebParamsProvider));
            Provider2<SlothEulaSupport> slothEulaSupportProvider1 = this.slothEulaSupportProvider;
            this.getCustomEulaStringsCommandPerformerProvider = new ProviderFactory3(slothEulaSupportProvider1, 2);
            Provider2<AccountProperties> setPropertiesProvider3 = this.setPropertiesProvider;
            // The two-factor OTP provider is built from accountModule and the properties. In this
            // method only the OTP command performer uses it.
            Provider2 twoFactorOtp = provideTwoFactorOtpProvider = DoubleCheckProvider.provider(new IndexedProvider(accountModule, setPropertiesProvider3));
            this.getOtpCommandPerformerProvider = new ExperimentsParser(twoFactorOtp, 3);
            Provider2<Context> setApplicationContextProvider5 = this.setApplicationContextProvider;
            // The primary binder and the web-card binder both read this field, so both use the
            // same performer provider.
            this.getPhoneRegionCodeCommandPerformerProvider = new SelectedProvider(setApplicationContextProvider5, 1);
            Provider2<SmsRetrieverStarter> smsRetrieverHelperProvider = this.smsRetrieverHelperProvider;
            Provider2<DomikStatefulReporter> domikStatefulReporterProvider = this.domikStatefulReporterProvider;
            Provider2<CoroutineScopes> provideCoroutineScopesProvider = this.provideCoroutineScopesProvider;
            // setApplicationContextProvider5 is reused for the SMS, debug hash and SmartLock
            // steps, and holds the same field value in each.
            this.getSmsCommandPerformerProvider = new SmsCommandPerformerFactory(setApplicationContextProvider5, smsRetrieverHelperProvider,
                    domikStatefulReporterProvider, provideCoroutineScopesProvider, 2);
            this.debugOnlyGetSmsVerificationHashPerformerProvider = new ProviderFactory6(setApplicationContextProvider5, 5);
            Provider2<AccountProperties> setPropertiesProvider4 = this.setPropertiesProvider;
            this.getXTokenClientIdCommandPerformerProvider = new SwitchingProvider3(setPropertiesProvider4, 0);
            Provider2<MetricaEventReporter> provideEventReporterProvider3 = this.provideEventReporterProvider;
            // processModuleContext is used only here. The request-login-credentials performer and
            // the save-login-credentials performer both receive this one SmartLock provider.
            Provider2 smartLockInterface = DoubleCheckProvider.provider(new SmartLockInterfaceFactory(processModuleContext, provideEventReporterProvider3, setApplicationContextProvider5, 0));
            provideSmartLockInterfaceProvider = smartLockInterface;
            // The primary binder gets this performer through the local, and the web-card binder
            // reads the field. Both are the same object.
            MegaUserInfoFeatureFactory requestLoginCredentialsPerformer = (MegaUserInfoFeatureFactory) (this.requestLoginCredentialsCommandPerformerProvider = new MegaUserInfoFeatureFactory(smartLockInterface, 2));
            Provider2<AccountProperties> setPropertiesProvider5 = this.setPropertiesProvider;
            Provider2<AnalyticsHelper> provideAnalyticsHelperProvider2 = this.provideAnalyticsHelperProvider;
            DependencyProvider2 magicLinkParamsPerformer = (DependencyProvider2) (requestMagicLinkParamsCommandPerformerProvider = new DependencyProvider2(setPropertiesProvider5,
                    provideAnalyticsHelperProvider2, 1));
            Provider2<ExperimentsOverridesStorage> experimentsOverridesProvider = this.experimentsOverridesProvider;
            Provider2<FlagRepository> flagRepositoryProvider9 = this.flagRepositoryProvider;
            // The saved-experiments provider feeds only the performer on the next line. The
            // web-card binder later reads that performer from its field.
            AccountUpgradeReporterFactory savedExperiments = (AccountUpgradeReporterFactory) (savedExperimentsProvider = new AccountUpgradeReporterFactory(experimentsOverridesProvider, flagRepositoryProvider9, 2));
            FeatureFactory savedExperimentsPerformer = (FeatureFactory) (this.requestSavedExperimentsCommandPerformerProvider = new FeatureFactory(savedExperiments, 1));
            SaveLoginCredentialsCommandPerformer saveLoginCredentialsPerformer = (SaveLoginCredentialsCommandPerformer) (saveLoginCredentialsCommandPerformerProvider = new SaveLoginCredentialsCommandPerformer(smartLockInterface, 1));
            Provider2<GetCustomEulaStringsCommandPerformer> getCustomEulaStringsCommandPerformerProvider = this.getCustomEulaStringsCommandPerformerProvider;
            Provider2<GetOtpCommandPerformer> getOtpCommandPerformerProvider = this.getOtpCommandPerformerProvider;
            Provider2<ContextBinder> getPhoneRegionCodeCommandPerformerProvider = this.getPhoneRegionCodeCommandPerformerProvider;
            Provider2<GetSmsCommandPerformer> getSmsCommandPerformerProvider = this.getSmsCommandPerformerProvider;
            Provider2<DebugOnlyGetSmsVerificationHashPerformer> debugOnlyGetSmsVerificationHashPerformerProvider = this.debugOnlyGetSmsVerificationHashPerformerProvider;
            Provider2<GetXTokenClientIdCommandPerformer> getXTokenClientIdCommandPerformerProvider = this.getXTokenClientIdCommandPerformerProvider;
            // The primary binder takes ten performers. The first six are read from fields and the
            // last four come from locals built just above. Either way they are the objects
            // assigned earlier in this method.
            Provider2 primarySlothPerformBinder = primarySlothPerformBinderProvider = DoubleCheckProvider.provider(new PrimarySlothPerformBinder(getCustomEulaStringsCommandPerformerProvider,
                    getOtpCommandPerformerProvider, getPhoneRegionCodeCommandPerformerProvider,
                    getSmsCommandPerformerProvider, debugOnlyGetSmsVerificationHashPerformerProvider,
                    getXTokenClientIdCommandPerformerProvider, requestLoginCredentialsPerformer, magicLinkParamsPerformer, savedExperimentsPerformer, saveLoginCredentialsPerformer));
            // AuthByTrackReporterFactory also wraps the web-card binder, with a different trailing
            // number. Each number has to stay with its own binder.
            slothStandalonePerformConfigurationProvider = DoubleCheckProvider.provider(new AuthByTrackReporterFactory(primarySlothPerformBinder, 2));
            // The begin-change-password performer and the set-popup-size performer both receive
            // this single event sender provider.
            this.webCardEventSenderProvider = DoubleCheckProvider.provider(WebCardEventSenderFactory.InstanceHolder.INSTANCE);
            Provider2<CoroutineDispatchers> provideCoroutineDispatchersProvider27 = this.provideCoroutineDispatchersProvider;
            Provider2<AccountsRetriever> provideAccountsRetrieverProvider7 = this.provideAccountsRetrieverProvider;
            Provider2<ClientChooser> provideBackendClientChooserProvider = this.provideBackendClientChooserProvider;
            Provider2<BindUiLanguage> bindUiLanguageProvider3 = this.bindUiLanguageProvider;
            Provider2<TldResolver> tldResolverProvider = this.tldResolverProvider;
            Provider2<PersonProfileHelper> personProfileHelperProvider2 = this.personProfileHelperProvider;
            // The raw local goes straight into the begin-change-password performer.
            // changePasswordUseCaseProvider holds the same object.
            Provider2 changePasswordUseCase = changePasswordUseCaseProvider = DoubleCheckProvider.provider(new ChangePasswordUseCase(provideCoroutineDispatchersProvider27,
                    provideAccountsRetrieverProvider7, provideBackendClientChooserProvider, bindUiLanguageProvider3,
                    tldResolverProvider, personProfileHelperProvider2, 1));
            Provider2<WebCardEventSender> webCardEventSenderProvider = this.webCardEventSenderProvider;
            AuthorizationUrlReporterFactory beginChangePasswordFlowPerformer = (AuthorizationUrlReporterFactory) (beginChangePasswordFlowCommandPerformerProvider = new AuthorizationUrlReporterFactory(webCardEventSenderProvider, changePasswordUseCase,
                    2));
            Provider2<FlagRepository> flagRepositoryProvider10 = this.flagRepositoryProvider;
            SetPopupSizeCommandPerformer setPopupSizePerformer = (SetPopupSizeCommandPerformer) (setPopupSizeCommandPerformerProvider = new SetPopupSizeCommandPerformer(webCardEventSenderProvider,
                    flagRepositoryProvider10, 2));
            Provider2<ContextBinder> getPhoneRegionCodeCommandPerformerProvider1 = this.getPhoneRegionCodeCommandPerformerProvider;
            Provider2<RequestSavedExperimentsCommandPerformer> requestSavedExperimentsCommandPerformerProvider = this.requestSavedExperimentsCommandPerformerProvider;
            Provider2<GetCustomEulaStringsCommandPerformer> getCustomEulaStringsCommandPerformerProvider1 = this.getCustomEulaStringsCommandPerformerProvider;
            Provider2<SmartLockLoginParamsMapper> requestLoginCredentialsCommandPerformerProvider = this.requestLoginCredentialsCommandPerformerProvider;
            // The web-card binder reuses the phone-region-code, saved-experiments, custom-EULA and
            // login-credentials performer providers from the primary binder, so changes to those
            // affect both binders.
            Provider2 webCardSlothPerformBinder = webCardSlothPerformBinderProvider = DoubleCheckProvider.provider(new ProviderFactory4(beginChangePasswordFlowPerformer, setPopupSizePerformer,
                    getPhoneRegionCodeCommandPerformerProvider1, requestSavedExperimentsCommandPerformerProvider,
                    getCustomEulaStringsCommandPerformerProvider1, requestLoginCredentialsCommandPerformerProvider, 2));
            slothWebCardPerformConfigurationProvider = DoubleCheckProvider.provider(new AuthByTrackReporterFactory(webCardSlothPerformBinder, 3));
            // The user menu chain runs event sender, then finish-with-item performer, then binder,
            // then configuration. Each step takes the object built on the line before it.
            Provider2 userMenuEventSender = userMenuEventSenderProvider = DoubleCheckProvider.provider(ActivityScopedProvider.InstanceHolder.INSTANCE);
            SwitchingProvider7 finishWithItemPerformer = (SwitchingProvider7) (finishWithItemCommandPerformerProvider = new SwitchingProvider7(userMenuEventSender, 2));
            Provider2 userMenuSlothPerformBinder = userMenuSlothPerformBinderProvider = DoubleCheckProvider.provider(new FactoryProvider2(finishWithItemPerformer, 3));
            slothUserMenuPerformConfigurationProvider = DoubleCheckProvider.provider(new ProviderFactory3(userMenuSlothPerformBinder, 4));
            Provider2<EventReporter2> eventReporterProvider3 = this.eventReporterProvider;
            Provider2<Feature> reportingFeatureProvider3 = this.reportingFeatureProvider;
            Provider2<AccountsRetriever> provideAccountsRetrieverProvider8 = this.provideAccountsRetrieverProvider;
            // eventReporterProvider, reportingFeatureProvider and provideAccountsRetrieverProvider
            // must be set before this method.
            bouncerReporterProvider = DoubleCheckProvider.provider(new SsoContentProviderHelper(eventReporterProvider3, reportingFeatureProvider3,
                    provideAccountsRetrieverProvider8, 0));
            Provider2<EventReporter2> eventReporterProvider4 = this.eventReporterProvider;
            linkHandlingReporterProvider = DoubleCheckProvider.provider(new LinkHandlingReporterFactory(eventReporterProvider4, 2));
            Provider2<RequestCreator> requestCreatorProvider9 = this.requestCreatorProvider;
            Provider2<CommonBackendQuery> commonBackendQueryProvider9 = this.commonBackendQueryProvider;
            GetBadgesRequestFactory badgesSpecificationRequestFactory = (GetBadgesRequestFactory) (requestFactoryProvider25 = new GetBadgesRequestFactory(requestCreatorProvider9, commonBackendQueryProvider9));
            Provider2<CoroutineDispatchers> provideCoroutineDispatchersProvider28 = this.provideCoroutineDispatchersProvider;
            Provider2<ResponseValidatingExecutor> provideRetryingOkHttpUseCaseProvider10 = this.provideRetryingOkHttpUseCaseProvider;
            Provider2<BackendReporter> backendReporterProvider10 = this.backendReporterProvider;
            // The badges specification request reaches UpdateBadgesConfigUseCase through this
            // local. The storage and reporter come from fields assigned earlier in this method.
            Provider2 badgesSpecificationRequest = getBadgesSpecificationRequestProvider = DoubleCheckProvider.provider(new SessionFactory(provideCoroutineDispatchersProvider28,
                    provideRetryingOkHttpUseCaseProvider10, backendReporterProvider10, badgesSpecificationRequestFactory));
            Provider2<CoroutineDispatchers> provideCoroutineDispatchersProvider29 = this.provideCoroutineDispatchersProvider;
            Provider2<BadgesStorage> badgesStorageProvider = this.badgesStorageProvider;
            Provider2<BadgeReporter> badgesReporterProvider = this.badgesReporterProvider;
            updateBadgesConfigUseCaseProvider = DoubleCheckProvider.provider(new UpdateBadgesConfigUseCase(provideCoroutineDispatchersProvider29,
                    badgesStorageProvider, badgesSpecificationRequest, badgesReporterProvider));
            Provider2<EventReporter2> eventReporterProvider5 = this.eventReporterProvider;
            Provider2<Feature> reportingFeatureProvider4 = this.reportingFeatureProvider;
            // The raw local is the challenge reporter that ChallengeProvider receives.
            Provider2 challengeReporter = challengeReporterProvider = DoubleCheckProvider.provider(new ComponentFactory4(eventReporterProvider5, reportingFeatureProvider4, 1));
            Provider2<BaseUrlDispatcher> provideBaseUrlDispatcherProvider4 = this.provideBaseUrlDispatcherProvider;
            Provider2<GetChallengeUseCase> getChallengeUseCaseProvider = this.getChallengeUseCaseProvider;
            Provider2<GetAuthorizationUrlUseCase> getAuthorizationUrlUseCaseProvider3 = this.getAuthorizationUrlUseCaseProvider;
            Provider2<BindUiLanguage> bindUiLanguageProvider4 = this.bindUiLanguageProvider;
            Provider2<ChallengeFeature> challengeFeatureProvider1 = this.challengeFeatureProvider;
            // This is the last reader of getChallengeUseCaseProvider,
            // getAuthorizationUrlUseCaseProvider and challengeFeatureProvider. All three were
            // assigned higher up.
            challengeHelperProvider = DoubleCheckProvider.provider(new ChallengeProvider(provideBaseUrlDispatcherProvider4, getChallengeUseCaseProvider,
                    getAuthorizationUrlUseCaseProvider3, bindUiLanguageProvider4, challengeFeatureProvider1, challengeReporter));
            Provider2<CoroutineDispatchers> provideCoroutineDispatchersProvider30 = this.provideCoroutineDispatchersProvider;
            Provider2<AccountsUpdater> provideAccountsUpdaterProvider1 = this.provideAccountsUpdaterProvider;
            Provider2<MetricaEventReporter> provideEventReporterProvider4 = this.provideEventReporterProvider;
            Provider2<DatabaseHelper> provideDatabaseHelperProvider2 = this.provideDatabaseHelperProvider;
            // This uses only providers from earlier wiring. None of them are assigned in this
            // method.
            deleteAccountUseCaseProvider = DoubleCheckProvider.provider(new DeleteAccountUseCaseFactory(provideCoroutineDispatchersProvider30,
                    provideAccountsUpdaterProvider1, provideEventReporterProvider4, provideDatabaseHelperProvider2));
            Provider2<RequestCreator> requestCreatorProvider10 = this.requestCreatorProvider;
            Provider2<CommonBackendQuery> commonBackendQueryProvider10 = this.commonBackendQueryProvider;
            CombinedProvider disablePhonishRequestFactory = (CombinedProvider) (requestFactoryProvider26 = new CombinedProvider(requestCreatorProvider10, commonBackendQueryProvider10));
            Provider2<CoroutineDispatchers> provideCoroutineDispatchersProvider31 = this.provideCoroutineDispatchersProvider;
            Provider2<ResponseValidatingExecutor> provideRetryingOkHttpUseCaseProvider11 = this.provideRetryingOkHttpUseCaseProvider;
            Provider2<BackendReporter> backendReporterProvider11 = this.backendReporterProvider;
            // The raw local hands the disable-phonish request to the delete-phonish-forever step
            // on the next line.
            Provider2 disablePhonishRequest = disablePhonishRequestProvider = DoubleCheckProvider.provider(new ComponentFactory5(provideCoroutineDispatchersProvider31,
                    provideRetryingOkHttpUseCaseProvider11, backendReporterProvider11, disablePhonishRequestFactory));
            Provider2<CoroutineDispatchers> provideCoroutineDispatchersProvider32 = this.provideCoroutineDispatchersProvider;
            deletePhonishForeverUseCaseProvider = DoubleCheckProvider.provider(new IndexedProvider(provideCoroutineDispatchersProvider32, disablePhonishRequest, 5));
            Provider2<Clock2> provideClockProvider1 = this.provideClockProvider;
            // This is built only from the clock provider, which is not assigned in this method and
            // must already be set.
            responseTransformerProvider2 = new ResultProviderFactory(provideClockProvider1);
            Provider2<RequestCreator> requestCreatorProvider11 = this.requestCreatorProvider;
            Provider2<CommonBackendQuery> commonBackendQueryProvider11 = this.commonBackendQueryProvider;
            requestFactoryProvider27 = new TransformerRequestFactory(requestCreatorProvider11, commonBackendQueryProvider11);
        }
    }
}
