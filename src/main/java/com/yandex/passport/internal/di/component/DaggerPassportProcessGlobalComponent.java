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
import javax.inject.Provider;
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
        private Provider<AccountLastActionHelper> accountLastActionHelperProvider;
        private Provider<AccountSynchronizer> accountSynchronizerProvider;
        private Provider<AccountTracker> accountTrackerProvider;
        private Provider<AccountUpgradeReporter> accountUpgradeReporterProvider;
        private Provider<AccountsBackuper> accountsBackuperProvider;
        private Provider<AccountsChangesAnnouncer> accountsChangesAnnouncerProvider;
        private Provider<AccountsChangesSelfAnnouncer> accountsChangesSelfAnnouncerProvider;
        private Provider<AccountRemover> accountsRemoverProvider;
        private Provider<AccountsSaver> accountsSaverProvider;
        private Provider<AdvancedLogoutFeature> advancedLogoutFeatureProvider;
        private Provider<AnnouncingHelper> announcingHelperProvider;
        /**
         * The declared type is StatusReporter even though the name says app bind reporter. Only
         * the type decides what this provider can satisfy, so rename the field rather than change
         * the type when the two disagree.
         */
        private Provider<StatusReporter> appBindReporterProvider;
        private Provider<ApplicationDetailsProviderImpl> applicationDetailsProviderImplProvider;
        private Provider<AuthByCookieUseCase> authByCookieUseCaseProvider;
        private Provider<AuthByTrackReporter> authByTrackReporterProvider;
        private Provider<AuthQrUseCase> authQrUseCaseProvider;
        /**
         * The declared type is ValueHolder4, not a helper type, whatever the name suggests. The
         * type governs what this provider can be used for.
         */
        private Provider<ValueHolder4> authSdkProviderHelperProvider;
        private Provider<Authenticator> authenticatorProvider;
        private Provider<AuthorizationInTrackHelperContract> authorizationInTrackHelperProvider;
        private Provider<AuthorizationReporter> authorizationReporterProvider;
        private Provider<AuthorizeByCodeUseCase> authorizeByCodeUseCaseProvider;
        private Provider<AuthorizeByMasterTokenForMailishUseCase> authorizeByMasterTokenForMailishUseCaseProvider;
        private Provider<AuthorizeByPasswordRequest> authorizeByPasswordRequestProvider;
        private Provider<AuthorizeByPasswordUseCase> authorizeByPasswordUseCaseProvider;
        private Provider<AuthorizeByXTokenRequest> authorizeByXTokenRequestProvider;
        /**
         * The declared type is FeatureAction. Go by that type when wiring this field.
         */
        private Provider<FeatureAction> autoLoginReporterProvider;
        private Provider<AutoLoginUseCase> autoLoginUseCaseProvider;
        private Provider<BackendReporter> backendReporterProvider;
        private Provider<BadgeReporter> badgesReporterProvider;
        private Provider<BadgesStorage> badgesStorageProvider;
        /**
         * The implementation-typed provider is kept alongside the interface-typed
         * provideBaseUrlDispatcherProvider. A change to one field's type does not carry over to
         * the other. The same split appears for ClipboardController, CoroutineDispatchers,
         * CoroutineScopes, MasterTokenTombstoneManager and ApplicationDetailsProvider.
         */
        private Provider<BaseUrlDispatcherImpl> baseUrlDispatcherImplProvider;
        private Provider<BeginChangePasswordFlowCommandPerformer> beginChangePasswordFlowCommandPerformerProvider;
        /**
         * This holds the ApplicationDetailsProvider interface type. It sits next to
         * applicationDetailsProviderImplProvider, which holds ApplicationDetailsProviderImpl, and
         * the two are separate fields.
         */
        private Provider<ApplicationDetailsProvider> bindApplicationDetailsProvider;
        private Provider<BindPhoneHelper> bindPhoneHelperProvider;
        private Provider<BindPhoneNumberReporter> bindPhoneNumberReporterProvider;
        private Provider<UiLanguage> bindUiLanguageProvider;
        private Provider<BootstrapHelper> bootstrapHelperProvider;
        /**
         * The declared type is AccountsFeatureGate. Go by that type when wiring this field.
         */
        private Provider<AccountsFeatureGate> bouncerReporterProvider;
        private Provider<ChallengeFeature> challengeFeatureProvider;
        private Provider<ChallengeHelper> challengeHelperProvider;
        private Provider<ChallengeReporter> challengeReporterProvider;
        /**
         * The declared type is AuthUrlUseCase. Go by that type when wiring this field.
         */
        private Provider<AuthUrlUseCase> changePasswordUseCaseProvider;
        private Provider<ChildrenInfoFeature> childrenInfoFeatureProvider;
        private Provider<ClientTokenDroppingInteractor> clientTokenDroppingInteractorProvider;
        private Provider<ClientTokenGettingInteractor> clientTokenGettingInteractorProvider;
        private Provider<ClipboardControllerImpl> clipboardControllerImplProvider;
        private Provider<CommonBackendQuery> commonBackendQueryProvider;
        private Provider<CommonParams> commonParamsProvider;
        private Provider<CompleteStatusRequest> completeStatusRequestProvider;
        private Provider<ContextUtils> contextUtilsProvider;
        private Provider<CoroutineDispatchersImpl> coroutineDispatchersImplProvider;
        private Provider<CoroutineScopesImpl> coroutineScopesImplProvider;
        private Provider<CorruptedAccountRepairer> corruptedAccountRepairerProvider;
        private Provider<CountrySuggestionRequest> countrySuggestionRequestProvider;
        private Provider<CountrySuggestionUseCase> countrySuggestionUseCaseProvider;
        private Provider<CurrentAccountAnalyticsHelper> currentAccountAnalyticsHelperProvider;
        private Provider<CurrentAccountManager> currentAccountManagerProvider;
        /**
         * The declared type is DataStorePreferenceManager, while provideDataStoreManagerProvider
         * holds DataStoreManager. Code that asks for DataStoreManager reads the other field.
         */
        private Provider<DataStorePreferenceManager> dataStoreManagerImplProvider;
        private Provider<DearDiaryFeature> dearDiaryFeatureProvider;
        private Provider<DebugOnlyGetSmsVerificationHashPerformer> debugOnlyGetSmsVerificationHashPerformerProvider;
        private Provider<DebugPanelFlagResolver> debugPanelFlagResolverProvider;
        private Provider<DeleteAccountFeature> deleteAccountFeatureProvider;
        private Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider;
        private Provider<DeletePhonishForeverUseCase> deletePhonishForeverUseCaseProvider;
        private Provider<DeviceAuthorizationCommitRequest> deviceAuthorizationCommitRequestProvider;
        private Provider<DeviceAuthorizationHelper> deviceAuthorizationHelperProvider;
        private Provider<DeviceAuthorizationSubmitRequest> deviceAuthorizationSubmitRequestProvider;
        private Provider<DiaryArgumentsRecorder> diaryArgumentsRecorderProvider;
        private Provider<DiaryEntityRecorder> diaryEntityRecorderProvider;
        private Provider<DiaryRecorder> diaryRecorderProvider;
        private Provider<DiaryReporter> diaryReporterProvider;
        /**
         * The declared type is DispatchingWrapper, and provideDiaryUploadDaoProvider holds the
         * DiaryUploadDao type. These are two distinct fields with distinct types.
         */
        private Provider<DispatchingWrapper> diaryUploadDaoWrapperProvider;
        private Provider<DiaryUploadUseCase> diaryUploadUseCaseProvider;
        private Provider<DisableAutoLoginUseCase> disableAutoLoginUseCaseProvider;
        private Provider<DisablePhonishRequest> disablePhonishRequestProvider;
        private Provider<DomikLoginHelper> domikLoginHelperProvider;
        private Provider<DomikStatefulReporter> domikStatefulReporterProvider;
        /**
         * This provider and provideEventReporterProvider hold different types, EventReporter and
         * AuthEventReporter. Injecting one where the other is expected fails to compile, so the
         * names alone do not show which is which.
         */
        private Provider<EventReporter> eventReporterProvider;
        private Provider<ExperimentReporter> experimentReporterProvider;
        private Provider<ExperimentsFetcher> experimentsFetcherProvider;
        private Provider<ExperimentsFilter> experimentsFilterProvider;
        private Provider<ExperimentsOverrides> experimentsOverridesProvider;
        private Provider<ExperimentsParserContract> experimentsParserProvider;
        private Provider<ExperimentsRequest> experimentsRequestProvider;
        private Provider<ExperimentsUpdater2> experimentsUpdaterProvider;
        private Provider<FeatureFlagResolver> featureFlagResolverProvider;
        private Provider<Features> featuresProvider;
        private Provider<FetchAndSaveMasterAccountUseCase> fetchAndSaveMasterAccountUseCaseProvider;
        private Provider<FetchMasterAccountUseCase> fetchMasterAccountUseCaseProvider;
        private Provider<FindMasterAccountUseCase> findMasterAccountUseCaseProvider;
        private Provider<FinishWithItemCommandPerformer> finishWithItemCommandPerformerProvider;
        private Provider<FlagRepository> flagRepositoryProvider;
        private Provider<GetAllUserInfoUseCase> getAllUserInfoUseCaseProvider;
        private Provider<GetAllowedBadgesUseCase> getAllowedBadgesUseCaseProvider;
        private Provider<GetAuthorizationUrlReporter> getAuthorizationUrlReporterProvider;
        private Provider<GetAuthorizationUrlUseCase> getAuthorizationUrlUseCaseProvider;
        private Provider<GetBadgesForAccountUseCase> getBadgesForAccountUseCaseProvider;
        private Provider<GetBadgesSpecificationRequest> getBadgesSpecificationRequestProvider;
        private Provider<GetChallengeRequest> getChallengeRequestProvider;
        private Provider<GetChallengeUseCase> getChallengeUseCaseProvider;
        private Provider<GetChildCodeByUidParentRequest> getChildCodeByUidParentRequestProvider;
        private Provider<GetChildrenInfoRequest> getChildrenInfoRequestProvider;
        private Provider<GetClientTokenByMasterTokenRequest> getClientTokenByMasterTokenRequestProvider;
        private Provider<GetClientTokenUseCase> getClientTokenUseCaseProvider;
        private Provider<GetCodeByCookieRequest> getCodeByCookieRequestProvider;
        private Provider<GetCodeByMasterTokenRequest> getCodeByMasterTokenRequestProvider;
        private Provider<GetCustomEulaStringsCommandPerformer> getCustomEulaStringsCommandPerformerProvider;
        private Provider<GetDeviceCodeRequest> getDeviceCodeRequestProvider;
        private Provider<GetMasterTokenByCodeRequest> getMasterTokenByCodeRequestProvider;
        private Provider<GetMasterTokenByCookieRequest> getMasterTokenByCookieRequestProvider;
        private Provider<GetMasterTokenByDeviceCodeRequest> getMasterTokenByDeviceCodeRequestProvider;
        private Provider<GetMasterTokenByTrackIdRequest> getMasterTokenByTrackIdRequestProvider;
        private Provider<GetOtpCommandPerformer> getOtpCommandPerformerProvider;
        private Provider<GetPhoneRegionCodeCommandPerformer> getPhoneRegionCodeCommandPerformerProvider;
        private Provider<GetSmsCommandPerformer> getSmsCommandPerformerProvider;
        private Provider<GetUpgradeStatusUseCase> getUpgradeStatusUseCaseProvider;
        private Provider<GetUpgradeUrlUseCase> getUpgradeUrlUseCaseProvider;
        private Provider<GetUserInfoRequest> getUserInfoRequestProvider;
        private Provider<GetXTokenClientIdCommandPerformer> getXTokenClientIdCommandPerformerProvider;
        private Provider<GreatAgainPushSubscriptionManager> greatAgainPushSubscriptionManagerProvider;
        private Provider<HashEncoder> hashEncoderProvider;
        private Provider<ImmediateAccountsRetriever> immediateAccountsRetrieverProvider;
        private Provider<InternalProviderHelper> internalProviderHelperProvider;
        private Provider<LinkHandlingReporter> linkHandlingReporterProvider;
        private Provider<LinkageCandidateFinder> linkageCandidateFinderProvider;
        private Provider<LinkagePerformer> linkagePerformerProvider;
        private Provider<LinkageRefresher> linkageRefresherProvider;
        private Provider<LinkageUpdater> linkageUpdaterProvider;
        private Provider<LoadAccountsUseCase> loadAccountsUseCaseProvider;
        private Provider<LocaleHelper> localeHelperProvider;
        private Provider<LoginController> loginControllerProvider;
        private Provider<LoginSuggestionsRequest> loginSuggestionsRequestProvider;
        private Provider<LoginValidationRequest> loginValidationRequestProvider;
        private Provider<LogoutUseCase> logoutUseCaseProvider;
        private Provider<MagicLinkStatusRequest> magicLinkStatusRequestProvider;
        /**
         * These maps are keyed by Integer, and each entry is a client of the same type. Nothing in
         * a map entry carries its own key, so a lookup with an Integer that has no entry yields no
         * client rather than a default one.
         */
        private Provider<Map<Integer, BackendClient>> mapOfIntegerAndBackendClientProvider;
        private Provider<Map<Integer, FrontendClient>> mapOfIntegerAndFrontendClientProvider;
        private Provider<MasterCredentials> masterCredentialsProvider;
        private Provider<MasterTokenEncrypter> masterTokenEncrypterProvider;
        private Provider<MasterTokenRevoker> masterTokenRevokerProvider;
        private Provider<MasterTokenTombstoneManagerImpl> masterTokenTombstoneManagerImplProvider;
        private Provider<MegaUserInfoFeature> megaUserInfoFeatureProvider;
        private Provider<MetricaReporter> metricaReporterProvider;
        /**
         * The declared type is PushNotifier. Go by that type when wiring this field.
         */
        private Provider<PushNotifier> notificationHelperProvider;
        private Provider<OverrideFeatureFlagResolver> overrideFeatureFlagResolverProvider;
        private Provider<PassportPushRegistrationUseCase> passportPushRegistrationUseCaseProvider;
        private Provider<PersonProfileHelper> personProfileHelperProvider;
        private Provider<PreferenceStorage> preferenceStorageProvider;
        /**
         * The declared type is UseCaseProvider. Go by that type when wiring this field.
         */
        private Provider<UseCaseProvider> primarySlothPerformBinderProvider;
        private Provider<ProcessAuthorizationResultUseCase> processAuthorizationResultUseCaseProvider;
        private Provider<AccountsRetriever> provideAccountsRetrieverProvider;
        private Provider<AccountsUpdater> provideAccountsUpdaterProvider;
        private Provider<AnalyticalIdentifiersProvider> provideAnalyticalIdentifiersProvider;
        private Provider<AnalyticsHelper> provideAnalyticsHelperProvider;
        private Provider<AnalyticsTrackerWrapper> provideAnalyticsTrackerWrapperProvider;
        private Provider<AndroidAccountManagerHelper> provideAndroidAccountManagerHelperProvider;
        private Provider<BackendClientChooser> provideBackendClientChooserProvider;
        private Provider<BackendParser> provideBackendParserProvider;
        private Provider<BackendReporterSource> provideBackendReporterProvider;
        private Provider<BaseOkHttpUseCase> provideBaseOkHttpUseCaseProvider;
        private Provider<BaseUrlDispatcher> provideBaseUrlDispatcherProvider;
        private Provider<ClientTokenDao> provideClientTokenDaoProvider;
        private Provider<ClipboardController> provideClipboardControllerProvider;
        private Provider<ClipboardManager> provideClipboardManagerProvider;
        private Provider<Clock> provideClockProvider;
        private Provider<CoroutineDispatchers> provideCoroutineDispatchersProvider;
        private Provider<CoroutineScopes> provideCoroutineScopesProvider;
        private Provider<DataStoreManager> provideDataStoreManagerProvider;
        /**
         * DataStore allows only one active instance per file within a process. Whatever fills this
         * provider has to hand out the same instance on every call, not a fresh one.
         */
        private Provider<DataStore<Preferences>> provideDataStoreProvider;
        private Provider<DatabaseHelper> provideDatabaseHelperProvider;
        private Provider<DebugInfoUtil> provideDebugInfoUtilProvider;
        private Provider<DiaryMethodDao> provideDiaryMethodDaoProvider;
        private Provider<DiaryUploadDao> provideDiaryUploadDaoProvider;
        private Provider<AuthEventReporter> provideEventReporterProvider;
        private Provider<ExperimentsExcluder> provideExperimentsExcluderProvider;
        private Provider<ExperimentsHolder> provideExperimentsHolderProvider;
        private Provider<ExtraUidsForPushSubscriptionDao> provideExtraUidsForPushSubscriptionDaoProvider;
        private Provider<GcmSubscriptionsDao> provideGcmSubscriptionsDaoProvider;
        private Provider<ImageLoadingClient> provideImageLoadingClientProvider;
        private Provider<LegacyDatabaseHelper> provideLegacyDatabaseHelperProvider;
        private Provider<MasterTokenTombstoneManager> provideMasterTokenTombstoneManagerProvider;
        private Provider<ModernAccountRefresher> provideModernAccountRefresherProvider;
        private Provider<OkHttpClient> provideOkHttpClientProvider;
        private Provider<PassportDatabase> providePassportDatabaseProvider;
        private Provider<PermissionManager> providePermissionManagerProvider;
        /**
         * Five providers below share the BackendClient type, and five others share FrontendClient.
         * Only the field name tells them apart. Swapping two of these fields still compiles, so a
         * mix-up shows up only at run time.
         */
        private Provider<BackendClient> provideProductionBackendClientProvider;
        private Provider<FrontendClient> provideProductionFrontendClientProvider;
        private Provider<BackendClient> provideRcBackendClientProvider;
        private Provider<FrontendClient> provideRcFrontendClientProvider;
        private Provider<Reporter> provideReporterProvider;
        private Provider<RetryingOkHttpUseCase> provideRetryingOkHttpUseCaseProvider;
        /**
         * The declared types here are AuthLauncher and CredentialsSource, in that order. The two
         * fields do not share a type, so they cannot stand in for each other.
         */
        private Provider<AuthLauncher> provideSmartLockDelegateProvider;
        private Provider<CredentialsSource> provideSmartLockInterfaceProvider;
        private Provider<SyncHelper> provideSyncHelperProvider;
        private Provider<FrontendClient> provideTeamFrontendClientProvider;
        private Provider<BackendClient> provideTeamProductionBackendClientProvider;
        private Provider<BackendClient> provideTeamTestingBackendClientProvider;
        private Provider<FrontendClient> provideTeamTestingFrontendClientProvider;
        private Provider<BackendClient> provideTestingBackendClientProvider;
        private Provider<FrontendClient> provideTestingFrontendClientProvider;
        private Provider<TwoFactorOtp> provideTwoFactorOtpProvider;
        private Provider<PushAvailabilityDetector> pushAvailabilityDetectorProvider;
        /**
         * The declared type is DcCore. Go by that type when wiring this field.
         */
        private Provider<DcCore> pushReporterProvider;
        private Provider<PushSubscribeRequest> pushSubscribeRequestProvider;
        private Provider<PushSubscriber> pushSubscriberProvider;
        private Provider<PushSubscriptionScheduler> pushSubscriptionSchedulerProvider;
        private Provider<PushSubscriptionTimeDispatcher> pushSubscriptionTimeDispatcherProvider;
        private Provider<PushUnsubscribeRequest> pushUnsubscribeRequestProvider;
        private Provider<RegisterPhonishRequest> registerPhonishRequestProvider;
        private Provider<RegisterPhonishUseCase> registerPhonishUseCaseProvider;
        /**
         * The declared type is Feature. featuresProvider holds Features, which is a different type
         * despite the similar name.
         */
        private Provider<Feature> reportingFeatureProvider;
        private Provider<RequestCreator> requestCreatorProvider;
        /**
         * The numeric suffixes follow no pattern in the request type. The first factory has no
         * number and numbering starts at 2. For example, PushSubscribeRequest has no suffix,
         * PushUnsubscribeRequest is 2, CompleteStatusRequest is 3 and GetUserInfoRequest is 4.
         * Find a factory by its nested RequestFactory type, never by its number.
         */
        private Provider<PushSubscribeRequest.RequestFactory> requestFactoryProvider;
        /**
         * Fields are sorted by name as strings, so requestFactoryProvider10 through 19 come before
         * requestFactoryProvider2. In the same way, 20 through 29 come before 3. Declaration order
         * therefore says nothing about the numeric order.
         */
        private Provider<AuthorizeByXTokenRequest.RequestFactory> requestFactoryProvider10;
        private Provider<SendAuthToTrackRequest.RequestFactory> requestFactoryProvider11;
        private Provider<GetDeviceCodeRequest.RequestFactory> requestFactoryProvider12;
        private Provider<GetMasterTokenByCookieRequest.RequestFactory> requestFactoryProvider13;
        private Provider<GetCodeByMasterTokenRequest.RequestFactory> requestFactoryProvider14;
        private Provider<GetChallengeRequest.RequestFactory> requestFactoryProvider15;
        private Provider<GetClientTokenByMasterTokenRequest.RequestFactory> requestFactoryProvider16;
        private Provider<GetCodeByCookieRequest.RequestFactory> requestFactoryProvider17;
        private Provider<GetMasterTokenByDeviceCodeRequest.RequestFactory> requestFactoryProvider18;
        private Provider<GetMasterTokenByCodeRequest.RequestFactory> requestFactoryProvider19;
        private Provider<PushUnsubscribeRequest.RequestFactory> requestFactoryProvider2;
        private Provider<BackendRequest.RequestFactory> requestFactoryProvider20;
        private Provider<DeviceAuthorizationSubmitRequest.RequestFactory> requestFactoryProvider21;
        private Provider<DeviceAuthorizationCommitRequest.RequestFactory> requestFactoryProvider22;
        private Provider<GetChildCodeByUidParentRequest.RequestFactory> requestFactoryProvider23;
        private Provider<GetMasterTokenByTrackIdRequest.RequestFactory> requestFactoryProvider24;
        private Provider<GetBadgesSpecificationRequest.RequestFactory> requestFactoryProvider25;
        private Provider<DisablePhonishRequest.RequestFactory> requestFactoryProvider26;
        private Provider<RegisterPhonishRequest.RequestFactory> requestFactoryProvider27;
        private Provider<PhoneConfirmationRequest.RequestFactory> requestFactoryProvider28;
        private Provider<LoginSuggestionsRequest.RequestFactory> requestFactoryProvider29;
        private Provider<CompleteStatusRequest.RequestFactory> requestFactoryProvider3;
        private Provider<SocialRegistrationStartRequest.RequestFactory> requestFactoryProvider30;
        private Provider<LoginValidationRequest.RequestFactory> requestFactoryProvider31;
        private Provider<SmsCodeVerificationUseCase.RequestFactory> requestFactoryProvider32;
        private Provider<MagicLinkStatusRequest.RequestFactory> requestFactoryProvider33;
        private Provider<ValidatePhoneNumberUseCase.RequestFactory> requestFactoryProvider34;
        private Provider<GetUserInfoRequest.RequestFactory> requestFactoryProvider4;
        private Provider<GetChildrenInfoRequest.RequestFactory> requestFactoryProvider5;
        private Provider<AuthorizeByPasswordRequest.RequestFactory> requestFactoryProvider6;
        private Provider<SuggestedLanguageRequest.RequestFactory> requestFactoryProvider7;
        private Provider<ExperimentsRequest.RequestFactory> requestFactoryProvider8;
        private Provider<CountrySuggestionRequest.RequestFactory> requestFactoryProvider9;
        private Provider<RequestLoginCredentialsCommandPerformer> requestLoginCredentialsCommandPerformerProvider;
        /**
         * The declared type is CredentialsResolver, not a command performer type.
         */
        private Provider<CredentialsResolver> requestMagicLinkParamsCommandPerformerProvider;
        private Provider<RequestSavedExperimentsCommandPerformer> requestSavedExperimentsCommandPerformerProvider;
        /**
         * Java erases generic type arguments, so these four RequestSmsUseCase providers share one
         * runtime class. Only the field keeps AuthTrack, RegTrack, SocialRegistrationTrack and
         * LiteTrack apart, and the compiler checks the track type only where the field is read.
         */
        private Provider<RequestSmsUseCase<AuthTrack>> requestSmsUseCaseProvider;
        private Provider<RequestSmsUseCase<RegTrack>> requestSmsUseCaseProvider2;
        private Provider<RequestSmsUseCase<SocialRegistrationTrack>> requestSmsUseCaseProvider3;
        private Provider<RequestSmsUseCase<LiteTrack>> requestSmsUseCaseProvider4;
        /**
         * GetUserInfoRequest and RegisterPhonishRequest each nest their own ResponseTransformer.
         * Those are two unrelated types with the same simple name, which is why the second field
         * has a suffix.
         */
        private Provider<GetUserInfoRequest.ResponseTransformer> responseTransformerProvider;
        private Provider<RegisterPhonishRequest.ResponseTransformer> responseTransformerProvider2;
        /**
         * The next three fields hold ResultTransformer, which is a different nested type from the
         * ResponseTransformer fields above. Each one belongs to the request class that qualifies
         * it.
         */
        private Provider<AuthorizeByPasswordRequest.ResultTransformer> resultTransformerProvider;
        private Provider<GetDeviceCodeRequest.ResultTransformer> resultTransformerProvider2;
        private Provider<GetMasterTokenByCookieRequest.ResultTransformer> resultTransformerProvider3;
        /**
         * The declared type is AuthQrUseCase.Retrying, nested in AuthQrUseCase. It is a separate
         * type from the RetryingOkHttpUseCase held in provideRetryingOkHttpUseCaseProvider.
         */
        private Provider<AuthQrUseCase.Retrying> retryingProvider;
    }
}
