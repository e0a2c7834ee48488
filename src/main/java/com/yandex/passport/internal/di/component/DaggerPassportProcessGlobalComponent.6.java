package com.yandex.passport.internal.di.component;
import android.content.Context;
import unnamed.AccountProperties;
import unnamed.AccountRemover;
import unnamed.AccountSynchronizer;
import unnamed.AccountTracker;
import unnamed.AccountUpgradeLaunchUseCase;
import unnamed.AccountUpgradeRefuseUseCase;
import unnamed.AccountUpgradeReporter;
import unnamed.AccountUpgradeSuccessUseCase;
import unnamed.AccountsBackuper;
import unnamed.AccountsChangesAnnouncer;
import unnamed.AccountsRetriever;
import unnamed.AccountsSaver;
import unnamed.AccountsUpdater;
import unnamed.AnalyticsHelper;
import unnamed.AnalyticsTrackerWrapper;
import unnamed.AndroidAccountManagerHelper;
import unnamed.AnnouncingHelper;
import unnamed.AppBindReporter;
import unnamed.ApplicationDetailsProvider;
import unnamed.AuthByCookieUseCase;
import unnamed.AuthByTrackReporter;
import unnamed.AuthInWebViewViewModel;
import unnamed.AuthSdkProviderHelper;
import unnamed.Authenticator;
import unnamed.AuthorizeByCodeUseCase;
import unnamed.AuthorizeByCookiePerformer;
import unnamed.AuthorizeByDeviceCodePerformer;
import unnamed.AuthorizeByDeviceCodeUseCase;
import unnamed.AuthorizeByRawJsonPerformer;
import unnamed.AuthorizeByTrackIdPerformer;
import unnamed.AuthorizeByTrackIdUseCase;
import unnamed.AuthorizeByUserCredentialsPerformer;
import unnamed.AutoLoginPerformer;
import unnamed.AutoLoginReporter;
import unnamed.AutoLoginUseCase;
import unnamed.BackendParser;
import unnamed.BackendReporter;
import unnamed.BindPhoneHelper;
import unnamed.BindUiLanguage;
import unnamed.BouncerReporter;
import unnamed.ClientChooser;
import unnamed.ClientTokenDroppingInteractor;
import unnamed.ClientTokenGettingInteractor;
import unnamed.Clock2;
import unnamed.ContextUtils;
import unnamed.CoroutineDispatchers;
import unnamed.CoroutineScopes;
import unnamed.CorruptMasterTokenPerformer;
import unnamed.CurrentAccountAnalyticsHelper;
import unnamed.CurrentAccountManager;
import unnamed.DatabaseHelper;
import unnamed.DebugInfoUtil;
import unnamed.DeleteForeverComponent;
import unnamed.DeviceAuthorizationHelper;
import unnamed.DiaryRecorder;
import unnamed.DiaryUploadUseCase;
import unnamed.DropTokenPerformer;
import unnamed.EventReporter2;
import unnamed.ExperimentsFetcher;
import unnamed.ExperimentsHolder;
import unnamed.ExperimentsOverridesStorage;
import unnamed.ExperimentsUpdater;
import unnamed.ExtraUidsStorage;
import unnamed.FeatureSet;
import unnamed.FetchAndSaveMasterAccountUseCase;
import unnamed.FetchMasterAccountUseCase;
import unnamed.FlagRepository;
import unnamed.GetAccountByMachineReadableLoginPerformer;
import unnamed.GetAccountByNamePerformer;
import unnamed.GetAccountByUidPerformer;
import unnamed.GetAccountUpgradeStatusPerformer;
import unnamed.GetAccountsListPerformer;
import unnamed.GetAllUserInfoUseCase;
import unnamed.GetChallengeUseCase;
import unnamed.GetChildCodeByUidParentPerformer;
import unnamed.GetChildCodeByUidParentRequest;
import unnamed.GetChildCodeByUidParentUseCase;
import unnamed.GetClientTokenUseCase;
import unnamed.GetCodeByCookiePerformer;
import unnamed.GetCodeByCookieRequest;
import unnamed.GetCodeByMasterTokenRequest;
import unnamed.GetCodeByUidPerformer;
import unnamed.GetCurrentAccountPerformer;
import unnamed.GetDeviceCodePerformer;
import unnamed.GetMasterTokenByDeviceCodeRequest;
import unnamed.GetMasterTokenByTrackIdRequest;
import unnamed.GetPersonProfilePerformer;
import unnamed.GetTokenPerformer;
import unnamed.GetUidByNormalizedLoginPerformer;
import unnamed.GetUidsForPushSubscriptionPerformer;
import unnamed.GetUpgradeStatusUseCase;
import unnamed.GetUpgradeUrlUseCase;
import unnamed.GreatAgainPushSubscriptionManager;
import unnamed.ImageLoadingClient;
import unnamed.InternalProviderHelper;
import unnamed.IsMasterTokenValidPerformer;
import unnamed.LegacyDatabaseHelper;
import unnamed.LinkHandlingReporter;
import unnamed.LoadAccountsUseCase;
import unnamed.LocaleHelper;
import unnamed.LoginController;
import unnamed.LogoutComponent;
import unnamed.LogoutPerformer;
import unnamed.LogoutUseCase;
import unnamed.MasterTokenEncrypter;
import unnamed.MasterTokenTombstoneManager;
import unnamed.MegaUserInfoFeature;
import unnamed.MethodPerformDispatcher;
import unnamed.OnAccountUpgradeDeclinedPerformer;
import unnamed.PassportHelpers;
import unnamed.PerformSyncPerformer;
import unnamed.PersonProfileHelper;
import javax.inject.Provider;
import unnamed.RemoveAccountPerformer;
import unnamed.SendAuthToTrackPerformer;
import unnamed.SetCurrentAccountComponent;
import unnamed.SetCurrentAccountPerformer;
import unnamed.SetCurrentAccountUseCase;
import unnamed.SetUidsForPushSubscriptionPerformer;
import unnamed.TokenActionReporter;
import unnamed.TokenRevoker;
import unnamed.UpdateAvatarPerformer;
import unnamed.UpdateAvatarUseCase;
import unnamed.UpgradeStatusStashUpdater;
import unnamed.UploadDiaryPerformer;

