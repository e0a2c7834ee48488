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
import dagger.internal.DoubleCheck;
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
import javax.inject.Provider;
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
 * Holds the component implementation. Every dependency is a Provider field, and each one is built
 * from the providers it depends on.
 */
public final class DaggerPassportProcessGlobalComponent {

    /**
     * The provider fields are not final. Each stays null until a wiring method such as initialize3
     * assigns it, so a field read too early hands null to whatever is built from it. Some field
     * names differ from their declared type; for example, autoLoginReporterProvider holds
     * Provider<FeatureAction>. Consumers rely on the declared type, not the name.
     */
    public static final class PassportProcessGlobalComponentImpl implements PassportProcessGlobalComponent {
        private Provider<AccountSynchronizer> accountSynchronizerProvider;
        private Provider<AccountsSaver> accountsSaverProvider;
        private Provider<AdvancedLogoutFeature> advancedLogoutFeatureProvider;
        private Provider<AuthByCookieUseCase> authByCookieUseCaseProvider;
        private Provider<AuthQrUseCase> authQrUseCaseProvider;
        private Provider<AuthorizationReporter> authorizationReporterProvider;
        private Provider<AuthorizeByCodeUseCase> authorizeByCodeUseCaseProvider;
        private Provider<AuthorizeByMasterTokenForMailishUseCase> authorizeByMasterTokenForMailishUseCaseProvider;
        private Provider<AuthorizeByXTokenRequest> authorizeByXTokenRequestProvider;
        private Provider<FeatureAction> autoLoginReporterProvider;
        private Provider<AutoLoginUseCase> autoLoginUseCaseProvider;
        private Provider<BackendReporter> backendReporterProvider;
        private Provider<BadgeReporter> badgesReporterProvider;
        private Provider<BadgesStorage> badgesStorageProvider;
        private Provider<ItemHandler> beginChangePasswordFlowCommandPerformerProvider;
        private Provider<ApplicationDetailsProvider> bindApplicationDetailsProvider;
        private Provider<BindUiLanguage> bindUiLanguageProvider;
        private Provider<AccountsFeatureGate> bouncerReporterProvider;
        private Provider<ChallengeFeature> challengeFeatureProvider;
        private Provider<ChallengeHelper> challengeHelperProvider;
        private Provider<ChallengeReporter> challengeReporterProvider;
        private Provider<AuthUrlUseCase> changePasswordUseCaseProvider;
        private Provider<UnloggedChildrenFeature> childrenInfoFeatureProvider;
        private Provider<ClientTokenDroppingInteractor> clientTokenDroppingInteractorProvider;
        private Provider<ClientTokenGettingInteractor> clientTokenGettingInteractorProvider;
        private Provider<CommonBackendQuery> commonBackendQueryProvider;
        private Provider<CompleteStatusRequest> completeStatusRequestProvider;
        private Provider<ContextUtils> contextUtilsProvider;
        private Provider<CurrentAccountManager> currentAccountManagerProvider;
        private Provider<ContextDependency> dearDiaryFeatureProvider;
        private Provider<DebugOnlyGetSmsVerificationHashPerformer> debugOnlyGetSmsVerificationHashPerformerProvider;
        private Provider<AdvancedLogoutDeleteButtonToggle> deleteAccountFeatureProvider;
        private Provider<RemoveAccountUseCase> deleteAccountUseCaseProvider;
        private Provider<DeletePhonishForeverUseCase> deletePhonishForeverUseCaseProvider;
        private Provider<DeviceAuthorizationCommitRequest> deviceAuthorizationCommitRequestProvider;
        private Provider<DeviceAuthorizationSubmitRequest> deviceAuthorizationSubmitRequestProvider;
        private Provider<ReportingAuthTrack> diaryReporterProvider;
        private Provider<DispatchingWrapper> diaryUploadDaoWrapperProvider;
        private Provider<DiaryUploadUseCase> diaryUploadUseCaseProvider;
        private Provider<DisableAutoLoginUseCase> disableAutoLoginUseCaseProvider;
        private Provider<DisablePhonishRequest> disablePhonishRequestProvider;
        private Provider<DomikStatefulReporter> domikStatefulReporterProvider;
        private Provider<EventReporter2> eventReporterProvider;
        private Provider<ExperimentsOverridesStorage> experimentsOverridesProvider;
        private Provider<FeatureFlagStore> featureFlagResolverProvider;
        private Provider<FeatureSet> featuresProvider;
        private Provider<FetchAndSaveMasterAccountUseCase> fetchAndSaveMasterAccountUseCaseProvider;
        private Provider<AccountFromTokenUseCase> fetchMasterAccountUseCaseProvider;
        private Provider<MasterAccountSearcher> findMasterAccountUseCaseProvider;
        private Provider<SlothEventForwarder> finishWithItemCommandPerformerProvider;
        private Provider<FlagRepository> flagRepositoryProvider;
        private Provider<PackageBadgesLoader> getAllowedBadgesUseCaseProvider;
        private Provider<GetAuthorizationUrlUseCase> getAuthorizationUrlUseCaseProvider;
        private Provider<GetBadgesForAccountUseCase> getBadgesForAccountUseCaseProvider;
        private Provider<GetBadgesSpecificationRequest> getBadgesSpecificationRequestProvider;
        private Provider<GetChallengeRequest> getChallengeRequestProvider;
        private Provider<GetChallengeUseCase> getChallengeUseCaseProvider;
        private Provider<GetChildCodeByUidParentRequest> getChildCodeByUidParentRequestProvider;
        private Provider<ClientTokenByMasterTokenRequest> getClientTokenByMasterTokenRequestProvider;
        private Provider<GetClientTokenUseCase> getClientTokenUseCaseProvider;
        private Provider<GetCodeByCookieRequest> getCodeByCookieRequestProvider;
        private Provider<GetCustomEulaStringsCommandPerformer> getCustomEulaStringsCommandPerformerProvider;
        private Provider<GetMasterTokenByCodeRequest> getMasterTokenByCodeRequestProvider;
        private Provider<GetMasterTokenByDeviceCodeRequest> getMasterTokenByDeviceCodeRequestProvider;
        private Provider<GetMasterTokenByTrackIdRequest> getMasterTokenByTrackIdRequestProvider;
        private Provider<GetOtpCommandPerformer> getOtpCommandPerformerProvider;
        private Provider<ContextBinder> getPhoneRegionCodeCommandPerformerProvider;
        private Provider<GetSmsCommandPerformer> getSmsCommandPerformerProvider;
        private Provider<GetUpgradeUrlUseCase> getUpgradeUrlUseCaseProvider;
        private Provider<GetXTokenClientIdCommandPerformer> getXTokenClientIdCommandPerformerProvider;
        private Provider<UidUriEventTracker> linkHandlingReporterProvider;
        private Provider<LocaleHelper> localeHelperProvider;
        private Provider<LogoutUseCase> logoutUseCaseProvider;
        private Provider<CredentialsProvider> masterCredentialsProvider;
        private Provider<MegaUserInfoFeature> megaUserInfoFeatureProvider;
        private Provider<PersonProfileHelper> personProfileHelperProvider;
        private Provider<PreferenceStorage> preferenceStorageProvider;
        private Provider<UseCaseProvider> primarySlothPerformBinderProvider;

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
            Provider<CoroutineDispatchers> provideCoroutineDispatchersProvider = this.provideCoroutineDispatchersProvider;
            Provider<ResponseValidatingExecutor> provideRetryingOkHttpUseCaseProvider = this.provideRetryingOkHttpUseCaseProvider;
            Provider<BackendReporter> backendReporterProvider = this.backendReporterProvider;
            // requestFactoryProvider15 is not assigned in this method, so it must already be set
            // when this runs.
            Provider<GetChallengeRequest.RequestFactory> requestFactoryProvider15 = this.requestFactoryProvider15;
            // This is stored without DoubleCheck, unlike the request providers further
            // down. GetChallengeUseCase reads this field later in the method, so this step must
            // stay above it.
            this.getChallengeRequestProvider = new GetChallengeRequestFactory(provideCoroutineDispatchersProvider,
                    provideRetryingOkHttpUseCaseProvider, backendReporterProvider, requestFactoryProvider15);
            Provider<AccountsRetriever> provideAccountsRetrieverProvider = this.provideAccountsRetrieverProvider;
            // The GetChallengeUseCase step reads this field, so it has to be assigned first.
            this.findMasterAccountUseCaseProvider = DoubleCheck.provider(new ProviderFactory14(provideCoroutineDispatchersProvider,
                    provideAccountsRetrieverProvider, 5));
            Provider<DatabaseHelper> provideDatabaseHelperProvider = this.provideDatabaseHelperProvider;
            // GetClientTokenUseCaseFactory reads this field a few steps below. If this moved
            // lower, that factory would receive null. serviceModule also supplies the diary upload
            // DAO later on.
            this.provideClientTokenDaoProvider = DoubleCheck.provider(new ProviderFactory14(serviceModule, provideDatabaseHelperProvider));
            Provider<RequestCreator> requestCreatorProvider = this.requestCreatorProvider;
            Provider<CommonBackendQuery> commonBackendQueryProvider = this.commonBackendQueryProvider;
            // The factory is kept both in a local and in requestFactoryProvider16. The local lets
            // the next step pass the concrete instance without reading the field back.
            GetClientTokenRequestFactory clientTokenRequestFactory = new GetClientTokenRequestFactory(requestCreatorProvider, commonBackendQueryProvider);
            requestFactoryProvider16 = clientTokenRequestFactory;
            // The numbered dispatcher, executor and reporter locals are repeated reads of the same
            // fields. As long as the field is not reassigned in between, any of them holds the
            // same object.
            Provider<CoroutineDispatchers> provideCoroutineDispatchersProvider1 = this.provideCoroutineDispatchersProvider;
            Provider<ResponseValidatingExecutor> provideRetryingOkHttpUseCaseProvider1 = this.provideRetryingOkHttpUseCaseProvider;
            Provider<BackendReporter> backendReporterProvider1 = this.backendReporterProvider;
            // The chained assignment stores the wrapped provider in the field and keeps the same
            // object in a raw local. GetClientTokenUseCaseFactory therefore receives exactly the
            // instance held by getClientTokenByMasterTokenRequestProvider. Because the local is
            // raw, the compiler does not check its element type against the parameter it is passed
            // to.
            Provider clientTokenRequest = getClientTokenByMasterTokenRequestProvider = DoubleCheck.provider(new ProviderFactory5(provideCoroutineDispatchersProvider1,
                    provideRetryingOkHttpUseCaseProvider1, backendReporterProvider1, clientTokenRequestFactory));
            Provider<CoroutineDispatchers> provideCoroutineDispatchersProvider2 = this.provideCoroutineDispatchersProvider;
            Provider<AccountProperties> setPropertiesProvider = this.setPropertiesProvider;
            Provider<ClientTokenDao> provideClientTokenDaoProvider = this.provideClientTokenDaoProvider;
            Provider<LegacyDatabaseHelper> provideLegacyDatabaseHelperProvider = this.provideLegacyDatabaseHelperProvider;
            Provider<AccountsUpdater> provideAccountsUpdaterProvider = this.provideAccountsUpdaterProvider;
            Provider<MetricaEventReporter> provideEventReporterProvider = this.provideEventReporterProvider;
            Provider<DatabaseHelper> provideDatabaseHelperProvider1 = this.provideDatabaseHelperProvider;
            Provider<PushSubscriptionScheduler> pushSubscriptionSchedulerProvider = this.pushSubscriptionSchedulerProvider;
            Provider<FlagRepository> flagRepositoryProvider = this.flagRepositoryProvider;
            Provider<AnalyticsReporter2> tokenActionReporterProvider = this.tokenActionReporterProvider;
            // This takes the client-token request built just above and the DAO assigned earlier in
            // this method. The other nine providers come from earlier wiring and must be non-null
            // by now.
            Provider clientTokenUseCase = getClientTokenUseCaseProvider = DoubleCheck.provider(new GetClientTokenUseCaseFactory(provideCoroutineDispatchersProvider2,
                    setPropertiesProvider, provideClientTokenDaoProvider, provideLegacyDatabaseHelperProvider,
                    provideAccountsUpdaterProvider, provideEventReporterProvider, clientTokenRequest, provideDatabaseHelperProvider1,
                    pushSubscriptionSchedulerProvider, flagRepositoryProvider, tokenActionReporterProvider));
            Provider<CoroutineDispatchers> provideCoroutineDispatchersProvider3 = this.provideCoroutineDispatchersProvider;
            Provider<GetChallengeRequest> getChallengeRequestProvider = this.getChallengeRequestProvider;
            Provider<BaseUrlDispatcher> provideBaseUrlDispatcherProvider = this.provideBaseUrlDispatcherProvider;
            Provider<MasterAccountSearcher> findMasterAccountUseCaseProvider = this.findMasterAccountUseCaseProvider;
            Provider<ApplicationDetailsProvider> bindApplicationDetailsProvider = this.bindApplicationDetailsProvider;
            // Three inputs are built earlier in this method: the challenge request, the
            // master-account searcher and the client-token use case.
            // provideBaseUrlDispatcherProvider and bindApplicationDetailsProvider must be set
            // before the method starts.
            this.getChallengeUseCaseProvider = DoubleCheck.provider(new ViewComponentProvider(provideCoroutineDispatchersProvider3,
                    getChallengeRequestProvider, provideBaseUrlDispatcherProvider, findMasterAccountUseCaseProvider,
                    clientTokenUseCase, bindApplicationDetailsProvider));
            Provider<CoroutineDispatchers> provideCoroutineDispatchersProvider4 = this.provideCoroutineDispatchersProvider;
            Provider<PreferenceStorage> preferenceStorageProvider = this.preferenceStorageProvider;
            // The raw local is passed on to LogoutUseCaseFactory. Logout and any reader of
            // disableAutoLoginUseCaseProvider therefore share one provider object.
            Provider disableAutoLoginUseCase = disableAutoLoginUseCaseProvider = DoubleCheck.provider(new ProviderFactory12(provideCoroutineDispatchersProvider4,
                    preferenceStorageProvider, 4));
            Provider<CoroutineDispatchers> provideCoroutineDispatchersProvider5 = this.provideCoroutineDispatchersProvider;
            Provider<AccountsRetriever> provideAccountsRetrieverProvider1 = this.provideAccountsRetrieverProvider;
            Provider<ClientTokenDroppingInteractor> clientTokenDroppingInteractorProvider = this.clientTokenDroppingInteractorProvider;
            Provider<CurrentAccountManager> currentAccountManagerProvider = this.currentAccountManagerProvider;
            Provider<PushSubscriber> pushSubscriberProvider = this.pushSubscriberProvider;
            Provider<PushSubscriptionScheduler> pushSubscriptionSchedulerProvider1 = this.pushSubscriptionSchedulerProvider;
            Provider<FlagRepository> flagRepositoryProvider1 = this.flagRepositoryProvider;
            Provider<MetricaEventReporter> provideEventReporterProvider1 = this.provideEventReporterProvider;
            // This depends on disableAutoLoginUseCase from the step above. The client-token
            // dropping interactor, current account manager and push subscriber come from earlier
            // wiring.
            logoutUseCaseProvider = DoubleCheck.provider(new LogoutUseCaseFactory(provideCoroutineDispatchersProvider5,
                    provideAccountsRetrieverProvider1, clientTokenDroppingInteractorProvider,
                    currentAccountManagerProvider, pushSubscriberProvider, pushSubscriptionSchedulerProvider1,
                    flagRepositoryProvider1, provideEventReporterProvider1, disableAutoLoginUseCase));
            Provider<CoroutineDispatchers> provideCoroutineDispatchersProvider6 = this.provideCoroutineDispatchersProvider;
            Provider<AccountsRetriever> provideAccountsRetrieverProvider2 = this.provideAccountsRetrieverProvider;
            Provider<CurrentAccountManager> currentAccountManagerProvider1 = this.currentAccountManagerProvider;
            Provider<MetricaEventReporter> provideEventReporterProvider2 = this.provideEventReporterProvider;
            setCurrentAccountUseCaseProvider = DoubleCheck.provider(new SetCurrentAccountUseCase(provideCoroutineDispatchersProvider6,
                    provideAccountsRetrieverProvider2, currentAccountManagerProvider1, provideEventReporterProvider2, 2));
            Provider<RequestCreator> requestCreatorProvider1 = this.requestCreatorProvider;
            Provider<CommonBackendQuery> commonBackendQueryProvider1 = this.commonBackendQueryProvider;
            Provider<CredentialsProvider> masterCredentialsProvider = this.masterCredentialsProvider;
            // The parenthesised assignment has the field's declared type. The cast narrows it back
            // to the class that was just constructed, so it cannot fail. The same assign-then-cast
            // form recurs for each request factory below.
            CodeByCookieRequestFactory codeByCookieRequestFactory = (CodeByCookieRequestFactory) (requestFactoryProvider17 = new CodeByCookieRequestFactory(requestCreatorProvider1, commonBackendQueryProvider1,
                    masterCredentialsProvider));
            Provider<CoroutineDispatchers> provideCoroutineDispatchersProvider7 = this.provideCoroutineDispatchersProvider;
            Provider<ResponseValidatingExecutor> provideRetryingOkHttpUseCaseProvider2 = this.provideRetryingOkHttpUseCaseProvider;
            Provider<BackendReporter> backendReporterProvider2 = this.backendReporterProvider;
            // Every backend request provider here has the same shape: dispatchers, the retrying
            // executor, the backend reporter and one request factory. Only the factory argument
            // distinguishes one request from another.
            getCodeByCookieRequestProvider = DoubleCheck.provider(new ConfigurationProvider(provideCoroutineDispatchersProvider7,
                    provideRetryingOkHttpUseCaseProvider2, backendReporterProvider2, codeByCookieRequestFactory));
            Provider<RequestCreator> requestCreatorProvider2 = this.requestCreatorProvider;
            Provider<CommonBackendQuery> commonBackendQueryProvider2 = this.commonBackendQueryProvider;
            Provider<CredentialsProvider> masterCredentialsProvider1 = this.masterCredentialsProvider;
            DeviceCodeRequestFactory deviceCodeRequestFactory = (DeviceCodeRequestFactory) (requestFactoryProvider18 = new DeviceCodeRequestFactory(requestCreatorProvider2, commonBackendQueryProvider2,
                    masterCredentialsProvider1));
            Provider<CoroutineDispatchers> provideCoroutineDispatchersProvider8 = this.provideCoroutineDispatchersProvider;
            Provider<ResponseValidatingExecutor> provideRetryingOkHttpUseCaseProvider3 = this.provideRetryingOkHttpUseCaseProvider;
            Provider<BackendReporter> backendReporterProvider3 = this.backendReporterProvider;
            // This pairs with the device-code request factory built just above. Rebuilding that
            // factory after this line would leave this provider holding the earlier instance.
            getMasterTokenByDeviceCodeRequestProvider = DoubleCheck.provider(new TrackViewModelProvider(provideCoroutineDispatchersProvider8,
                    provideRetryingOkHttpUseCaseProvider3, backendReporterProvider3, deviceCodeRequestFactory));
            Provider<RequestCreator> requestCreatorProvider3 = this.requestCreatorProvider;
            Provider<CommonBackendQuery> commonBackendQueryProvider3 = this.commonBackendQueryProvider;
            MasterTokenByCodeRequestFactory masterTokenByCodeRequestFactory = (MasterTokenByCodeRequestFactory) (requestFactoryProvider19 = new MasterTokenByCodeRequestFactory(requestCreatorProvider3, commonBackendQueryProvider3));
            Provider<CoroutineDispatchers> provideCoroutineDispatchersProvider9 = this.provideCoroutineDispatchersProvider;
            Provider<ResponseValidatingExecutor> provideRetryingOkHttpUseCaseProvider4 = this.provideRetryingOkHttpUseCaseProvider;
            Provider<BackendReporter> backendReporterProvider4 = this.backendReporterProvider;
            // The raw local hands the freshly wrapped request provider straight to
            // AuthorizeByCodeUseCaseFactory.
            Provider masterTokenByCodeRequest = getMasterTokenByCodeRequestProvider = DoubleCheck.provider(new GetMasterTokenByCodeFactory(provideCoroutineDispatchersProvider9,
                    provideRetryingOkHttpUseCaseProvider4, backendReporterProvider4, masterTokenByCodeRequestFactory));
            Provider<CoroutineDispatchers> provideCoroutineDispatchersProvider10 = this.provideCoroutineDispatchersProvider;
            Provider<FetchAndSaveMasterAccountUseCase> fetchAndSaveMasterAccountUseCaseProvider = this.fetchAndSaveMasterAccountUseCaseProvider;
            Provider<CredentialsProvider> masterCredentialsProvider2 = this.masterCredentialsProvider;
            // fetchAndSaveMasterAccountUseCaseProvider and masterCredentialsProvider are not
            // assigned in this method, so they must be set before it runs.
            authorizeByCodeUseCaseProvider = DoubleCheck.provider(new AuthorizeByCodeUseCaseFactory(provideCoroutineDispatchersProvider10,
                    fetchAndSaveMasterAccountUseCaseProvider, masterTokenByCodeRequest, masterCredentialsProvider2, 1));
            Provider<RequestCreator> requestCreatorProvider4 = this.requestCreatorProvider;
            Provider<CommonBackendQuery> commonBackendQueryProvider4 = this.commonBackendQueryProvider;
            BindingProvider updateAvatarRequestFactory = (BindingProvider) (requestFactoryProvider20 = new BindingProvider(requestCreatorProvider4, commonBackendQueryProvider4));
            Provider<CoroutineDispatchers> provideCoroutineDispatchersProvider11 = this.provideCoroutineDispatchersProvider;
            Provider<ResponseValidatingExecutor> provideRetryingOkHttpUseCaseProvider5 = this.provideRetryingOkHttpUseCaseProvider;
            Provider<BackendReporter> backendReporterProvider5 = this.backendReporterProvider;
            // The avatar request provider is stored without DoubleCheck. The use case
            // below receives this same object through the local.
            UpdateAvatarRequestFactory updateAvatarRequest = (UpdateAvatarRequestFactory) (updateAvatarRequestProvider = new UpdateAvatarRequestFactory(provideCoroutineDispatchersProvider11,
                    provideRetryingOkHttpUseCaseProvider5, backendReporterProvider5, updateAvatarRequestFactory));
            Provider<Context> setApplicationContextProvider = this.setApplicationContextProvider;
            Provider<AccountsRetriever> provideAccountsRetrieverProvider3 = this.provideAccountsRetrieverProvider;
            Provider<AccountSynchronizer> accountSynchronizerProvider = this.accountSynchronizerProvider;
            // This reuses the dispatcher local read for the avatar request, which is the same
            // field value. The context, accounts retriever and account synchronizer come from
            // earlier wiring.
            updateAvatarUseCaseProvider = DoubleCheck.provider(new ProcessDependenciesFactory(setApplicationContextProvider,
                    provideCoroutineDispatchersProvider11, updateAvatarRequest, provideAccountsRetrieverProvider3,
                    accountSynchronizerProvider));
            Provider<PassportDatabase> providePassportDatabaseProvider = this.providePassportDatabaseProvider;
            // providePassportDatabaseProvider must be set before this method. The raw local feeds
            // the wrapper on the next step.
            Provider diaryUploadDao = provideDiaryUploadDaoProvider = DoubleCheck.provider(new DiaryUploadDaoFactory(serviceModule, providePassportDatabaseProvider, 0));
            Provider<CoroutineDispatchers> provideCoroutineDispatchersProvider12 = this.provideCoroutineDispatchersProvider;
            // The DiaryUploadUseCaseFactory step reads this field back two steps later, so this
            // assignment must stay above it.
            this.diaryUploadDaoWrapperProvider = DoubleCheck.provider(new ProviderFactory2(diaryUploadDao, provideCoroutineDispatchersProvider12, 2));
            Provider<EventReporter2> eventReporterProvider = this.eventReporterProvider;
            // The raw local and diaryReporterProvider hold the same object. The use case below
            // gets it through the local.
            Provider diaryReporter = diaryReporterProvider = DoubleCheck.provider(new ProviderFactory6(eventReporterProvider, 4));
            Provider<CoroutineDispatchers> provideCoroutineDispatchersProvider13 = this.provideCoroutineDispatchersProvider;
            Provider<ContextDependency> dearDiaryFeatureProvider = this.dearDiaryFeatureProvider;
            Provider<DispatchingWrapper> diaryUploadDaoWrapperProvider = this.diaryUploadDaoWrapperProvider;
            Provider<Clock2> provideClockProvider = this.provideClockProvider;
            // dearDiaryFeatureProvider and provideClockProvider are not assigned in this method
            // and must already be set.
            diaryUploadUseCaseProvider = DoubleCheck.provider(new DiaryUploadUseCaseFactory(provideCoroutineDispatchersProvider13, dearDiaryFeatureProvider,
                    diaryUploadDaoWrapperProvider, provideClockProvider, diaryReporter));
            Provider<RequestCreator> requestCreatorProvider5 = this.requestCreatorProvider;
            Provider<CommonBackendQuery> commonBackendQueryProvider5 = this.commonBackendQueryProvider;
            ProviderPairFactory submitRequestFactory = (ProviderPairFactory) (requestFactoryProvider21 = new ProviderPairFactory(requestCreatorProvider5, commonBackendQueryProvider5));
            Provider<CoroutineDispatchers> provideCoroutineDispatchersProvider14 = this.provideCoroutineDispatchersProvider;
            Provider<ResponseValidatingExecutor> provideRetryingOkHttpUseCaseProvider6 = this.provideRetryingOkHttpUseCaseProvider;
            Provider<BackendReporter> backendReporterProvider6 = this.backendReporterProvider;
            deviceAuthorizationSubmitRequestProvider = DoubleCheck.provider(new ServiceFactoryProvider(provideCoroutineDispatchersProvider14,
                    provideRetryingOkHttpUseCaseProvider6, backendReporterProvider6, submitRequestFactory));
            Provider<RequestCreator> requestCreatorProvider6 = this.requestCreatorProvider;
            Provider<CommonBackendQuery> commonBackendQueryProvider6 = this.commonBackendQueryProvider;
            DeviceAuthorizationCommitRequestFactory commitRequestFactory = (DeviceAuthorizationCommitRequestFactory) (requestFactoryProvider22 = new DeviceAuthorizationCommitRequestFactory(requestCreatorProvider6, commonBackendQueryProvider6));
            Provider<CoroutineDispatchers> provideCoroutineDispatchersProvider15 = this.provideCoroutineDispatchersProvider;
            Provider<ResponseValidatingExecutor> provideRetryingOkHttpUseCaseProvider7 = this.provideRetryingOkHttpUseCaseProvider;
            Provider<BackendReporter> backendReporterProvider7 = this.backendReporterProvider;
            deviceAuthorizationCommitRequestProvider = DoubleCheck.provider(new DeviceAuthorizationCommitFactory(provideCoroutineDispatchersProvider15,
                    provideRetryingOkHttpUseCaseProvider7, backendReporterProvider7, commitRequestFactory));
            Provider<CoroutineDispatchers> provideCoroutineDispatchersProvider16 = this.provideCoroutineDispatchersProvider;
            Provider<AccountFromTokenUseCase> fetchMasterAccountUseCaseProvider = this.fetchMasterAccountUseCaseProvider;
            Provider<AccountsSaver> accountsSaverProvider = this.accountsSaverProvider;
            authorizeByMasterTokenForMailishUseCaseProvider = DoubleCheck.provider(new ProviderFactory13(provideCoroutineDispatchersProvider16,
                    fetchMasterAccountUseCaseProvider, accountsSaverProvider, 1));
            Provider<RequestCreator> requestCreatorProvider7 = this.requestCreatorProvider;
            Provider<CommonBackendQuery> commonBackendQueryProvider7 = this.commonBackendQueryProvider;
            // This uses the same assign-then-cast form as the other request factories. Only the
            // request provider built from it is wrapped.
            GetChildCodeByUidParentRequestFactory childCodeRequestFactory = (GetChildCodeByUidParentRequestFactory) (requestFactoryProvider23 = new GetChildCodeByUidParentRequestFactory(requestCreatorProvider7, commonBackendQueryProvider7));
            Provider<CoroutineDispatchers> provideCoroutineDispatchersProvider17 = this.provideCoroutineDispatchersProvider;
            Provider<ResponseValidatingExecutor> provideRetryingOkHttpUseCaseProvider8 = this.provideRetryingOkHttpUseCaseProvider;
            Provider<BackendReporter> backendReporterProvider8 = this.backendReporterProvider;
            getChildCodeByUidParentRequestProvider = DoubleCheck.provider(new GetChildCodeByUidParentFactory(provideCoroutineDispatchersProvider17,
                    provideRetryingOkHttpUseCaseProvider8, backendReporterProvider8, childCodeRequestFactory));
            Provider<EventReporter2> eventReporterProvider1 = this.eventReporterProvider;
            Provider<Feature> reportingFeatureProvider = this.reportingFeatureProvider;
            // AutoLoginUseCaseFactory reads this field further down, so it must be assigned before
            // that step.
            this.autoLoginReporterProvider = DoubleCheck.provider(new SwitchFactory(eventReporterProvider1, reportingFeatureProvider, 1));
            Provider<EventReporter2> eventReporterProvider2 = this.eventReporterProvider;
            // A single badges reporter is shared. BadgesStorageFactory receives it here through
            // the local, and UpdateBadgesConfigUseCase reads it back from the field later.
            Provider badgesReporter = this.badgesReporterProvider = DoubleCheck.provider(new MegaUserInfoFeatureFactory(eventReporterProvider2, 1));
            Provider<Context> setApplicationContextProvider1 = this.setApplicationContextProvider;
            Provider<CoroutineDispatchers> provideCoroutineDispatchersProvider18 = this.provideCoroutineDispatchersProvider;
            // The badges storage, allowed-badges and badges-for-account providers are stored
            // without DoubleCheck. They are passed as they are to AutoLoginUseCaseFactory.
            // Dispatcher local 18 serves all four of these steps.
            BadgesStorageFactory badgesStorage = (BadgesStorageFactory) (this.badgesStorageProvider = new BadgesStorageFactory(setApplicationContextProvider1,
                    provideCoroutineDispatchersProvider18, badgesReporter, 1));
            Provider<FlagRepository> flagRepositoryProvider2 = this.flagRepositoryProvider;
            // The dispatcher and context arguments come in the opposite order from
            // BadgesStorageFactory's. The order must follow this constructor, not the one on the
            // neighbouring line.
            DependencyProvider5 allowedBadgesUseCase = (DependencyProvider5) (getAllowedBadgesUseCaseProvider = new DependencyProvider5(provideCoroutineDispatchersProvider18,
                    setApplicationContextProvider1, badgesStorage, flagRepositoryProvider2, 1));
            GetBadgesForAccountFactory badgesForAccountUseCase = (GetBadgesForAccountFactory) (getBadgesForAccountUseCaseProvider = new GetBadgesForAccountFactory(provideCoroutineDispatchersProvider18, 2));
            Provider<ClientTokenGettingInteractor> clientTokenGettingInteractorProvider = this.clientTokenGettingInteractorProvider;
            Provider<PreferenceStorage> preferenceStorageProvider1 = this.preferenceStorageProvider;
            Provider<AccountProperties> setPropertiesProvider1 = this.setPropertiesProvider;
            Provider<FeatureAction> autoLoginReporterProvider = this.autoLoginReporterProvider;
            Provider<AccountsRetriever> provideAccountsRetrieverProvider4 = this.provideAccountsRetrieverProvider;
            // The allowed-badges and badges-for-account inputs are the locals built just above,
            // and flagRepositoryProvider2 is reused from the allowed-badges step. The client-token
            // getting interactor must be set before this method.
            autoLoginUseCaseProvider = DoubleCheck.provider(new AutoLoginUseCaseFactory(provideCoroutineDispatchersProvider18,
                    clientTokenGettingInteractorProvider, preferenceStorageProvider1, setPropertiesProvider1,
                    autoLoginReporterProvider, provideAccountsRetrieverProvider4, allowedBadgesUseCase, badgesForAccountUseCase, flagRepositoryProvider2));
            Provider<AccountsRetriever> provideAccountsRetrieverProvider5 = this.provideAccountsRetrieverProvider;
            Provider<CompleteStatusRequest> completeStatusRequestProvider = this.completeStatusRequestProvider;
            Provider<ContextUtils> contextUtilsProvider = this.contextUtilsProvider;
            // completeStatusRequestProvider and contextUtilsProvider are read here but not
            // assigned in this method.
            getUpgradeUrlUseCaseProvider = DoubleCheck.provider(new ProviderFactory7(provideAccountsRetrieverProvider5,
                    completeStatusRequestProvider, contextUtilsProvider, 0));
            Provider<FlagRepository> flagRepositoryProvider3 = this.flagRepositoryProvider;
            // These five feature providers are read back into locals for UidDependentFactory a few
            // steps down. All of them must be assigned before that step.
            this.slothFeatureProvider = DoubleCheck.provider(new FeatureFactory(flagRepositoryProvider3, 0));
            Provider<FlagRepository> flagRepositoryProvider4 = this.flagRepositoryProvider;
            this.challengeFeatureProvider = DoubleCheck.provider(new ProviderFactory3(flagRepositoryProvider4, 0));
            Provider<FlagRepository> flagRepositoryProvider5 = this.flagRepositoryProvider;
            this.childrenInfoFeatureProvider = DoubleCheck.provider(new ExperimentsParser(flagRepositoryProvider5, 1));
            Provider<FlagRepository> flagRepositoryProvider6 = this.flagRepositoryProvider;
            this.advancedLogoutFeatureProvider = DoubleCheck.provider(new ProviderFactory6(flagRepositoryProvider6, 3));
            Provider<FlagRepository> flagRepositoryProvider7 = this.flagRepositoryProvider;
            // The raw local, not the field, is what reaches UidDependentFactory. Both hold the
            // same object.
            Provider deleteAccountFeature = deleteAccountFeatureProvider = DoubleCheck.provider(new ProviderFactory(flagRepositoryProvider7, 2));
            Provider<FeatureFlagStore> featureFlagResolverProvider = this.featureFlagResolverProvider;
            Provider<SlothFeature> slothFeatureProvider = this.slothFeatureProvider;
            Provider<ChallengeFeature> challengeFeatureProvider = this.challengeFeatureProvider;
            Provider<UnloggedChildrenFeature> childrenInfoFeatureProvider = this.childrenInfoFeatureProvider;
            Provider<ContextDependency> dearDiaryFeatureProvider1 = this.dearDiaryFeatureProvider;
            Provider<AdvancedLogoutFeature> advancedLogoutFeatureProvider = this.advancedLogoutFeatureProvider;
            Provider<Feature> reportingFeatureProvider1 = this.reportingFeatureProvider;
            Provider<MegaUserInfoFeature> megaUserInfoFeatureProvider = this.megaUserInfoFeatureProvider;
            // featureFlagResolverProvider, dearDiaryFeatureProvider, reportingFeatureProvider and
            // megaUserInfoFeatureProvider are not assigned in this method. Any of them still null
            // at this point reaches the constructor as null.
            featuresProvider = DoubleCheck.provider(new UidDependentFactory(featureFlagResolverProvider, slothFeatureProvider,
                    challengeFeatureProvider, childrenInfoFeatureProvider, dearDiaryFeatureProvider1,
                    advancedLogoutFeatureProvider, reportingFeatureProvider1, deleteAccountFeature, megaUserInfoFeatureProvider, 0));
            Provider<RequestCreator> requestCreatorProvider8 = this.requestCreatorProvider;
            Provider<CommonBackendQuery> commonBackendQueryProvider8 = this.commonBackendQueryProvider;
            Provider<CredentialsProvider> masterCredentialsProvider3 = this.masterCredentialsProvider;
            AccountComponentProvider trackIdRequestFactory = (AccountComponentProvider) (requestFactoryProvider24 = new AccountComponentProvider(requestCreatorProvider8, commonBackendQueryProvider8,
                    masterCredentialsProvider3));
            Provider<CoroutineDispatchers> provideCoroutineDispatchersProvider19 = this.provideCoroutineDispatchersProvider;
            Provider<ResponseValidatingExecutor> provideRetryingOkHttpUseCaseProvider9 = this.provideRetryingOkHttpUseCaseProvider;
            Provider<BackendReporter> backendReporterProvider9 = this.backendReporterProvider;
            // This pairs with the track-id request factory built just above, which also takes the
            // master credentials.
            getMasterTokenByTrackIdRequestProvider = DoubleCheck.provider(new GetMasterTokenByTrackIdFactory(provideCoroutineDispatchersProvider19,
                    provideRetryingOkHttpUseCaseProvider9, backendReporterProvider9, trackIdRequestFactory));
            Provider<AuthByCookieUseCase> authByCookieUseCaseProvider = this.authByCookieUseCaseProvider;
            // The SlothDependenciesFactory step reads this field later.
            // authByCookieUseCaseProvider must be set before this method runs.
            this.slothAuthDelegateImplProvider = DoubleCheck.provider(new AuthSdkProviderHelperFactory(authByCookieUseCaseProvider, 3));
            Provider<CoroutineDispatchers> provideCoroutineDispatchersProvider20 = this.provideCoroutineDispatchersProvider;
            Provider<AccountsRetriever> provideAccountsRetrieverProvider6 = this.provideAccountsRetrieverProvider;
            Provider<BaseUrlDispatcher> provideBaseUrlDispatcherProvider1 = this.provideBaseUrlDispatcherProvider;
            Provider<AuthorizeByXTokenRequest> authorizeByXTokenRequestProvider = this.authorizeByXTokenRequestProvider;
            Provider<AuthorizationReporter> authorizationReporterProvider = this.authorizationReporterProvider;
            // Four later steps read this field: the scope URL use case, the user menu URL use
            // case, the sloth URL provider and the challenge helper. It must stay above all of
            // them.
            this.getAuthorizationUrlUseCaseProvider = DoubleCheck.provider(new DiaryRecorderFactory(provideCoroutineDispatchersProvider20,
                    provideAccountsRetrieverProvider6, provideBaseUrlDispatcherProvider1,
                    authorizeByXTokenRequestProvider, authorizationReporterProvider, 3));
            Provider<Context> setApplicationContextProvider2 = this.setApplicationContextProvider;
            Provider<AnalyticsHelper> provideAnalyticsHelperProvider = this.provideAnalyticsHelperProvider;
            Provider<LocaleHelper> localeHelperProvider = this.localeHelperProvider;
            Provider<ApplicationDetailsProvider> bindApplicationDetailsProvider1 = this.bindApplicationDetailsProvider;
            // The URL restorer is stored without DoubleCheck. AuthQrUseCaseFactory gets it
            // through the local, and the show-auth-code step reads the field. Both refer to one
            // object.
            ServiceFactory5 urlRestorer = (ServiceFactory5) (this.urlRestorerProvider = new ServiceFactory5(setApplicationContextProvider2,
                    provideAnalyticsHelperProvider, localeHelperProvider, bindApplicationDetailsProvider1, 0));
            Provider<CoroutineDispatchers> provideCoroutineDispatchersProvider21 = this.provideCoroutineDispatchersProvider;
            Provider<PersonProfileHelper> personProfileHelperProvider = this.personProfileHelperProvider;
            Provider<ClientTokenDroppingInteractor> clientTokenDroppingInteractorProvider1 = this.clientTokenDroppingInteractorProvider;
            Provider authQrUseCase = authQrUseCaseProvider = DoubleCheck.provider(new AuthQrUseCaseFactory(provideCoroutineDispatchersProvider21, urlRestorer,
                    personProfileHelperProvider, clientTokenDroppingInteractorProvider1));
            Provider<CoroutineDispatchers> provideCoroutineDispatchersProvider22 = this.provideCoroutineDispatchersProvider;
            // This wraps the QR use case built just above. The sloth URL provider step reads it
            // back from retryingProvider.
            this.retryingProvider = new PairProvider2(provideCoroutineDispatchersProvider22, authQrUseCase);
            Provider<UrlRestorer> urlRestorerProvider = this.urlRestorerProvider;
            Provider<PersonProfileHelper> personProfileHelperProvider1 = this.personProfileHelperProvider;
            Provider showAuthCodeUseCase = showAuthCodeUseCaseProvider = DoubleCheck.provider(new ProviderFactory7(provideCoroutineDispatchersProvider22,
                    urlRestorerProvider, personProfileHelperProvider1, 1));
            Provider<CoroutineDispatchers> provideCoroutineDispatchersProvider23 = this.provideCoroutineDispatchersProvider;
            // This wraps the show-auth-code use case. The sloth URL provider step reads it back
            // from retryingProvider2.
            this.retryingProvider2 = new StatePairProvider(provideCoroutineDispatchersProvider23, showAuthCodeUseCase);
            Provider<GetAuthorizationUrlUseCase> getAuthorizationUrlUseCaseProvider = this.getAuthorizationUrlUseCaseProvider;
            Provider<BindUiLanguage> bindUiLanguageProvider = this.bindUiLanguageProvider;
            Provider<BaseUrlDispatcher> provideBaseUrlDispatcherProvider2 = this.provideBaseUrlDispatcherProvider;
            Provider<ClientTokenDroppingInteractor> clientTokenDroppingInteractorProvider2 = this.clientTokenDroppingInteractorProvider;
            // This is read back from the field by the sloth URL provider step, so it must be
            // assigned first.
            this.scopeUrlUseCaseProvider = DoubleCheck.provider(new ScopeUrlUseCaseFactory(provideCoroutineDispatchersProvider23,
                    getAuthorizationUrlUseCaseProvider, bindUiLanguageProvider, provideBaseUrlDispatcherProvider2,
                    clientTokenDroppingInteractorProvider2, 1));
            Provider<CoroutineDispatchers> provideCoroutineDispatchersProvider24 = this.provideCoroutineDispatchersProvider;
            Provider<CurrentAccountManager> currentAccountManagerProvider2 = this.currentAccountManagerProvider;
            Provider<GetAuthorizationUrlUseCase> getAuthorizationUrlUseCaseProvider1 = this.getAuthorizationUrlUseCaseProvider;
            Provider<BindUiLanguage> bindUiLanguageProvider1 = this.bindUiLanguageProvider;
            Provider userMenuUrlUseCase = userMenuUrlUseCaseProvider = DoubleCheck.provider(new UserMenuUrlUseCase(provideCoroutineDispatchersProvider24,
                    currentAccountManagerProvider2, getAuthorizationUrlUseCaseProvider1, bindUiLanguageProvider1, 2));
            Provider<CoroutineDispatchers> provideCoroutineDispatchersProvider25 = this.provideCoroutineDispatchersProvider;
            // Unlike the other two retrying providers, this one is passed on only through the
            // local, not through a read of its field.
            UserMenuRetryingProvider userMenuRetrying = (UserMenuRetryingProvider) (retryingProvider3 = new UserMenuRetryingProvider(provideCoroutineDispatchersProvider25, userMenuUrlUseCase));
            Provider<GetAuthorizationUrlUseCase> getAuthorizationUrlUseCaseProvider2 = this.getAuthorizationUrlUseCaseProvider;
            Provider<AuthQrUseCase.AuthQrRetryOperation> retryingProvider = this.retryingProvider;
            Provider<ShowAuthCodeUseCase.ShowAuthCodeRetryOperation> retryingProvider2 = this.retryingProvider2;
            Provider<ScopeUrlUseCase> scopeUrlUseCaseProvider = this.scopeUrlUseCaseProvider;
            // This combines every URL-producing provider built above. Each of them has to be
            // assigned before this line, or it is passed as null.
            this.slothUrlProviderImplProvider = DoubleCheck.provider(new ComponentFactory3(getAuthorizationUrlUseCaseProvider2, retryingProvider,
                    retryingProvider2, scopeUrlUseCaseProvider, userMenuRetrying));
            Provider<BaseUrlDispatcher> provideBaseUrlDispatcherProvider3 = this.provideBaseUrlDispatcherProvider;
            this.slothBaseUrlProviderImplProvider = DoubleCheck.provider(new DependencyProvider4(provideBaseUrlDispatcherProvider3, 2));
            Provider<Context> setApplicationContextProvider3 = this.setApplicationContextProvider;
            Provider<AccountProperties> setPropertiesProvider2 = this.setPropertiesProvider;
            // This is stored without DoubleCheck. SlothDependenciesFactory and the
            // custom-EULA command performer both read this field, so they share one provider
            // object.
            this.slothEulaSupportProvider = new ProviderFactory14(setApplicationContextProvider3, setPropertiesProvider2, 3);
            Provider<ReporterProvider> provideReporterProvider = this.provideReporterProvider;
            Provider<Feature> reportingFeatureProvider2 = this.reportingFeatureProvider;
            this.slothReportDelegateImplProvider = DoubleCheck.provider(new FactoryProvider(provideReporterProvider, reportingFeatureProvider2, 2));
            Provider<AnalyticsHelper> provideAnalyticsHelperProvider1 = this.provideAnalyticsHelperProvider;
            Provider<ApplicationDetailsProvider> bindApplicationDetailsProvider2 = this.bindApplicationDetailsProvider;
            // The raw local is the copy SlothDependenciesFactory receives. The field holds the
            // same object.
            Provider slothWebParamsProvider = slothWebParamsProviderImplProvider = DoubleCheck.provider(new SlothWebParamsProviderFactory(provideAnalyticsHelperProvider1,
                    bindApplicationDetailsProvider2, 1));
            Provider<Context> setApplicationContextProvider4 = this.setApplicationContextProvider;
            Provider<CoroutineDispatchers> provideCoroutineDispatchersProvider26 = this.provideCoroutineDispatchersProvider;
            Provider<SlothAuthDelegateImpl> slothAuthDelegateImplProvider = this.slothAuthDelegateImplProvider;
            Provider<SlothUrlProviderImpl> slothUrlProviderImplProvider = this.slothUrlProviderImplProvider;
            Provider<EnvironmentUrlResolver> slothBaseUrlProviderImplProvider = this.slothBaseUrlProviderImplProvider;
            Provider<SlothEulaSupport> slothEulaSupportProvider = this.slothEulaSupportProvider;
            Provider<FlagRepository> flagRepositoryProvider8 = this.flagRepositoryProvider;
            Provider<SlothReportDelegateImpl> slothReportDelegateImplProvider = this.slothReportDelegateImplProvider;
            Provider<BindUiLanguage> bindUiLanguageProvider2 = this.bindUiLanguageProvider;
            // This needs the five sloth providers assigned above. Moving any of those assignments
            // below this line would pass null here.
            slothDependenciesFactoryProvider = DoubleCheck.provider(new SlothDependenciesFactory(setApplicationContextProvider4,
                    provideCoroutineDispatchersProvider26, slothAuthDelegateImplProvider, slothUrlProviderImplProvider,
                    slothBaseUrlProviderImplProvider, slothEulaSupportProvider, flagRepositoryProvider8,
                    slothReportDelegateImplProvider, bindUiLanguageProvider2, slothWebParamsProvider));
            Provider<SlothEulaSupport> slothEulaSupportProvider1 = this.slothEulaSupportProvider;
            this.getCustomEulaStringsCommandPerformerProvider = new ProviderFactory3(slothEulaSupportProvider1, 2);
            Provider<AccountProperties> setPropertiesProvider3 = this.setPropertiesProvider;
            // The two-factor OTP provider is built from accountModule and the properties. In this
            // method only the OTP command performer uses it.
            Provider twoFactorOtp = provideTwoFactorOtpProvider = DoubleCheck.provider(new IndexedProvider(accountModule, setPropertiesProvider3));
            this.getOtpCommandPerformerProvider = new ExperimentsParser(twoFactorOtp, 3);
            Provider<Context> setApplicationContextProvider5 = this.setApplicationContextProvider;
            // The primary binder and the web-card binder both read this field, so both use the
            // same performer provider.
            this.getPhoneRegionCodeCommandPerformerProvider = new SelectedProvider(setApplicationContextProvider5, 1);
            Provider<SmsRetrieverStarter> smsRetrieverHelperProvider = this.smsRetrieverHelperProvider;
            Provider<DomikStatefulReporter> domikStatefulReporterProvider = this.domikStatefulReporterProvider;
            Provider<CoroutineScopes> provideCoroutineScopesProvider = this.provideCoroutineScopesProvider;
            // setApplicationContextProvider5 is reused for the SMS, debug hash and SmartLock
            // steps, and holds the same field value in each.
            this.getSmsCommandPerformerProvider = new SmsCommandPerformerFactory(setApplicationContextProvider5, smsRetrieverHelperProvider,
                    domikStatefulReporterProvider, provideCoroutineScopesProvider, 2);
            this.debugOnlyGetSmsVerificationHashPerformerProvider = new ProviderFactory6(setApplicationContextProvider5, 5);
            Provider<AccountProperties> setPropertiesProvider4 = this.setPropertiesProvider;
            this.getXTokenClientIdCommandPerformerProvider = new SwitchingProvider3(setPropertiesProvider4, 0);
            Provider<MetricaEventReporter> provideEventReporterProvider3 = this.provideEventReporterProvider;
            // processModuleContext is used only here. The request-login-credentials performer and
            // the save-login-credentials performer both receive this one SmartLock provider.
            Provider smartLockInterface = DoubleCheck.provider(new SmartLockInterfaceFactory(processModuleContext, provideEventReporterProvider3, setApplicationContextProvider5, 0));
            provideSmartLockInterfaceProvider = smartLockInterface;
            // The primary binder gets this performer through the local, and the web-card binder
            // reads the field. Both are the same object.
            MegaUserInfoFeatureFactory requestLoginCredentialsPerformer = (MegaUserInfoFeatureFactory) (this.requestLoginCredentialsCommandPerformerProvider = new MegaUserInfoFeatureFactory(smartLockInterface, 2));
            Provider<AccountProperties> setPropertiesProvider5 = this.setPropertiesProvider;
            Provider<AnalyticsHelper> provideAnalyticsHelperProvider2 = this.provideAnalyticsHelperProvider;
            DependencyProvider2 magicLinkParamsPerformer = (DependencyProvider2) (requestMagicLinkParamsCommandPerformerProvider = new DependencyProvider2(setPropertiesProvider5,
                    provideAnalyticsHelperProvider2, 1));
            Provider<ExperimentsOverridesStorage> experimentsOverridesProvider = this.experimentsOverridesProvider;
            Provider<FlagRepository> flagRepositoryProvider9 = this.flagRepositoryProvider;
            // The saved-experiments provider feeds only the performer on the next line. The
            // web-card binder later reads that performer from its field.
            AccountUpgradeReporterFactory savedExperiments = (AccountUpgradeReporterFactory) (savedExperimentsProvider = new AccountUpgradeReporterFactory(experimentsOverridesProvider, flagRepositoryProvider9, 2));
            FeatureFactory savedExperimentsPerformer = (FeatureFactory) (this.requestSavedExperimentsCommandPerformerProvider = new FeatureFactory(savedExperiments, 1));
            SaveLoginCredentialsCommandPerformer saveLoginCredentialsPerformer = (SaveLoginCredentialsCommandPerformer) (saveLoginCredentialsCommandPerformerProvider = new SaveLoginCredentialsCommandPerformer(smartLockInterface, 1));
            Provider<GetCustomEulaStringsCommandPerformer> getCustomEulaStringsCommandPerformerProvider = this.getCustomEulaStringsCommandPerformerProvider;
            Provider<GetOtpCommandPerformer> getOtpCommandPerformerProvider = this.getOtpCommandPerformerProvider;
            Provider<ContextBinder> getPhoneRegionCodeCommandPerformerProvider = this.getPhoneRegionCodeCommandPerformerProvider;
            Provider<GetSmsCommandPerformer> getSmsCommandPerformerProvider = this.getSmsCommandPerformerProvider;
            Provider<DebugOnlyGetSmsVerificationHashPerformer> debugOnlyGetSmsVerificationHashPerformerProvider = this.debugOnlyGetSmsVerificationHashPerformerProvider;
            Provider<GetXTokenClientIdCommandPerformer> getXTokenClientIdCommandPerformerProvider = this.getXTokenClientIdCommandPerformerProvider;
            // The primary binder takes ten performers. The first six are read from fields and the
            // last four come from locals built just above. Either way they are the objects
            // assigned earlier in this method.
            Provider primarySlothPerformBinder = primarySlothPerformBinderProvider = DoubleCheck.provider(new PrimarySlothPerformBinder(getCustomEulaStringsCommandPerformerProvider,
                    getOtpCommandPerformerProvider, getPhoneRegionCodeCommandPerformerProvider,
                    getSmsCommandPerformerProvider, debugOnlyGetSmsVerificationHashPerformerProvider,
                    getXTokenClientIdCommandPerformerProvider, requestLoginCredentialsPerformer, magicLinkParamsPerformer, savedExperimentsPerformer, saveLoginCredentialsPerformer));
            // AuthByTrackReporterFactory also wraps the web-card binder, with a different trailing
            // number. Each number has to stay with its own binder.
            slothStandalonePerformConfigurationProvider = DoubleCheck.provider(new AuthByTrackReporterFactory(primarySlothPerformBinder, 2));
            // The begin-change-password performer and the set-popup-size performer both receive
            // this single event sender provider.
            this.webCardEventSenderProvider = DoubleCheck.provider(WebCardEventSenderFactory.InstanceHolder.INSTANCE);
            Provider<CoroutineDispatchers> provideCoroutineDispatchersProvider27 = this.provideCoroutineDispatchersProvider;
            Provider<AccountsRetriever> provideAccountsRetrieverProvider7 = this.provideAccountsRetrieverProvider;
            Provider<ClientChooser> provideBackendClientChooserProvider = this.provideBackendClientChooserProvider;
            Provider<BindUiLanguage> bindUiLanguageProvider3 = this.bindUiLanguageProvider;
            Provider<TldResolver> tldResolverProvider = this.tldResolverProvider;
            Provider<PersonProfileHelper> personProfileHelperProvider2 = this.personProfileHelperProvider;
            // The raw local goes straight into the begin-change-password performer.
            // changePasswordUseCaseProvider holds the same object.
            Provider changePasswordUseCase = changePasswordUseCaseProvider = DoubleCheck.provider(new ChangePasswordUseCase(provideCoroutineDispatchersProvider27,
                    provideAccountsRetrieverProvider7, provideBackendClientChooserProvider, bindUiLanguageProvider3,
                    tldResolverProvider, personProfileHelperProvider2, 1));
            Provider<WebCardEventSender> webCardEventSenderProvider = this.webCardEventSenderProvider;
            AuthorizationUrlReporterFactory beginChangePasswordFlowPerformer = (AuthorizationUrlReporterFactory) (beginChangePasswordFlowCommandPerformerProvider = new AuthorizationUrlReporterFactory(webCardEventSenderProvider, changePasswordUseCase,
                    2));
            Provider<FlagRepository> flagRepositoryProvider10 = this.flagRepositoryProvider;
            SetPopupSizeCommandPerformer setPopupSizePerformer = (SetPopupSizeCommandPerformer) (setPopupSizeCommandPerformerProvider = new SetPopupSizeCommandPerformer(webCardEventSenderProvider,
                    flagRepositoryProvider10, 2));
            Provider<ContextBinder> getPhoneRegionCodeCommandPerformerProvider1 = this.getPhoneRegionCodeCommandPerformerProvider;
            Provider<RequestSavedExperimentsCommandPerformer> requestSavedExperimentsCommandPerformerProvider = this.requestSavedExperimentsCommandPerformerProvider;
            Provider<GetCustomEulaStringsCommandPerformer> getCustomEulaStringsCommandPerformerProvider1 = this.getCustomEulaStringsCommandPerformerProvider;
            Provider<SmartLockLoginParamsMapper> requestLoginCredentialsCommandPerformerProvider = this.requestLoginCredentialsCommandPerformerProvider;
            // The web-card binder reuses the phone-region-code, saved-experiments, custom-EULA and
            // login-credentials performer providers from the primary binder, so changes to those
            // affect both binders.
            Provider webCardSlothPerformBinder = webCardSlothPerformBinderProvider = DoubleCheck.provider(new ProviderFactory4(beginChangePasswordFlowPerformer, setPopupSizePerformer,
                    getPhoneRegionCodeCommandPerformerProvider1, requestSavedExperimentsCommandPerformerProvider,
                    getCustomEulaStringsCommandPerformerProvider1, requestLoginCredentialsCommandPerformerProvider, 2));
            slothWebCardPerformConfigurationProvider = DoubleCheck.provider(new AuthByTrackReporterFactory(webCardSlothPerformBinder, 3));
            // The user menu chain runs event sender, then finish-with-item performer, then binder,
            // then configuration. Each step takes the object built on the line before it.
            Provider userMenuEventSender = userMenuEventSenderProvider = DoubleCheck.provider(ActivityScopedProvider.InstanceHolder.INSTANCE);
            SwitchingProvider7 finishWithItemPerformer = (SwitchingProvider7) (finishWithItemCommandPerformerProvider = new SwitchingProvider7(userMenuEventSender, 2));
            Provider userMenuSlothPerformBinder = userMenuSlothPerformBinderProvider = DoubleCheck.provider(new FactoryProvider2(finishWithItemPerformer, 3));
            slothUserMenuPerformConfigurationProvider = DoubleCheck.provider(new ProviderFactory3(userMenuSlothPerformBinder, 4));
            Provider<EventReporter2> eventReporterProvider3 = this.eventReporterProvider;
            Provider<Feature> reportingFeatureProvider3 = this.reportingFeatureProvider;
            Provider<AccountsRetriever> provideAccountsRetrieverProvider8 = this.provideAccountsRetrieverProvider;
            // eventReporterProvider, reportingFeatureProvider and provideAccountsRetrieverProvider
            // must be set before this method.
            bouncerReporterProvider = DoubleCheck.provider(new SsoContentProviderHelper(eventReporterProvider3, reportingFeatureProvider3,
                    provideAccountsRetrieverProvider8, 0));
            Provider<EventReporter2> eventReporterProvider4 = this.eventReporterProvider;
            linkHandlingReporterProvider = DoubleCheck.provider(new LinkHandlingReporterFactory(eventReporterProvider4, 2));
            Provider<RequestCreator> requestCreatorProvider9 = this.requestCreatorProvider;
            Provider<CommonBackendQuery> commonBackendQueryProvider9 = this.commonBackendQueryProvider;
            GetBadgesRequestFactory badgesSpecificationRequestFactory = (GetBadgesRequestFactory) (requestFactoryProvider25 = new GetBadgesRequestFactory(requestCreatorProvider9, commonBackendQueryProvider9));
            Provider<CoroutineDispatchers> provideCoroutineDispatchersProvider28 = this.provideCoroutineDispatchersProvider;
            Provider<ResponseValidatingExecutor> provideRetryingOkHttpUseCaseProvider10 = this.provideRetryingOkHttpUseCaseProvider;
            Provider<BackendReporter> backendReporterProvider10 = this.backendReporterProvider;
            // The badges specification request reaches UpdateBadgesConfigUseCase through this
            // local. The storage and reporter come from fields assigned earlier in this method.
            Provider badgesSpecificationRequest = getBadgesSpecificationRequestProvider = DoubleCheck.provider(new SessionFactory(provideCoroutineDispatchersProvider28,
                    provideRetryingOkHttpUseCaseProvider10, backendReporterProvider10, badgesSpecificationRequestFactory));
            Provider<CoroutineDispatchers> provideCoroutineDispatchersProvider29 = this.provideCoroutineDispatchersProvider;
            Provider<BadgesStorage> badgesStorageProvider = this.badgesStorageProvider;
            Provider<BadgeReporter> badgesReporterProvider = this.badgesReporterProvider;
            updateBadgesConfigUseCaseProvider = DoubleCheck.provider(new UpdateBadgesConfigUseCase(provideCoroutineDispatchersProvider29,
                    badgesStorageProvider, badgesSpecificationRequest, badgesReporterProvider));
            Provider<EventReporter2> eventReporterProvider5 = this.eventReporterProvider;
            Provider<Feature> reportingFeatureProvider4 = this.reportingFeatureProvider;
            // The raw local is the challenge reporter that ChallengeProvider receives.
            Provider challengeReporter = challengeReporterProvider = DoubleCheck.provider(new ComponentFactory4(eventReporterProvider5, reportingFeatureProvider4, 1));
            Provider<BaseUrlDispatcher> provideBaseUrlDispatcherProvider4 = this.provideBaseUrlDispatcherProvider;
            Provider<GetChallengeUseCase> getChallengeUseCaseProvider = this.getChallengeUseCaseProvider;
            Provider<GetAuthorizationUrlUseCase> getAuthorizationUrlUseCaseProvider3 = this.getAuthorizationUrlUseCaseProvider;
            Provider<BindUiLanguage> bindUiLanguageProvider4 = this.bindUiLanguageProvider;
            Provider<ChallengeFeature> challengeFeatureProvider1 = this.challengeFeatureProvider;
            // This is the last reader of getChallengeUseCaseProvider,
            // getAuthorizationUrlUseCaseProvider and challengeFeatureProvider. All three were
            // assigned higher up.
            challengeHelperProvider = DoubleCheck.provider(new ChallengeProvider(provideBaseUrlDispatcherProvider4, getChallengeUseCaseProvider,
                    getAuthorizationUrlUseCaseProvider3, bindUiLanguageProvider4, challengeFeatureProvider1, challengeReporter));
            Provider<CoroutineDispatchers> provideCoroutineDispatchersProvider30 = this.provideCoroutineDispatchersProvider;
            Provider<AccountsUpdater> provideAccountsUpdaterProvider1 = this.provideAccountsUpdaterProvider;
            Provider<MetricaEventReporter> provideEventReporterProvider4 = this.provideEventReporterProvider;
            Provider<DatabaseHelper> provideDatabaseHelperProvider2 = this.provideDatabaseHelperProvider;
            // This uses only providers from earlier wiring. None of them are assigned in this
            // method.
            deleteAccountUseCaseProvider = DoubleCheck.provider(new DeleteAccountUseCaseFactory(provideCoroutineDispatchersProvider30,
                    provideAccountsUpdaterProvider1, provideEventReporterProvider4, provideDatabaseHelperProvider2));
            Provider<RequestCreator> requestCreatorProvider10 = this.requestCreatorProvider;
            Provider<CommonBackendQuery> commonBackendQueryProvider10 = this.commonBackendQueryProvider;
            CombinedProvider disablePhonishRequestFactory = (CombinedProvider) (requestFactoryProvider26 = new CombinedProvider(requestCreatorProvider10, commonBackendQueryProvider10));
            Provider<CoroutineDispatchers> provideCoroutineDispatchersProvider31 = this.provideCoroutineDispatchersProvider;
            Provider<ResponseValidatingExecutor> provideRetryingOkHttpUseCaseProvider11 = this.provideRetryingOkHttpUseCaseProvider;
            Provider<BackendReporter> backendReporterProvider11 = this.backendReporterProvider;
            // The raw local hands the disable-phonish request to the delete-phonish-forever step
            // on the next line.
            Provider disablePhonishRequest = disablePhonishRequestProvider = DoubleCheck.provider(new ComponentFactory5(provideCoroutineDispatchersProvider31,
                    provideRetryingOkHttpUseCaseProvider11, backendReporterProvider11, disablePhonishRequestFactory));
            Provider<CoroutineDispatchers> provideCoroutineDispatchersProvider32 = this.provideCoroutineDispatchersProvider;
            deletePhonishForeverUseCaseProvider = DoubleCheck.provider(new IndexedProvider(provideCoroutineDispatchersProvider32, disablePhonishRequest, 5));
            Provider<Clock2> provideClockProvider1 = this.provideClockProvider;
            // This is built only from the clock provider, which is not assigned in this method and
            // must already be set.
            responseTransformerProvider2 = new ResultProviderFactory(provideClockProvider1);
            Provider<RequestCreator> requestCreatorProvider11 = this.requestCreatorProvider;
            Provider<CommonBackendQuery> commonBackendQueryProvider11 = this.commonBackendQueryProvider;
            requestFactoryProvider27 = new TransformerRequestFactory(requestCreatorProvider11, commonBackendQueryProvider11);
        }
    }
}
