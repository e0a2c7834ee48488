package com.yandex.passport.internal.di.component;

import android.content.ClipboardManager;
import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import com.yandex.passport.internal.analytics.DomikStatefulReporter;
import com.yandex.passport.internal.database.PassportDatabase;
import com.yandex.passport.internal.network.backend.requests.GetChildrenInfoRequest;
import com.yandex.passport.internal.network.backend.requests.GetUserInfoRequest;
import com.yandex.passport.internal.ui.domik.AuthTrack;
import com.yandex.passport.internal.ui.domik.LiteTrack;
import com.yandex.passport.internal.ui.domik.RegTrack;
import com.yandex.passport.internal.ui.domik.social.SocialRegistrationTrack;
import java.util.Map;

import okhttp3.OkHttpClient;
import unnamed.AccountLastActionHelper;
import unnamed.AccountRemover;
import unnamed.AccountSynchronizer;
import unnamed.AccountTracker;
import unnamed.AccountUpgradeReporter;
import unnamed.AccountsBackuper;
import unnamed.AccountsChangesAnnouncer;
import unnamed.AccountsChangesSelfAnnouncer;
import unnamed.AccountsFeatureGate;
import unnamed.AccountsRetriever;
import unnamed.AccountsSaver;
import unnamed.AccountsUpdater;
import unnamed.AdvancedLogoutFeature;
import unnamed.AnalyticalIdentifiersProvider;
import unnamed.AnalyticsHelper;
import unnamed.AnalyticsTrackerWrapper;
import unnamed.AndroidAccountManagerHelper;
import unnamed.AnnouncingHelper;
import unnamed.ApplicationDetailsProvider;
import unnamed.ApplicationDetailsProviderImpl;
import unnamed.AuthByCookieUseCase;
import unnamed.AuthByTrackReporter;
import unnamed.AuthEventReporter;
import unnamed.AuthLauncher;
import unnamed.AuthQrUseCase;
import unnamed.AuthUrlUseCase;
import unnamed.Authenticator;
import unnamed.AuthorizationInTrackHelperContract;
import unnamed.AuthorizationReporter;
import unnamed.AuthorizeByCodeUseCase;
import unnamed.AuthorizeByMasterTokenForMailishUseCase;
import unnamed.AuthorizeByPasswordRequest;
import unnamed.AuthorizeByPasswordUseCase;
import unnamed.AuthorizeByXTokenRequest;
import unnamed.AutoLoginUseCase;
import unnamed.BackendClient;
import unnamed.BackendClientChooser;
import unnamed.BackendParser;
import unnamed.BackendReporter;
import unnamed.BackendReporterSource;
import unnamed.BackendRequest;
import unnamed.BadgeReporter;
import unnamed.BadgesStorage;
import unnamed.BaseOkHttpUseCase;
import unnamed.BaseUrlDispatcher;
import unnamed.BaseUrlDispatcherImpl;
import unnamed.BeginChangePasswordFlowCommandPerformer;
import unnamed.BindPhoneHelper;
import unnamed.BindPhoneNumberReporter;
import unnamed.BootstrapHelper;
import unnamed.ChallengeFeature;
import unnamed.ChallengeHelper;
import unnamed.ChallengeReporter;
import unnamed.ChildrenInfoFeature;
import unnamed.ClientTokenDao;
import unnamed.ClientTokenDroppingInteractor;
import unnamed.ClientTokenGettingInteractor;
import unnamed.ClipboardController;
import unnamed.ClipboardControllerImpl;
import unnamed.Clock;
import unnamed.CommonBackendQuery;
import unnamed.CommonParams;
import unnamed.CompleteStatusRequest;
import unnamed.ContextUtils;
import unnamed.CoroutineDispatchers;
import unnamed.CoroutineDispatchersImpl;
import unnamed.CoroutineScopes;
import unnamed.CoroutineScopesImpl;
import unnamed.CorruptedAccountRepairer;
import unnamed.CountrySuggestionRequest;
import unnamed.CountrySuggestionUseCase;
import unnamed.CredentialsResolver;
import unnamed.CredentialsSource;
import unnamed.CurrentAccountAnalyticsHelper;
import unnamed.CurrentAccountManager;
import unnamed.DataStoreManager;
import unnamed.DataStorePreferenceManager;
import unnamed.DatabaseHelper;
import unnamed.DcCore;
import unnamed.DearDiaryFeature;
import unnamed.DebugInfoUtil;
import unnamed.DebugOnlyGetSmsVerificationHashPerformer;
import unnamed.DebugPanelFlagResolver;
import unnamed.DeleteAccountFeature;
import unnamed.DeleteAccountUseCase;
import unnamed.DeletePhonishForeverUseCase;
import unnamed.DeviceAuthorizationCommitRequest;
import unnamed.DeviceAuthorizationHelper;
import unnamed.DeviceAuthorizationSubmitRequest;
import unnamed.DiaryArgumentsRecorder;
import unnamed.DiaryEntityRecorder;
import unnamed.DiaryMethodDao;
import unnamed.DiaryRecorder;
import unnamed.DiaryReporter;
import unnamed.DiaryUploadDao;
import unnamed.DiaryUploadUseCase;
import unnamed.DisableAutoLoginUseCase;
import unnamed.DisablePhonishRequest;
import unnamed.DispatchingWrapper;
import unnamed.DomikLoginHelper;
import unnamed.EventReporter;
import unnamed.ExperimentReporter;
import unnamed.ExperimentsExcluder;
import unnamed.ExperimentsFetcher;
import unnamed.ExperimentsFilter;
import unnamed.ExperimentsHolder;
import unnamed.ExperimentsOverrides;
import unnamed.ExperimentsParserContract;
import unnamed.ExperimentsRequest;
import unnamed.ExperimentsUpdater2;
import unnamed.ExtraUidsForPushSubscriptionDao;
import unnamed.Feature;
import unnamed.FeatureAction;
import unnamed.FeatureFlagResolver;
import unnamed.Features;
import unnamed.FetchAndSaveMasterAccountUseCase;
import unnamed.FetchMasterAccountUseCase;
import unnamed.FindMasterAccountUseCase;
import unnamed.FinishWithItemCommandPerformer;
import unnamed.FlagRepository;
import unnamed.FrontendClient;
import unnamed.GcmSubscriptionsDao;
import unnamed.GetAllUserInfoUseCase;
import unnamed.GetAllowedBadgesUseCase;
import unnamed.GetAuthorizationUrlReporter;
import unnamed.GetAuthorizationUrlUseCase;
import unnamed.GetBadgesForAccountUseCase;
import unnamed.GetBadgesSpecificationRequest;
import unnamed.GetChallengeRequest;
import unnamed.GetChallengeUseCase;
import unnamed.GetChildCodeByUidParentRequest;
import unnamed.GetClientTokenByMasterTokenRequest;
import unnamed.GetClientTokenUseCase;
import unnamed.GetCodeByCookieRequest;
import unnamed.GetCodeByMasterTokenRequest;
import unnamed.GetCustomEulaStringsCommandPerformer;
import unnamed.GetDeviceCodeRequest;
import unnamed.GetMasterTokenByCodeRequest;
import unnamed.GetMasterTokenByCookieRequest;
import unnamed.GetMasterTokenByDeviceCodeRequest;
import unnamed.GetMasterTokenByTrackIdRequest;
import unnamed.GetOtpCommandPerformer;
import unnamed.GetPhoneRegionCodeCommandPerformer;
import unnamed.GetSmsCommandPerformer;
import unnamed.GetUpgradeStatusUseCase;
import unnamed.GetUpgradeUrlUseCase;
import unnamed.GetXTokenClientIdCommandPerformer;
import unnamed.GreatAgainPushSubscriptionManager;
import unnamed.HashEncoder;
import unnamed.ImageLoadingClient;
import unnamed.ImmediateAccountsRetriever;
import unnamed.InternalProviderHelper;
import unnamed.LegacyDatabaseHelper;
import unnamed.LinkHandlingReporter;
import unnamed.LinkageCandidateFinder;
import unnamed.LinkagePerformer;
import unnamed.LinkageRefresher;
import unnamed.LinkageUpdater;
import unnamed.LoadAccountsUseCase;
import unnamed.LocaleHelper;
import unnamed.LoginController;
import unnamed.LoginSuggestionsRequest;
import unnamed.LoginValidationRequest;
import unnamed.LogoutUseCase;
import unnamed.MagicLinkStatusRequest;
import unnamed.MasterCredentials;
import unnamed.MasterTokenEncrypter;
import unnamed.MasterTokenRevoker;
import unnamed.MasterTokenTombstoneManager;
import unnamed.MasterTokenTombstoneManagerImpl;
import unnamed.MegaUserInfoFeature;
import unnamed.MetricaReporter;
import unnamed.ModernAccountRefresher;
import unnamed.OverrideFeatureFlagResolver;
import unnamed.PassportPushRegistrationUseCase;
import unnamed.PermissionManager;
import unnamed.PersonProfileHelper;
import unnamed.PhoneConfirmationRequest;
import unnamed.PreferenceStorage;
import unnamed.ProcessAuthorizationResultUseCase;
import unnamed.Provider2;
import unnamed.PushAvailabilityDetector;
import unnamed.PushNotifier;
import unnamed.PushSubscribeRequest;
import unnamed.PushSubscriber;
import unnamed.PushSubscriptionScheduler;
import unnamed.PushSubscriptionTimeDispatcher;
import unnamed.PushUnsubscribeRequest;
import unnamed.RegisterPhonishRequest;
import unnamed.RegisterPhonishUseCase;
import unnamed.Reporter;
import unnamed.RequestCreator;
import unnamed.RequestLoginCredentialsCommandPerformer;
import unnamed.RequestSavedExperimentsCommandPerformer;
import unnamed.RequestSmsUseCase;
import unnamed.RetryingOkHttpUseCase;
import unnamed.SendAuthToTrackRequest;
import unnamed.SmsCodeVerificationUseCase;
import unnamed.SocialRegistrationStartRequest;
import unnamed.StatusReporter;
import unnamed.SuggestedLanguageRequest;
import unnamed.SyncHelper;
import unnamed.TwoFactorOtp;
import unnamed.UiLanguage;
import unnamed.UseCaseProvider;
import unnamed.ValidatePhoneNumberUseCase;
import unnamed.ValueHolder4;