public final class DaggerPassportProcessGlobalComponent {

  /**
   * Process-wide component. It exposes account, token, analytics and experiment services through
   * getters, and builds per-call objects such as performers, use cases and the method dispatcher.
   */
  public static final class PassportProcessGlobalComponentImpl implements PassportProcessGlobalComponent {
    /**
     * Each public getter below returns provider.get() unchanged. Whether callers share one
     * instance is decided by the provider, not by this class.
     */
    private Provider<AccountSynchronizer> accountSynchronizerProvider;

    private Provider<AccountTracker> accountTrackerProvider;

    private Provider<AccountUpgradeReporter> accountUpgradeReporterProvider;

    private Provider<AccountsBackuper> accountsBackuperProvider;

    private Provider<AccountsChangesAnnouncer> accountsChangesAnnouncerProvider;

    private Provider<AccountRemover> accountsRemoverProvider;

    private Provider<AccountsSaver> accountsSaverProvider;

    private Provider<AnnouncingHelper> announcingHelperProvider;

    private Provider<AppBindReporter> appBindReporterProvider;

    private Provider<AuthByCookieUseCase> authByCookieUseCaseProvider;

    private Provider<AuthByTrackReporter> authByTrackReporterProvider;

    private Provider<AuthSdkProviderHelper> authSdkProviderHelperProvider;

    private Provider<Authenticator> authenticatorProvider;

    private Provider<AuthorizeByCodeUseCase> authorizeByCodeUseCaseProvider;

    private Provider<AutoLoginReporter> autoLoginReporterProvider;

    private Provider<AutoLoginUseCase> autoLoginUseCaseProvider;

    private Provider<ApplicationDetailsProvider> bindApplicationDetailsProvider;

    private Provider<BindPhoneHelper> bindPhoneHelperProvider;

    private Provider<BindUiLanguage> bindUiLanguageProvider;

    private Provider<BouncerReporter> bouncerReporterProvider;

    private Provider<ClientTokenDroppingInteractor> clientTokenDroppingInteractorProvider;

    private Provider<ClientTokenGettingInteractor> clientTokenGettingInteractorProvider;

    private Provider<ContextUtils> contextUtilsProvider;

    private Provider<CurrentAccountAnalyticsHelper> currentAccountAnalyticsHelperProvider;

    private Provider<CurrentAccountManager> currentAccountManagerProvider;

    private Provider<DeviceAuthorizationHelper> deviceAuthorizationHelperProvider;

    private Provider<DiaryRecorder> diaryRecorderProvider;

    private Provider<DiaryUploadUseCase> diaryUploadUseCaseProvider;

    private Provider<ExperimentsFetcher> experimentsFetcherProvider;

    private Provider<ExperimentsOverridesStorage> experimentsOverridesProvider;

    private Provider<ExperimentsUpdater> experimentsUpdaterProvider;

    private Provider<FeatureSet> featuresProvider;

    private Provider<FlagRepository> flagRepositoryProvider;

    private Provider<GetAllUserInfoUseCase> getAllUserInfoUseCaseProvider;

    private Provider<GetChallengeUseCase> getChallengeUseCaseProvider;

    private Provider<GetChildCodeByUidParentRequest> getChildCodeByUidParentRequestProvider;

    private Provider<GetClientTokenUseCase> getClientTokenUseCaseProvider;

    private Provider<GetCodeByCookieRequest> getCodeByCookieRequestProvider;

    private Provider<GetCodeByMasterTokenRequest> getCodeByMasterTokenRequestProvider;

    private Provider<GetMasterTokenByDeviceCodeRequest> getMasterTokenByDeviceCodeRequestProvider;

    private Provider<GetMasterTokenByTrackIdRequest> getMasterTokenByTrackIdRequestProvider;

    private Provider<GetUpgradeStatusUseCase> getUpgradeStatusUseCaseProvider;

    private Provider<GetUpgradeUrlUseCase> getUpgradeUrlUseCaseProvider;

    private Provider<GreatAgainPushSubscriptionManager> greatAgainPushSubscriptionManagerProvider;

    private Provider<InternalProviderHelper> internalProviderHelperProvider;

    private Provider<LinkHandlingReporter> linkHandlingReporterProvider;

    private Provider<LoadAccountsUseCase> loadAccountsUseCaseProvider;

    private Provider<LocaleHelper> localeHelperProvider;

    private Provider<LoginController> loginControllerProvider;

    private Provider<LogoutUseCase> logoutUseCaseProvider;

    private Provider<MasterTokenEncrypter> masterTokenEncrypterProvider;

    private Provider<TokenRevoker> masterTokenRevokerProvider;

    private Provider<MegaUserInfoFeature> megaUserInfoFeatureProvider;

    private Provider<PersonProfileHelper> personProfileHelperProvider;

    private Provider<AccountsRetriever> provideAccountsRetrieverProvider;

    private Provider<AccountsUpdater> provideAccountsUpdaterProvider;

    private Provider<AnalyticsHelper> provideAnalyticsHelperProvider;

    private Provider<AnalyticsTrackerWrapper> provideAnalyticsTrackerWrapperProvider;

    private Provider<AndroidAccountManagerHelper> provideAndroidAccountManagerHelperProvider;

    private Provider<ClientChooser> provideBackendClientChooserProvider;

    private Provider<BackendParser> provideBackendParserProvider;

    private Provider<BackendReporter> provideBackendReporterProvider;

    private Provider<Clock2> provideClockProvider;

    private Provider<CoroutineDispatchers> provideCoroutineDispatchersProvider;

    private Provider<CoroutineScopes> provideCoroutineScopesProvider;

    private Provider<DatabaseHelper> provideDatabaseHelperProvider;

    private Provider<DebugInfoUtil> provideDebugInfoUtilProvider;

    private Provider<EventReporter2> provideEventReporterProvider;

    private Provider<ExperimentsHolder> provideExperimentsHolderProvider;

    private Provider<ExtraUidsStorage> provideExtraUidsForPushSubscriptionDaoProvider;

    private Provider<ImageLoadingClient> provideImageLoadingClientProvider;

    private Provider<LegacyDatabaseHelper> provideLegacyDatabaseHelperProvider;

    private Provider<MasterTokenTombstoneManager> provideMasterTokenTombstoneManagerProvider;

    private Provider<SetCurrentAccountUseCase> setCurrentAccountUseCaseProvider;