public final class DaggerPassportProcessGlobalComponent {
    /**
     * The constructor is private and the class is final, so neither this class nor a subclass can
     * be created directly. builder() is the only way in.
     */
    private DaggerPassportProcessGlobalComponent() {}

    /**
     * The return type is the interface's Builder, not the nested class. Callers compile against
     * PassportProcessGlobalComponent.Builder and never depend on this file's own Builder type.
     */
    public static PassportProcessGlobalComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Every field here is non-final and has no initializer, so each one stays null until assigned.
     * A field read before its assignment yields null, not a provider. This means the order of
     * assignment has to follow the order of dependencies.
     */
    public static final class PassportProcessGlobalComponentImpl implements PassportProcessGlobalComponent {
        private Provider2<AccountLastActionHelper> accountLastActionHelperProvider;
        private Provider2<AccountSynchronizer> accountSynchronizerProvider;
        private Provider2<AccountTracker> accountTrackerProvider;
        private Provider2<AccountUpgradeReporter> accountUpgradeReporterProvider;
        private Provider2<AccountsBackuper> accountsBackuperProvider;
        private Provider2<AccountsChangesAnnouncer> accountsChangesAnnouncerProvider;
        private Provider2<AccountsChangesSelfAnnouncer> accountsChangesSelfAnnouncerProvider;
        private Provider2<AccountRemover> accountsRemoverProvider;
        private Provider2<AccountsSaver> accountsSaverProvider;
        private Provider2<AdvancedLogoutFeature> advancedLogoutFeatureProvider;
        private Provider2<AnnouncingHelper> announcingHelperProvider;
        /**
         * The declared type is StatusReporter even though the name says app bind reporter. Only
         * the type decides what this provider can satisfy, so rename the field rather than change
         * the type when the two disagree.
         */
        private Provider2<StatusReporter> appBindReporterProvider;
        private Provider2<ApplicationDetailsProviderImpl> applicationDetailsProviderImplProvider;
        private Provider2<AuthByCookieUseCase> authByCookieUseCaseProvider;
        private Provider2<AuthByTrackReporter> authByTrackReporterProvider;
        private Provider2<AuthQrUseCase> authQrUseCaseProvider;
        /**
         * The declared type is ValueHolder4, not a helper type, whatever the name suggests. The
         * type governs what this provider can be used for.
         */
        private Provider2<ValueHolder4> authSdkProviderHelperProvider;
        private Provider2<Authenticator> authenticatorProvider;
        private Provider2<AuthorizationInTrackHelperContract> authorizationInTrackHelperProvider;
        private Provider2<AuthorizationReporter> authorizationReporterProvider;
        private Provider2<AuthorizeByCodeUseCase> authorizeByCodeUseCaseProvider;
        private Provider2<AuthorizeByMasterTokenForMailishUseCase> authorizeByMasterTokenForMailishUseCaseProvider;
        private Provider2<AuthorizeByPasswordRequest> authorizeByPasswordRequestProvider;
        private Provider2<AuthorizeByPasswordUseCase> authorizeByPasswordUseCaseProvider;
        private Provider2<AuthorizeByXTokenRequest> authorizeByXTokenRequestProvider;
        /**
         * The declared type is FeatureAction. Go by that type when wiring this field.
         */
        private Provider2<FeatureAction> autoLoginReporterProvider;
        private Provider2<AutoLoginUseCase> autoLoginUseCaseProvider;
        private Provider2<BackendReporter> backendReporterProvider;
        private Provider2<BadgeReporter> badgesReporterProvider;
        private Provider2<BadgesStorage> badgesStorageProvider;
        /**
         * The implementation-typed provider is kept alongside the interface-typed
         * provideBaseUrlDispatcherProvider. A change to one field's type does not carry over to
         * the other. The same split appears for ClipboardController, CoroutineDispatchers,
         * CoroutineScopes, MasterTokenTombstoneManager and ApplicationDetailsProvider.
         */
        private Provider2<BaseUrlDispatcherImpl> baseUrlDispatcherImplProvider;
        private Provider2<BeginChangePasswordFlowCommandPerformer> beginChangePasswordFlowCommandPerformerProvider;
        /**
         * This holds the ApplicationDetailsProvider interface type. It sits next to
         * applicationDetailsProviderImplProvider, which holds ApplicationDetailsProviderImpl, and
         * the two are separate fields.
         */
        private Provider2<ApplicationDetailsProvider> bindApplicationDetailsProvider;
        private Provider2<BindPhoneHelper> bindPhoneHelperProvider;
        private Provider2<BindPhoneNumberReporter> bindPhoneNumberReporterProvider;
        private Provider2<UiLanguage> bindUiLanguageProvider;
        private Provider2<BootstrapHelper> bootstrapHelperProvider;
        /**
         * The declared type is AccountsFeatureGate. Go by that type when wiring this field.
         */
        private Provider2<AccountsFeatureGate> bouncerReporterProvider;
        private Provider2<ChallengeFeature> challengeFeatureProvider;
        private Provider2<ChallengeHelper> challengeHelperProvider;
        private Provider2<ChallengeReporter> challengeReporterProvider;
        /**
         * The declared type is AuthUrlUseCase. Go by that type when wiring this field.
         */
        private Provider2<AuthUrlUseCase> changePasswordUseCaseProvider;
        private Provider2<ChildrenInfoFeature> childrenInfoFeatureProvider;
        private Provider2<ClientTokenDroppingInteractor> clientTokenDroppingInteractorProvider;
        private Provider2<ClientTokenGettingInteractor> clientTokenGettingInteractorProvider;
        private Provider2<ClipboardControllerImpl> clipboardControllerImplProvider;
        private Provider2<CommonBackendQuery> commonBackendQueryProvider;
        private Provider2<CommonParams> commonParamsProvider;
        private Provider2<CompleteStatusRequest> completeStatusRequestProvider;
        private Provider2<ContextUtils> contextUtilsProvider;
        private Provider2<CoroutineDispatchersImpl> coroutineDispatchersImplProvider;
        private Provider2<CoroutineScopesImpl> coroutineScopesImplProvider;
        private Provider2<CorruptedAccountRepairer> corruptedAccountRepairerProvider;
        private Provider2<CountrySuggestionRequest> countrySuggestionRequestProvider;
        private Provider2<CountrySuggestionUseCase> countrySuggestionUseCaseProvider;
        private Provider2<CurrentAccountAnalyticsHelper> currentAccountAnalyticsHelperProvider;
        private Provider2<CurrentAccountManager> currentAccountManagerProvider;
        /**
         * The declared type is DataStorePreferenceManager, while provideDataStoreManagerProvider
         * holds DataStoreManager. Code that asks for DataStoreManager reads the other field.
         */
        private Provider2<DataStorePreferenceManager> dataStoreManagerImplProvider;
        private Provider2<DearDiaryFeature> dearDiaryFeatureProvider;
        private Provider2<DebugOnlyGetSmsVerificationHashPerformer> debugOnlyGetSmsVerificationHashPerformerProvider;
        private Provider2<DebugPanelFlagResolver> debugPanelFlagResolverProvider;
        private Provider2<DeleteAccountFeature> deleteAccountFeatureProvider;
        private Provider2<DeleteAccountUseCase> deleteAccountUseCaseProvider;
        private Provider2<DeletePhonishForeverUseCase> deletePhonishForeverUseCaseProvider;
        private Provider2<DeviceAuthorizationCommitRequest> deviceAuthorizationCommitRequestProvider;
        private Provider2<DeviceAuthorizationHelper> deviceAuthorizationHelperProvider;
        private Provider2<DeviceAuthorizationSubmitRequest> deviceAuthorizationSubmitRequestProvider;
        private Provider2<DiaryArgumentsRecorder> diaryArgumentsRecorderProvider;
        private Provider2<DiaryEntityRecorder> diaryEntityRecorderProvider;
        private Provider2<DiaryRecorder> diaryRecorderProvider;
        private Provider2<DiaryReporter> diaryReporterProvider;
        /**
         * The declared type is DispatchingWrapper, and provideDiaryUploadDaoProvider holds the
         * DiaryUploadDao type. These are two distinct fields with distinct types.
         */
        private Provider2<DispatchingWrapper> diaryUploadDaoWrapperProvider;
        private Provider2<DiaryUploadUseCase> diaryUploadUseCaseProvider;
        private Provider2<DisableAutoLoginUseCase> disableAutoLoginUseCaseProvider;
        private Provider2<DisablePhonishRequest> disablePhonishRequestProvider;
        private Provider2<DomikLoginHelper> domikLoginHelperProvider;
        private Provider2<DomikStatefulReporter> domikStatefulReporterProvider;
        /**
         * This provider and provideEventReporterProvider hold different types, EventReporter and
         * AuthEventReporter. Injecting one where the other is expected fails to compile, so the
         * names alone do not show which is which.
         */
        private Provider2<EventReporter> eventReporterProvider;
        private Provider2<ExperimentReporter> experimentReporterProvider;
        private Provider2<ExperimentsFetcher> experimentsFetcherProvider;
        private Provider2<ExperimentsFilter> experimentsFilterProvider;
        private Provider2<ExperimentsOverrides> experimentsOverridesProvider;
        private Provider2<ExperimentsParserContract> experimentsParserProvider;
        private Provider2<ExperimentsRequest> experimentsRequestProvider;
        private Provider2<ExperimentsUpdater2> experimentsUpdaterProvider;
        private Provider2<FeatureFlagResolver> featureFlagResolverProvider;
        private Provider2<Features> featuresProvider;
        private Provider2<FetchAndSaveMasterAccountUseCase> fetchAndSaveMasterAccountUseCaseProvider;
        private Provider2<FetchMasterAccountUseCase> fetchMasterAccountUseCaseProvider;
        private Provider2<FindMasterAccountUseCase> findMasterAccountUseCaseProvider;
        private Provider2<FinishWithItemCommandPerformer> finishWithItemCommandPerformerProvider;
        private Provider2<FlagRepository> flagRepositoryProvider;
        private Provider2<GetAllUserInfoUseCase> getAllUserInfoUseCaseProvider;
        private Provider2<GetAllowedBadgesUseCase> getAllowedBadgesUseCaseProvider;
        private Provider2<GetAuthorizationUrlReporter> getAuthorizationUrlReporterProvider;
        private Provider2<GetAuthorizationUrlUseCase> getAuthorizationUrlUseCaseProvider;
        private Provider2<GetBadgesForAccountUseCase> getBadgesForAccountUseCaseProvider;
        private Provider2<GetBadgesSpecificationRequest> getBadgesSpecificationRequestProvider;
        private Provider2<GetChallengeRequest> getChallengeRequestProvider;
        private Provider2<GetChallengeUseCase> getChallengeUseCaseProvider;
        private Provider2<GetChildCodeByUidParentRequest> getChildCodeByUidParentRequestProvider;
        private Provider2<GetChildrenInfoRequest> getChildrenInfoRequestProvider;
        private Provider2<GetClientTokenByMasterTokenRequest> getClientTokenByMasterTokenRequestProvider;
        private Provider2<GetClientTokenUseCase> getClientTokenUseCaseProvider;
        private Provider2<GetCodeByCookieRequest> getCodeByCookieRequestProvider;
        private Provider2<GetCodeByMasterTokenRequest> getCodeByMasterTokenRequestProvider;
        private Provider2<GetCustomEulaStringsCommandPerformer> getCustomEulaStringsCommandPerformerProvider;
        private Provider2<GetDeviceCodeRequest> getDeviceCodeRequestProvider;
        private Provider2<GetMasterTokenByCodeRequest> getMasterTokenByCodeRequestProvider;
        private Provider2<GetMasterTokenByCookieRequest> getMasterTokenByCookieRequestProvider;
        private Provider2<GetMasterTokenByDeviceCodeRequest> getMasterTokenByDeviceCodeRequestProvider;
        private Provider2<GetMasterTokenByTrackIdRequest> getMasterTokenByTrackIdRequestProvider;
        private Provider2<GetOtpCommandPerformer> getOtpCommandPerformerProvider;
        private Provider2<GetPhoneRegionCodeCommandPerformer> getPhoneRegionCodeCommandPerformerProvider;
        private Provider2<GetSmsCommandPerformer> getSmsCommandPerformerProvider;
        private Provider2<GetUpgradeStatusUseCase> getUpgradeStatusUseCaseProvider;
        private Provider2<GetUpgradeUrlUseCase> getUpgradeUrlUseCaseProvider;
        private Provider2<GetUserInfoRequest> getUserInfoRequestProvider;
        private Provider2<GetXTokenClientIdCommandPerformer> getXTokenClientIdCommandPerformerProvider;
        private Provider2<GreatAgainPushSubscriptionManager> greatAgainPushSubscriptionManagerProvider;
        private Provider2<HashEncoder> hashEncoderProvider;
        private Provider2<ImmediateAccountsRetriever> immediateAccountsRetrieverProvider;
        private Provider2<InternalProviderHelper> internalProviderHelperProvider;
        private Provider2<LinkHandlingReporter> linkHandlingReporterProvider;
        private Provider2<LinkageCandidateFinder> linkageCandidateFinderProvider;
        private Provider2<LinkagePerformer> linkagePerformerProvider;
        private Provider2<LinkageRefresher> linkageRefresherProvider;
        private Provider2<LinkageUpdater> linkageUpdaterProvider;
        private Provider2<LoadAccountsUseCase> loadAccountsUseCaseProvider;
        private Provider2<LocaleHelper> localeHelperProvider;
        private Provider2<LoginController> loginControllerProvider;
        private Provider2<LoginSuggestionsRequest> loginSuggestionsRequestProvider;
        private Provider2<LoginValidationRequest> loginValidationRequestProvider;
        private Provider2<LogoutUseCase> logoutUseCaseProvider;
        private Provider2<MagicLinkStatusRequest> magicLinkStatusRequestProvider;
        /**
         * These maps are keyed by Integer, and each entry is a client of the same type. Nothing in
         * a map entry carries its own key, so a lookup with an Integer that has no entry yields no
         * client rather than a default one.
         */
        private Provider2<Map<Integer, BackendClient>> mapOfIntegerAndBackendClientProvider;
        private Provider2<Map<Integer, FrontendClient>> mapOfIntegerAndFrontendClientProvider;
        private Provider2<MasterCredentials> masterCredentialsProvider;
        private Provider2<MasterTokenEncrypter> masterTokenEncrypterProvider;
        private Provider2<MasterTokenRevoker> masterTokenRevokerProvider;
        private Provider2<MasterTokenTombstoneManagerImpl> masterTokenTombstoneManagerImplProvider;
        private Provider2<MegaUserInfoFeature> megaUserInfoFeatureProvider;
        private Provider2<MetricaReporter> metricaReporterProvider;
        /**
         * The declared type is PushNotifier. Go by that type when wiring this field.
         */
        private Provider2<PushNotifier> notificationHelperProvider;
        private Provider2<OverrideFeatureFlagResolver> overrideFeatureFlagResolverProvider;
        private Provider2<PassportPushRegistrationUseCase> passportPushRegistrationUseCaseProvider;
        private Provider2<PersonProfileHelper> personProfileHelperProvider;
        private Provider2<PreferenceStorage> preferenceStorageProvider;
        /**
         * The declared type is UseCaseProvider. Go by that type when wiring this field.
         */
        private Provider2<UseCaseProvider> primarySlothPerformBinderProvider;
        private Provider2<ProcessAuthorizationResultUseCase> processAuthorizationResultUseCaseProvider;
        private Provider2<AccountsRetriever> provideAccountsRetrieverProvider;
        private Provider2<AccountsUpdater> provideAccountsUpdaterProvider;
        private Provider2<AnalyticalIdentifiersProvider> provideAnalyticalIdentifiersProvider;
        private Provider2<AnalyticsHelper> provideAnalyticsHelperProvider;
        private Provider2<AnalyticsTrackerWrapper> provideAnalyticsTrackerWrapperProvider;
        private Provider2<AndroidAccountManagerHelper> provideAndroidAccountManagerHelperProvider;
        private Provider2<BackendClientChooser> provideBackendClientChooserProvider;
        private Provider2<BackendParser> provideBackendParserProvider;
        private Provider2<BackendReporterSource> provideBackendReporterProvider;
        private Provider2<BaseOkHttpUseCase> provideBaseOkHttpUseCaseProvider;
        private Provider2<BaseUrlDispatcher> provideBaseUrlDispatcherProvider;
        private Provider2<ClientTokenDao> provideClientTokenDaoProvider;
        private Provider2<ClipboardController> provideClipboardControllerProvider;
        private Provider2<ClipboardManager> provideClipboardManagerProvider;
        private Provider2<Clock> provideClockProvider;
        private Provider2<CoroutineDispatchers> provideCoroutineDispatchersProvider;
        private Provider2<CoroutineScopes> provideCoroutineScopesProvider;
        private Provider2<DataStoreManager> provideDataStoreManagerProvider;
        /**
         * DataStore allows only one active instance per file within a process. Whatever fills this
         * provider has to hand out the same instance on every call, not a fresh one.
         */
        private Provider2<DataStore<Preferences>> provideDataStoreProvider;
        private Provider2<DatabaseHelper> provideDatabaseHelperProvider;
        private Provider2<DebugInfoUtil> provideDebugInfoUtilProvider;
        private Provider2<DiaryMethodDao> provideDiaryMethodDaoProvider;
        private Provider2<DiaryUploadDao> provideDiaryUploadDaoProvider;
        private Provider2<AuthEventReporter> provideEventReporterProvider;
        private Provider2<ExperimentsExcluder> provideExperimentsExcluderProvider;
        private Provider2<ExperimentsHolder> provideExperimentsHolderProvider;
        private Provider2<ExtraUidsForPushSubscriptionDao> provideExtraUidsForPushSubscriptionDaoProvider;
        private Provider2<GcmSubscriptionsDao> provideGcmSubscriptionsDaoProvider;
        private Provider2<ImageLoadingClient> provideImageLoadingClientProvider;
        private Provider2<LegacyDatabaseHelper> provideLegacyDatabaseHelperProvider;
        private Provider2<MasterTokenTombstoneManager> provideMasterTokenTombstoneManagerProvider;
        private Provider2<ModernAccountRefresher> provideModernAccountRefresherProvider;
        private Provider2<OkHttpClient> provideOkHttpClientProvider;
        private Provider2<PassportDatabase> providePassportDatabaseProvider;
        private Provider2<PermissionManager> providePermissionManagerProvider;
        /**
         * Five providers below share the BackendClient type, and five others share FrontendClient.
         * Only the field name tells them apart. Swapping two of these fields still compiles, so a
         * mix-up shows up only at run time.
         */
        private Provider2<BackendClient> provideProductionBackendClientProvider;
        private Provider2<FrontendClient> provideProductionFrontendClientProvider;
        private Provider2<BackendClient> provideRcBackendClientProvider;
        private Provider2<FrontendClient> provideRcFrontendClientProvider;
        private Provider2<Reporter> provideReporterProvider;
        private Provider2<RetryingOkHttpUseCase> provideRetryingOkHttpUseCaseProvider;
        /**
         * The declared types here are AuthLauncher and CredentialsSource, in that order. The two
         * fields do not share a type, so they cannot stand in for each other.
         */
        private Provider2<AuthLauncher> provideSmartLockDelegateProvider;
        private Provider2<CredentialsSource> provideSmartLockInterfaceProvider;
        private Provider2<SyncHelper> provideSyncHelperProvider;
        private Provider2<FrontendClient> provideTeamFrontendClientProvider;
        private Provider2<BackendClient> provideTeamProductionBackendClientProvider;
        private Provider2<BackendClient> provideTeamTestingBackendClientProvider;
        private Provider2<FrontendClient> provideTeamTestingFrontendClientProvider;
        private Provider2<BackendClient> provideTestingBackendClientProvider;
        private Provider2<FrontendClient> provideTestingFrontendClientProvider;
        private Provider2<TwoFactorOtp> provideTwoFactorOtpProvider;
        private Provider2<PushAvailabilityDetector> pushAvailabilityDetectorProvider;
        /**
         * The declared type is DcCore. Go by that type when wiring this field.
         */
        private Provider2<DcCore> pushReporterProvider;
        private Provider2<PushSubscribeRequest> pushSubscribeRequestProvider;
        private Provider2<PushSubscriber> pushSubscriberProvider;
        private Provider2<PushSubscriptionScheduler> pushSubscriptionSchedulerProvider;
        private Provider2<PushSubscriptionTimeDispatcher> pushSubscriptionTimeDispatcherProvider;
        private Provider2<PushUnsubscribeRequest> pushUnsubscribeRequestProvider;
        private Provider2<RegisterPhonishRequest> registerPhonishRequestProvider;
        private Provider2<RegisterPhonishUseCase> registerPhonishUseCaseProvider;
        /**
         * The declared type is Feature. featuresProvider holds Features, which is a different type
         * despite the similar name.
         */
        private Provider2<Feature> reportingFeatureProvider;
        private Provider2<RequestCreator> requestCreatorProvider;
        /**
         * The numeric suffixes follow no pattern in the request type. The first factory has no
         * number and numbering starts at 2. For example, PushSubscribeRequest has no suffix,
         * PushUnsubscribeRequest is 2, CompleteStatusRequest is 3 and GetUserInfoRequest is 4.
         * Find a factory by its nested RequestFactory type, never by its number.
         */
        private Provider2<PushSubscribeRequest.RequestFactory> requestFactoryProvider;
        /**
         * Fields are sorted by name as strings, so requestFactoryProvider10 through 19 come before
         * requestFactoryProvider2. In the same way, 20 through 29 come before 3. Declaration order
         * therefore says nothing about the numeric order.
         */
        private Provider2<AuthorizeByXTokenRequest.RequestFactory> requestFactoryProvider10;
        private Provider2<SendAuthToTrackRequest.RequestFactory> requestFactoryProvider11;
        private Provider2<GetDeviceCodeRequest.RequestFactory> requestFactoryProvider12;
        private Provider2<GetMasterTokenByCookieRequest.RequestFactory> requestFactoryProvider13;
        private Provider2<GetCodeByMasterTokenRequest.RequestFactory> requestFactoryProvider14;
        private Provider2<GetChallengeRequest.RequestFactory> requestFactoryProvider15;
        private Provider2<GetClientTokenByMasterTokenRequest.RequestFactory> requestFactoryProvider16;
        private Provider2<GetCodeByCookieRequest.RequestFactory> requestFactoryProvider17;
        private Provider2<GetMasterTokenByDeviceCodeRequest.RequestFactory> requestFactoryProvider18;
        private Provider2<GetMasterTokenByCodeRequest.RequestFactory> requestFactoryProvider19;
        private Provider2<PushUnsubscribeRequest.RequestFactory> requestFactoryProvider2;
        private Provider2<BackendRequest.RequestFactory> requestFactoryProvider20;
        private Provider2<DeviceAuthorizationSubmitRequest.RequestFactory> requestFactoryProvider21;
        private Provider2<DeviceAuthorizationCommitRequest.RequestFactory> requestFactoryProvider22;
        private Provider2<GetChildCodeByUidParentRequest.RequestFactory> requestFactoryProvider23;
        private Provider2<GetMasterTokenByTrackIdRequest.RequestFactory> requestFactoryProvider24;
        private Provider2<GetBadgesSpecificationRequest.RequestFactory> requestFactoryProvider25;
        private Provider2<DisablePhonishRequest.RequestFactory> requestFactoryProvider26;
        private Provider2<RegisterPhonishRequest.RequestFactory> requestFactoryProvider27;
        private Provider2<PhoneConfirmationRequest.RequestFactory> requestFactoryProvider28;
        private Provider2<LoginSuggestionsRequest.RequestFactory> requestFactoryProvider29;
        private Provider2<CompleteStatusRequest.RequestFactory> requestFactoryProvider3;
        private Provider2<SocialRegistrationStartRequest.RequestFactory> requestFactoryProvider30;
        private Provider2<LoginValidationRequest.RequestFactory> requestFactoryProvider31;
        private Provider2<SmsCodeVerificationUseCase.RequestFactory> requestFactoryProvider32;
        private Provider2<MagicLinkStatusRequest.RequestFactory> requestFactoryProvider33;
        private Provider2<ValidatePhoneNumberUseCase.RequestFactory> requestFactoryProvider34;
        private Provider2<GetUserInfoRequest.RequestFactory> requestFactoryProvider4;
        private Provider2<GetChildrenInfoRequest.RequestFactory> requestFactoryProvider5;
        private Provider2<AuthorizeByPasswordRequest.RequestFactory> requestFactoryProvider6;
        private Provider2<SuggestedLanguageRequest.RequestFactory> requestFactoryProvider7;
        private Provider2<ExperimentsRequest.RequestFactory> requestFactoryProvider8;
        private Provider2<CountrySuggestionRequest.RequestFactory> requestFactoryProvider9;
        private Provider2<RequestLoginCredentialsCommandPerformer> requestLoginCredentialsCommandPerformerProvider;
        /**
         * The declared type is CredentialsResolver, not a command performer type.
         */
        private Provider2<CredentialsResolver> requestMagicLinkParamsCommandPerformerProvider;
        private Provider2<RequestSavedExperimentsCommandPerformer> requestSavedExperimentsCommandPerformerProvider;
        /**
         * Java erases generic type arguments, so these four RequestSmsUseCase providers share one
         * runtime class. Only the field keeps AuthTrack, RegTrack, SocialRegistrationTrack and
         * LiteTrack apart, and the compiler checks the track type only where the field is read.
         */
        private Provider2<RequestSmsUseCase<AuthTrack>> requestSmsUseCaseProvider;
        private Provider2<RequestSmsUseCase<RegTrack>> requestSmsUseCaseProvider2;
        private Provider2<RequestSmsUseCase<SocialRegistrationTrack>> requestSmsUseCaseProvider3;
        private Provider2<RequestSmsUseCase<LiteTrack>> requestSmsUseCaseProvider4;
        /**
         * GetUserInfoRequest and RegisterPhonishRequest each nest their own ResponseTransformer.
         * Those are two unrelated types with the same simple name, which is why the second field
         * has a suffix.
         */
        private Provider2<GetUserInfoRequest.ResponseTransformer> responseTransformerProvider;
        private Provider2<RegisterPhonishRequest.ResponseTransformer> responseTransformerProvider2;
        /**
         * The next three fields hold ResultTransformer, which is a different nested type from the
         * ResponseTransformer fields above. Each one belongs to the request class that qualifies
         * it.
         */
        private Provider2<AuthorizeByPasswordRequest.ResultTransformer> resultTransformerProvider;
        private Provider2<GetDeviceCodeRequest.ResultTransformer> resultTransformerProvider2;
        private Provider2<GetMasterTokenByCookieRequest.ResultTransformer> resultTransformerProvider3;
        /**
         * The declared type is AuthQrUseCase.Retrying, nested in AuthQrUseCase. It is a separate
         * type from the RetryingOkHttpUseCase held in provideRetryingOkHttpUseCaseProvider.
         */
        private Provider2<AuthQrUseCase.Retrying> retryingProvider;
    }
}