    private Provider<TokenActionReporter> tokenActionReporterProvider;

    private Provider<UpdateAvatarUseCase> updateAvatarUseCaseProvider;

    private Provider<UpgradeStatusStashUpdater> upgradeStatusStashUpdaterProvider;

    /**
     * Alias of this, handed to the child component builders so each child can reach this
     * component's providers.
     */
    private final PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl = this;

    /**
     * Account properties fixed when the component is built. They are passed as-is, not through a
     * provider, to the child-code and code-by-uid flows.
     */
    private final AccountProperties setProperties;

    /**
     * Final and returned directly by getApplicationContext(), so every caller gets the same object
     * for the component's lifetime.
     */
    private final Context setApplicationContext;

    /**
     * Performer factories: each call returns a new performer, and where PassportHelpers is needed,
     * a new one is created for that performer alone.
     */
    private AuthorizeByCookiePerformer authorizeByCookiePerformer() {
      return new AuthorizeByCookiePerformer(authByCookieUseCaseProvider.get(), new PassportHelpers());
    }

    private AuthorizeByDeviceCodePerformer authorizeByDeviceCodePerformer() {
      return new AuthorizeByDeviceCodePerformer(authorizeByDeviceCodeUseCase(), new PassportHelpers());
    }

    /**
     * Builds the whole fetch-and-save chain anew each time, together with the device-code request
     * from its provider.
     */
    private AuthorizeByDeviceCodeUseCase authorizeByDeviceCodeUseCase() {
      return new AuthorizeByDeviceCodeUseCase(provideCoroutineDispatchersProvider.get(), fetchAndSaveMasterAccountUseCase(), getMasterTokenByDeviceCodeRequestProvider.get());
    }

    private AuthorizeByRawJsonPerformer authorizeByRawJsonPerformer() {
      return new AuthorizeByRawJsonPerformer(loginControllerProvider.get());
    }

    /**
     * Goes through the public getAuthorizeByTrackIdUseCase(), so a change to that getter also
     * changes what this performer runs.
     */
    private AuthorizeByTrackIdPerformer authorizeByTrackIdPerformer() {
      return new AuthorizeByTrackIdPerformer(getAuthorizeByTrackIdUseCase(), new PassportHelpers());
    }

    private AuthorizeByUserCredentialsPerformer authorizeByUserCredentialsPerformer() {
      return new AuthorizeByUserCredentialsPerformer(loginControllerProvider.get(), new PassportHelpers());
    }

    private AutoLoginPerformer autoLoginPerformer() {
      return new AutoLoginPerformer(autoLoginUseCaseProvider.get(), provideAccountsRetrieverProvider.get(), autoLoginReporterProvider.get(), new PassportHelpers());
    }

    private CorruptMasterTokenPerformer corruptMasterTokenPerformer() {
      return new CorruptMasterTokenPerformer(provideAccountsRetrieverProvider.get(), provideAccountsUpdaterProvider.get());
    }

    private DropTokenPerformer dropTokenPerformer() {
      return new DropTokenPerformer(clientTokenDroppingInteractorProvider.get());
    }

    /**
     * A new FetchMasterAccountUseCase is built on every call. The device-code flow and the
     * track-id flow therefore never share one. Only the dispatchers and the saver come from
     * providers and may be shared.
     */
    private FetchAndSaveMasterAccountUseCase fetchAndSaveMasterAccountUseCase() {
      return new FetchAndSaveMasterAccountUseCase(provideCoroutineDispatchersProvider.get(), fetchMasterAccountUseCase(), accountsSaverProvider.get());
    }

    /**
     * Called once per fetchAndSaveMasterAccountUseCase(). All seven collaborators come from
     * providers, in the order the constructor declares them.
     */
    private FetchMasterAccountUseCase fetchMasterAccountUseCase() {
      return new FetchMasterAccountUseCase(provideCoroutineDispatchersProvider.get(), getAllUserInfoUseCaseProvider.get(), tokenActionReporterProvider.get(), megaUserInfoFeatureProvider.get(), provideDatabaseHelperProvider.get(), bindUiLanguageProvider.get(), provideAccountsUpdaterProvider.get());
    }

    private GetAccountByMachineReadableLoginPerformer getAccountByMachineReadableLoginPerformer() {
      return new GetAccountByMachineReadableLoginPerformer(provideAccountsRetrieverProvider.get());
    }

    private GetAccountByNamePerformer getAccountByNamePerformer() {
      return new GetAccountByNamePerformer(provideAccountsRetrieverProvider.get());
    }

    private GetAccountByUidPerformer getAccountByUidPerformer() {
      return new GetAccountByUidPerformer(provideAccountsRetrieverProvider.get());
    }

    private GetAccountUpgradeStatusPerformer getAccountUpgradeStatusPerformer() {
      return new GetAccountUpgradeStatusPerformer(provideAccountsRetrieverProvider.get(), getUpgradeStatusUseCaseProvider.get(), accountUpgradeReporterProvider.get());
    }

    private GetAccountsListPerformer getAccountsListPerformer() {
      return new GetAccountsListPerformer(provideAccountsRetrieverProvider.get());
    }

    private GetChildCodeByUidParentPerformer getChildCodeByUidParentPerformer() {
      return new GetChildCodeByUidParentPerformer(getChildCodeByUidParentUseCase(), new PassportHelpers());
    }

    /**
     * Takes setProperties straight from the component, next to the request and the retriever from
     * their providers.
     */
    private GetChildCodeByUidParentUseCase getChildCodeByUidParentUseCase() {
      return new GetChildCodeByUidParentUseCase(provideCoroutineDispatchersProvider.get(), getChildCodeByUidParentRequestProvider.get(), setProperties, provideAccountsRetrieverProvider.get());
    }

    private GetCodeByCookiePerformer getCodeByCookiePerformer() {
      return new GetCodeByCookiePerformer(getCodeByCookieRequestProvider.get(), new PassportHelpers());
    }

    /**
     * Same setProperties as the child-code flow, so both code flows see one set of account
     * properties.
     */
    private GetCodeByUidPerformer getCodeByUidPerformer() {
      return new GetCodeByUidPerformer(provideAccountsRetrieverProvider.get(), provideAccountsUpdaterProvider.get(), getCodeByMasterTokenRequestProvider.get(), setProperties);
    }

    private GetCurrentAccountPerformer getCurrentAccountPerformer() {
      return new GetCurrentAccountPerformer(currentAccountManagerProvider.get());
    }

    private GetDeviceCodePerformer getDeviceCodePerformer() {
      return new GetDeviceCodePerformer(deviceAuthorizationHelperProvider.get(), new PassportHelpers());
    }

    private GetPersonProfilePerformer getPersonProfilePerformer() {
      return new GetPersonProfilePerformer(personProfileHelperProvider.get(), new PassportHelpers());
    }

    private GetTokenPerformer getTokenPerformer() {
      return new GetTokenPerformer(provideAccountsRetrieverProvider.get(), getClientTokenUseCaseProvider.get(), new PassportHelpers());
    }

    private GetUidByNormalizedLoginPerformer getUidByNormalizedLoginPerformer() {
      return new GetUidByNormalizedLoginPerformer(provideAccountsRetrieverProvider.get());
    }

    private GetUidsForPushSubscriptionPerformer getUidsForPushSubscriptionPerformer() {
      return new GetUidsForPushSubscriptionPerformer(bindApplicationDetailsProvider.get(), provideExtraUidsForPushSubscriptionDaoProvider.get());
    }

    private IsMasterTokenValidPerformer isMasterTokenValidPerformer() {
      return new IsMasterTokenValidPerformer(provideAccountsRetrieverProvider.get(), provideMasterTokenTombstoneManagerProvider.get());
    }

    private LogoutPerformer logoutPerformer() {
      return new LogoutPerformer(getChallengeUseCaseProvider.get(), logoutUseCaseProvider.get());
    }

    /**
     * Reuses the public getAccountUpgradeRefuseUseCase(). The declined-upgrade path and outside
     * callers get use cases built the same way, but as distinct instances.
     */
    private OnAccountUpgradeDeclinedPerformer onAccountUpgradeDeclinedPerformer() {
      return new OnAccountUpgradeDeclinedPerformer(getAccountUpgradeRefuseUseCase());
    }

    private PerformSyncPerformer performSyncPerformer() {
      return new PerformSyncPerformer(personProfileHelperProvider.get(), new PassportHelpers());
    }

    private RemoveAccountPerformer removeAccountPerformer() {
      return new RemoveAccountPerformer(accountsRemoverProvider.get());
    }

    private SendAuthToTrackPerformer sendAuthToTrackPerformer() {
      return new SendAuthToTrackPerformer(deviceAuthorizationHelperProvider.get(), new PassportHelpers());
    }

    private SetCurrentAccountPerformer setCurrentAccountPerformer() {
      return new SetCurrentAccountPerformer(getChallengeUseCaseProvider.get(), currentAccountManagerProvider.get(), setCurrentAccountUseCaseProvider.get());
    }

    // The push subscription manager is handed over as a provider, not as an instance.
    private SetUidsForPushSubscriptionPerformer setUidsForPushSubscriptionPerformer() {
      // Because the provider is passed, building this performer does not call get() on the manager
      // provider. That build happens on every dispatcher build.
      return new SetUidsForPushSubscriptionPerformer(provideAccountsRetrieverProvider.get(), bindApplicationDetailsProvider.get(), provideExtraUidsForPushSubscriptionDaoProvider.get(), greatAgainPushSubscriptionManagerProvider);
    }

    private UpdateAvatarPerformer updateAvatarPerformer() {
      return new UpdateAvatarPerformer(updateAvatarUseCaseProvider.get(), new PassportHelpers());
    }

    private UploadDiaryPerformer uploadDiaryPerformer() {
      return new UploadDiaryPerformer(diaryUploadUseCaseProvider.get());
    }

    /**
     * A new builder is returned on every call, each bound to this component as its parent.
     */
    @Override
    public DeleteForeverComponent.Builder createDeleteForever() {
      return new DeleteForeverComponentBuilder(passportProcessGlobalComponentImpl);
    }

    @Override
    public LogoutComponent.Builder createLogoutComponent() {
      return new LogoutComponentBuilder(passportProcessGlobalComponentImpl);
    }

    @Override
    public SetCurrentAccountComponent.Builder createSetCurrentAccountComponent() {
      return new SetCurrentAccountComponentBuilder(passportProcessGlobalComponentImpl);
    }

    @Override
    public AccountSynchronizer getAccountSynchronizer() {
      return accountSynchronizerProvider.get();
    }

    @Override
    public AccountTracker getAccountTracker() {
      return accountTrackerProvider.get();
    }

    /**
     * The three upgrade use cases are built fresh on every call. They share only what their
     * providers return: the retriever, the reporter and, for refuse and success, the stash
     * updater.
     */
    @Override
    public AccountUpgradeLaunchUseCase getAccountUpgradeLaunchUseCase() {
      return new AccountUpgradeLaunchUseCase(provideCoroutineDispatchersProvider.get(), getUpgradeUrlUseCaseProvider.get(), provideAccountsRetrieverProvider.get(), accountUpgradeReporterProvider.get());
    }

    @Override
    public AccountUpgradeRefuseUseCase getAccountUpgradeRefuseUseCase() {
      return new AccountUpgradeRefuseUseCase(provideCoroutineDispatchersProvider.get(), provideAccountsRetrieverProvider.get(), upgradeStatusStashUpdaterProvider.get(), accountUpgradeReporterProvider.get());
    }

    @Override
    public AccountUpgradeReporter getAccountUpgradeReporter() {
      return accountUpgradeReporterProvider.get();
    }

    @Override
    public AccountUpgradeSuccessUseCase getAccountUpgradeSuccessUseCase() {
      return new AccountUpgradeSuccessUseCase(provideCoroutineDispatchersProvider.get(), upgradeStatusStashUpdaterProvider.get(), provideAccountsRetrieverProvider.get());
    }

    @Override
    public AccountsBackuper getAccountsBackuper() {
      return accountsBackuperProvider.get();
    }

    @Override
    public AccountsChangesAnnouncer getAccountsChangesAnnouncer() {
      return accountsChangesAnnouncerProvider.get();
    }

    @Override
    public AccountsRetriever getAccountsRetriever() {
      return provideAccountsRetrieverProvider.get();
    }

    @Override
    public AccountsSaver getAccountsSaver() {
      return accountsSaverProvider.get();
    }

    @Override
    public AccountsUpdater getAccountsUpdater() {
      return provideAccountsUpdaterProvider.get();
    }

    @Override
    public AnalyticsHelper getAnalyticsHelper() {
      return provideAnalyticsHelperProvider.get();
    }

    @Override
    public AnalyticsTrackerWrapper getAnalyticsTrackerWrapper() {
      return provideAnalyticsTrackerWrapperProvider.get();
    }

    @Override
    public AndroidAccountManagerHelper getAndroidAccountManagerHelper() {
      return provideAndroidAccountManagerHelperProvider.get();
    }

    @Override
    public AnnouncingHelper getAnnouncingHelper() {
      return announcingHelperProvider.get();
    }

    @Override
    public AppBindReporter getAppBindReporter() {
      return appBindReporterProvider.get();
    }

    @Override
    public Context getApplicationContext() {
      return setApplicationContext;
    }

    @Override
    public ApplicationDetailsProvider getApplicationDetailsProvider() {
      return bindApplicationDetailsProvider.get();
    }

    @Override
    public AuthorizeByCodeUseCase getAuthByCodeUseCase() {
      return authorizeByCodeUseCaseProvider.get();
    }

    @Override
    public AuthByCookieUseCase getAuthByCookieUseCase() {
      return authByCookieUseCaseProvider.get();
    }

    @Override
    public AuthByTrackReporter getAuthByTrackReporter() {
      return authByTrackReporterProvider.get();
    }

    /**
     * A new view model on every call; this component keeps no reference to it.
     */
    @Override
    public AuthInWebViewViewModel getAuthInWebViewViewModel() {
      return new AuthInWebViewViewModel(authByCookieUseCaseProvider.get(), provideEventReporterProvider.get());
    }

    @Override
    public Authenticator getAuthenticator() {
      return authenticatorProvider.get();
    }

    @Override
    public AuthorizeByTrackIdUseCase getAuthorizeByTrackIdUseCase() {
      return new AuthorizeByTrackIdUseCase(provideCoroutineDispatchersProvider.get(), fetchAndSaveMasterAccountUseCase(), getMasterTokenByTrackIdRequestProvider.get(), tokenActionReporterProvider.get());
    }

    @Override
    public BackendParser getBackendParser() {
      return provideBackendParserProvider.get();
    }

    @Override
    public BackendReporter getBackendReporter() {
      return provideBackendReporterProvider.get();
    }

    @Override
    public BindPhoneHelper getBindPhoneHelper() {
      return bindPhoneHelperProvider.get();
    }

    @Override
    public BouncerReporter getBouncerReporter() {
      return bouncerReporterProvider.get();
    }

    @Override
    public ClientChooser getClientChooser() {
      return provideBackendClientChooserProvider.get();
    }

    @Override
    public ClientTokenGettingInteractor getClientTokenGettingInteractor() {
      return clientTokenGettingInteractorProvider.get();
    }

    @Override
    public Clock2 getClock() {
      return provideClockProvider.get();
    }

    @Override
    public ContextUtils getContextUtils() {
      return contextUtilsProvider.get();
    }

    @Override
    public CoroutineDispatchers getCoroutineDispatchers() {
      return provideCoroutineDispatchersProvider.get();
    }

    @Override
    public CoroutineScopes getCoroutineScopes() {
      return provideCoroutineScopesProvider.get();
    }

    @Override
    public CurrentAccountAnalyticsHelper getCurrentAccountAnalyticsHelper() {
      return currentAccountAnalyticsHelperProvider.get();
    }

    @Override
    public CurrentAccountManager getCurrentAccountManager() {
      return currentAccountManagerProvider.get();
    }

    @Override
    public DatabaseHelper getDatabaseHelper() {
      return provideDatabaseHelperProvider.get();
    }

    @Override
    public DebugInfoUtil getDebugInfoUtil() {
      return provideDebugInfoUtilProvider.get();
    }

    @Override
    public DeviceAuthorizationHelper getDeviceAuthorizationHelper() {
      return deviceAuthorizationHelperProvider.get();
    }

    @Override
    public DiaryRecorder getDiaryRecorder() {
      return diaryRecorderProvider.get();
    }

    @Override
    public DiaryUploadUseCase getDiaryUploadUseCase() {
      return diaryUploadUseCaseProvider.get();
    }

    @Override
    public EventReporter2 getEventReporter() {
      return provideEventReporterProvider.get();
    }

    @Override
    public ExperimentsFetcher getExperimentsFetcher() {
      return experimentsFetcherProvider.get();
    }

    @Override
    public ExperimentsHolder getExperimentsHolder() {
      return provideExperimentsHolderProvider.get();
    }

    @Override
    public ExperimentsOverridesStorage getExperimentsOverrides() {
      return experimentsOverridesProvider.get();
    }

    @Override
    public ExperimentsUpdater getExperimentsUpdater() {
      return experimentsUpdaterProvider.get();
    }

    @Override
    public FeatureSet getFeatures() {
      return featuresProvider.get();
    }

    @Override
    public FlagRepository getFlagRepository() {
      return flagRepositoryProvider.get();
    }

    @Override
    public ImageLoadingClient getImageLoadingClient() {
      return provideImageLoadingClientProvider.get();
    }

    @Override
    public LegacyDatabaseHelper getLegacyDatabaseHelper() {
      return provideLegacyDatabaseHelperProvider.get();
    }

    @Override
    public LinkHandlingReporter getLinkHandlingReporter() {
      return linkHandlingReporterProvider.get();
    }

    @Override
    public LoadAccountsUseCase getLoadAccountsUseCase() {
      return loadAccountsUseCaseProvider.get();
    }

    @Override
    public LocaleHelper getLocaleHelper() {
      return localeHelperProvider.get();
    }

    @Override
    public LoginController getLoginController() {
      return loginControllerProvider.get();
    }

    @Override
    public AuthSdkProviderHelper getLoginSdkProviderHelper() {
      return authSdkProviderHelperProvider.get();
    }

    @Override
    public MasterTokenEncrypter getMasterTokenEncrypter() {
      return masterTokenEncrypterProvider.get();
    }

    @Override
    public TokenRevoker getMasterTokenRevoker() {
      return masterTokenRevokerProvider.get();
    }

    @Override
    public MasterTokenTombstoneManager getMasterTokenTombstoneManager() {
      return provideMasterTokenTombstoneManagerProvider.get();
    }

    /**
     * Nothing is cached here: every call builds a new dispatcher and a fresh instance of every
     * performer it takes, each with its own PassportHelpers where one is used. Only what the
     * providers return can be shared between two dispatchers.
     */
    @Override
    public MethodPerformDispatcher getMethodPerformDispatcher() {
      // Arguments are matched by position, so the list must follow the constructor's parameter
      // order. Each performer has its own class, so a swap that mismatches types fails to compile.
      // Every factory, and so every provider get() inside it, runs on each dispatcher build.
      return new MethodPerformDispatcher(internalProviderHelperProvider.get(), diaryRecorderProvider.get(),
          getAccountUpgradeStatusPerformer(), getCodeByUidPerformer(), onAccountUpgradeDeclinedPerformer(),
          logoutPerformer(), performSyncPerformer(), corruptMasterTokenPerformer(), dropTokenPerformer(),
          removeAccountPerformer(), getPersonProfilePerformer(), setCurrentAccountPerformer(),
          getUidByNormalizedLoginPerformer(), authorizeByRawJsonPerformer(),
          authorizeByUserCredentialsPerformer(), sendAuthToTrackPerformer(), getCodeByCookiePerformer(),
          authorizeByTrackIdPerformer(), getDeviceCodePerformer(), authorizeByDeviceCodePerformer(),
          authorizeByCookiePerformer(), authorizeByCodePerformer(), updateAvatarPerformer(),
          uploadDiaryPerformer(), getAccountsListPerformer(), getAccountByUidPerformer(),
          getAccountByNamePerformer(), getCurrentAccountPerformer(),
          getAccountByMachineReadableLoginPerformer(), isMasterTokenValidPerformer(),
          acceptDeviceAuthorizationPerformer(), getUidsForPushSubscriptionPerformer(),
          setUidsForPushSubscriptionPerformer(), getTokenPerformer(), addAccountPerformer(),
          getChildCodeByUidParentPerformer(), autoLoginPerformer());
    }
  }
}
