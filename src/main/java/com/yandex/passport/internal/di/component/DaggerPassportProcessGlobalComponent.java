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
import unnamed.DeletePhonishForeverUseCase;
import unnamed.DeviceAuthorizationCommitRequest;
import unnamed.DeviceAuthorizationHelper;
import unnamed.DeviceAuthorizationSubmitRequest;
import unnamed.DiaryArgumentsRecorder;
import unnamed.DiaryEntityRecorder;
import unnamed.DiaryMethodDao;
import unnamed.DiaryRecorder;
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
import unnamed.Features;
import unnamed.FetchAndSaveMasterAccountUseCase;
import unnamed.FetchMasterAccountUseCase;
import unnamed.FlagRepository;
import unnamed.FrontendClient;
import unnamed.GcmSubscriptionsDao;
import unnamed.GetAllUserInfoUseCase;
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
import android.content.Context;
import io.appmetrica.analytics.IReporterYandex;
import unnamed.UpdateAvatarRequest;
import unnamed.UserInfoReporter;
import unnamed.SubscriptionEnqueuePerformer;
import unnamed.EnvironmentUrlResolver;
import unnamed.SocialRegistrationStartUseCase;
import unnamed.WebCardEventSender;
import unnamed.PerformBinderHolder;
import unnamed.UpdateAvatarUseCase;
import unnamed.SocialAuthReporter;
import unnamed.SyncAdapter;
import unnamed.SetCurrentAccountUseCase;
import unnamed.SsoAccountsSyncHelper;
import unnamed.AnalyticsReporter;
import unnamed.UsingMasterTokenRequestUseCase;
import unnamed.SlothUrlProviderImpl;
import unnamed.WebCardPerformBinder;
import unnamed.SsoAnnouncer;
import unnamed.SuggestedLanguageReporter;
import unnamed.UpdateBadgesConfigUseCase;
import unnamed.SlothUserMenuPerformConfiguration;
import unnamed.SmsCodeSendingUseCase;
import unnamed.UrlRestorer;
import unnamed.UserMenuEventSender;
import unnamed.WebAuthComponentFactory;
import unnamed.SlothPerformBinderHolder;
import unnamed.ChildrenInfoUseCase;
import unnamed.SlothWebCardPerformConfiguration;
import unnamed.SocialBrowserReporter;
import unnamed.SsoApplicationsResolver;
import unnamed.AnalyticsReporter2;
import unnamed.WebCardParamsProcessor;
import unnamed.SuggestedLanguageInteractor;
import unnamed.SlothWebParamsProviderImpl;
import unnamed.ScopeUrlUseCase;
import unnamed.SlothEulaSupport;
import unnamed.SmartLockCredentialsHandler;
import unnamed.ShowAuthCodeUseCase;
import unnamed.SmsRetrieverStarter;
import unnamed.CommandPerformerRouter;
import unnamed.SsoComponents;
import unnamed.SavedExperiments;
import unnamed.StartAuthorizationUseCase;
import unnamed.LocaleProvider2;
import unnamed.SsoContentProviderClient;
import unnamed.UpgradeStatusStashUpdaterContract;
import unnamed.SsoContentProviderHelper;
import unnamed.SendAuthToTrackReporter;
import unnamed.SlothFeature;
import unnamed.UserMenuUrlUseCase;
import unnamed.FeatureFlagChecker;
import unnamed.StartRegistration;
import unnamed.TldResolver;
import unnamed.SendAuthToTrackRequest2;
import unnamed.SlothAuthDelegateImpl;
import unnamed.SlothReportDelegateImpl;
import unnamed.MasterTokenBackendRequest;
import java.util.LinkedHashMap;
import unnamed.AccountLastActionHelperFactory;
import unnamed.AccountsBackuperFactory;
import unnamed.AccountsRemover;
import unnamed.AnalyticalIdentifiers;
import unnamed.AnalyticalIdentifiersFactory;
import unnamed.AnalyticsHelperOrAccountsRemoverFactory;
import unnamed.AnalyticsTrackerWrapperFactory;
import unnamed.AndroidAccountManagerHelperFactory;
import unnamed.ApplicationDetailsProviderImplFactory;
import unnamed.AuthenticatorFactory;
import unnamed.BackendParserOrBootstrapHelperFactory;
import unnamed.BaseUrlDispatcherImplFactory;
import unnamed.BaseUrlDispatcherOrCurrentAccountManagerFactory;
import unnamed.CachingProvider;
import unnamed.ClientChooser;
import unnamed.ClientChooserOrAccountsSaverFactory;
import unnamed.ClockFactory;
import unnamed.CommonBackendQueryFactory;
import unnamed.CommonParamsFactory;
import unnamed.ContextUtilsFactory;
import unnamed.CoroutineDispatchersFactory;
import unnamed.CoroutineDispatchersImplFactory;
import unnamed.CoroutineScopesFactory;
import unnamed.CorruptedAccountRepairerFactory;
import unnamed.DataStoreFactory;
import unnamed.DataStoreManagerFactory;
import unnamed.DataStoreManagerImpl;
import unnamed.DataStoreManagerImplFactory;
import unnamed.DatabaseHelperFactory;
import unnamed.DebugPanelFlagResolverFactory;
import unnamed.DeferredProvider;
import unnamed.DependencyProvider;
import unnamed.EventReporterOrAnnouncingHelperFactory;
import unnamed.EventReporterOrTombstoneManagerFactory;
import unnamed.ExperimentsFilterOrRequestCreatorFactory;
import unnamed.ExperimentsHolderFactory;
import unnamed.ExperimentsOverridesFactory;
import unnamed.ExtraUidsForPushSubscriptionDaoFactory;
import unnamed.FeatureFlagResolverFactory;
import unnamed.FlagRepositoryFactory;
import unnamed.GcmSubscriptionsDaoFactory;
import unnamed.HashEncoderFactory;
import unnamed.ImmediateAccountsRetrieverFactory;
import unnamed.LegacyDatabaseHelperFactory;
import unnamed.LocaleHelperFactory;
import unnamed.MasterCredentialsFactory;
import unnamed.MasterTokenEncrypterFactory;
import unnamed.MasterTokenRevokerOrAccountsRetrieverFactory;
import unnamed.MetricaReporterOrCoroutineScopesFactory;
import unnamed.OkHttpClientOrExperimentsExcluderFactory;
import unnamed.OkHttpUseCaseOrSsoClientFactory;
import unnamed.OverrideFlagResolverOrSsoDisablerFactory;
import unnamed.PermissionManagerFactory;
import unnamed.PreferenceStorageFactory;
import unnamed.ProductionBackendClientFactory;
import unnamed.ProductionFrontendClientFactory;
import unnamed.ProviderMapFactory;
import unnamed.PushAvailabilityDetectorFactory;
import unnamed.PushReporter;
import unnamed.PushReporterFactory;
import unnamed.PushSubscribeRequestFactory;
import unnamed.PushSubscribeRequestFactoryFactory;
import unnamed.PushSubscriberFactory;
import unnamed.PushSubscriptionTimeDispatcherFactory;
import unnamed.PushUnsubscribeRequestFactory;
import unnamed.PushUnsubscribeRequestFactoryFactory;
import unnamed.RcBackendClientFactory;
import unnamed.RcFrontendClientFactory;
import unnamed.ReporterOrApplicationDetailsFactory;
import unnamed.ReportingFeatureFactory;
import unnamed.SsoAccountsSyncHelperFactory;
import unnamed.SsoAnnouncerFactory;
import unnamed.SsoBootstrapHelperFactory;
import unnamed.SyncHelperOrRetryingOkHttpUseCaseFactory;
import unnamed.TeamFrontendClientFactory;
import unnamed.TeamProductionBackendClientFactory;
import unnamed.TeamTestingBackendClientFactory;
import unnamed.TeamTestingFrontendClientFactory;
import unnamed.TestingBackendClientFactory;
import unnamed.TestingFrontendClientFactory;
import unnamed.TldResolverFactory;
import unnamed.TokenActionReporterOrUiLanguageOrTombstoneFactory;
import unnamed.TrackerBackendReporter;
import unnamed.TrackerBackendReporterFactory;
import unnamed.TrackerEventReporter;
import unnamed.UiLanguageOrBackendReporterOrSsoResolverFactory;
import unnamed.UiLanguageProvider;
import com.yandex.passport.internal.network.backend.requests.GetChildrenInfoRequestFactory;
import com.yandex.passport.internal.network.backend.requests.GetChildrenInfoRequestFactoryFactory;
import com.yandex.passport.internal.network.backend.requests.GetUserInfoRequestFactory;
import com.yandex.passport.internal.network.backend.requests.GetUserInfoRequestFactoryFactory;
import com.yandex.passport.internal.network.backend.requests.GetUserInfoResponseTransformerFactory;
import unnamed.AccountSynchronizerFactory;
import unnamed.AccountUpgradeReporterFactory;
import unnamed.AccountsChangesAnnouncerFactory;
import unnamed.AnalyticsEventReporter;
import unnamed.AppBindReporter;
import unnamed.AppBindReporterFactory;
import unnamed.AuthByCookieUseCaseFactory;
import unnamed.AuthByTrackReporterFactory;
import unnamed.AuthSdkProviderHelper;
import unnamed.AuthSdkProviderHelperFactory;
import unnamed.AuthorizationInTrackHelper;
import unnamed.AuthorizationInTrackHelperFactory;
import unnamed.AuthorizationReporterFactory;
import unnamed.AuthorizeByPasswordRequestFactory;
import unnamed.AuthorizeByPasswordRequestFactoryFactory;
import unnamed.AuthorizeByPasswordResultTransformerFactory;
import unnamed.AuthorizeByPasswordUseCaseFactory;
import unnamed.AuthorizeByXTokenRequestFactory;
import unnamed.AuthorizeByXTokenRequestFactoryFactory;
import unnamed.BackendRequestFactoryFactory;
import unnamed.ClientTokenDroppingInteractorFactory;
import unnamed.ClientTokenGettingInteractorFactory;
import unnamed.CompleteStatusRequestFactory;
import unnamed.CompleteStatusRequestFactoryFactory;
import unnamed.CountrySuggestionRequestFactory;
import unnamed.CountrySuggestionRequestFactoryFactory;
import unnamed.CurrentAccountAnalyticsHelperFactory;
import unnamed.DearDiaryFeatureFactory;
import unnamed.DebugInfoUtilFactory;
import unnamed.DelegatingProvider;
import unnamed.DeviceAuthorizationHelperFactory;
import unnamed.DiaryArgumentsRecorderFactory;
import unnamed.DiaryMethodDaoFactory;
import unnamed.DomikStatefulReporterFactory;
import unnamed.ExperimentsFetcherFactory;
import unnamed.ExperimentsParser;
import unnamed.ExperimentsParserFactory;
import unnamed.ExperimentsRequestFactory;
import unnamed.ExperimentsRequestFactoryFactory;
import unnamed.ExperimentsUpdater;
import unnamed.ExperimentsUpdaterFactory;
import unnamed.FactoryProvider;
import unnamed.FetchAndSaveMasterAccountUseCaseFactory;
import unnamed.FetchMasterAccountUseCaseFactory;
import unnamed.GetAuthorizationUrlReporterFactory;
import unnamed.GetCodeByMasterTokenRequestFactory;
import unnamed.GetCodeByMasterTokenRequestFactoryFactory;
import unnamed.GetDeviceCodeRequestFactory;
import unnamed.GetDeviceCodeRequestFactoryFactory;
import unnamed.GetDeviceCodeResultTransformerFactory;
import unnamed.GetMasterTokenByCookieRequestFactory;
import unnamed.GetMasterTokenByCookieRequestFactoryFactory;
import unnamed.GetMasterTokenByCookieResultTransformerFactory;
import unnamed.GetUpgradeStatusUseCaseFactory;
import unnamed.GreatAgainPushSubscriptionManagerFactory;
import unnamed.ImageLoadingClientFactory;
import unnamed.InternalProviderHelperFactory;
import unnamed.LinkageRefresherFactory;
import unnamed.LinkageUpdaterFactory;
import unnamed.LoginControllerFactory;
import unnamed.MegaUserInfoFeatureFactory;
import unnamed.ModernAccountRefresherFactory;
import unnamed.NotificationHelper;
import unnamed.NotificationHelperFactory;
import unnamed.PassportDatabaseFactory;
import unnamed.PassportPushRegistrationUseCaseFactory;
import unnamed.PersonProfileHelperFactory;
import unnamed.ProcessAuthorizationResultUseCaseFactory;
import unnamed.ReportingFeature;
import unnamed.ScopedProvider;
import unnamed.SendAuthToTrackReporterFactory;
import unnamed.SendAuthToTrackRequestFactory;
import unnamed.SendAuthToTrackRequestFactoryFactory;
import unnamed.SmartLockDelegateFactory;
import unnamed.SocialBrowserReporterFactory;
import unnamed.SocialReporterFactory;
import unnamed.SsoContentProviderHelperFactory;
import unnamed.SubscriptionEnqueuePerformerFactory;
import unnamed.SuggestedLanguageReporterFactory;
import unnamed.SuggestedLanguageRequestFactory;
import unnamed.SuggestedLanguageRequestFactoryFactory;
import unnamed.SuggestedLanguageUseCase;
import unnamed.SuggestedLanguageUseCaseFactory;
import unnamed.SwitchingProvider;
import unnamed.SyncReporter;
import unnamed.SyncReporterFactory;
import unnamed.TokenActionReporter;
import unnamed.TwoDependencyFactory;
import unnamed.UpdateChildrenInfoUseCase;
import unnamed.UpdateChildrenInfoUseCaseFactory;
import unnamed.UpdateEnqueuePerformerFactory;
import unnamed.UpgradeStatusStashUpdater;
import unnamed.UpgradeStatusStashUpdaterFactory;
import unnamed.UserInfoReporterFactory;
import unnamed.ProviderFactory;
import unnamed.RemoveAccountUseCase;
import unnamed.AutoLoginUseCaseFactory;
import unnamed.GetBadgesForAccountFactory;
import unnamed.FeatureSet;
import unnamed.DeleteAccountUseCaseFactory;
import unnamed.GetMasterTokenByTrackIdFactory;
import unnamed.PairProvider2;
import unnamed.UidDependentFactory;
import unnamed.UpdateAvatarRequestFactory;
import unnamed.IndexedProvider;
import unnamed.AccountComponentProvider;
import unnamed.ProviderFactory2;
import unnamed.BindingProvider;
import unnamed.ContextDependency;
import unnamed.WebCardEventSenderFactory;
import unnamed.AuthorizationUrlReporterFactory;
import unnamed.SmsCommandPerformerFactory;
import unnamed.ProviderFactory4;
import unnamed.SmartLockInterfaceFactory;
import unnamed.SelectedProvider;
import unnamed.ClientTokenByMasterTokenRequest;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import unnamed.ResponseValidatingExecutor;
import unnamed.MetricaEventReporter;
import unnamed.SlothEventForwarder;
import unnamed.SessionFactory;
import unnamed.ProviderFactory5;
import unnamed.EventReporter2;
import unnamed.AccountFromTokenUseCase;
import unnamed.SlothDependenciesFactory;
import unnamed.GetBadgesRequestFactory;
import unnamed.GetClientTokenRequestFactory;
import unnamed.AuthorizeByCodeUseCaseFactory;
import unnamed.ProviderFactory3;
import unnamed.DiaryRecorderFactory;
import unnamed.ProcessComponentModule;
import unnamed.AccountModule;
import unnamed.ProcessDependenciesFactory;
import unnamed.ComponentFactory3;
import unnamed.ReporterProvider;
import unnamed.ItemHandler;
import unnamed.ChangePasswordUseCase;
import unnamed.DependencyProvider2;
import unnamed.GetClientTokenUseCaseFactory;
import unnamed.LinkHandlingReporterFactory;
import unnamed.ServiceFactory5;
import unnamed.ActivityScopedProvider;
import unnamed.GetChallengeRequestFactory;
import unnamed.GetMasterTokenByCodeFactory;
import unnamed.DeviceAuthorizationCommitFactory;
import unnamed.FactoryProvider2;
import unnamed.ProviderFactory6;
import unnamed.PackageBadgesLoader;
import unnamed.MasterTokenByCodeRequestFactory;
import unnamed.DeviceAuthorizationCommitRequestFactory;
import unnamed.AuthQrUseCaseFactory;
import unnamed.AccountProperties;
import unnamed.ProviderFactory7;
import unnamed.DiaryUploadUseCaseFactory;
import unnamed.ChallengeProvider;
import unnamed.SwitchFactory;
import unnamed.ProviderFactory12;
import unnamed.ViewComponentProvider;
import unnamed.ConfigurationProvider;
import unnamed.DependencyProvider4;
import unnamed.Clock2;
import unnamed.CodeByCookieRequestFactory;
import unnamed.TransformerRequestFactory;
import unnamed.BadgesStorageFactory;
import unnamed.ProviderFactory13;
import unnamed.ExperimentsOverridesStorage;
import unnamed.ComponentFactory4;
import unnamed.DependencyProvider5;
import unnamed.ServiceFactoryProvider;
import unnamed.ResultProviderFactory;
import unnamed.ComponentFactory5;
import unnamed.StatePairProvider;
import unnamed.DiaryUploadDaoFactory;
import unnamed.ProviderPairFactory;
import unnamed.CombinedProvider;
import unnamed.ProviderFactory14;
import unnamed.BindUiLanguage;
import unnamed.ProcessModuleContext;
import unnamed.GetChildCodeByUidParentFactory;
import unnamed.SwitchingProvider3;
import unnamed.UidUriEventTracker;
import unnamed.GetChildCodeByUidParentRequestFactory;
import unnamed.ReportingAuthTrack;
import unnamed.UnloggedChildrenFeature;
import unnamed.FeatureFlagStore;
import unnamed.SlothWebParamsProviderFactory;
import unnamed.ScopeUrlUseCaseFactory;
import unnamed.SmartLockLoginParamsMapper;
import unnamed.PrimarySlothPerformBinder;
import unnamed.SaveLoginCredentialsCommandPerformer;
import unnamed.TrackViewModelProvider;
import unnamed.SetPopupSizeCommandPerformer;
import unnamed.FeatureFactory;
import unnamed.DeviceCodeRequestFactory;
import unnamed.UserMenuRetryingProvider;
import unnamed.ContextBinder;
import unnamed.LogoutUseCaseFactory;
import unnamed.MasterAccountSearcher;
import unnamed.SwitchingProvider7;
import unnamed.AdvancedLogoutDeleteButtonToggle;
import unnamed.CredentialsProvider;
import unnamed.AccountUpgradeLaunchUseCase;
import unnamed.AccountUpgradeRefuseUseCase;
import unnamed.AccountUpgradeSuccessUseCase;
import unnamed.AuthInWebViewViewModel;
import unnamed.AuthorizeByCookiePerformer;
import unnamed.AuthorizeByDeviceCodePerformer;
import unnamed.AuthorizeByDeviceCodeUseCase;
import unnamed.AuthorizeByRawJsonPerformer;
import unnamed.AuthorizeByTrackIdPerformer;
import unnamed.AuthorizeByTrackIdUseCase;
import unnamed.AuthorizeByUserCredentialsPerformer;
import unnamed.AutoLoginPerformer;
import unnamed.AutoLoginReporter;
import unnamed.BouncerReporter;
import unnamed.CorruptMasterTokenPerformer;
import unnamed.DeleteForeverComponent;
import unnamed.DropTokenPerformer;
import unnamed.ExtraUidsStorage;
import unnamed.GetAccountByMachineReadableLoginPerformer;
import unnamed.GetAccountByNamePerformer;
import unnamed.GetAccountByUidPerformer;
import unnamed.GetAccountUpgradeStatusPerformer;
import unnamed.GetAccountsListPerformer;
import unnamed.GetChildCodeByUidParentPerformer;
import unnamed.GetChildCodeByUidParentUseCase;
import unnamed.GetCodeByCookiePerformer;
import unnamed.GetCodeByUidPerformer;
import unnamed.GetCurrentAccountPerformer;
import unnamed.GetDeviceCodePerformer;
import unnamed.GetPersonProfilePerformer;
import unnamed.GetTokenPerformer;
import unnamed.GetUidByNormalizedLoginPerformer;
import unnamed.GetUidsForPushSubscriptionPerformer;
import unnamed.IsMasterTokenValidPerformer;
import unnamed.LogoutComponent;
import unnamed.LogoutPerformer;
import unnamed.MethodPerformDispatcher;
import unnamed.OnAccountUpgradeDeclinedPerformer;
import unnamed.PassportHelpers;
import unnamed.PerformSyncPerformer;
import unnamed.RemoveAccountPerformer;
import unnamed.SendAuthToTrackPerformer;
import unnamed.SetCurrentAccountComponent;
import unnamed.SetCurrentAccountPerformer;
import unnamed.SetUidsForPushSubscriptionPerformer;
import unnamed.TokenRevoker;
import unnamed.UpdateAvatarPerformer;
import unnamed.UploadDiaryPerformer;
import android.app.Activity;
import com.yandex.passport.sloth.data.SlothParams;
import unnamed.ActivityFinisher;
import unnamed.WebViewController;
import unnamed.PushPayloadFactory;
import unnamed.WebViewUi;
import unnamed.SlotViewHolder;
import unnamed.AuthSdkSlothComponent;
import unnamed.AuthSdkSlothModule;
import unnamed.AuthSdkSlothActivityFactory;
import unnamed.SocialReporter;
import unnamed.AuthSdkSlothSlab;
import unnamed.UserMenuActivityComponent;
import unnamed.AuthSdkSlothUi;
import unnamed.StringResourceFactory;
import unnamed.UserMenuActivityModule;
import unnamed.WebCardSlothComponent;
import unnamed.WebCaseFactory;
import unnamed.LogoutActivityComponent;
import unnamed.LogoutActivityModule;
import unnamed.UserMenuActivityUiFactory;
import unnamed.UserMenuActivityUi;
import unnamed.StandaloneWishConsumer;
import unnamed.WebViewUiFactory;
import unnamed.SlothDebugInformationDelegate;
import unnamed.DeleteForeverActivityComponent;
import unnamed.UserMenuSlothParamsFactory;
import unnamed.DeleteForeverActivityModule;
import unnamed.WebUrlCheckerFactory;
import unnamed.SlothStringRepositoryFactory;
import unnamed.DependencyProvider3;
import unnamed.AuthSdkSlothUiFactory;
import unnamed.SlothNetworkStatus;
import unnamed.UserMenuOrientationLocker;
import unnamed.StringRepository;
import unnamed.WebUrlChecker;
import unnamed.EnvironmentUrls;
import unnamed.UserMenuOrientationLockerModule;
import unnamed.ErrorMessageResolver;
import unnamed.UserMenuSlothDependenciesFactory;
import unnamed.UserMenuDependenciesProvider;
import unnamed.SlothOrientationLocker;
import unnamed.SavedExperimentsProvider;
import unnamed.AuthSdkSlothParamsFactory;
import unnamed.UserMenuSlothSlab;
import unnamed.UserMenuActivityFactory;
import unnamed.SetCurrentAccountActivityComponent;
import unnamed.SetCurrentAccountActivityModule;
import unnamed.UserMenuStringRepositoryFactory;
import unnamed.AuthSdkSlothSlabFactory;
import unnamed.ProviderFactory15;
import unnamed.UserMenuUiController;
import unnamed.DebugInfoDelegateFactory;
import unnamed.WebViewSlab;
import unnamed.ActivityOrientationController;
import unnamed.DependenciesFactory;
import unnamed.WebViewSlabFactory;
import unnamed.ActivityFactory;
import androidx.activity.ComponentActivity;
import com.yandex.passport.internal.ui.bouncer.BouncerActivity;
import unnamed.AccountDeleteDialog;
import unnamed.AccountSlab;
import unnamed.AccountSortUseCase;
import unnamed.AddNewSlab;
import unnamed.AdditionalInfoSaver;
import unnamed.AdditionalInfoSaverFactory;
import unnamed.BadgedAccountSlab;
import unnamed.BadgedAddNewSlab;
import unnamed.BadgedChildSlab;
import unnamed.BadgedPhonishSlab;
import unnamed.BouncerActivityComponent;
import unnamed.BouncerActivityRenderer;
import unnamed.BouncerActivityUi;
import unnamed.BouncerActors;
import unnamed.BouncerActorsFactory;
import unnamed.BouncerEvents;
import unnamed.BouncerEventsSwitchFactory;
import unnamed.BouncerMiddlewares;
import unnamed.BouncerMiddlewaresFactory;
import unnamed.BouncerModel;
import unnamed.BouncerModelComponent;
import unnamed.BouncerModelSwitchFactory;
import unnamed.BouncerModule;
import unnamed.BouncerReducer;
import unnamed.BouncerReducerFactory;
import unnamed.BouncerSlothSlab;
import unnamed.BouncerSlothWishConsumer;
import unnamed.BouncerWishMapper;
import unnamed.BouncerWishSource;
import unnamed.ChallengeFinishMiddleware;
import unnamed.ChallengeFinishMiddlewareFactory;
import unnamed.ChallengeStartMiddleware;
import unnamed.ChallengeStartSwitchFactory;
import unnamed.CheckConnectionMiddleware;
import unnamed.CheckConnectionMiddlewareFactory;
import unnamed.ChildSlab;
import unnamed.ChildrenInfoSwitchFactory;
import unnamed.ClientTokenActorSwitchFactory;
import unnamed.CustomLogoSlab;
import unnamed.DebugEventSwitchFactory;
import unnamed.DeleteAccountActor;
import unnamed.DeleteActorSwitchFactory;
import unnamed.DeleteBlockedMiddleware;
import unnamed.DeleteBlockedSwitchFactory;
import unnamed.ErrorSlab;
import unnamed.ErrorSlabDetailsUi;
import unnamed.ErrorSlabMessageUi;
import unnamed.ErrorSlabUi;
import unnamed.FallbackSlab;
import unnamed.FinishRegistrationActor;
import unnamed.FinishRegistrationSwitchFactory;
import unnamed.GetChildrenInfoUseCase;
import unnamed.GetClientTokenActor;
import unnamed.LoadAccountsMiddleware;
import unnamed.LoadAccountsSwitchFactory;
import unnamed.LoadingSlab;
import unnamed.LoadingUi;
import unnamed.LoadingWithBackgroundSlab;
import unnamed.LoadingWithBackgroundUi;
import unnamed.LockerFallbackSwitchFactory;
import unnamed.NetworkStatusSwitchFactory;
import unnamed.OrientationControllerFactory;
import unnamed.ProcessEventActor;
import unnamed.ProcessFallbackResultMiddleware;
import unnamed.ReloginActor;
import unnamed.ReloginSortSwitchFactory;
import unnamed.RepositoryRouteSwitchFactory;
import unnamed.RestartActor;
import unnamed.RestartActorFactory;
import unnamed.RouteActor;
import unnamed.SelectAccountMiddleware;
import unnamed.SelectAccountSwitchFactory;
import unnamed.SelectChildMiddleware;
import unnamed.SelectChildSwitchFactory;
import unnamed.SessionFactorySwitchFactory;
import unnamed.SetCurrentAccountMiddleware;
import unnamed.SetCurrentAccountSwitchFactory;
import unnamed.ShowMansionMiddleware;
import unnamed.ShowMansionSwitchFactory;
import unnamed.SlothDebugInformationDelegateImpl;
import unnamed.SlothModuleSwitchFactory;
import unnamed.SlothOrientationLockerImpl;
import unnamed.SlothSessionFactory;
import unnamed.SlothStringRepositoryImpl;
import unnamed.SlothUiDependenciesFactory;
import unnamed.SortAccountsMiddleware;
import unnamed.StandaloneModuleSwitchFactory;
import unnamed.StandaloneSlabSwitchFactory;
import unnamed.StandaloneSlothComponent;
import unnamed.StandaloneSlothModule;
import unnamed.StandaloneSlothSlab;
import unnamed.StandaloneSlothUi;
import unnamed.StartSlothMiddleware;
import unnamed.StartSlothSwitchFactory;
import unnamed.StringSourceFactory;
import unnamed.UiDependenciesProviderFactory;
import unnamed.UiSortSwitchFactory;
import unnamed.VerifyResultActor;
import unnamed.VerifyResultSwitchFactory;
import unnamed.WebCardModuleSwitchFactory;
import unnamed.WebCardSlabSwitchFactory;
import unnamed.WebCardSlothModule;
import unnamed.WebCardSlothSlab;
import unnamed.WebCardSlothUi;
import unnamed.WebCardUiSwitchFactory;
import unnamed.WishConsumerSwitchFactory;
import unnamed.WishMapperSwitchFactory;
import com.yandex.passport.internal.flags.experiments.FrozenExperiments;
import com.yandex.passport.internal.properties.LoginProperties;
import unnamed.AccountBadgeBinder;
import unnamed.AccountDeleteDialogFactory;
import unnamed.AccountDeleteDialogProvider;
import unnamed.AccountDeleteItem;
import unnamed.AccountSlabFactory;
import unnamed.ActivityModule;
import unnamed.ActivityScopedFactory;
import unnamed.AddNewSlabFactory;
import unnamed.AuthRouterHolder;
import unnamed.BadgedAccountSlabFactory;
import unnamed.BadgedAddNewSlabFactory;
import unnamed.BadgedChildSlabFactory;
import unnamed.BadgedPhonishSlabFactory;
import unnamed.BottomSheetContainer;
import unnamed.BouncerActivityFactory;
import unnamed.BouncerActivityRendererFactory;
import unnamed.BouncerActivityUiFactory;
import unnamed.BouncerSlothSlabFactory;
import unnamed.BouncerSlothWishConsumerFactory;
import unnamed.BrandingImageBinder;
import unnamed.ChildSlabFactory;
import unnamed.CommonRegistrationRouter;
import unnamed.ComponentActivityFactory;
import unnamed.DomikComponent;
import unnamed.DomikDesign;
import unnamed.DomikRouter;
import unnamed.ErrorSlabFactory;
import unnamed.ErrorSlabUiFactory;
import unnamed.ErrorViewController;
import unnamed.FallbackSlabFactory;
import unnamed.LazyViewHolder;
import unnamed.LiteRegRouter;
import unnamed.LoadingUiFactory;
import unnamed.LoadingWithBackgroundUiFactory;
import unnamed.LogoSlab;
import unnamed.MasterAccounts;
import unnamed.PhonishSlabFactory;
import unnamed.RoundaboutAccountProcessing;
import unnamed.RoundaboutAccountProcessingFactory;
import unnamed.RoundaboutAdapter;
import unnamed.RoundaboutAdapterFactory;
import unnamed.RoundaboutBottomsheetUiFactory;
import unnamed.RoundaboutFullscreenUi;
import unnamed.RoundaboutFullscreenUiFactory;
import unnamed.RoundaboutInnerSlab;
import unnamed.RoundaboutInnerSlabFactory;
import unnamed.RoundaboutInnerUiFactory;
import unnamed.RoundaboutSlab;
import unnamed.RoundaboutSlabFactory;
import unnamed.RoundaboutView;
import unnamed.SlotFrameView;
import unnamed.SlothDebugInformationDelegateFactory;
import unnamed.SlothNetworkStatusFactory;
import unnamed.SlothOrientationLockerFactory;
import unnamed.SlothStateRenderer;
import unnamed.SlothUiDependenciesFactoryFactory;
import unnamed.SocialRegistrationRouter;
import unnamed.StringResourcesFactory;
import unnamed.WaitConnectionSlabFactory;
import unnamed.WaitConnectionUi;
import unnamed.WaitConnectionUiFactory;
import unnamed.WebViewControllerFactory;
import unnamed.WhiteLabelLogoSlab;
import unnamed.WhiteLabelLogoSlabFactory;
import unnamed.WishConsumer;
import unnamed.WishItemDelegate;
import unnamed.WishPresenter;
import unnamed.WishSource;
import unnamed.WishSourceFactory;
import unnamed.WrongAccountSlab;
import unnamed.YandexLogoSlabFactory;
import unnamed.AccountSuggestionsViewModel;
import unnamed.AuthRouterFactory;
import unnamed.AuthRouterProviderFactory;
import unnamed.AuthTrackViewModel;
import unnamed.AuthUrlViewModel;
import unnamed.BindPhoneController;
import unnamed.BindPhoneViewModel;
import unnamed.CaptchaViewModel;
import unnamed.ChooseLoginViewModel;
import unnamed.ChoosePasswordViewModel;
import unnamed.DomikDependencyProvider;
import unnamed.DomikDesignFactory;
import unnamed.DomikLiteAuthViewModel;
import unnamed.DomikPresenter;
import unnamed.DomikRouterFactory;
import unnamed.DomikViewModel;
import unnamed.DomikViewModel2;
import unnamed.ExternalActionViewModel;
import unnamed.GetCommonViewModelFactory;
import unnamed.GetFrozenExperimentsFactory;
import unnamed.GetLoginPropertiesFactory;
import unnamed.GetMasterAccountsFactory;
import unnamed.IdentifierSmartLockViewModel;
import unnamed.LiteAccountPullingViewModel;
import unnamed.LiteRegChoosePasswordViewModel;
import unnamed.LiteRegPhoneNumberViewModel;
import unnamed.LiteRegSmsViewModel;
import unnamed.LiteRegUsernameInputViewModel;
import unnamed.NeoPhonishLegalViewModel;
import unnamed.PasswordCreationViewModel;
import unnamed.PasswordViewModel;
import unnamed.ProvideLiteRegRouterFactory;
import unnamed.ProvideSocialRegRouterFactory;
import unnamed.RegRouterFactory;
import unnamed.RegSmsCodeViewModel;
import unnamed.RegistrationController;
import unnamed.RegistrationViewModel;
import unnamed.ReloginViewModel;
import unnamed.SmsCodeVerificationViewModel;
import unnamed.SocialRegistrationViewModel2;
import unnamed.StartRegistrationViewModel;
import com.yandex.passport.internal.entities.Uid;
import unnamed.AuthRepository2;
import unnamed.ContextHolder;
import unnamed.DeleteForeverModel;
import unnamed.DeleteForeverModel_Factory;
import unnamed.DeleteForeverViewModel;
import unnamed.DeleteForeverWebCaseFactory;
import unnamed.DeleteForeverWebCaseFactoryImpl;
import unnamed.LogoutModel;
import unnamed.LogoutModelImpl;
import unnamed.LogoutViewModel;
import unnamed.ModelProvider2;
import unnamed.ModuleHolder;
import unnamed.Requirements;
import unnamed.SetCurrentAccountModel;
import unnamed.SetCurrentAccountViewModelFactory;
import unnamed.SmsViewModel;
import unnamed.SocialRegChooseLoginViewModel;
import unnamed.SocialRegChoosePasswordViewModel;
import unnamed.SocialRegPhoneNumberViewModel;
import unnamed.SocialRegSmsViewModel;
import unnamed.SocialRegStartViewModel;
import unnamed.SocialUsernameInputViewModel;
import unnamed.TokenDrop;
import unnamed.TurboAuthViewModel;
import unnamed.UsernameInputViewModel;

/**
 * Holds the process-wide object graph and the screen-level components built from it. Each nested
 * builder passes its PassportProcessGlobalComponentImpl to the component it creates, so every
 * subcomponent reads the parent's providers instead of creating its own.
 */
/**
 * Outer holder for the component implementation. It is final, so it cannot be subclassed.
 */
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
     * This class is static nested, so an instance needs no enclosing
     * DaggerPassportProcessGlobalComponent object. It fulfils PassportProcessGlobalComponent and
     * keeps every provider as an instance field, so each provider lives exactly as long as this
     * component object.
     */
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
        private Provider<UnloggedChildrenFeature> childrenInfoFeatureProvider;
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
        private Provider<AdvancedLogoutDeleteButtonToggle> deleteAccountFeatureProvider;
        private Provider<RemoveAccountUseCase> deleteAccountUseCaseProvider;
        private Provider<DeletePhonishForeverUseCase> deletePhonishForeverUseCaseProvider;
        private Provider<DeviceAuthorizationCommitRequest> deviceAuthorizationCommitRequestProvider;
        private Provider<DeviceAuthorizationHelper> deviceAuthorizationHelperProvider;
        private Provider<DeviceAuthorizationSubmitRequest> deviceAuthorizationSubmitRequestProvider;
        private Provider<DiaryArgumentsRecorder> diaryArgumentsRecorderProvider;
        private Provider<DiaryEntityRecorder> diaryEntityRecorderProvider;
        private Provider<DiaryRecorder> diaryRecorderProvider;
        private Provider<ReportingAuthTrack> diaryReporterProvider;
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
        private Provider<FeatureFlagStore> featureFlagResolverProvider;
        private Provider<Features> featuresProvider;
        private Provider<FetchAndSaveMasterAccountUseCase> fetchAndSaveMasterAccountUseCaseProvider;
        private Provider<FetchMasterAccountUseCase> fetchMasterAccountUseCaseProvider;
        private Provider<MasterAccountSearcher> findMasterAccountUseCaseProvider;
        private Provider<SlothEventForwarder> finishWithItemCommandPerformerProvider;
        private Provider<FlagRepository> flagRepositoryProvider;
        private Provider<GetAllUserInfoUseCase> getAllUserInfoUseCaseProvider;
        private Provider<PackageBadgesLoader> getAllowedBadgesUseCaseProvider;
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
        /**
         * This is a blank final field. Java requires every constructor to assign it exactly once,
         * and it can never be reassigned afterwards.
         */
        private final AccountProperties setProperties;

        /**
         * The same blank-final rule applies here. The context is kept as a plain field and also
         * has its own provider field further down, so changing how one is set does not change the
         * other.
         */
        private final Context setApplicationContext;

        /**
         * This field is always the same object as this. It is a named final alias that nested code
         * can hold or pass on without writing a qualified this.
         */
        private final PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl = this;

        /**
         * Provider fields are not final, so each one stays null until something assigns it.
         * Calling get on one before then throws NullPointerException.
         */
        private Provider<UrlRestorer> urlRestorerProvider;
        private Provider<AccountProperties> setPropertiesProvider;
        private Provider<Context> setApplicationContextProvider;
        private Provider<IReporterYandex> setIReporterInternalProvider;
        /**
         * Field names do not always match their declared types; this one holds an
         * AnalyticsReporter provider. Go by the type, not the name, when deciding what a field can
         * hold.
         */
        private Provider<AnalyticsReporter> syncReporterProvider;
        private Provider<SyncAdapter> syncAdapterProvider;
        private Provider<SsoContentProviderClient> ssoContentProviderClientProvider;
        private Provider<SsoContentProviderHelper> ssoContentProviderHelperProvider;
        private Provider<SmartLockCredentialsHandler> saveLoginCredentialsCommandPerformerProvider;
        private Provider<WebCardPerformBinder> webCardSlothPerformBinderProvider;
        private Provider<WebCardParamsProcessor> setPopupSizeCommandPerformerProvider;
        private Provider<CommandPerformerRouter> userMenuSlothPerformBinderProvider;
        private Provider<SubscriptionEnqueuePerformer> subscriptionEnqueuePerformerProvider;
        private Provider<SetCurrentAccountUseCase> setCurrentAccountUseCaseProvider;
        /**
         * This provider and the one for ShowAuthCodeUseCase.ShowAuthCodeTask are typed by nested
         * classes, not by the outer use case. A provider of the outer type cannot stand in for
         * them.
         */
        private Provider<UserMenuUrlUseCase.UserMenuUrlTask> retryingProvider3;
        private Provider<EnvironmentUrlResolver> slothBaseUrlProviderImplProvider;
        private Provider<LocaleProvider2> uiLanguageProviderImplProvider;
        private Provider<SavedExperiments> savedExperimentsProvider;
        private Provider<UserMenuEventSender> userMenuEventSenderProvider;
        private Provider<UserMenuUrlUseCase> userMenuUrlUseCaseProvider;
        private Provider<SlothUrlProviderImpl> slothUrlProviderImplProvider;
        private Provider<SlothWebParamsProviderImpl> slothWebParamsProviderImplProvider;
        private Provider<UserInfoReporter> userInfoReporterProvider;
        /**
         * The four UsingMasterTokenRequestUseCase providers share one generic class and differ
         * only in type arguments. Erasure makes them the same class at runtime, so only the
         * declared Params and Result types keep them apart when compiling. Swapping one for
         * another compiles only where the generic types line up.
         */
        private Provider<UsingMasterTokenRequestUseCase<MasterTokenBackendRequest.Params, MasterTokenBackendRequest.Result>> usingMasterTokenRequestUseCaseProvider;
        private Provider<UsingMasterTokenRequestUseCase<GetUserInfoRequest.Params, GetUserInfoRequest.Result2>> usingMasterTokenRequestUseCaseProvider2;
        private Provider<UpgradeStatusStashUpdaterContract> upgradeStatusStashUpdaterProvider;
        private Provider<SsoAnnouncer> ssoAnnouncerProvider;
        private Provider<SocialBrowserReporter> socialBrowserReporterProvider;
        private Provider<SocialAuthReporter> socialReporterProvider;
        private Provider<SmsCodeSendingUseCase> smsCodeSendingUseCaseProvider;
        private Provider<StartRegistration> startRegistrationUseCaseProvider;
        private Provider<StartAuthorizationUseCase> startAuthorizationUseCaseProvider;
        private Provider<AnalyticsReporter2> tokenActionReporterProvider;
        private Provider<SmsCodeVerificationUseCase> smsCodeVerificationRequestProvider;
        private Provider<PhoneConfirmationRequest> smsCodeSendingRequestProvider;
        private Provider<SendAuthToTrackReporter> sendAuthToTrackReporterProvider;
        private Provider<SendAuthToTrackRequest2> sendAuthToTrackRequestProvider;
        private Provider<SmsRetrieverStarter> smsRetrieverHelperProvider;
        private Provider<SuggestedLanguageRequest> suggestedLanguageRequestProvider;
        private Provider<SuggestedLanguageReporter> suggestedLanguageReporterProvider;
        private Provider<SuggestedLanguageInteractor> suggestedLanguageUseCaseProvider;
        private Provider<ChildrenInfoUseCase> updateChildrenInfoUseCaseProvider;
        private Provider<UsingMasterTokenRequestUseCase<GetChildrenInfoRequest.Params, GetChildrenInfoRequest.Result2>> usingMasterTokenRequestUseCaseProvider3;
        private Provider<FeatureFlagChecker> ssoDisablerProvider;
        private Provider<SsoAccountsSyncHelper> ssoAccountsSyncHelperProvider;
        private Provider<UpdateBadgesConfigUseCase> updateBadgesConfigUseCaseProvider;
        private Provider<TldResolver> tldResolverProvider;
        private Provider<ValidatePhoneNumberUseCase> validatePhoneNumberRequestProvider;
        private Provider<WebCardEventSender> webCardEventSenderProvider;
        private Provider<SsoComponents> ssoBootstrapHelperProvider;
        private Provider<UpdateAvatarUseCase> updateAvatarUseCaseProvider;
        private Provider<UpdateAvatarRequest> updateAvatarRequestProvider;
        private Provider<UsingMasterTokenRequestUseCase<SendAuthToTrackRequest2.Params, SendAuthToTrackRequest2.Result>> usingMasterTokenRequestUseCaseProvider4;
        private Provider<ScopeUrlUseCase> scopeUrlUseCaseProvider;
        private Provider<SlothEulaSupport> slothEulaSupportProvider;
        private Provider<SlothFeature> slothFeatureProvider;
        private Provider<WebAuthComponentFactory> slothDependenciesFactoryProvider;
        private Provider<SlothPerformBinderHolder> slothStandalonePerformConfigurationProvider;
        private Provider<SocialRegistrationStartRequest> socialRegistrationStartRequestProvider;
        private Provider<SocialRegistrationStartUseCase> socialRegistrationStartUseCaseProvider;
        private Provider<PerformBinderHolder> slothBouncerPerformConfigurationProvider;
        private Provider<SlothUserMenuPerformConfiguration> slothUserMenuPerformConfigurationProvider;
        private Provider<SlothReportDelegateImpl> slothReportDelegateImplProvider;
        private Provider<SlothAuthDelegateImpl> slothAuthDelegateImplProvider;
        private Provider<SlothWebCardPerformConfiguration> slothWebCardPerformConfigurationProvider;
        private Provider<SsoApplicationsResolver> ssoApplicationsResolverProvider;
        private Provider<ShowAuthCodeUseCase> showAuthCodeUseCaseProvider;
        private Provider<ShowAuthCodeUseCase.ShowAuthCodeTask> retryingProvider2;
        private Provider<ExperimentsUpdater2.UpdateEnqueuePerformer> updateEnqueuePerformerProvider;

        /**
         * Takes what the Builder passes, in its order. The two blank finals are assigned, then the
         * three initialize steps run in turn, since each one reads providers the one before it
         * assigned.
         */
        private PassportProcessGlobalComponentImpl(
                ProcessComponentModule processModuleParam,
                ModuleHolder serviceModuleParam,
                ProcessModuleContext processContextParam,
                AccountModule accountModuleParam,
                Context setApplicationContextParam,
                IReporterYandex setIReporterInternalParam,
                AccountProperties setPropertiesParam
        ) {
            this.setProperties = setPropertiesParam;
            this.setApplicationContext = setApplicationContextParam;
            initialize(processModuleParam, serviceModuleParam, processContextParam, accountModuleParam, setApplicationContextParam, setIReporterInternalParam, setPropertiesParam);
            initialize2(processModuleParam, serviceModuleParam, processContextParam, accountModuleParam, setApplicationContextParam, setIReporterInternalParam, setPropertiesParam);
            initialize3(processModuleParam, serviceModuleParam, processContextParam, accountModuleParam, setApplicationContextParam, setIReporterInternalParam, setPropertiesParam);
        }

        /**
         * Builds every provider in dependency order. Each statement reads fields assigned by
         * earlier statements, so moving a line above the ones it uses hands a null provider to its
         * factory. Go by parameter types, not names: processModuleParam is the
         * ProcessComponentModule, serviceModuleParam the ModuleHolder, processContextParam the
         * ProcessModuleContext and accountModuleParam the AccountModule.
         */
        private void initialize(
                ProcessComponentModule processModuleParam,
                ModuleHolder serviceModuleParam,
                ProcessModuleContext processContextParam,
                AccountModule accountModuleParam,
                Context setApplicationContextParam,
                IReporterYandex setIReporterInternalParam,
                AccountProperties setPropertiesParam
        ) {
            // Context, IReporterYandex and AccountProperties are the only instances supplied from
            // outside. Wrapping them as fixed providers lets factories depend on them like any
            // other binding.
            this.setApplicationContextProvider = InstanceFactory.create(setApplicationContextParam);
            this.provideDatabaseHelperProvider = CachingProvider.wrap(new DatabaseHelperFactory(serviceModuleParam, setApplicationContextProvider, 0));
            this.provideLegacyDatabaseHelperProvider = CachingProvider.wrap(new LegacyDatabaseHelperFactory(serviceModuleParam, setApplicationContextProvider, 0));
            this.setPropertiesProvider = InstanceFactory.create(setPropertiesParam);
            // Shared factory classes pick their product by the trailing int. With 0 and the
            // ProcessModuleContext this class yields the OkHttpClient; with 1 and the AccountModule it
            // yields the ExperimentsExcluder two lines down. Every combined ...Or...Factory here
            // works the same way, so changing that number changes the type of object produced.
            this.provideOkHttpClientProvider = CachingProvider.wrap(new OkHttpClientOrExperimentsExcluderFactory(processContextParam, setPropertiesProvider, 0));
            this.provideClockProvider = CachingProvider.wrap(new ClockFactory(accountModuleParam, 1));
            // Not wrapped in CachingProvider, so each get() goes straight to the factory. Its only
            // reader is experimentsFilterProvider, and that result ends up inside the cached
            // ExperimentsHolder.
            this.provideExperimentsExcluderProvider = new OkHttpClientOrExperimentsExcluderFactory(accountModuleParam, setApplicationContextProvider, 1);
            this.experimentsFilterProvider = new ExperimentsFilterOrRequestCreatorFactory(provideExperimentsExcluderProvider, 0);
            // ExperimentsHolder is an input to the flag repository, the analytics tracker wrapper
            // and common params. It must therefore be built before all of them.
            this.provideExperimentsHolderProvider = CachingProvider.wrap(new ExperimentsHolderFactory(accountModuleParam, setApplicationContextProvider, provideClockProvider, experimentsFilterProvider));
            this.experimentsOverridesProvider = CachingProvider.wrap(new ExperimentsOverridesFactory(setApplicationContextProvider, 1));
            this.featureFlagResolverProvider = CachingProvider.wrap(FeatureFlagResolverFactory.InstanceHolder.INSTANCE);
            this.overrideFeatureFlagResolverProvider = CachingProvider.wrap(new OverrideFlagResolverOrSsoDisablerFactory(provideExperimentsHolderProvider, experimentsOverridesProvider, 0));
            this.debugPanelFlagResolverProvider = CachingProvider.wrap(DebugPanelFlagResolverFactory.InstanceHolder.INSTANCE);
            // Combines the experiments holder, local overrides and three resolvers. The base URL
            // dispatcher, reporting feature, push subscription timing and SSO disabler all read
            // flags through this one repository.
            this.flagRepositoryProvider = CachingProvider.wrap(new FlagRepositoryFactory(provideExperimentsHolderProvider, experimentsOverridesProvider, featureFlagResolverProvider, overrideFeatureFlagResolverProvider, debugPanelFlagResolverProvider));
            // Left unwrapped. Its only consumer is the cached BaseUrlDispatcher binding on the
            // next line, so every client built below shares that single dispatcher.
            this.baseUrlDispatcherImplProvider = new BaseUrlDispatcherImplFactory(setPropertiesProvider, flagRepositoryProvider, 0);
            this.provideBaseUrlDispatcherProvider = CachingProvider.wrap(new BaseUrlDispatcherOrCurrentAccountManagerFactory(processContextParam, baseUrlDispatcherImplProvider));
            this.setIReporterInternalProvider = InstanceFactory.create(setIReporterInternalParam);
            this.localeHelperProvider = CachingProvider.wrap(new LocaleHelperFactory(setPropertiesProvider, 0));
            this.contextUtilsProvider = CachingProvider.wrap(new ContextUtilsFactory(setApplicationContextProvider, localeHelperProvider, 1));
            this.provideAnalyticsTrackerWrapperProvider = CachingProvider.wrap(new AnalyticsTrackerWrapperFactory(accountModuleParam, setIReporterInternalProvider, provideExperimentsHolderProvider, contextUtilsProvider));
            // Wraps the supplied IReporterYandex. The Reporter on the next line is built on top of
            // it.
            this.metricaReporterProvider = CachingProvider.wrap(new MetricaReporterOrCoroutineScopesFactory(setIReporterInternalProvider, 3));
            this.provideReporterProvider = CachingProvider.wrap(new ReporterOrApplicationDetailsFactory(accountModuleParam, metricaReporterProvider, 1));
            this.commonParamsProvider = CachingProvider.wrap(new CommonParamsFactory(provideExperimentsHolderProvider, contextUtilsProvider, 0));
            this.reportingFeatureProvider = CachingProvider.wrap(new ReportingFeatureFactory(flagRepositoryProvider, 0));
            // This EventReporter, built from reporter, common params and reporting feature, is a
            // different object from provideEventReporterProvider further down. That one is the
            // TrackerEventReporter built from the analytics tracker wrapper. Token action,
            // backend-request and push reporting go through this one; account storage, the revoker
            // and SSO go through the tracker one.
            this.eventReporterProvider = CachingProvider.wrap(new EventReporterOrAnnouncingHelperFactory(provideReporterProvider, commonParamsProvider, reportingFeatureProvider, 1));
            // The same token action reporter feeds both the backend parser and the SSO accounts
            // sync helper.
            this.tokenActionReporterProvider = CachingProvider.wrap(new TokenActionReporterOrUiLanguageOrTombstoneFactory(eventReporterProvider, reportingFeatureProvider, 1));
            this.provideBackendParserProvider = CachingProvider.wrap(new BackendParserOrBootstrapHelperFactory(processContextParam, provideAnalyticsTrackerWrapperProvider, provideClockProvider, tokenActionReporterProvider));
            // TrackerBackendReporter is used by the backend clients. backendReporterProvider
            // further down is a separate BackendReporter that only the push requests use.
            this.provideBackendReporterProvider = CachingProvider.wrap(new TrackerBackendReporterFactory(processContextParam, provideAnalyticsTrackerWrapperProvider, 0));
            this.coroutineDispatchersImplProvider = CachingProvider.wrap(CoroutineDispatchersImplFactory.InstanceHolder.INSTANCE);
            // Scopes and dispatchers both derive from the one cached CoroutineDispatchersImpl.
            // Work started through either interface therefore runs on the same dispatcher set.
            this.coroutineScopesImplProvider = CachingProvider.wrap(new MetricaReporterOrCoroutineScopesFactory(coroutineDispatchersImplProvider, 1));
            this.provideCoroutineScopesProvider = CachingProvider.wrap(new CoroutineScopesFactory(coroutineScopesImplProvider, 2));
            this.provideCoroutineDispatchersProvider = CachingProvider.wrap(new CoroutineDispatchersFactory(coroutineDispatchersImplProvider, 1));
            this.provideAnalyticalIdentifiersProvider = CachingProvider.wrap(new AnalyticalIdentifiersFactory(accountModuleParam, setApplicationContextProvider, provideCoroutineScopesProvider, provideCoroutineDispatchersProvider));
            this.provideAnalyticsHelperProvider = CachingProvider.wrap(new AnalyticsHelperOrAccountsRemoverFactory(accountModuleParam, setApplicationContextProvider, provideAnalyticalIdentifiersProvider, setPropertiesProvider));
            this.applicationDetailsProviderImplProvider = CachingProvider.wrap(new ApplicationDetailsProviderImplFactory(setApplicationContextProvider, setPropertiesProvider, 1));
            // The ApplicationDetailsProvider interface binding. Clients, the common backend query
            // and the tombstone manager take this, not the implementation provider.
            this.bindApplicationDetailsProvider = CachingProvider.wrap(new ReporterOrApplicationDetailsFactory(processModuleParam, applicationDetailsProviderImplProvider, 0));
            this.masterCredentialsProvider = CachingProvider.wrap(new MasterCredentialsFactory(setPropertiesProvider, 0));
            // The five backend client bindings take the same inputs, and only the two team
            // variants also take Properties. All are cached, so each id maps to one client for the
            // life of the component.
            this.provideProductionBackendClientProvider = CachingProvider.wrap(new ProductionBackendClientFactory(processContextParam, provideOkHttpClientProvider, provideBaseUrlDispatcherProvider, provideBackendParserProvider, provideBackendReporterProvider, provideAnalyticsHelperProvider, contextUtilsProvider, bindApplicationDetailsProvider, masterCredentialsProvider));
            this.provideTeamProductionBackendClientProvider = CachingProvider.wrap(new TeamProductionBackendClientFactory(processContextParam, provideOkHttpClientProvider, provideBaseUrlDispatcherProvider, provideBackendParserProvider, provideBackendReporterProvider, provideAnalyticsHelperProvider, contextUtilsProvider, setPropertiesProvider, bindApplicationDetailsProvider, masterCredentialsProvider));
            this.provideTestingBackendClientProvider = CachingProvider.wrap(new TestingBackendClientFactory(processContextParam, provideOkHttpClientProvider, provideBaseUrlDispatcherProvider, provideBackendParserProvider, provideBackendReporterProvider, provideAnalyticsHelperProvider, contextUtilsProvider, bindApplicationDetailsProvider, masterCredentialsProvider));
            this.provideTeamTestingBackendClientProvider = CachingProvider.wrap(new TeamTestingBackendClientFactory(processContextParam, provideOkHttpClientProvider, provideBaseUrlDispatcherProvider, provideBackendParserProvider, provideBackendReporterProvider, provideAnalyticsHelperProvider, contextUtilsProvider, setPropertiesProvider, bindApplicationDetailsProvider, masterCredentialsProvider));
            this.provideRcBackendClientProvider = CachingProvider.wrap(new RcBackendClientFactory(processContextParam, provideOkHttpClientProvider, provideBaseUrlDispatcherProvider, provideBackendParserProvider, provideBackendReporterProvider, provideAnalyticsHelperProvider, contextUtilsProvider, bindApplicationDetailsProvider, masterCredentialsProvider));
            // Backend clients keyed by integer id
            ProviderMapFactory.Builder backendClientsBuilder = new ProviderMapFactory.Builder<>();
            // By factory, ids map to production 1, team production 2, testing 3, team testing 4
            // and rc 5. For example, id 4 here and id 4 in the frontend map give the team testing
            // pair.
            backendClientsBuilder.put(1, provideProductionBackendClientProvider);
            backendClientsBuilder.put(2, provideTeamProductionBackendClientProvider);
            backendClientsBuilder.put(3, provideTestingBackendClientProvider);
            backendClientsBuilder.put(4, provideTeamTestingBackendClientProvider);
            backendClientsBuilder.put(5, provideRcBackendClientProvider);
            LinkedHashMap backendClients = backendClientsBuilder.map;
            this.mapOfIntegerAndBackendClientProvider = new ProviderMapFactory<>(backendClients);
            this.uiLanguageProviderImplProvider = CachingProvider.wrap(new UiLanguageOrBackendReporterOrSsoResolverFactory(setApplicationContextProvider, localeHelperProvider, 4));
            this.bindUiLanguageProvider = CachingProvider.wrap(new TokenActionReporterOrUiLanguageOrTombstoneFactory(processModuleParam, uiLanguageProviderImplProvider));
            this.tldResolverProvider = CachingProvider.wrap(TldResolverFactory.InstanceHolder.INSTANCE);
            this.provideProductionFrontendClientProvider = CachingProvider.wrap(new ProductionFrontendClientFactory(processContextParam, bindUiLanguageProvider, provideAnalyticsHelperProvider, tldResolverProvider, provideBaseUrlDispatcherProvider, bindApplicationDetailsProvider, masterCredentialsProvider));
            this.provideTestingFrontendClientProvider = CachingProvider.wrap(new TestingFrontendClientFactory(processContextParam, bindUiLanguageProvider, provideAnalyticsHelperProvider, tldResolverProvider, provideBaseUrlDispatcherProvider, bindApplicationDetailsProvider, masterCredentialsProvider));
            this.provideTeamFrontendClientProvider = CachingProvider.wrap(new TeamFrontendClientFactory(processContextParam, bindUiLanguageProvider, provideAnalyticsHelperProvider, tldResolverProvider, provideBaseUrlDispatcherProvider, bindApplicationDetailsProvider, masterCredentialsProvider));
            this.provideTeamTestingFrontendClientProvider = CachingProvider.wrap(new TeamTestingFrontendClientFactory(processContextParam, bindUiLanguageProvider, provideAnalyticsHelperProvider, tldResolverProvider, provideBaseUrlDispatcherProvider, bindApplicationDetailsProvider, masterCredentialsProvider));
            this.provideRcFrontendClientProvider = CachingProvider.wrap(new RcFrontendClientFactory(processContextParam, bindUiLanguageProvider, provideAnalyticsHelperProvider, tldResolverProvider, provideBaseUrlDispatcherProvider, bindApplicationDetailsProvider, masterCredentialsProvider));
            // Frontend clients keyed by the same ids as the backend clients
            ProviderMapFactory.Builder frontendClientsBuilder = new ProviderMapFactory.Builder<>();
            // Ids are inserted as 1, 3, 2, 4, 5. Iterating this LinkedHashMap therefore visits
            // testing before team, unlike the backend map. Lookups by id are unaffected.
            frontendClientsBuilder.put(1, provideProductionFrontendClientProvider);
            frontendClientsBuilder.put(3, provideTestingFrontendClientProvider);
            frontendClientsBuilder.put(2, provideTeamFrontendClientProvider);
            frontendClientsBuilder.put(4, provideTeamTestingFrontendClientProvider);
            frontendClientsBuilder.put(5, provideRcFrontendClientProvider);
            LinkedHashMap frontendClients = frontendClientsBuilder.map;
            this.mapOfIntegerAndFrontendClientProvider = new ProviderMapFactory<>(frontendClients);
            // ClientChooser receives both maps. The master token revoker and corrupted account
            // repairer take the chooser rather than any single client.
            this.provideBackendClientChooserProvider = CachingProvider.wrap(new ClientChooserOrAccountsSaverFactory(processContextParam, mapOfIntegerAndBackendClientProvider, mapOfIntegerAndFrontendClientProvider));
            this.preferenceStorageProvider = CachingProvider.wrap(new PreferenceStorageFactory(setApplicationContextProvider, 1));
            // Built from the context and preference storage. AndroidAccountManagerHelper needs it,
            // so it must come first.
            this.masterTokenEncrypterProvider = CachingProvider.wrap(new MasterTokenEncrypterFactory(setApplicationContextProvider, preferenceStorageProvider, 0));
            this.provideEventReporterProvider = CachingProvider.wrap(new EventReporterOrTombstoneManagerFactory(accountModuleParam, provideAnalyticsTrackerWrapperProvider, 1));
            // One cached preferences DataStore backs the DataStoreManager, which in turn backs the
            // master token tombstone manager.
            this.provideDataStoreProvider = CachingProvider.wrap(new DataStoreFactory(setApplicationContextProvider, 1));
            this.dataStoreManagerImplProvider = CachingProvider.wrap(new DataStoreManagerImplFactory(provideDataStoreProvider, 2));
            this.provideDataStoreManagerProvider = CachingProvider.wrap(new DataStoreManagerFactory(dataStoreManagerImplProvider, 1));
            this.masterTokenTombstoneManagerImplProvider = CachingProvider.wrap(new TokenActionReporterOrUiLanguageOrTombstoneFactory(provideDataStoreManagerProvider, bindApplicationDetailsProvider, 0));
            // The interface binding for the tombstone implementation above.
            // AndroidAccountManagerHelper takes this one.
            this.provideMasterTokenTombstoneManagerProvider = CachingProvider.wrap(new EventReporterOrTombstoneManagerFactory(processContextParam, masterTokenTombstoneManagerImplProvider, 0));
            this.provideExtraUidsForPushSubscriptionDaoProvider = CachingProvider.wrap(new ExtraUidsForPushSubscriptionDaoFactory(serviceModuleParam, provideDatabaseHelperProvider, 0));
            // Pulls together token encryption, tombstones, push extra uids, preferences and the
            // tracker reporter. The accounts backuper and the immediate retriever both depend on
            // it.
            this.provideAndroidAccountManagerHelperProvider = CachingProvider.wrap(new AndroidAccountManagerHelperFactory(accountModuleParam, setApplicationContextProvider, masterTokenEncrypterProvider, provideEventReporterProvider, preferenceStorageProvider, provideClockProvider, provideMasterTokenTombstoneManagerProvider, provideExtraUidsForPushSubscriptionDaoProvider));
            // Shares the database helper and chooser with the rest of the graph. Authenticator on
            // the next line is built on top of it.
            this.masterTokenRevokerProvider = CachingProvider.wrap(new MasterTokenRevokerOrAccountsRetrieverFactory(provideDatabaseHelperProvider, provideBackendClientChooserProvider, provideEventReporterProvider, 0));
            this.authenticatorProvider = CachingProvider.wrap(new AuthenticatorFactory(setApplicationContextProvider, masterTokenRevokerProvider, provideDatabaseHelperProvider));
            this.announcingHelperProvider = CachingProvider.wrap(new EventReporterOrAnnouncingHelperFactory(setApplicationContextProvider, provideClockProvider, provideEventReporterProvider, 0));
            this.provideSyncHelperProvider = CachingProvider.wrap(new SyncHelperOrRetryingOkHttpUseCaseFactory(accountModuleParam, setApplicationContextProvider, provideClockProvider, 1));
            // Created with no target and passed to AccountsBackuperFactory before any
            // AccountsChangesAnnouncer binding exists here. The backuper therefore holds this
            // provider rather than a built announcer.
            this.accountsChangesAnnouncerProvider = new DeferredProvider<>();
            this.accountsBackuperProvider = CachingProvider.wrap(new AccountsBackuperFactory(provideAndroidAccountManagerHelperProvider, provideDatabaseHelperProvider, provideSyncHelperProvider, accountsChangesAnnouncerProvider, preferenceStorageProvider, provideEventReporterProvider));
            this.providePermissionManagerProvider = CachingProvider.wrap(new PermissionManagerFactory(accountModuleParam, setApplicationContextProvider));
            // The base use case wraps the shared OkHttpClient. The retrying use case on the next
            // line wraps that one, and both push requests use the retrying one.
            this.provideBaseOkHttpUseCaseProvider = CachingProvider.wrap(new OkHttpUseCaseOrSsoClientFactory(processContextParam, provideCoroutineDispatchersProvider, provideOkHttpClientProvider));
            this.provideRetryingOkHttpUseCaseProvider = CachingProvider.wrap(new SyncHelperOrRetryingOkHttpUseCaseFactory(processContextParam, provideCoroutineDispatchersProvider, provideBaseOkHttpUseCaseProvider, 0));
            this.backendReporterProvider = CachingProvider.wrap(new UiLanguageOrBackendReporterOrSsoResolverFactory(eventReporterProvider, reportingFeatureProvider, 1));
            this.requestCreatorProvider = CachingProvider.wrap(new ExperimentsFilterOrRequestCreatorFactory(provideBaseUrlDispatcherProvider, 1));
            this.commonBackendQueryProvider = CachingProvider.wrap(new CommonBackendQueryFactory(provideAnalyticalIdentifiersProvider, bindApplicationDetailsProvider, provideClockProvider, 0));
            // The subscribe and unsubscribe requests share requestCreatorProvider and
            // commonBackendQueryProvider and differ only in this request factory. Both request
            // factories are left unwrapped.
            this.requestFactoryProvider = new PushSubscribeRequestFactoryFactory(requestCreatorProvider, commonBackendQueryProvider);
            this.pushSubscribeRequestProvider = CachingProvider.wrap(new PushSubscribeRequestFactory(provideCoroutineDispatchersProvider, provideRetryingOkHttpUseCaseProvider, backendReporterProvider, requestFactoryProvider));
            this.requestFactoryProvider2 = new PushUnsubscribeRequestFactoryFactory(requestCreatorProvider, commonBackendQueryProvider);
            this.pushUnsubscribeRequestProvider = CachingProvider.wrap(new PushUnsubscribeRequestFactory(provideCoroutineDispatchersProvider, provideRetryingOkHttpUseCaseProvider, backendReporterProvider, requestFactoryProvider2));
            this.provideGcmSubscriptionsDaoProvider = CachingProvider.wrap(new GcmSubscriptionsDaoFactory(serviceModuleParam, provideDatabaseHelperProvider, 1));
            // Same deferred pattern for AccountsUpdater. The push subscriber, corrupted account
            // repairer, accounts saver and accounts remover all capture this single provider
            // instance.
            this.provideAccountsUpdaterProvider = new DeferredProvider<>();
            this.pushSubscriptionTimeDispatcherProvider = CachingProvider.wrap(new PushSubscriptionTimeDispatcherFactory(provideClockProvider, flagRepositoryProvider, 1));
            this.hashEncoderProvider = CachingProvider.wrap(HashEncoderFactory.InstanceHolder.INSTANCE);
            this.pushReporterProvider = CachingProvider.wrap(new PushReporterFactory(eventReporterProvider, reportingFeatureProvider));
            // Takes both request bindings, the subscription DAO, the deferred updater, the
            // flag-driven time dispatcher, the hash encoder, preferences and the push reporter.
            this.pushSubscriberProvider = CachingProvider.wrap(new PushSubscriberFactory(pushSubscribeRequestProvider, pushUnsubscribeRequestProvider, provideGcmSubscriptionsDaoProvider, provideAccountsUpdaterProvider, pushSubscriptionTimeDispatcherProvider, hashEncoderProvider, preferenceStorageProvider, pushReporterProvider, 0));
            this.corruptedAccountRepairerProvider = CachingProvider.wrap(new CorruptedAccountRepairerFactory(provideAccountsUpdaterProvider, provideBackendClientChooserProvider, provideLegacyDatabaseHelperProvider, provideEventReporterProvider, 1));
            // Needs the backuper and the corrupted account repairer already built. The saver,
            // remover, SSO sync helper and AccountsRetriever all read accounts through it.
            this.immediateAccountsRetrieverProvider = CachingProvider.wrap(new ImmediateAccountsRetrieverFactory(provideAndroidAccountManagerHelperProvider, provideDatabaseHelperProvider, accountsBackuperProvider, corruptedAccountRepairerProvider, provideEventReporterProvider, provideClockProvider));
            this.ssoApplicationsResolverProvider = CachingProvider.wrap(new UiLanguageOrBackendReporterOrSsoResolverFactory(setApplicationContextProvider, provideEventReporterProvider, 2));
            // Built from Properties and flags. The SSO content provider client is built without
            // it, but the sync helper, announcer and bootstrap helper all take it.
            this.ssoDisablerProvider = CachingProvider.wrap(new OverrideFlagResolverOrSsoDisablerFactory(setPropertiesProvider, flagRepositoryProvider, 2));
            this.ssoContentProviderClientProvider = CachingProvider.wrap(new OkHttpUseCaseOrSsoClientFactory(setApplicationContextProvider, provideEventReporterProvider, ssoApplicationsResolverProvider, 1));
            this.accountsSaverProvider = CachingProvider.wrap(new ClientChooserOrAccountsSaverFactory(provideAccountsUpdaterProvider, immediateAccountsRetrieverProvider, provideEventReporterProvider, 0));
            this.accountsRemoverProvider = CachingProvider.wrap(new AnalyticsHelperOrAccountsRemoverFactory(setApplicationContextProvider, immediateAccountsRetrieverProvider, provideAccountsUpdaterProvider, provideEventReporterProvider, 1));
            this.accountLastActionHelperProvider = CachingProvider.wrap(new AccountLastActionHelperFactory(provideDatabaseHelperProvider, provideClockProvider, 0));
            // Must precede the announcer and bootstrap helper, since both take it.
            this.ssoAccountsSyncHelperProvider = CachingProvider.wrap(new SsoAccountsSyncHelperFactory(accountsSaverProvider, accountsRemoverProvider, immediateAccountsRetrieverProvider, accountLastActionHelperProvider, ssoContentProviderClientProvider, ssoDisablerProvider, provideEventReporterProvider, tokenActionReporterProvider, 0));
            this.ssoAnnouncerProvider = CachingProvider.wrap(new SsoAnnouncerFactory(setApplicationContextProvider, ssoApplicationsResolverProvider, ssoDisablerProvider, provideEventReporterProvider, ssoContentProviderClientProvider, ssoAccountsSyncHelperProvider, 3));
            this.ssoBootstrapHelperProvider = CachingProvider.wrap(new SsoBootstrapHelperFactory(ssoApplicationsResolverProvider, ssoAnnouncerProvider, ssoAccountsSyncHelperProvider));
            // BootstrapHelper gets the SSO bootstrap helper and the disabler. AccountsRetriever on
            // the next line is the first binding to depend on it.
            this.bootstrapHelperProvider = CachingProvider.wrap(new BackendParserOrBootstrapHelperFactory(setApplicationContextProvider, preferenceStorageProvider, ssoBootstrapHelperProvider, ssoDisablerProvider));
            // Combines the immediate retriever with bootstrap. CurrentAccountManager depends on
            // it, which is why that binding is built last.
            this.provideAccountsRetrieverProvider = CachingProvider.wrap(new MasterTokenRevokerOrAccountsRetrieverFactory(accountModuleParam, immediateAccountsRetrieverProvider, bootstrapHelperProvider));
            this.pushAvailabilityDetectorProvider = CachingProvider.wrap(new PushAvailabilityDetectorFactory(setApplicationContextProvider, 0));
            this.currentAccountManagerProvider = CachingProvider.wrap(new BaseUrlDispatcherOrCurrentAccountManagerFactory(preferenceStorageProvider, provideAccountsRetrieverProvider, 1));
        }

        // Second batch of provider wiring; delegating providers close the dependency cycles.
        private void initialize2(ProcessComponentModule globalModule, ModuleHolder databaseModule, ProcessModuleContext platformModule,
                AccountModule serviceModule, Context context, IReporterYandex appMetricaReporter,
                AccountProperties properties) {
            Provider setPropertiesProvider = this.setPropertiesProvider;
            Provider<PushSubscriber> pushSubscriberProvider = this.pushSubscriberProvider;
            Provider<AccountsRetriever> provideAccountsRetrieverProvider = this.provideAccountsRetrieverProvider;
            Provider<GcmSubscriptionsDao> provideGcmSubscriptionsDaoProvider = this.provideGcmSubscriptionsDaoProvider;
            Provider<ExtraUidsForPushSubscriptionDao> provideExtraUidsForPushSubscriptionDaoProvider = this.provideExtraUidsForPushSubscriptionDaoProvider;
            Provider<HashEncoder> hashEncoderProvider = this.hashEncoderProvider;
            Provider<PushAvailabilityDetector> pushAvailabilityDetectorProvider = this.pushAvailabilityDetectorProvider;
            Provider<CurrentAccountManager> currentAccountManagerProvider = this.currentAccountManagerProvider;
            Provider pushReporterProvider = this.pushReporterProvider;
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
            Provider setPropertiesProvider1 = this.setPropertiesProvider;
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
            Provider provideEventReporterProvider = this.provideEventReporterProvider;
            Provider<MasterTokenRevoker> masterTokenRevokerProvider = this.masterTokenRevokerProvider;
            Provider tokenActionReporterProvider = this.tokenActionReporterProvider;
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
            Provider reportingFeatureProvider = this.reportingFeatureProvider;
            Provider accountUpgradeReporter = accountUpgradeReporterProvider = ScopedProvider.wrap(new AccountUpgradeReporterFactory(eventReporterProvider, reportingFeatureProvider, 3));
            Provider<CoroutineDispatchers> provideCoroutineDispatchersProvider4 = this.provideCoroutineDispatchersProvider;
            Provider<AccountsRetriever> provideAccountsRetrieverProvider1 = this.provideAccountsRetrieverProvider;
            Provider<CompleteStatusRequest> completeStatusRequestProvider = this.completeStatusRequestProvider;
            Provider<ContextUtils> contextUtilsProvider = this.contextUtilsProvider;
            Provider upgradeStatusStashUpdaterProvider = this.upgradeStatusStashUpdaterProvider;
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
            Provider updateChildrenInfoUseCaseProvider = this.updateChildrenInfoUseCaseProvider;
            Provider syncReporterProvider = this.syncReporterProvider;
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
            Provider provideBackendClientChooserProvider = this.provideBackendClientChooserProvider;
            Provider linkageRefresher = this.linkageRefresherProvider = ScopedProvider.wrap(new LinkageRefresherFactory(provideBackendClientChooserProvider, linkageUpdater, 1));
            Provider<Context> setApplicationContextProvider3 = this.setApplicationContextProvider;
            Provider<AndroidAccountManagerHelper> provideAndroidAccountManagerHelperProvider1 = this.provideAndroidAccountManagerHelperProvider;
            Provider<ModernAccountRefresher> provideModernAccountRefresherProvider = this.provideModernAccountRefresherProvider;
            Provider<CorruptedAccountRepairer> corruptedAccountRepairerProvider = this.corruptedAccountRepairerProvider;
            Provider<AccountsRetriever> provideAccountsRetrieverProvider2 = this.provideAccountsRetrieverProvider;
            Provider syncReporterProvider1 = this.syncReporterProvider;
            Provider accountSynchronizer = this.accountSynchronizerProvider = ScopedProvider.wrap(new AccountSynchronizerFactory(setApplicationContextProvider3,
                    provideAndroidAccountManagerHelperProvider1, provideModernAccountRefresherProvider,
                    corruptedAccountRepairerProvider, linkageRefresher, provideAccountsRetrieverProvider2, syncReporterProvider1));
            Provider<Context> setApplicationContextProvider4 = this.setApplicationContextProvider;
            syncAdapterProvider = ScopedProvider.wrap(new FactoryProvider(setApplicationContextProvider4, accountSynchronizer, 0));
            Provider<CoroutineDispatchers> provideCoroutineDispatchersProvider12 = this.provideCoroutineDispatchersProvider;
            Provider<AccountsSaver> accountsSaverProvider = this.accountsSaverProvider;
            Provider<DatabaseHelper> provideDatabaseHelperProvider3 = this.provideDatabaseHelperProvider;
            Provider tokenActionReporterProvider1 = this.tokenActionReporterProvider;
            this.processAuthorizationResultUseCaseProvider = new ProcessAuthorizationResultUseCaseFactory(provideCoroutineDispatchersProvider12,
                    accountsSaverProvider, provideDatabaseHelperProvider3, tokenActionReporterProvider1, 1);
            Provider<EventReporter> eventReporterProvider1 = this.eventReporterProvider;
            Provider reportingFeatureProvider1 = this.reportingFeatureProvider;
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
            Provider setPropertiesProvider2 = this.setPropertiesProvider;
            Provider<CoroutineDispatchers> coroutineDispatchersProvider;
            this.authorizeByPasswordUseCaseProvider = new AuthorizeByPasswordUseCaseFactory(coroutineDispatchersProvider = provideCoroutineDispatchersProvider13,
                    processAuthorizationResultUseCaseProvider, passwordRequestFactory, setPropertiesProvider2, 2);
            Provider<GetAllUserInfoUseCase> getAllUserInfoUseCaseProvider1 = this.getAllUserInfoUseCaseProvider;
            Provider tokenActionReporterProvider2 = this.tokenActionReporterProvider;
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
            Provider reportingFeatureProvider2 = this.reportingFeatureProvider;
            Provider suggestedLanguageReporter = suggestedLanguageReporterProvider = ScopedProvider.wrap(new SuggestedLanguageReporterFactory(eventReporterProvider2,
                    reportingFeatureProvider2, 0));
            Provider<CoroutineDispatchers> provideCoroutineDispatchersProvider14 = this.provideCoroutineDispatchersProvider;
            Provider<UiLanguage> bindUiLanguageProvider2 = this.bindUiLanguageProvider;
            Provider<SuggestedLanguageRequest> suggestedLanguageRequestProvider = this.suggestedLanguageRequestProvider;
            Provider suggestedLanguageUseCase = this.suggestedLanguageUseCaseProvider = ScopedProvider.wrap(new SuggestedLanguageUseCaseFactory(provideCoroutineDispatchersProvider14,
                    bindUiLanguageProvider2, suggestedLanguageRequestProvider, suggestedLanguageReporter));
            Provider provideBackendClientChooserProvider1 = this.provideBackendClientChooserProvider;
            Provider<AccountsSaver> accountsSaverProvider1 = this.accountsSaverProvider;
            Provider setPropertiesProvider3 = this.setPropertiesProvider;
            Provider<DatabaseHelper> provideDatabaseHelperProvider5 = this.provideDatabaseHelperProvider;
            Provider tokenActionReporterProvider3 = this.tokenActionReporterProvider;
            Provider<BackendParser> provideBackendParserProvider = this.provideBackendParserProvider;
            Provider<AuthorizeByPasswordUseCase> authorizeByPasswordUseCaseProvider = this.authorizeByPasswordUseCaseProvider;
            Provider<FetchMasterAccountUseCase> fetchMasterAccountUseCaseProvider = this.fetchMasterAccountUseCaseProvider;
            this.loginControllerProvider = ScopedProvider.wrap(new LoginControllerFactory(provideBackendClientChooserProvider1, accountsSaverProvider1,
                    setPropertiesProvider3, provideDatabaseHelperProvider5, tokenActionReporterProvider3,
                    provideBackendParserProvider, authorizeByPasswordUseCaseProvider, fetchMasterAccountUseCaseProvider,
                    suggestedLanguageUseCase));
            Provider provideEventReporterProvider1 = this.provideEventReporterProvider;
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
            Provider provideEventReporterProvider2 = this.provideEventReporterProvider;
            accountTrackerProvider = ScopedProvider.wrap(new FactoryProvider(provideAndroidAccountManagerHelperProvider2,
                    provideEventReporterProvider2, 5));
            Provider<AccountsRetriever> provideAccountsRetrieverProvider4 = this.provideAccountsRetrieverProvider;
            authSdkProviderHelperProvider = ScopedProvider.wrap(new AuthSdkProviderHelperFactory(provideAccountsRetrieverProvider4, 1));
            Provider<DatabaseHelper> provideDatabaseHelperProvider6 = this.provideDatabaseHelperProvider;
            Provider<LegacyDatabaseHelper> provideLegacyDatabaseHelperProvider = this.provideLegacyDatabaseHelperProvider;
            Provider provideBackendClientChooserProvider2 = this.provideBackendClientChooserProvider;
            Provider<AccountsUpdater> provideAccountsUpdaterProvider5 = this.provideAccountsUpdaterProvider;
            Provider provideEventReporterProvider3 = this.provideEventReporterProvider;
            clientTokenGettingInteractorProvider = ScopedProvider.wrap(new ClientTokenGettingInteractorFactory(provideDatabaseHelperProvider6,
                    provideLegacyDatabaseHelperProvider, provideBackendClientChooserProvider2,
                    provideAccountsUpdaterProvider5, provideEventReporterProvider3));
            Provider<Context> setApplicationContextProvider6 = this.setApplicationContextProvider;
            Provider<PreferenceStorage> preferenceStorageProvider1 = this.preferenceStorageProvider;
            smsRetrieverHelperProvider = ScopedProvider.wrap(new TwoDependencyFactory(setApplicationContextProvider6, preferenceStorageProvider1, 3));
            Provider<Context> setApplicationContextProvider7 = this.setApplicationContextProvider;
            Provider<AccountsRetriever> provideAccountsRetrieverProvider5 = this.provideAccountsRetrieverProvider;
            Provider provideEventReporterProvider4 = this.provideEventReporterProvider;
            Provider pushReporterProvider1 = this.pushReporterProvider;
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
            Provider reportingFeatureProvider3 = this.reportingFeatureProvider;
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
            Provider provideBackendClientChooserProvider3 = this.provideBackendClientChooserProvider;
            Provider<AccountsRetriever> provideAccountsRetrieverProvider7 = this.provideAccountsRetrieverProvider;
            Provider<AccountsUpdater> provideAccountsUpdaterProvider6 = this.provideAccountsUpdaterProvider;
            Provider suggestedLanguageUseCaseProvider = this.suggestedLanguageUseCaseProvider;
            Provider<CoroutineDispatchers> provideCoroutineDispatchersProvider20 = this.provideCoroutineDispatchersProvider;
            bindPhoneHelperProvider = ScopedProvider.wrap(new SwitchingProvider(provideBackendClientChooserProvider3,
                    provideAccountsRetrieverProvider7, provideAccountsUpdaterProvider6,
                    suggestedLanguageUseCaseProvider, countrySuggestionUseCase, provideCoroutineDispatchersProvider20));
            Provider<Context> setApplicationContextProvider10 = this.setApplicationContextProvider;
            Provider<PreferenceStorage> preferenceStorageProvider2 = this.preferenceStorageProvider;
            Provider<CurrentAccountManager> currentAccountManagerProvider1 = this.currentAccountManagerProvider;
            Provider<DatabaseHelper> provideDatabaseHelperProvider7 = this.provideDatabaseHelperProvider;
            Provider provideEventReporterProvider5 = this.provideEventReporterProvider;
            Provider setPropertiesProvider4 = this.setPropertiesProvider;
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
            Provider reportingFeatureProvider4 = this.reportingFeatureProvider;
            this.userInfoReporterProvider = ScopedProvider.wrap(new UserInfoReporterFactory(eventReporterProvider4, reportingFeatureProvider4, 0));
            Provider<EventReporter> eventReporterProvider5 = this.eventReporterProvider;
            Provider reportingFeatureProvider5 = this.reportingFeatureProvider;
            Provider getAuthorizationUrlReporter = getAuthorizationUrlReporterProvider = ScopedProvider.wrap(new GetAuthorizationUrlReporterFactory(eventReporterProvider5,
                    reportingFeatureProvider5, 1));
            Provider<AccountsRetriever> provideAccountsRetrieverProvider8 = this.provideAccountsRetrieverProvider;
            Provider provideBackendClientChooserProvider4 = this.provideBackendClientChooserProvider;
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
            Provider tokenActionReporterProvider4 = this.tokenActionReporterProvider;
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
            Provider reportingFeatureProvider6 = this.reportingFeatureProvider;
            Provider sendAuthToTrackReporter = sendAuthToTrackReporterProvider = ScopedProvider.wrap(new SendAuthToTrackReporterFactory(eventReporterProvider6,
                    reportingFeatureProvider6, 0));
            Provider provideBackendClientChooserProvider5 = this.provideBackendClientChooserProvider;
            Provider<AccountsRetriever> provideAccountsRetrieverProvider9 = this.provideAccountsRetrieverProvider;
            Provider sendAuthToTrackRequestProvider = this.sendAuthToTrackRequestProvider;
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
            Provider tokenActionReporterProvider5 = this.tokenActionReporterProvider;
            authByCookieUseCaseProvider = ScopedProvider.wrap(new AuthByCookieUseCaseFactory(provideCoroutineDispatchersProvider26,
                    fetchAndSaveMasterAccountUseCaseProvider, getMasterTokenByCookieRequest, tokenActionReporterProvider5, 2));
            Provider<AnalyticsTrackerWrapper> provideAnalyticsTrackerWrapperProvider7 = this.provideAnalyticsTrackerWrapperProvider;
            socialReporterProvider = ScopedProvider.wrap(new SocialReporterFactory(provideAnalyticsTrackerWrapperProvider7, 1));
            Provider<DatabaseHelper> provideDatabaseHelperProvider8 = this.provideDatabaseHelperProvider;
            Provider<LegacyDatabaseHelper> provideLegacyDatabaseHelperProvider2 = this.provideLegacyDatabaseHelperProvider;
            Provider provideEventReporterProvider6 = this.provideEventReporterProvider;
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
            Provider provideBackendClientChooserProvider6 = this.provideBackendClientChooserProvider;
            this.linkagePerformerProvider = ScopedProvider.wrap(new FetchAndSaveMasterAccountUseCaseFactory(provideAccountsRetrieverProvider12,
                    provideAccountsUpdaterProvider7, provideBackendClientChooserProvider6, 0));
            Provider<Context> setApplicationContextProvider11 = this.setApplicationContextProvider;
            Provider provideBackendClientChooserProvider7 = this.provideBackendClientChooserProvider;
            Provider<AccountsRetriever> provideAccountsRetrieverProvider13 = this.provideAccountsRetrieverProvider;
            Provider authorizationInTrackHelper;
            // The local is passed to InternalProviderHelperFactory below in place of the field.
            // Both hold the same provider.
            authorizationInTrackHelperProvider = authorizationInTrackHelper = ScopedProvider.wrap(new AuthorizationInTrackHelperFactory(setApplicationContextProvider11,
                    provideBackendClientChooserProvider7, provideAccountsRetrieverProvider13, 1));
            Provider<PreferenceStorage> preferenceStorageProvider4 = this.preferenceStorageProvider;
            Provider<AccountsRetriever> provideAccountsRetrieverProvider14 = this.provideAccountsRetrieverProvider;
            Provider<AccountsUpdater> provideAccountsUpdaterProvider8 = this.provideAccountsUpdaterProvider;
            Provider provideBackendClientChooserProvider8 = this.provideBackendClientChooserProvider;
            Provider<LoginController> loginControllerProvider = this.loginControllerProvider;
            Provider provideEventReporterProvider7 = this.provideEventReporterProvider;
            Provider<ClientTokenDroppingInteractor> clientTokenDroppingInteractorProvider = this.clientTokenDroppingInteractorProvider;
            Provider notificationHelperProvider = this.notificationHelperProvider;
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

        /**
         * Wires one slice of the graph. Each field is copied into a local at the moment it is
         * read, so the order of statements is the dependency order. A provider must be assigned
         * above every step that reads it. Fields that are read here but never assigned here must
         * be set before this method runs. Of the parameters, only serviceModule,
         * processModuleContext and accountModule are used in the body.
         */
        private void initialize3(ProcessComponentModule processComponentModule, ModuleHolder serviceModule,
                ProcessModuleContext processModuleContext, AccountModule accountModule, Context context,
                IReporterYandex reporterYandex, AccountProperties properties) {
            // These locals are snapshots of the fields. A later assignment to a field is not seen
            // through a local taken earlier.
            Provider<CoroutineDispatchers> provideCoroutineDispatchersProvider = this.provideCoroutineDispatchersProvider;
            Provider provideRetryingOkHttpUseCaseProvider = this.provideRetryingOkHttpUseCaseProvider;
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
            Provider provideRetryingOkHttpUseCaseProvider1 = this.provideRetryingOkHttpUseCaseProvider;
            Provider<BackendReporter> backendReporterProvider1 = this.backendReporterProvider;
            // The chained assignment stores the wrapped provider in the field and keeps the same
            // object in a raw local. GetClientTokenUseCaseFactory therefore receives exactly the
            // instance held by getClientTokenByMasterTokenRequestProvider. Because the local is
            // raw, the compiler does not check its element type against the parameter it is passed
            // to.
            Provider clientTokenRequest = getClientTokenByMasterTokenRequestProvider = DoubleCheck.provider(new ProviderFactory5(provideCoroutineDispatchersProvider1,
                    provideRetryingOkHttpUseCaseProvider1, backendReporterProvider1, clientTokenRequestFactory));
            Provider<CoroutineDispatchers> provideCoroutineDispatchersProvider2 = this.provideCoroutineDispatchersProvider;
            Provider setPropertiesProvider = this.setPropertiesProvider;
            Provider<ClientTokenDao> provideClientTokenDaoProvider = this.provideClientTokenDaoProvider;
            Provider<LegacyDatabaseHelper> provideLegacyDatabaseHelperProvider = this.provideLegacyDatabaseHelperProvider;
            Provider<AccountsUpdater> provideAccountsUpdaterProvider = this.provideAccountsUpdaterProvider;
            Provider provideEventReporterProvider = this.provideEventReporterProvider;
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
            Provider provideEventReporterProvider1 = this.provideEventReporterProvider;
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
            Provider provideEventReporterProvider2 = this.provideEventReporterProvider;
            setCurrentAccountUseCaseProvider = DoubleCheck.provider(new SetCurrentAccountUseCase(provideCoroutineDispatchersProvider6,
                    provideAccountsRetrieverProvider2, currentAccountManagerProvider1, provideEventReporterProvider2, 2));
            Provider<RequestCreator> requestCreatorProvider1 = this.requestCreatorProvider;
            Provider<CommonBackendQuery> commonBackendQueryProvider1 = this.commonBackendQueryProvider;
            Provider masterCredentialsProvider = this.masterCredentialsProvider;
            // The parenthesised assignment has the field's declared type. The cast narrows it back
            // to the class that was just constructed, so it cannot fail. The same assign-then-cast
            // form recurs for each request factory below.
            CodeByCookieRequestFactory codeByCookieRequestFactory = (CodeByCookieRequestFactory) (requestFactoryProvider17 = new CodeByCookieRequestFactory(requestCreatorProvider1, commonBackendQueryProvider1,
                    masterCredentialsProvider));
            Provider<CoroutineDispatchers> provideCoroutineDispatchersProvider7 = this.provideCoroutineDispatchersProvider;
            Provider provideRetryingOkHttpUseCaseProvider2 = this.provideRetryingOkHttpUseCaseProvider;
            Provider<BackendReporter> backendReporterProvider2 = this.backendReporterProvider;
            // Every backend request provider here has the same shape: dispatchers, the retrying
            // executor, the backend reporter and one request factory. Only the factory argument
            // distinguishes one request from another.
            getCodeByCookieRequestProvider = DoubleCheck.provider(new ConfigurationProvider(provideCoroutineDispatchersProvider7,
                    provideRetryingOkHttpUseCaseProvider2, backendReporterProvider2, codeByCookieRequestFactory));
            Provider<RequestCreator> requestCreatorProvider2 = this.requestCreatorProvider;
            Provider<CommonBackendQuery> commonBackendQueryProvider2 = this.commonBackendQueryProvider;
            Provider masterCredentialsProvider1 = this.masterCredentialsProvider;
            DeviceCodeRequestFactory deviceCodeRequestFactory = (DeviceCodeRequestFactory) (requestFactoryProvider18 = new DeviceCodeRequestFactory(requestCreatorProvider2, commonBackendQueryProvider2,
                    masterCredentialsProvider1));
            Provider<CoroutineDispatchers> provideCoroutineDispatchersProvider8 = this.provideCoroutineDispatchersProvider;
            Provider provideRetryingOkHttpUseCaseProvider3 = this.provideRetryingOkHttpUseCaseProvider;
            Provider<BackendReporter> backendReporterProvider3 = this.backendReporterProvider;
            // This pairs with the device-code request factory built just above. Rebuilding that
            // factory after this line would leave this provider holding the earlier instance.
            getMasterTokenByDeviceCodeRequestProvider = DoubleCheck.provider(new TrackViewModelProvider(provideCoroutineDispatchersProvider8,
                    provideRetryingOkHttpUseCaseProvider3, backendReporterProvider3, deviceCodeRequestFactory));
            Provider<RequestCreator> requestCreatorProvider3 = this.requestCreatorProvider;
            Provider<CommonBackendQuery> commonBackendQueryProvider3 = this.commonBackendQueryProvider;
            MasterTokenByCodeRequestFactory masterTokenByCodeRequestFactory = (MasterTokenByCodeRequestFactory) (requestFactoryProvider19 = new MasterTokenByCodeRequestFactory(requestCreatorProvider3, commonBackendQueryProvider3));
            Provider<CoroutineDispatchers> provideCoroutineDispatchersProvider9 = this.provideCoroutineDispatchersProvider;
            Provider provideRetryingOkHttpUseCaseProvider4 = this.provideRetryingOkHttpUseCaseProvider;
            Provider<BackendReporter> backendReporterProvider4 = this.backendReporterProvider;
            // The raw local hands the freshly wrapped request provider straight to
            // AuthorizeByCodeUseCaseFactory.
            Provider masterTokenByCodeRequest = getMasterTokenByCodeRequestProvider = DoubleCheck.provider(new GetMasterTokenByCodeFactory(provideCoroutineDispatchersProvider9,
                    provideRetryingOkHttpUseCaseProvider4, backendReporterProvider4, masterTokenByCodeRequestFactory));
            Provider<CoroutineDispatchers> provideCoroutineDispatchersProvider10 = this.provideCoroutineDispatchersProvider;
            Provider<FetchAndSaveMasterAccountUseCase> fetchAndSaveMasterAccountUseCaseProvider = this.fetchAndSaveMasterAccountUseCaseProvider;
            Provider masterCredentialsProvider2 = this.masterCredentialsProvider;
            // fetchAndSaveMasterAccountUseCaseProvider and masterCredentialsProvider are not
            // assigned in this method, so they must be set before it runs.
            authorizeByCodeUseCaseProvider = DoubleCheck.provider(new AuthorizeByCodeUseCaseFactory(provideCoroutineDispatchersProvider10,
                    fetchAndSaveMasterAccountUseCaseProvider, masterTokenByCodeRequest, masterCredentialsProvider2, 1));
            Provider<RequestCreator> requestCreatorProvider4 = this.requestCreatorProvider;
            Provider<CommonBackendQuery> commonBackendQueryProvider4 = this.commonBackendQueryProvider;
            BindingProvider updateAvatarRequestFactory = (BindingProvider) (requestFactoryProvider20 = new BindingProvider(requestCreatorProvider4, commonBackendQueryProvider4));
            Provider<CoroutineDispatchers> provideCoroutineDispatchersProvider11 = this.provideCoroutineDispatchersProvider;
            Provider provideRetryingOkHttpUseCaseProvider5 = this.provideRetryingOkHttpUseCaseProvider;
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
            Provider eventReporterProvider = this.eventReporterProvider;
            // The raw local and diaryReporterProvider hold the same object. The use case below
            // gets it through the local.
            Provider diaryReporter = diaryReporterProvider = DoubleCheck.provider(new ProviderFactory6(eventReporterProvider, 4));
            Provider<CoroutineDispatchers> provideCoroutineDispatchersProvider13 = this.provideCoroutineDispatchersProvider;
            Provider dearDiaryFeatureProvider = this.dearDiaryFeatureProvider;
            Provider<DispatchingWrapper> diaryUploadDaoWrapperProvider = this.diaryUploadDaoWrapperProvider;
            Provider provideClockProvider = this.provideClockProvider;
            // dearDiaryFeatureProvider and provideClockProvider are not assigned in this method
            // and must already be set.
            diaryUploadUseCaseProvider = DoubleCheck.provider(new DiaryUploadUseCaseFactory(provideCoroutineDispatchersProvider13, dearDiaryFeatureProvider,
                    diaryUploadDaoWrapperProvider, provideClockProvider, diaryReporter));
            Provider<RequestCreator> requestCreatorProvider5 = this.requestCreatorProvider;
            Provider<CommonBackendQuery> commonBackendQueryProvider5 = this.commonBackendQueryProvider;
            ProviderPairFactory submitRequestFactory = (ProviderPairFactory) (requestFactoryProvider21 = new ProviderPairFactory(requestCreatorProvider5, commonBackendQueryProvider5));
            Provider<CoroutineDispatchers> provideCoroutineDispatchersProvider14 = this.provideCoroutineDispatchersProvider;
            Provider provideRetryingOkHttpUseCaseProvider6 = this.provideRetryingOkHttpUseCaseProvider;
            Provider<BackendReporter> backendReporterProvider6 = this.backendReporterProvider;
            deviceAuthorizationSubmitRequestProvider = DoubleCheck.provider(new ServiceFactoryProvider(provideCoroutineDispatchersProvider14,
                    provideRetryingOkHttpUseCaseProvider6, backendReporterProvider6, submitRequestFactory));
            Provider<RequestCreator> requestCreatorProvider6 = this.requestCreatorProvider;
            Provider<CommonBackendQuery> commonBackendQueryProvider6 = this.commonBackendQueryProvider;
            DeviceAuthorizationCommitRequestFactory commitRequestFactory = (DeviceAuthorizationCommitRequestFactory) (requestFactoryProvider22 = new DeviceAuthorizationCommitRequestFactory(requestCreatorProvider6, commonBackendQueryProvider6));
            Provider<CoroutineDispatchers> provideCoroutineDispatchersProvider15 = this.provideCoroutineDispatchersProvider;
            Provider provideRetryingOkHttpUseCaseProvider7 = this.provideRetryingOkHttpUseCaseProvider;
            Provider<BackendReporter> backendReporterProvider7 = this.backendReporterProvider;
            deviceAuthorizationCommitRequestProvider = DoubleCheck.provider(new DeviceAuthorizationCommitFactory(provideCoroutineDispatchersProvider15,
                    provideRetryingOkHttpUseCaseProvider7, backendReporterProvider7, commitRequestFactory));
            Provider<CoroutineDispatchers> provideCoroutineDispatchersProvider16 = this.provideCoroutineDispatchersProvider;
            Provider fetchMasterAccountUseCaseProvider = this.fetchMasterAccountUseCaseProvider;
            Provider<AccountsSaver> accountsSaverProvider = this.accountsSaverProvider;
            authorizeByMasterTokenForMailishUseCaseProvider = DoubleCheck.provider(new ProviderFactory13(provideCoroutineDispatchersProvider16,
                    fetchMasterAccountUseCaseProvider, accountsSaverProvider, 1));
            Provider<RequestCreator> requestCreatorProvider7 = this.requestCreatorProvider;
            Provider<CommonBackendQuery> commonBackendQueryProvider7 = this.commonBackendQueryProvider;
            // This uses the same assign-then-cast form as the other request factories. Only the
            // request provider built from it is wrapped.
            GetChildCodeByUidParentRequestFactory childCodeRequestFactory = (GetChildCodeByUidParentRequestFactory) (requestFactoryProvider23 = new GetChildCodeByUidParentRequestFactory(requestCreatorProvider7, commonBackendQueryProvider7));
            Provider<CoroutineDispatchers> provideCoroutineDispatchersProvider17 = this.provideCoroutineDispatchersProvider;
            Provider provideRetryingOkHttpUseCaseProvider8 = this.provideRetryingOkHttpUseCaseProvider;
            Provider<BackendReporter> backendReporterProvider8 = this.backendReporterProvider;
            getChildCodeByUidParentRequestProvider = DoubleCheck.provider(new GetChildCodeByUidParentFactory(provideCoroutineDispatchersProvider17,
                    provideRetryingOkHttpUseCaseProvider8, backendReporterProvider8, childCodeRequestFactory));
            Provider eventReporterProvider1 = this.eventReporterProvider;
            Provider<Feature> reportingFeatureProvider = this.reportingFeatureProvider;
            // AutoLoginUseCaseFactory reads this field further down, so it must be assigned before
            // that step.
            this.autoLoginReporterProvider = DoubleCheck.provider(new SwitchFactory(eventReporterProvider1, reportingFeatureProvider, 1));
            Provider eventReporterProvider2 = this.eventReporterProvider;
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
            Provider setPropertiesProvider1 = this.setPropertiesProvider;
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
            Provider dearDiaryFeatureProvider1 = this.dearDiaryFeatureProvider;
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
            Provider masterCredentialsProvider3 = this.masterCredentialsProvider;
            AccountComponentProvider trackIdRequestFactory = (AccountComponentProvider) (requestFactoryProvider24 = new AccountComponentProvider(requestCreatorProvider8, commonBackendQueryProvider8,
                    masterCredentialsProvider3));
            Provider<CoroutineDispatchers> provideCoroutineDispatchersProvider19 = this.provideCoroutineDispatchersProvider;
            Provider provideRetryingOkHttpUseCaseProvider9 = this.provideRetryingOkHttpUseCaseProvider;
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
            Provider bindUiLanguageProvider = this.bindUiLanguageProvider;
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
            Provider bindUiLanguageProvider1 = this.bindUiLanguageProvider;
            Provider userMenuUrlUseCase = userMenuUrlUseCaseProvider = DoubleCheck.provider(new UserMenuUrlUseCase(provideCoroutineDispatchersProvider24,
                    currentAccountManagerProvider2, getAuthorizationUrlUseCaseProvider1, bindUiLanguageProvider1, 2));
            Provider<CoroutineDispatchers> provideCoroutineDispatchersProvider25 = this.provideCoroutineDispatchersProvider;
            // Unlike the other two retrying providers, this one is passed on only through the
            // local, not through a read of its field.
            UserMenuRetryingProvider userMenuRetrying = (UserMenuRetryingProvider) (retryingProvider3 = new UserMenuRetryingProvider(provideCoroutineDispatchersProvider25, userMenuUrlUseCase));
            Provider<GetAuthorizationUrlUseCase> getAuthorizationUrlUseCaseProvider2 = this.getAuthorizationUrlUseCaseProvider;
            Provider retryingProvider = this.retryingProvider;
            Provider retryingProvider2 = this.retryingProvider2;
            Provider<ScopeUrlUseCase> scopeUrlUseCaseProvider = this.scopeUrlUseCaseProvider;
            // This combines every URL-producing provider built above. Each of them has to be
            // assigned before this line, or it is passed as null.
            this.slothUrlProviderImplProvider = DoubleCheck.provider(new ComponentFactory3(getAuthorizationUrlUseCaseProvider2, retryingProvider,
                    retryingProvider2, scopeUrlUseCaseProvider, userMenuRetrying));
            Provider<BaseUrlDispatcher> provideBaseUrlDispatcherProvider3 = this.provideBaseUrlDispatcherProvider;
            this.slothBaseUrlProviderImplProvider = DoubleCheck.provider(new DependencyProvider4(provideBaseUrlDispatcherProvider3, 2));
            Provider<Context> setApplicationContextProvider3 = this.setApplicationContextProvider;
            Provider setPropertiesProvider2 = this.setPropertiesProvider;
            // This is stored without DoubleCheck. SlothDependenciesFactory and the
            // custom-EULA command performer both read this field, so they share one provider
            // object.
            this.slothEulaSupportProvider = new ProviderFactory14(setApplicationContextProvider3, setPropertiesProvider2, 3);
            Provider provideReporterProvider = this.provideReporterProvider;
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
            Provider bindUiLanguageProvider2 = this.bindUiLanguageProvider;
            // This needs the five sloth providers assigned above. Moving any of those assignments
            // below this line would pass null here.
            slothDependenciesFactoryProvider = DoubleCheck.provider(new SlothDependenciesFactory(setApplicationContextProvider4,
                    provideCoroutineDispatchersProvider26, slothAuthDelegateImplProvider, slothUrlProviderImplProvider,
                    slothBaseUrlProviderImplProvider, slothEulaSupportProvider, flagRepositoryProvider8,
                    slothReportDelegateImplProvider, bindUiLanguageProvider2, slothWebParamsProvider));
            Provider<SlothEulaSupport> slothEulaSupportProvider1 = this.slothEulaSupportProvider;
            this.getCustomEulaStringsCommandPerformerProvider = new ProviderFactory3(slothEulaSupportProvider1, 2);
            Provider setPropertiesProvider3 = this.setPropertiesProvider;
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
            Provider setPropertiesProvider4 = this.setPropertiesProvider;
            this.getXTokenClientIdCommandPerformerProvider = new SwitchingProvider3(setPropertiesProvider4, 0);
            Provider provideEventReporterProvider3 = this.provideEventReporterProvider;
            // processModuleContext is used only here. The request-login-credentials performer and
            // the save-login-credentials performer both receive this one SmartLock provider.
            Provider smartLockInterface = DoubleCheck.provider(new SmartLockInterfaceFactory(processModuleContext, provideEventReporterProvider3, setApplicationContextProvider5, 0));
            provideSmartLockInterfaceProvider = smartLockInterface;
            // The primary binder gets this performer through the local, and the web-card binder
            // reads the field. Both are the same object.
            MegaUserInfoFeatureFactory requestLoginCredentialsPerformer = (MegaUserInfoFeatureFactory) (this.requestLoginCredentialsCommandPerformerProvider = new MegaUserInfoFeatureFactory(smartLockInterface, 2));
            Provider setPropertiesProvider5 = this.setPropertiesProvider;
            Provider<AnalyticsHelper> provideAnalyticsHelperProvider2 = this.provideAnalyticsHelperProvider;
            DependencyProvider2 magicLinkParamsPerformer = (DependencyProvider2) (requestMagicLinkParamsCommandPerformerProvider = new DependencyProvider2(setPropertiesProvider5,
                    provideAnalyticsHelperProvider2, 1));
            Provider experimentsOverridesProvider = this.experimentsOverridesProvider;
            Provider<FlagRepository> flagRepositoryProvider9 = this.flagRepositoryProvider;
            // The saved-experiments provider feeds only the performer on the next line. The
            // web-card binder later reads that performer from its field.
            AccountUpgradeReporterFactory savedExperiments = (AccountUpgradeReporterFactory) (savedExperimentsProvider = new AccountUpgradeReporterFactory(experimentsOverridesProvider, flagRepositoryProvider9, 2));
            FeatureFactory savedExperimentsPerformer = (FeatureFactory) (this.requestSavedExperimentsCommandPerformerProvider = new FeatureFactory(savedExperiments, 1));
            SaveLoginCredentialsCommandPerformer saveLoginCredentialsPerformer = (SaveLoginCredentialsCommandPerformer) (saveLoginCredentialsCommandPerformerProvider = new SaveLoginCredentialsCommandPerformer(smartLockInterface, 1));
            Provider<GetCustomEulaStringsCommandPerformer> getCustomEulaStringsCommandPerformerProvider = this.getCustomEulaStringsCommandPerformerProvider;
            Provider<GetOtpCommandPerformer> getOtpCommandPerformerProvider = this.getOtpCommandPerformerProvider;
            Provider getPhoneRegionCodeCommandPerformerProvider = this.getPhoneRegionCodeCommandPerformerProvider;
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
            Provider provideBackendClientChooserProvider = this.provideBackendClientChooserProvider;
            Provider bindUiLanguageProvider3 = this.bindUiLanguageProvider;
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
            Provider getPhoneRegionCodeCommandPerformerProvider1 = this.getPhoneRegionCodeCommandPerformerProvider;
            Provider<RequestSavedExperimentsCommandPerformer> requestSavedExperimentsCommandPerformerProvider = this.requestSavedExperimentsCommandPerformerProvider;
            Provider<GetCustomEulaStringsCommandPerformer> getCustomEulaStringsCommandPerformerProvider1 = this.getCustomEulaStringsCommandPerformerProvider;
            Provider requestLoginCredentialsCommandPerformerProvider = this.requestLoginCredentialsCommandPerformerProvider;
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
            Provider eventReporterProvider3 = this.eventReporterProvider;
            Provider<Feature> reportingFeatureProvider3 = this.reportingFeatureProvider;
            Provider<AccountsRetriever> provideAccountsRetrieverProvider8 = this.provideAccountsRetrieverProvider;
            // eventReporterProvider, reportingFeatureProvider and provideAccountsRetrieverProvider
            // must be set before this method.
            bouncerReporterProvider = DoubleCheck.provider(new SsoContentProviderHelper(eventReporterProvider3, reportingFeatureProvider3,
                    provideAccountsRetrieverProvider8, 0));
            Provider eventReporterProvider4 = this.eventReporterProvider;
            linkHandlingReporterProvider = DoubleCheck.provider(new LinkHandlingReporterFactory(eventReporterProvider4, 2));
            Provider<RequestCreator> requestCreatorProvider9 = this.requestCreatorProvider;
            Provider<CommonBackendQuery> commonBackendQueryProvider9 = this.commonBackendQueryProvider;
            GetBadgesRequestFactory badgesSpecificationRequestFactory = (GetBadgesRequestFactory) (requestFactoryProvider25 = new GetBadgesRequestFactory(requestCreatorProvider9, commonBackendQueryProvider9));
            Provider<CoroutineDispatchers> provideCoroutineDispatchersProvider28 = this.provideCoroutineDispatchersProvider;
            Provider provideRetryingOkHttpUseCaseProvider10 = this.provideRetryingOkHttpUseCaseProvider;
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
            Provider eventReporterProvider5 = this.eventReporterProvider;
            Provider<Feature> reportingFeatureProvider4 = this.reportingFeatureProvider;
            // The raw local is the challenge reporter that ChallengeProvider receives.
            Provider challengeReporter = challengeReporterProvider = DoubleCheck.provider(new ComponentFactory4(eventReporterProvider5, reportingFeatureProvider4, 1));
            Provider<BaseUrlDispatcher> provideBaseUrlDispatcherProvider4 = this.provideBaseUrlDispatcherProvider;
            Provider<GetChallengeUseCase> getChallengeUseCaseProvider = this.getChallengeUseCaseProvider;
            Provider<GetAuthorizationUrlUseCase> getAuthorizationUrlUseCaseProvider3 = this.getAuthorizationUrlUseCaseProvider;
            Provider bindUiLanguageProvider4 = this.bindUiLanguageProvider;
            Provider<ChallengeFeature> challengeFeatureProvider1 = this.challengeFeatureProvider;
            // This is the last reader of getChallengeUseCaseProvider,
            // getAuthorizationUrlUseCaseProvider and challengeFeatureProvider. All three were
            // assigned higher up.
            challengeHelperProvider = DoubleCheck.provider(new ChallengeProvider(provideBaseUrlDispatcherProvider4, getChallengeUseCaseProvider,
                    getAuthorizationUrlUseCaseProvider3, bindUiLanguageProvider4, challengeFeatureProvider1, challengeReporter));
            Provider<CoroutineDispatchers> provideCoroutineDispatchersProvider30 = this.provideCoroutineDispatchersProvider;
            Provider<AccountsUpdater> provideAccountsUpdaterProvider1 = this.provideAccountsUpdaterProvider;
            Provider provideEventReporterProvider4 = this.provideEventReporterProvider;
            Provider<DatabaseHelper> provideDatabaseHelperProvider2 = this.provideDatabaseHelperProvider;
            // This uses only providers from earlier wiring. None of them are assigned in this
            // method.
            deleteAccountUseCaseProvider = DoubleCheck.provider(new DeleteAccountUseCaseFactory(provideCoroutineDispatchersProvider30,
                    provideAccountsUpdaterProvider1, provideEventReporterProvider4, provideDatabaseHelperProvider2));
            Provider<RequestCreator> requestCreatorProvider10 = this.requestCreatorProvider;
            Provider<CommonBackendQuery> commonBackendQueryProvider10 = this.commonBackendQueryProvider;
            CombinedProvider disablePhonishRequestFactory = (CombinedProvider) (requestFactoryProvider26 = new CombinedProvider(requestCreatorProvider10, commonBackendQueryProvider10));
            Provider<CoroutineDispatchers> provideCoroutineDispatchersProvider31 = this.provideCoroutineDispatchersProvider;
            Provider provideRetryingOkHttpUseCaseProvider11 = this.provideRetryingOkHttpUseCaseProvider;
            Provider<BackendReporter> backendReporterProvider11 = this.backendReporterProvider;
            // The raw local hands the disable-phonish request to the delete-phonish-forever step
            // on the next line.
            Provider disablePhonishRequest = disablePhonishRequestProvider = DoubleCheck.provider(new ComponentFactory5(provideCoroutineDispatchersProvider31,
                    provideRetryingOkHttpUseCaseProvider11, backendReporterProvider11, disablePhonishRequestFactory));
            Provider<CoroutineDispatchers> provideCoroutineDispatchersProvider32 = this.provideCoroutineDispatchersProvider;
            deletePhonishForeverUseCaseProvider = DoubleCheck.provider(new IndexedProvider(provideCoroutineDispatchersProvider32, disablePhonishRequest, 5));
            Provider provideClockProvider1 = this.provideClockProvider;
            // This is built only from the clock provider, which is not assigned in this method and
            // must already be set.
            responseTransformerProvider2 = new ResultProviderFactory(provideClockProvider1);
            Provider<RequestCreator> requestCreatorProvider11 = this.requestCreatorProvider;
            Provider<CommonBackendQuery> commonBackendQueryProvider11 = this.commonBackendQueryProvider;
            requestFactoryProvider27 = new TransformerRequestFactory(requestCreatorProvider11, commonBackendQueryProvider11);
        }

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

  private Provider<StandaloneWishConsumer> standaloneWishConsumerProvider;

  private Provider<WebCardSlothSlab> webCardSlothSlabProvider;

  private Provider<WebCardSlothUi> webCardSlothUiProvider;

  private final WebCardSlothComponentImpl webCardSlothComponentImpl = this;

  private final PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl;

  private WebCardSlothComponentImpl(PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl,
      WebCardSlothModule moduleParam) {
    // Must be set before initialize, which reads the debug info and coroutine scope providers from
    // the process-wide component.
    this.passportProcessGlobalComponentImpl = passportProcessGlobalComponentImpl;

    initialize(moduleParam);

  }

  // The trailing int of each switching factory selects which binding it provides.
  private void initialize(final WebCardSlothModule moduleParam) {
    // Fields are assigned in dependency order. Each factory below receives providers assigned on
    // earlier lines, and a field read before its own assignment is still null. Moving
    // getActivityProvider lower would hand null to the orientation controller, network status,
    // wish consumer and UI factories.
    this.getActivityProvider = DoubleCheck.provider(new WebCardModuleSwitchFactory(moduleParam, 1));
    // RepositoryRouteSwitchFactory serves two bindings. With 4 and the string source instance it
    // fills a SlothStringRepositoryImpl provider. The bouncer model passes 3 and the current
    // account manager to fill a RouteActor provider. The int and the arguments go together, so
    // change them as a pair.
    this.slothStringRepositoryImplProvider = new RepositoryRouteSwitchFactory(StringSourceFactory.InstanceHolder.INSTANCE, 4);
    // The controller is tied to this component's own activity provider, not to anything from the
    // process-wide component. The orientation locker below depends on it in turn.
    this.activityOrientationControllerProvider = DoubleCheck.provider(OrientationControllerFactory.create(getActivityProvider));
    this.slothOrientationLockerImplProvider = DoubleCheck.provider(new LockerFallbackSwitchFactory(activityOrientationControllerProvider, 4));
    // DebugEventSwitchFactory at index 4 yields the debug delegate. The bouncer model uses it at
    // index 3 with the phone number reporter for ProcessEventActor.
    this.slothDebugInformationDelegateImplProvider = new DebugEventSwitchFactory(passportProcessGlobalComponentImpl.provideDebugInfoUtilProvider, 4);
    this.slothNetworkStatusProvider = new NetworkStatusSwitchFactory(getActivityProvider, passportProcessGlobalComponentImpl.provideCoroutineScopesProvider, 3);
    // Six providers are passed positionally. The coroutine scopes come from the process-wide
    // component; the rest were built above for this screen.
    this.slothUiDependenciesFactoryProvider = UiDependenciesProviderFactory.create(getActivityProvider, slothStringRepositoryImplProvider, passportProcessGlobalComponentImpl.provideCoroutineScopesProvider, slothOrientationLockerImplProvider, slothDebugInformationDelegateImplProvider, slothNetworkStatusProvider);
    this.standaloneWishConsumerProvider = DoubleCheck.provider(new WishConsumerSwitchFactory(getActivityProvider, 5));
    this.webCardSlothSlabProvider = DoubleCheck.provider(new WebCardSlabSwitchFactory(slothUiDependenciesFactoryProvider, standaloneWishConsumerProvider, 3));
    this.webCardSlothUiProvider = DoubleCheck.provider(new WebCardUiSwitchFactory(getActivityProvider, webCardSlothSlabProvider, 4));
    // Depends on no other provider, so the ordering rule does not force it to the end. The same
    // SlothModuleSwitchFactory at index 1 supplies the Activity in the standalone component.
    this.getParametersProvider = DoubleCheck.provider(new SlothModuleSwitchFactory(moduleParam, 2));
  }

  @Override
  public SlothParams getParams() {
    // Values come from get() on the providers wired in initialize, at the time these accessors
    // run.
    return getParametersProvider.get();
  }

  @Override
  public WebCardSlothUi getUi() {
    return webCardSlothUiProvider.get();
  }
    }

/**
 * Mirrors WebCardSlothComponentImpl step for step up to the wish consumer. Only the slab, the UI,
 * and the sources of the activity and params differ.
 */
public static final class StandaloneSlothComponentImpl implements StandaloneSlothComponent {
  private Provider<ActivityOrientationController> activityOrientationControllerProvider;

  private Provider<Activity> getActivityProvider;

  private Provider<SlothParams> getParametersProvider;

  private Provider<SlothDebugInformationDelegateImpl> slothDebugInformationDelegateImplProvider;

  private Provider<SlothNetworkStatus> slothNetworkStatusProvider;

  private Provider<SlothOrientationLockerImpl> slothOrientationLockerImplProvider;

  private Provider<SlothStringRepositoryImpl> slothStringRepositoryImplProvider;

  private Provider<SlothUiDependenciesFactory> slothUiDependenciesFactoryProvider;

  private Provider<StandaloneSlothSlab> standaloneSlothSlabProvider;

  private Provider<StandaloneSlothUi> standaloneSlothUiProvider;

  private Provider<StandaloneWishConsumer> standaloneWishConsumerProvider;

  private final StandaloneSlothComponentImpl standaloneSlothComponentImpl = this;

  private final PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl;

  private StandaloneSlothComponentImpl(PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl,
      StandaloneSlothModule moduleParam) {
    this.passportProcessGlobalComponentImpl = passportProcessGlobalComponentImpl;

    initialize(moduleParam);

  }

  private void initialize(final StandaloneSlothModule moduleParam) {
    this.getActivityProvider = DoubleCheck.provider(new SlothModuleSwitchFactory(moduleParam, 1));
    this.slothStringRepositoryImplProvider = new RepositoryRouteSwitchFactory(StringSourceFactory.InstanceHolder.INSTANCE, 4);
    this.activityOrientationControllerProvider = DoubleCheck.provider(OrientationControllerFactory.create(getActivityProvider));
    this.slothOrientationLockerImplProvider = DoubleCheck.provider(new LockerFallbackSwitchFactory(activityOrientationControllerProvider, 4));
    this.slothDebugInformationDelegateImplProvider = new DebugEventSwitchFactory(passportProcessGlobalComponentImpl.provideDebugInfoUtilProvider, 4);
    this.slothNetworkStatusProvider = new NetworkStatusSwitchFactory(getActivityProvider, passportProcessGlobalComponentImpl.provideCoroutineScopesProvider, 3);
    this.slothUiDependenciesFactoryProvider = UiDependenciesProviderFactory.create(getActivityProvider, slothStringRepositoryImplProvider, passportProcessGlobalComponentImpl.provideCoroutineScopesProvider, slothOrientationLockerImplProvider, slothDebugInformationDelegateImplProvider, slothNetworkStatusProvider);
    this.standaloneWishConsumerProvider = DoubleCheck.provider(new WishConsumerSwitchFactory(getActivityProvider, 5));
    this.standaloneSlothSlabProvider = DoubleCheck.provider(new StandaloneSlabSwitchFactory(slothUiDependenciesFactoryProvider, standaloneWishConsumerProvider, 2));
    // UiSortSwitchFactory also serves SortAccountsMiddleware at index 2 in the bouncer model. Here
    // index 3 with the slab provider yields the standalone UI.
    this.standaloneSlothUiProvider = DoubleCheck.provider(new UiSortSwitchFactory(standaloneSlothSlabProvider, 3));
    // Params come from StandaloneModuleSwitchFactory at index 0. The activity above comes from
    // SlothModuleSwitchFactory at index 1, and both read the same module.
    this.getParametersProvider = DoubleCheck.provider(new StandaloneModuleSwitchFactory(moduleParam, 0));
  }

  @Override
  public SlothParams getParams() {
    return getParametersProvider.get();
  }

  @Override
  public StandaloneSlothUi getUi() {
    return standaloneSlothUiProvider.get();
  }
}

public static final class BouncerModelComponentImpl implements BouncerModelComponent {
  private final PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl;

  private final BouncerModelComponentImpl bouncerModelComponentImpl = this;

  private Provider<BouncerModel> bouncerModelProvider;

  private Provider<BouncerReducer> bouncerReducerProvider;

  private Provider<DeleteAccountActor> deleteAccountActorProvider;

  private Provider<GetClientTokenActor> getClientTokenActorProvider;

  private Provider<VerifyResultActor> verifyResultActorProvider;

  private Provider<FinishRegistrationActor> finishRegistrationActorProvider;

  private Provider<ProcessEventActor> processEventActorProvider;

  private Provider<RouteActor> routeActorProvider;

  private Provider<RestartActor> restartActorProvider;

  private Provider<ReloginActor> reloginActorProvider;

  private Provider<BouncerActors> bouncerActorsProvider;

  private Provider<GetChildrenInfoUseCase> getChildrenInfoUseCaseProvider;

  private Provider<LoadAccountsMiddleware> loadAccountsMiddlewareProvider;

  private Provider<AccountSortUseCase> accountSortUseCaseProvider;

  private Provider<SortAccountsMiddleware> sortAccountsMiddlewareProvider;

  private Provider<SelectAccountMiddleware> selectAccountMiddlewareProvider;

  private Provider<SelectChildMiddleware> selectChildMiddlewareProvider;

  private Provider<ShowMansionMiddleware> showMansionMiddlewareProvider;

  private Provider<SlothSessionFactory> slothSessionFactoryProvider;

  private Provider<AdditionalInfoSaver> additionalInfoSaverProvider;

  private Provider<BouncerEvents> bouncerEventsProvider;

  private Provider<StartSlothMiddleware> startSlothMiddlewareProvider;

  private Provider<ProcessFallbackResultMiddleware> processFallbackResultMiddlewareProvider;

  private Provider<ChallengeStartMiddleware> challengeStartMiddlewareProvider;

  private Provider<ChallengeFinishMiddleware> challengeFinishMiddlewareProvider;

  private Provider<SetCurrentAccountMiddleware> setCurrentAccountMiddlewareProvider;

  private Provider<DeleteBlockedMiddleware> deleteBlockedMiddlewareProvider;

  private Provider<CheckConnectionMiddleware> checkConnectionMiddlewareProvider;

  private Provider<BouncerMiddlewares> bouncerMiddlewaresProvider;

  private Provider<BouncerWishMapper> bouncerWishMapperProvider;

  private BouncerModelComponentImpl(PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl,
      BouncerModule.Builder builderParam) {
    this.passportProcessGlobalComponentImpl = passportProcessGlobalComponentImpl;

    initialize(builderParam);

  }

  /**
   * The same dependency-order rule applies here. The aggregate factories for actors, middlewares
   * and the model come only after every provider they take.
   */
  private void initialize(final BouncerModule.Builder builderParam) {
    this.bouncerReducerProvider = DoubleCheck.provider(BouncerReducerFactory.InstanceHolder.INSTANCE);
    // deleteAccountUseCaseProvider also feeds DeleteBlockedMiddleware, so both read the same
    // process-wide provider.
    this.deleteAccountActorProvider = DoubleCheck.provider(new DeleteActorSwitchFactory(passportProcessGlobalComponentImpl.deleteAccountUseCaseProvider, 1));
    this.getClientTokenActorProvider = DoubleCheck.provider(new ClientTokenActorSwitchFactory(passportProcessGlobalComponentImpl.getClientTokenUseCaseProvider, 2));
    this.verifyResultActorProvider = DoubleCheck.provider(new VerifyResultSwitchFactory(passportProcessGlobalComponentImpl.flagRepositoryProvider, passportProcessGlobalComponentImpl.provideBaseUrlDispatcherProvider, passportProcessGlobalComponentImpl.currentAccountManagerProvider, 1));
    this.finishRegistrationActorProvider = DoubleCheck.provider(new FinishRegistrationSwitchFactory(passportProcessGlobalComponentImpl.getUpgradeUrlUseCaseProvider, passportProcessGlobalComponentImpl.flagRepositoryProvider, 1));
    this.processEventActorProvider = DoubleCheck.provider(new DebugEventSwitchFactory(passportProcessGlobalComponentImpl.bindPhoneNumberReporterProvider, 3));
    this.routeActorProvider = DoubleCheck.provider(new RepositoryRouteSwitchFactory(passportProcessGlobalComponentImpl.currentAccountManagerProvider, 3));
    this.restartActorProvider = DoubleCheck.provider(RestartActorFactory.InstanceHolder.INSTANCE);
    this.reloginActorProvider = DoubleCheck.provider(new ReloginSortSwitchFactory(passportProcessGlobalComponentImpl.setPropertiesProvider, passportProcessGlobalComponentImpl.provideAccountsRetrieverProvider, 3));
    // Eight actor providers, passed positionally.
    this.bouncerActorsProvider = DoubleCheck.provider(new BouncerActorsFactory(deleteAccountActorProvider, getClientTokenActorProvider, verifyResultActorProvider, finishRegistrationActorProvider, processEventActorProvider, routeActorProvider, restartActorProvider, reloginActorProvider));
    // Left without DoubleCheck, like accountSortUseCaseProvider below. The middlewares
    // that take these receive the switching factory itself.
    this.getChildrenInfoUseCaseProvider = new ChildrenInfoSwitchFactory(passportProcessGlobalComponentImpl.provideCoroutineDispatchersProvider, passportProcessGlobalComponentImpl.provideDatabaseHelperProvider, passportProcessGlobalComponentImpl.childrenInfoFeatureProvider, 1);
    this.loadAccountsMiddlewareProvider = DoubleCheck.provider(new LoadAccountsSwitchFactory(passportProcessGlobalComponentImpl.loadAccountsUseCaseProvider, getChildrenInfoUseCaseProvider, passportProcessGlobalComponentImpl.getAllowedBadgesUseCaseProvider, passportProcessGlobalComponentImpl.getBadgesForAccountUseCaseProvider, 1));
    // This is the same class that fills reloginActorProvider at index 3. Index 4 with the
    // dispatchers and flag repository yields the account sort use case.
    this.accountSortUseCaseProvider = new ReloginSortSwitchFactory(passportProcessGlobalComponentImpl.provideCoroutineDispatchersProvider, passportProcessGlobalComponentImpl.flagRepositoryProvider, 4);
    this.sortAccountsMiddlewareProvider = DoubleCheck.provider(new UiSortSwitchFactory(accountSortUseCaseProvider, 2));
    this.selectAccountMiddlewareProvider = DoubleCheck.provider(new SelectAccountSwitchFactory(passportProcessGlobalComponentImpl.badgesReporterProvider, 1));
    this.selectChildMiddlewareProvider = DoubleCheck.provider(new SelectChildSwitchFactory(passportProcessGlobalComponentImpl.badgesReporterProvider, 2));
    this.showMansionMiddlewareProvider = DoubleCheck.provider(new ShowMansionSwitchFactory(passportProcessGlobalComponentImpl.slothFeatureProvider, passportProcessGlobalComponentImpl.setPropertiesProvider, passportProcessGlobalComponentImpl.bindPhoneNumberReporterProvider, 1));
    this.slothSessionFactoryProvider = DoubleCheck.provider(new SessionFactorySwitchFactory(passportProcessGlobalComponentImpl.slothDependenciesFactoryProvider, passportProcessGlobalComponentImpl.slothBouncerPerformConfigurationProvider, 4));
    this.additionalInfoSaverProvider = DoubleCheck.provider(AdditionalInfoSaverFactory.InstanceHolder.INSTANCE);
    // One events provider is shared by StartSlothMiddleware, the fallback-result middleware and
    // the model itself. All three are handed the same provider object.
    this.bouncerEventsProvider = DoubleCheck.provider(new BouncerEventsSwitchFactory(additionalInfoSaverProvider, 1));
    this.startSlothMiddlewareProvider = DoubleCheck.provider(new StartSlothSwitchFactory(passportProcessGlobalComponentImpl.slothFeatureProvider, slothSessionFactoryProvider, bouncerEventsProvider, 0));
    // LockerFallbackSwitchFactory with index 3 yields the fallback-result middleware here. With
    // index 4 it yields the sloth orientation locker in the sloth components.
    this.processFallbackResultMiddlewareProvider = DoubleCheck.provider(new LockerFallbackSwitchFactory(bouncerEventsProvider, 3));
    this.challengeStartMiddlewareProvider = DoubleCheck.provider(new ChallengeStartSwitchFactory(passportProcessGlobalComponentImpl.challengeHelperProvider, 4));
    this.challengeFinishMiddlewareProvider = DoubleCheck.provider(ChallengeFinishMiddlewareFactory.InstanceHolder.INSTANCE);
    this.setCurrentAccountMiddlewareProvider = DoubleCheck.provider(new SetCurrentAccountSwitchFactory(passportProcessGlobalComponentImpl.setCurrentAccountUseCaseProvider, 2));
    this.deleteBlockedMiddlewareProvider = DoubleCheck.provider(new DeleteBlockedSwitchFactory(passportProcessGlobalComponentImpl.provideAccountsRetrieverProvider, passportProcessGlobalComponentImpl.deleteAccountUseCaseProvider, 3));
    this.checkConnectionMiddlewareProvider = DoubleCheck.provider(CheckConnectionMiddlewareFactory.InstanceHolder.INSTANCE);
    // Twelve middleware providers, passed positionally.
    this.bouncerMiddlewaresProvider = DoubleCheck.provider(new BouncerMiddlewaresFactory(loadAccountsMiddlewareProvider, sortAccountsMiddlewareProvider, selectAccountMiddlewareProvider, selectChildMiddlewareProvider, showMansionMiddlewareProvider, startSlothMiddlewareProvider, processFallbackResultMiddlewareProvider, challengeStartMiddlewareProvider, challengeFinishMiddlewareProvider, setCurrentAccountMiddlewareProvider, deleteBlockedMiddlewareProvider, checkConnectionMiddlewareProvider));
    this.bouncerWishMapperProvider = DoubleCheck.provider(new WishMapperSwitchFactory(passportProcessGlobalComponentImpl.bindPhoneNumberReporterProvider, 6));
    // Assigned last because it takes the reducer, actors, middlewares, wish mapper and events
    // providers built above.
    this.bouncerModelProvider = DoubleCheck.provider(new BouncerModelSwitchFactory(bouncerReducerProvider, bouncerActorsProvider, bouncerMiddlewaresProvider, bouncerWishMapperProvider, bouncerEventsProvider, 2));
  }

  @Override
  public BouncerModel getModel() {
    return bouncerModelProvider.get();
  }
}

/**
 * Holds one provider per slab and UI piece of the bouncer activity. The activity is exposed as
 * Activity, ComponentActivity and BouncerActivity through separate providers.
 */
public static final class BouncerActivityComponentImpl implements BouncerActivityComponent {
  private Provider<AccountDeleteDialog> accountDeleteDialogProvider;

  private Provider<AccountSlab> accountSlabProvider;

  private Provider<ActivityOrientationController> activityOrientationControllerProvider;

  private Provider<AddNewSlab> addNewSlabProvider;

  private Provider<BadgedAccountSlab> badgedAccountSlabProvider;

  private Provider<BadgedAddNewSlab> badgedAddNewSlabProvider;

  private Provider<BadgedChildSlab> badgedChildSlabProvider;

  private Provider<BadgedPhonishSlab> badgedPhonishSlabProvider;

  private Provider<BouncerActivityRenderer> bouncerActivityRendererProvider;

  private Provider<BouncerActivityUi> bouncerActivityUiProvider;

  private Provider<BouncerSlothSlab> bouncerSlothSlabProvider;

  private Provider<BouncerSlothWishConsumer> bouncerSlothWishConsumerProvider;

  private Provider<BouncerWishSource> bouncerWishSourceProvider;

  private Provider<ChildSlab> childSlabProvider;

  private Provider<CustomLogoSlab> customLogoSlabProvider;

  private Provider<ErrorSlabDetailsUi> errorSlabDetailsUiProvider;

  private Provider<ErrorSlabMessageUi> errorSlabMessageUiProvider;

  private Provider<ErrorSlab> errorSlabProvider;

  private Provider<ErrorSlabUi> errorSlabUiProvider;

  private Provider<FallbackSlab> fallbackSlabProvider;

  private Provider<Activity> getActivityProvider;

  private Provider<BouncerActivity> getBouncerActivityProvider;

  private Provider<ComponentActivity> getComponentActivityProvider;

  private Provider<LoadingSlab> loadingSlabProvider;

  private Provider<LoadingUi> loadingUiProvider;

  private Provider<LoadingWithBackgroundSlab> loadingWithBackgroundSlabProvider;

  private Provider<LoadingWithBackgroundUi> loadingWithBackgroundUiProvider;
        private Provider<AccountDeleteItem> phonishSlabProvider;
        private Provider<RoundaboutAdapter> roundaboutAdapterProvider;
        private Provider<RoundaboutView> roundaboutInnerUiProvider;
        private Provider<WhiteLabelLogoSlab> whiteLabelLogoSlabProvider;
        private Provider<LogoSlab> yandexLogoSlabProvider;
        private Provider<RoundaboutInnerSlab> roundaboutInnerSlabProvider;
        private Provider<RoundaboutFullscreenUi> roundaboutFullscreenUiProvider;
        private Provider<BottomSheetContainer> roundaboutBottomsheetUiProvider;
        private Provider<RoundaboutAccountProcessing> roundaboutAccountProcessingProvider;
        private Provider<RoundaboutSlab> roundaboutSlabProvider;
        private Provider<WebViewUi> webViewUiProvider;
        private Provider<ErrorViewController> webViewControllerProvider;
        private Provider<WebUrlChecker> webUrlCheckerProvider;
        private Provider<WebViewSlab> webViewSlabProvider;
        private Provider<WrongAccountSlab> wrongAccountSlabProvider;
        private Provider<WaitConnectionUi> waitConnectionUiProvider;
        private Provider<WishPresenter> waitConnectionSlabProvider;
        private Provider<SlothStringRepositoryImpl> slothStringRepositoryImplProvider;
        private Provider<SlothOrientationLockerImpl> slothOrientationLockerImplProvider;
        private Provider<SlothDebugInformationDelegateImpl> slothDebugInformationDelegateImplProvider;
        private Provider<SlothNetworkStatus> slothNetworkStatusProvider;
        private Provider<DependenciesFactory> slothUiDependenciesFactoryProvider;
        private final BouncerActivityComponentImpl bouncerActivityComponentImpl = this;
        /**
         * Source of the process-wide providers, such as coroutine scopes, reporters and flags,
         * that are shared with the bouncer bindings.
         */
        private final PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl;

        /**
         * Valid only after construction, since initialize assigns the provider; it returns the
         * same wrapped provider that the slabs and the renderer received.
         */
        @Override
        public WishSource getWishSource() {
            return bouncerWishSourceProvider.get();
        }

        @Override
        public SlotFrameView getUi() {
            return bouncerActivityUiProvider.get();
        }

        @Override
        public SlothStateRenderer getRenderer() {
            return bouncerActivityRendererProvider.get();
        }

        /**
         * Private, so only the enclosing component can create one. The activity module passed in
         * is the source of all the activity, component activity and bouncer activity bindings.
         */
        private BouncerActivityComponentImpl(
                PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl,
                ActivityModule activityModule
        ) {
            // Must be assigned before initialize runs, because initialize reads this parent's
            // provider fields.
            this.passportProcessGlobalComponentImpl = passportProcessGlobalComponentImpl;

            initialize(activityModule);
        }

        // Wires the bouncer providers; the order matters because later factories capture earlier providers.
        private void initialize(final ActivityModule activityModule) {
            // Each factory below takes the current value of the provider fields passed to it, so a
            // field read before its own line runs is passed as null. The same holds for the
            // parent's fields read here, which must already be set when this runs.
            getComponentActivityProvider = DoubleCheck.provider(new ComponentActivityFactory(activityModule, 2));
            // Needs getComponentActivityProvider from the line above. This wish source is then
            // handed to nearly every slab and to the renderer, so they all receive this one
            // provider object.
            bouncerWishSourceProvider = DoubleCheck.provider(new WishSourceFactory(getComponentActivityProvider, 1));
            getActivityProvider = DoubleCheck.provider(new ActivityFactory(activityModule, 1));
            // Not wrapped in DoubleCheck, unlike most bindings here. It draws on the
            // shared StringResourcesFactory holder instance.
            slothStringRepositoryImplProvider = new SlothStringRepositoryFactory(StringResourcesFactory.InstanceHolder.INSTANCE, 4);
            activityOrientationControllerProvider = DoubleCheck.provider(ActivityScopedFactory.create(getActivityProvider));
            slothOrientationLockerImplProvider = DoubleCheck.provider(new SlothOrientationLockerFactory(activityOrientationControllerProvider, 4));
            slothDebugInformationDelegateImplProvider = new SlothDebugInformationDelegateFactory(passportProcessGlobalComponentImpl.provideDebugInfoUtilProvider, 4);
            slothNetworkStatusProvider = new SlothNetworkStatusFactory(getActivityProvider, passportProcessGlobalComponentImpl.provideCoroutineScopesProvider, 3);
            // Reads the string repository, orientation locker, debug delegate and network status
            // providers assigned on the four lines above.
            slothUiDependenciesFactoryProvider = SlothUiDependenciesFactoryFactory.create(getActivityProvider, slothStringRepositoryImplProvider, passportProcessGlobalComponentImpl.provideCoroutineScopesProvider, slothOrientationLockerImplProvider, slothDebugInformationDelegateImplProvider, slothNetworkStatusProvider);
            // Needs bouncerWishSourceProvider, and the slab on the next line needs this consumer,
            // so these two lines keep their order.
            bouncerSlothWishConsumerProvider = DoubleCheck.provider(new BouncerSlothWishConsumerFactory(getActivityProvider, bouncerWishSourceProvider, 2));
            bouncerSlothSlabProvider = DoubleCheck.provider(new BouncerSlothSlabFactory(slothUiDependenciesFactoryProvider, bouncerSlothWishConsumerProvider, 1));
            getBouncerActivityProvider = DoubleCheck.provider(new BouncerActivityFactory(activityModule, 1));
            bouncerActivityUiProvider = DoubleCheck.provider(new BouncerActivityUiFactory(getBouncerActivityProvider, 3));
            addNewSlabProvider = new AddNewSlabFactory(getActivityProvider, bouncerWishSourceProvider, 4);
            badgedAddNewSlabProvider = new BadgedAddNewSlabFactory(getActivityProvider, bouncerWishSourceProvider, 1);
            // Assigned before the four account-style slabs below, which all take this provider as
            // an argument.
            accountDeleteDialogProvider = DoubleCheck.provider(new AccountDeleteDialogFactory(getActivityProvider, bouncerWishSourceProvider, 3));
            phonishSlabProvider = new PhonishSlabFactory(getActivityProvider, bouncerWishSourceProvider, accountDeleteDialogProvider, 1);
            badgedPhonishSlabProvider = new BadgedPhonishSlabFactory(getActivityProvider, bouncerWishSourceProvider, accountDeleteDialogProvider, 2);
            accountSlabProvider = new AccountSlabFactory(getActivityProvider, bouncerWishSourceProvider, accountDeleteDialogProvider, 1);
            badgedAccountSlabProvider = new BadgedAccountSlabFactory(getActivityProvider, bouncerWishSourceProvider, accountDeleteDialogProvider, 0);
            childSlabProvider = new ChildSlabFactory(getActivityProvider, bouncerWishSourceProvider, 2);
            badgedChildSlabProvider = new BadgedChildSlabFactory(getActivityProvider, bouncerWishSourceProvider, 2);
            // All eight slab providers and their badged variants must already be assigned. This
            // adapter provider is then passed both to the inner UI and to the account processing,
            // so they get the same provider object.
            roundaboutAdapterProvider = DoubleCheck.provider(new RoundaboutAdapterFactory(addNewSlabProvider, badgedAddNewSlabProvider, phonishSlabProvider, badgedPhonishSlabProvider, accountSlabProvider, badgedAccountSlabProvider, childSlabProvider, badgedChildSlabProvider, passportProcessGlobalComponentImpl.flagRepositoryProvider));
            roundaboutInnerUiProvider = DoubleCheck.provider(new RoundaboutInnerUiFactory(getActivityProvider, roundaboutAdapterProvider, passportProcessGlobalComponentImpl.flagRepositoryProvider, 1));
            whiteLabelLogoSlabProvider = DoubleCheck.provider(new WhiteLabelLogoSlabFactory(getActivityProvider, 3));
            yandexLogoSlabProvider = DoubleCheck.provider(new YandexLogoSlabFactory(getActivityProvider, passportProcessGlobalComponentImpl.bindUiLanguageProvider, 2));
            // ActivityScopedFactory is also used through create() for the orientation controller.
            // This constructor form with an integer yields the custom logo binder instead.
            customLogoSlabProvider = DoubleCheck.provider(new ActivityScopedFactory(getActivityProvider, 2));
            roundaboutInnerSlabProvider = DoubleCheck.provider(new RoundaboutInnerSlabFactory(roundaboutInnerUiProvider, bouncerWishSourceProvider, whiteLabelLogoSlabProvider, yandexLogoSlabProvider, customLogoSlabProvider, 0));
            roundaboutFullscreenUiProvider = DoubleCheck.provider(new RoundaboutFullscreenUiFactory(getActivityProvider, 5));
            roundaboutBottomsheetUiProvider = DoubleCheck.provider(new RoundaboutBottomsheetUiFactory(getActivityProvider, 4));
            roundaboutAccountProcessingProvider = DoubleCheck.provider(new RoundaboutAccountProcessingFactory(passportProcessGlobalComponentImpl.provideCoroutineDispatchersProvider, roundaboutAdapterProvider, passportProcessGlobalComponentImpl.bouncerReporterProvider));
            // Needs the inner slab, fullscreen UI, bottom-sheet UI and account processing from the
            // four lines above, plus the bouncer activity provider from the earlier activity
            // module binding.
            roundaboutSlabProvider = DoubleCheck.provider(new RoundaboutSlabFactory(getBouncerActivityProvider, roundaboutInnerSlabProvider, roundaboutFullscreenUiProvider, roundaboutBottomsheetUiProvider, roundaboutAccountProcessingProvider, bouncerWishSourceProvider, passportProcessGlobalComponentImpl.bouncerReporterProvider, passportProcessGlobalComponentImpl.badgesReporterProvider));
            loadingUiProvider = DoubleCheck.provider(new LoadingUiFactory(getActivityProvider, 3));
            // BadgedChildSlabFactory also builds badgedChildSlabProvider above. Here it takes
            // loadingUiProvider in place of the activity and a different integer, so the two
            // bindings must keep their own arguments.
            loadingSlabProvider = DoubleCheck.provider(new BadgedChildSlabFactory(loadingUiProvider, bouncerWishSourceProvider, 1));
            loadingWithBackgroundUiProvider = DoubleCheck.provider(new LoadingWithBackgroundUiFactory(getActivityProvider, 4));
            // ChildSlabFactory is reused the same way, fed the background loading UI rather than
            // the activity.
            loadingWithBackgroundSlabProvider = DoubleCheck.provider(new ChildSlabFactory(loadingWithBackgroundUiProvider, bouncerWishSourceProvider, 1));
            errorSlabDetailsUiProvider = new WhiteLabelLogoSlabFactory(getActivityProvider, 2);
            errorSlabMessageUiProvider = new SlothDebugInformationDelegateFactory(getActivityProvider, 2);
            errorSlabUiProvider = DoubleCheck.provider(new ErrorSlabUiFactory(getActivityProvider, errorSlabDetailsUiProvider, errorSlabMessageUiProvider, 0));
            // Needs errorSlabUiProvider from the line above and
            // activityOrientationControllerProvider from the start of this method.
            errorSlabProvider = DoubleCheck.provider(new ErrorSlabFactory(errorSlabUiProvider, bouncerWishSourceProvider, passportProcessGlobalComponentImpl.bindApplicationDetailsProvider, passportProcessGlobalComponentImpl.provideAnalyticalIdentifiersProvider, passportProcessGlobalComponentImpl.provideClipboardControllerProvider, activityOrientationControllerProvider));
            fallbackSlabProvider = DoubleCheck.provider(new FallbackSlabFactory(getBouncerActivityProvider, bouncerWishSourceProvider, passportProcessGlobalComponentImpl.bouncerReporterProvider, 0));
            // LoadingUiFactory also builds loadingUiProvider above. Here it yields the web view UI
            // with a different integer argument.
            webViewUiProvider = DoubleCheck.provider(new LoadingUiFactory(getActivityProvider, 4));
            webViewControllerProvider = DoubleCheck.provider(new WebViewControllerFactory(webViewUiProvider, 2));
            webUrlCheckerProvider = new WebUrlCheckerFactory(passportProcessGlobalComponentImpl.slothEulaSupportProvider, 1);
            // Needs webViewUiProvider, webViewControllerProvider and webUrlCheckerProvider from
            // the three lines above. The controller is built from the same web view UI provider
            // passed here.
            webViewSlabProvider = DoubleCheck.provider(WebViewSlabFactory.create(webViewUiProvider, getActivityProvider, webViewControllerProvider, passportProcessGlobalComponentImpl.provideEventReporterProvider, webUrlCheckerProvider, activityOrientationControllerProvider));
            // Reuses errorSlabUiProvider, so the wrong-account slab and the error slab are given
            // the same UI provider object. AddNewSlabFactory is fed that UI provider here rather
            // than the activity as in its earlier use.
            wrongAccountSlabProvider = DoubleCheck.provider(new AddNewSlabFactory(errorSlabUiProvider, bouncerWishSourceProvider, 3));
            waitConnectionUiProvider = new WaitConnectionUiFactory(getActivityProvider, 2);
            // Needs slothNetworkStatusProvider, which was assigned early for the sloth UI
            // dependencies. Both consumers get the same provider object.
            waitConnectionSlabProvider = DoubleCheck.provider(new WaitConnectionSlabFactory(waitConnectionUiProvider, bouncerWishSourceProvider, slothNetworkStatusProvider, activityOrientationControllerProvider, 1));
            // Must stay last: it reads the bouncer sloth slab, the activity UI, the wish source
            // and every top-level slab provider assigned above. Adding a slab means assigning its
            // provider before this line and passing it here.
            bouncerActivityRendererProvider = DoubleCheck.provider(new BouncerActivityRendererFactory(getActivityProvider, bouncerSlothSlabProvider, bouncerActivityUiProvider, bouncerWishSourceProvider, roundaboutSlabProvider, loadingSlabProvider, loadingWithBackgroundSlabProvider, errorSlabProvider, fallbackSlabProvider, webViewSlabProvider, wrongAccountSlabProvider, waitConnectionSlabProvider, passportProcessGlobalComponentImpl.bouncerReporterProvider));
        }
}

  /**
   * Creates the Domik screen view models. Every new* call builds a fresh view model and calls
   * get() on each provider at that moment. Values read from the parent are cast, so a provider
   * wired to the wrong type fails with ClassCastException at the call, not at compile time.
   */
    public static final class DomikComponentImpl implements DomikComponent {
        private Provider<LoginProperties> getLoginPropertiesProvider;
        private Provider<FrozenExperiments> getFrozenExperimentsProvider;
        private Provider<MasterAccounts> getMasterAccountsProvider;
        private Provider<DomikViewModel2> getCommonViewModelProvider;
        private Provider<AuthRouterHolder> authRouterProvider;
        private Provider<CommonRegistrationRouter> regRouterProvider;
        private Provider<DomikRouter> domikRouterProvider;
        private Provider<SocialRegistrationRouter> provideSocialRegRouterProvider;
        private Provider<LiteRegRouter> provideLiteRegRouterProvider;
        private Provider<DomikDesign> domikDesignProvider;
        private final DomikComponentImpl domikComponentImpl = this;
        private final PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl;

        /**
         * Order matters here. Each factory receives the current value of the provider fields it is
         * given, so a field must be assigned before any factory that takes it is built. If a line
         * moves above its dependencies, that factory captures null and fails only when it is first
         * used.
         */
        private void initialize(DomikDependencyProvider domikDependencyProvider) {
            this.getCommonViewModelProvider = DoubleCheck.provider(
                new GetCommonViewModelFactory(domikDependencyProvider, 0));
            this.getLoginPropertiesProvider = DoubleCheck.provider(
                new GetLoginPropertiesFactory(domikDependencyProvider, 0));
            this.getMasterAccountsProvider = DoubleCheck.provider(
                new GetMasterAccountsFactory(domikDependencyProvider, 0));
            // Depends on getCommonViewModelProvider, getLoginPropertiesProvider and
            // getMasterAccountsProvider, so it must come after all three.
            this.domikRouterProvider = DoubleCheck.provider(new DomikRouterFactory(
                this.passportProcessGlobalComponentImpl.setApplicationContextProvider,
                this.getCommonViewModelProvider,
                this.passportProcessGlobalComponentImpl.flagRepositoryProvider,
                this.getLoginPropertiesProvider,
                this.passportProcessGlobalComponentImpl.domikStatefulReporterProvider,
                this.getMasterAccountsProvider,
                this.passportProcessGlobalComponentImpl.provideEventReporterProvider,
                this.passportProcessGlobalComponentImpl.contextUtilsProvider,
                0
            ));
            // Takes domikRouterProvider and therefore must stay below its assignment.
            this.provideSocialRegRouterProvider = DoubleCheck.provider(new ProvideSocialRegRouterFactory(
                domikDependencyProvider,
                this.getCommonViewModelProvider,
                this.passportProcessGlobalComponentImpl.flagRepositoryProvider,
                this.domikRouterProvider
            ));
            // Needs only the common view model and flag providers. It could move anywhere after
            // getCommonViewModelProvider.
            this.regRouterProvider = DoubleCheck.provider(new RegRouterFactory(
                this.getCommonViewModelProvider,
                this.passportProcessGlobalComponentImpl.flagRepositoryProvider,
                3
            ));
            this.getFrozenExperimentsProvider = DoubleCheck.provider(
                new GetFrozenExperimentsFactory(domikDependencyProvider, 0));
            // Reads getFrozenExperimentsProvider, which is assigned on the line above it.
            this.domikDesignProvider = DoubleCheck.provider(
                new DomikDesignFactory(this.getFrozenExperimentsProvider, 3));
            this.authRouterProvider = DoubleCheck.provider(
                new AuthRouterProviderFactory(this.getCommonViewModelProvider, 3));
            // Takes domikRouterProvider, so it must follow that assignment like the social
            // registration router does.
            this.provideLiteRegRouterProvider = DoubleCheck.provider(new ProvideLiteRegRouterFactory(
                domikDependencyProvider,
                this.getCommonViewModelProvider,
                this.domikRouterProvider,
                this.passportProcessGlobalComponentImpl.flagRepositoryProvider
            ));
        }

        @Override
        public PasswordCreationViewModel newPasswordCreationViewModel() {
            DomikLoginHelper domikLoginHelper =
                (DomikLoginHelper) this.passportProcessGlobalComponentImpl.domikLoginHelperProvider.get();
            // Fetched for its side effect only; the view model does not take it.
            this.passportProcessGlobalComponentImpl.provideBackendClientChooserProvider.get();
            return new PasswordCreationViewModel(
                domikLoginHelper,
                this.domikRouterProvider.get(),
                (DomikStatefulReporter) this.passportProcessGlobalComponentImpl.domikStatefulReporterProvider.get(),
                (LoginValidationRequest) this.passportProcessGlobalComponentImpl.loginValidationRequestProvider.get()
            );
        }

        @Override
        public SocialRegistrationViewModel2 newSocialRegPasswordCreationViewModel() {
            // The outer providers are read through casts, so a provider of the wrong type fails at
            // run time with ClassCastException, not at compile time.
            return new SocialRegistrationViewModel2(
                (ClientChooser) this.passportProcessGlobalComponentImpl.provideBackendClientChooserProvider.get(),
                (LoginController) this.passportProcessGlobalComponentImpl.loginControllerProvider.get(),
                this.provideSocialRegRouterProvider.get(),
                (DomikStatefulReporter) this.passportProcessGlobalComponentImpl.domikStatefulReporterProvider.get(),
                (SuggestedLanguageInteractor) this.passportProcessGlobalComponentImpl.suggestedLanguageUseCaseProvider.get(),
                (LoginValidationRequest) this.passportProcessGlobalComponentImpl.loginValidationRequestProvider.get()
            );
        }

        @Override
        public DomikPresenter newTotpViewModel() {
            // Returns a DomikPresenter built from the login helper, event reporter, Domik router
            // and stateful reporter.
            return new DomikPresenter(
                (DomikLoginHelper) this.passportProcessGlobalComponentImpl.domikLoginHelperProvider.get(),
                (EventReporter2) this.passportProcessGlobalComponentImpl.provideEventReporterProvider.get(),
                this.domikRouterProvider.get(),
                (DomikStatefulReporter) this.passportProcessGlobalComponentImpl.domikStatefulReporterProvider.get()
            );
        }

        private DomikComponentImpl(PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl,
                                   DomikDependencyProvider domikDependencyProvider) {
            this.passportProcessGlobalComponentImpl = passportProcessGlobalComponentImpl;
            // initialize reads providers from passportProcessGlobalComponentImpl, so that field
            // must be assigned first. Swapping these two lines throws a NullPointerException
            // during construction.
            initialize(domikDependencyProvider);
        }

        @Override
        public DomikDesign getDomikDesignProvider() {
            // Returns the DomikDesign itself, not a provider, despite the method name. The value
            // comes from domikDesignProvider, which depends on frozen experiments.
            return domikDesignProvider.get();
        }

        @Override
        public DomikRouter getDomikRouter() {
            // Goes through the same domikRouterProvider field that every view model factory here
            // reads.
            return domikRouterProvider.get();
        }

        @Override
        public FrozenExperiments getFrozenExperiments() {
            return getFrozenExperimentsProvider.get();
        }

        public LoginProperties getLoginProperties() {
            return getLoginPropertiesProvider.get();
        }

        @Override
        public CommonRegistrationRouter getRegRouter() {
            return regRouterProvider.get();
        }

        @Override
        public SocialRegistrationRouter getSocialRegRouter() {
            return provideSocialRegRouterProvider.get();
        }

        @Override
        public StartRegistrationViewModel newAccountNotFoundViewModel() {
            // Routes through regRouterProvider, not domikRouterProvider, and starts registration
            // through startRegistrationUseCaseProvider.
            return new StartRegistrationViewModel(
                (DomikStatefulReporter) this.passportProcessGlobalComponentImpl.domikStatefulReporterProvider.get(),
                this.regRouterProvider.get(),
                (StartRegistration) this.passportProcessGlobalComponentImpl.startRegistrationUseCaseProvider.get()
            );
        }

        @Override
        public AccountSuggestionsViewModel newAccountSuggestionsViewModel() {
            // newIdentifierViewModel() is called here, so every AccountSuggestionsViewModel gets
            // its own newly built AuthTrackViewModel, not one shared through a provider.
            return new AccountSuggestionsViewModel(
                this.domikRouterProvider.get(),
                (DomikStatefulReporter) this.passportProcessGlobalComponentImpl.domikStatefulReporterProvider.get(),
                (DomikLoginHelper) this.passportProcessGlobalComponentImpl.domikLoginHelperProvider.get(),
                this.regRouterProvider.get(),
                newIdentifierViewModel(),
                (RequestSmsUseCase) this.passportProcessGlobalComponentImpl.requestSmsUseCaseProvider2.get()
            );
        }

        @Override
        public SmsCodeVerificationViewModel newAuthBySmsViewModel() {
            // The dependencies are resolved into locals in this order, which differs from the
            // constructor's parameter order. Inlining them would change the order in which the
            // providers' get() is called.
            SmsCodeVerificationUseCase smsCodeVerification =
                (SmsCodeVerificationUseCase) this.passportProcessGlobalComponentImpl.smsCodeVerificationRequestProvider.get();
            DomikLoginHelper domikLoginHelper =
                (DomikLoginHelper) this.passportProcessGlobalComponentImpl.domikLoginHelperProvider.get();
            DomikRouter domikRouter = this.domikRouterProvider.get();
            DomikStatefulReporter reporter =
                (DomikStatefulReporter) this.passportProcessGlobalComponentImpl.domikStatefulReporterProvider.get();
            // This screen uses requestSmsUseCaseProvider. newNeoPhonishAuthViewModel uses
            // requestSmsUseCaseProvider2, and the lite registration screens use
            // requestSmsUseCaseProvider4.
            RequestSmsUseCase requestSmsUseCase =
                (RequestSmsUseCase) this.passportProcessGlobalComponentImpl.requestSmsUseCaseProvider.get();
            return new SmsCodeVerificationViewModel(
                reporter,
                domikLoginHelper,
                smsCodeVerification,
                domikRouter,
                requestSmsUseCase
            );
        }

        @Override
        public BindPhoneController newBindPhoneNumberViewModel() {
            // Phone binding uses bindPhoneHelperProvider. The constructor arguments match
            // newBindPhoneSmsViewModel exactly.
            return new BindPhoneController(
                (BindPhoneHelper) this.passportProcessGlobalComponentImpl.bindPhoneHelperProvider.get(),
                this.domikRouterProvider.get(),
                (DomikStatefulReporter) this.passportProcessGlobalComponentImpl.domikStatefulReporterProvider.get()
            );
        }

        @Override
        public BindPhoneViewModel newBindPhoneSmsViewModel() {
            return new BindPhoneViewModel(
                (BindPhoneHelper) this.passportProcessGlobalComponentImpl.bindPhoneHelperProvider.get(),
                this.domikRouterProvider.get(),
                (DomikStatefulReporter) this.passportProcessGlobalComponentImpl.domikStatefulReporterProvider.get()
            );
        }

        @Override
        public RegistrationViewModel newCallConfirmViewModel() {
            // Takes both routers: domikRouterProvider comes before regRouterProvider in the
            // argument list.
            return new RegistrationViewModel(
                (DomikLoginHelper) this.passportProcessGlobalComponentImpl.domikLoginHelperProvider.get(),
                (SmsCodeVerificationUseCase) this.passportProcessGlobalComponentImpl.smsCodeVerificationRequestProvider.get(),
                this.domikRouterProvider.get(),
                this.regRouterProvider.get(),
                (DomikStatefulReporter) this.passportProcessGlobalComponentImpl.domikStatefulReporterProvider.get(),
                (StartRegistration) this.passportProcessGlobalComponentImpl.startRegistrationUseCaseProvider.get()
            );
        }

        @Override
        public CaptchaViewModel newCaptchaViewModel() {
            // Needs both domikRouterProvider and authRouterProvider; the auth router is built from
            // the common view model alone.
            return new CaptchaViewModel(
                (DomikLoginHelper) this.passportProcessGlobalComponentImpl.domikLoginHelperProvider.get(),
                (ImageLoadingClient) this.passportProcessGlobalComponentImpl.provideImageLoadingClientProvider.get(),
                (EventReporter2) this.passportProcessGlobalComponentImpl.provideEventReporterProvider.get(),
                this.domikRouterProvider.get(),
                this.authRouterProvider.get(),
                (DomikStatefulReporter) this.passportProcessGlobalComponentImpl.domikStatefulReporterProvider.get()
            );
        }

        @Override
        public ChooseLoginViewModel newChooseLoginViewModel() {
            // Uses the registration router only; it does not receive domikRouterProvider.
            return new ChooseLoginViewModel(
                (ClientChooser) this.passportProcessGlobalComponentImpl.provideBackendClientChooserProvider.get(),
                (LoginValidationRequest) this.passportProcessGlobalComponentImpl.loginValidationRequestProvider.get(),
                this.regRouterProvider.get(),
                (DomikStatefulReporter) this.passportProcessGlobalComponentImpl.domikStatefulReporterProvider.get()
            );
        }

        @Override
        public ChoosePasswordViewModel newChoosePasswordViewModel() {
            // Locals fix the resolution order (login helper, router, reporter), while the
            // constructor receives the reporter first.
            DomikLoginHelper domikLoginHelper =
                (DomikLoginHelper) this.passportProcessGlobalComponentImpl.domikLoginHelperProvider.get();
            DomikRouter domikRouter = this.domikRouterProvider.get();
            DomikStatefulReporter reporter =
                (DomikStatefulReporter) this.passportProcessGlobalComponentImpl.domikStatefulReporterProvider.get();
            return new ChoosePasswordViewModel(
                reporter,
                domikLoginHelper,
                domikRouter
            );
        }

        @Override
        public ExternalActionViewModel newExternalActionViewModel() {
            // The only view model given CoroutineDispatchers from the outer component.
            return new ExternalActionViewModel(
                (AuthByCookieUseCase) this.passportProcessGlobalComponentImpl.authByCookieUseCaseProvider.get(),
                (EventReporter2) this.passportProcessGlobalComponentImpl.provideEventReporterProvider.get(),
                this.domikRouterProvider.get(),
                (CoroutineDispatchers) this.passportProcessGlobalComponentImpl.provideCoroutineDispatchersProvider.get(),
                (DomikStatefulReporter) this.passportProcessGlobalComponentImpl.domikStatefulReporterProvider.get()
            );
        }

        @Override
        public IdentifierSmartLockViewModel newIdentifierSmartLockViewModel() {
            // Takes no dependencies; a new instance is created on every call.
            return new IdentifierSmartLockViewModel();
        }

        @Override
        public AuthTrackViewModel newIdentifierViewModel() {
            // Two RequestSmsUseCase arguments are passed by position: requestSmsUseCaseProvider
            // first, then requestSmsUseCaseProvider2. Both are cast to the same type, so swapping
            // them still compiles but hands each parameter the other provider's instance.
            return new AuthTrackViewModel(
                (DomikLoginHelper) this.passportProcessGlobalComponentImpl.domikLoginHelperProvider.get(),
                (EventReporter2) this.passportProcessGlobalComponentImpl.provideEventReporterProvider.get(),
                (ClientChooser) this.passportProcessGlobalComponentImpl.provideBackendClientChooserProvider.get(),
                (FlagRepository) this.passportProcessGlobalComponentImpl.flagRepositoryProvider.get(),
                (ContextUtils) this.passportProcessGlobalComponentImpl.contextUtilsProvider.get(),
                (AnalyticsHelper) this.passportProcessGlobalComponentImpl.provideAnalyticsHelperProvider.get(),
                this.passportProcessGlobalComponentImpl.setProperties,
                (DomikStatefulReporter) this.passportProcessGlobalComponentImpl.domikStatefulReporterProvider.get(),
                this.domikRouterProvider.get(),
                this.regRouterProvider.get(),
                this.authRouterProvider.get(),
                (AuthByCookieUseCase) this.passportProcessGlobalComponentImpl.authByCookieUseCaseProvider.get(),
                (RequestSmsUseCase) this.passportProcessGlobalComponentImpl.requestSmsUseCaseProvider.get(),
                (RequestSmsUseCase) this.passportProcessGlobalComponentImpl.requestSmsUseCaseProvider2.get(),
                (StartAuthorizationUseCase) this.passportProcessGlobalComponentImpl.startAuthorizationUseCaseProvider.get()
            );
        }

        @Override
        public LiteAccountPullingViewModel newLiteAccountPullingViewModel() {
            // The only method that uses provideClockProvider and magicLinkStatusRequestProvider.
            // It receives both the lite registration router and the Domik router.
            return new LiteAccountPullingViewModel(
                (DomikLoginHelper) this.passportProcessGlobalComponentImpl.domikLoginHelperProvider.get(),
                (Clock2) this.passportProcessGlobalComponentImpl.provideClockProvider.get(),
                (MagicLinkStatusRequest) this.passportProcessGlobalComponentImpl.magicLinkStatusRequestProvider.get(),
                this.provideLiteRegRouterProvider.get(),
                this.domikRouterProvider.get(),
                this.passportProcessGlobalComponentImpl.setApplicationContext,
                (DomikStatefulReporter) this.passportProcessGlobalComponentImpl.domikStatefulReporterProvider.get()
            );
        }

        @Override
        public LiteRegChoosePasswordViewModel newLiteRegChoosePasswordViewModel() {
            return new LiteRegChoosePasswordViewModel(
                (DomikLoginHelper) this.passportProcessGlobalComponentImpl.domikLoginHelperProvider.get(),
                this.provideLiteRegRouterProvider.get(),
                (DomikStatefulReporter) this.passportProcessGlobalComponentImpl.domikStatefulReporterProvider.get()
            );
        }

        @Override
        public LiteRegPhoneNumberViewModel newLiteRegPhoneNumberViewModel() {
            // Uses requestSmsUseCaseProvider4, the variant shared with newLiteRegSmsViewModel and
            // no other method here.
            return new LiteRegPhoneNumberViewModel(
                (DomikLoginHelper) this.passportProcessGlobalComponentImpl.domikLoginHelperProvider.get(),
                this.provideLiteRegRouterProvider.get(),
                (DomikStatefulReporter) this.passportProcessGlobalComponentImpl.domikStatefulReporterProvider.get(),
                (RequestSmsUseCase) this.passportProcessGlobalComponentImpl.requestSmsUseCaseProvider4.get()
            );
        }

        @Override
        public LiteRegSmsViewModel newLiteRegSmsViewModel() {
            // Lite registration flow: routes through provideLiteRegRouterProvider and uses
            // requestSmsUseCaseProvider4, the same as newLiteRegPhoneNumberViewModel.
            return new LiteRegSmsViewModel(
                (SmsCodeVerificationUseCase) this.passportProcessGlobalComponentImpl.smsCodeVerificationRequestProvider.get(),
                (DomikLoginHelper) this.passportProcessGlobalComponentImpl.domikLoginHelperProvider.get(),
                this.provideLiteRegRouterProvider.get(),
                (DomikStatefulReporter) this.passportProcessGlobalComponentImpl.domikStatefulReporterProvider.get(),
                (RequestSmsUseCase) this.passportProcessGlobalComponentImpl.requestSmsUseCaseProvider4.get()
            );
        }

        @Override
        public LiteRegUsernameInputViewModel newLiteRegUsernameInputViewModel() {
            return new LiteRegUsernameInputViewModel(
                (DomikLoginHelper) this.passportProcessGlobalComponentImpl.domikLoginHelperProvider.get(),
                this.provideLiteRegRouterProvider.get(),
                (DomikStatefulReporter) this.passportProcessGlobalComponentImpl.domikStatefulReporterProvider.get()
            );
        }

        @Override
        public DomikLiteAuthViewModel newLiteRegistrationAccountViewModel() {
            // Takes the same fifteen arguments in the same order as newIdentifierViewModel and
            // newPasswordViewModel. This includes the positional pair of RequestSmsUseCase
            // providers, which the compiler cannot tell apart.
            return new DomikLiteAuthViewModel(
                (DomikLoginHelper) this.passportProcessGlobalComponentImpl.domikLoginHelperProvider.get(),
                (EventReporter2) this.passportProcessGlobalComponentImpl.provideEventReporterProvider.get(),
                (ClientChooser) this.passportProcessGlobalComponentImpl.provideBackendClientChooserProvider.get(),
                (FlagRepository) this.passportProcessGlobalComponentImpl.flagRepositoryProvider.get(),
                (ContextUtils) this.passportProcessGlobalComponentImpl.contextUtilsProvider.get(),
                (AnalyticsHelper) this.passportProcessGlobalComponentImpl.provideAnalyticsHelperProvider.get(),
                this.passportProcessGlobalComponentImpl.setProperties,
                (DomikStatefulReporter) this.passportProcessGlobalComponentImpl.domikStatefulReporterProvider.get(),
                this.domikRouterProvider.get(),
                this.regRouterProvider.get(),
                this.authRouterProvider.get(),
                (AuthByCookieUseCase) this.passportProcessGlobalComponentImpl.authByCookieUseCaseProvider.get(),
                (RequestSmsUseCase) this.passportProcessGlobalComponentImpl.requestSmsUseCaseProvider.get(),
                (RequestSmsUseCase) this.passportProcessGlobalComponentImpl.requestSmsUseCaseProvider2.get(),
                (StartAuthorizationUseCase) this.passportProcessGlobalComponentImpl.startAuthorizationUseCaseProvider.get()
            );
        }

        @Override
        public AuthUrlViewModel newNativeToBrowserViewModel() {
            // The only view model here that receives the common view model, read directly from
            // getCommonViewModelProvider.
            return new AuthUrlViewModel(
                (ClientChooser) this.passportProcessGlobalComponentImpl.provideBackendClientChooserProvider.get(),
                (PersonProfileHelper) this.passportProcessGlobalComponentImpl.personProfileHelperProvider.get(),
                (ContextUtils) this.passportProcessGlobalComponentImpl.contextUtilsProvider.get(),
                this.getCommonViewModelProvider.get(),
                (EventReporter2) this.passportProcessGlobalComponentImpl.provideEventReporterProvider.get()
            );
        }

        @Override
        public RegSmsCodeViewModel newNeoPhonishAuthViewModel() {
            DomikLoginHelper domikLoginHelper =
                (DomikLoginHelper) this.passportProcessGlobalComponentImpl.domikLoginHelperProvider.get();
            SmsCodeVerificationUseCase smsCodeVerification =
                (SmsCodeVerificationUseCase) this.passportProcessGlobalComponentImpl.smsCodeVerificationRequestProvider.get();
            DomikRouter domikRouter = this.domikRouterProvider.get();
            DomikStatefulReporter reporter =
                (DomikStatefulReporter) this.passportProcessGlobalComponentImpl.domikStatefulReporterProvider.get();
            // requestSmsUseCaseProvider2, unlike newAuthBySmsViewModel, which takes
            // requestSmsUseCaseProvider for an otherwise identical argument list.
            RequestSmsUseCase requestSmsUseCase =
                (RequestSmsUseCase) this.passportProcessGlobalComponentImpl.requestSmsUseCaseProvider2.get();
            return new RegSmsCodeViewModel(
                reporter,
                domikLoginHelper,
                smsCodeVerification,
                domikRouter,
                requestSmsUseCase
            );
        }

        @Override
        public NeoPhonishLegalViewModel newNeoPhonishLegalViewModel() {
            // Resolves the router before the login helper, unlike newChoosePasswordViewModel, even
            // though the constructor takes the same three arguments.
            DomikRouter domikRouter = this.domikRouterProvider.get();
            DomikLoginHelper domikLoginHelper =
                (DomikLoginHelper) this.passportProcessGlobalComponentImpl.domikLoginHelperProvider.get();
            DomikStatefulReporter reporter =
                (DomikStatefulReporter) this.passportProcessGlobalComponentImpl.domikStatefulReporterProvider.get();
            return new NeoPhonishLegalViewModel(
                reporter,
                domikLoginHelper,
                domikRouter
            );
        }

        @Override
        public PasswordViewModel newPasswordViewModel() {
            // Same argument list as newIdentifierViewModel. Keep the requestSmsUseCaseProvider and
            // requestSmsUseCaseProvider2 order as it is here.
            return new PasswordViewModel(
                (DomikLoginHelper) this.passportProcessGlobalComponentImpl.domikLoginHelperProvider.get(),
                (EventReporter2) this.passportProcessGlobalComponentImpl.provideEventReporterProvider.get(),
                (ClientChooser) this.passportProcessGlobalComponentImpl.provideBackendClientChooserProvider.get(),
                (FlagRepository) this.passportProcessGlobalComponentImpl.flagRepositoryProvider.get(),
                (ContextUtils) this.passportProcessGlobalComponentImpl.contextUtilsProvider.get(),
                (AnalyticsHelper) this.passportProcessGlobalComponentImpl.provideAnalyticsHelperProvider.get(),
                this.passportProcessGlobalComponentImpl.setProperties,
                (DomikStatefulReporter) this.passportProcessGlobalComponentImpl.domikStatefulReporterProvider.get(),
                this.domikRouterProvider.get(),
                this.regRouterProvider.get(),
                this.authRouterProvider.get(),
                (AuthByCookieUseCase) this.passportProcessGlobalComponentImpl.authByCookieUseCaseProvider.get(),
                (RequestSmsUseCase) this.passportProcessGlobalComponentImpl.requestSmsUseCaseProvider.get(),
                (RequestSmsUseCase) this.passportProcessGlobalComponentImpl.requestSmsUseCaseProvider2.get(),
                (StartAuthorizationUseCase) this.passportProcessGlobalComponentImpl.startAuthorizationUseCaseProvider.get()
            );
        }

        @Override
        public RegistrationController newPhoneNumberViewModel() {
            // The registration router is resolved first here; the constructor takes the reporter
            // first.
            CommonRegistrationRouter regRouter = this.regRouterProvider.get();
            DomikStatefulReporter reporter =
                (DomikStatefulReporter) this.passportProcessGlobalComponentImpl.domikStatefulReporterProvider.get();
            StartRegistration startRegistration =
                (StartRegistration) this.passportProcessGlobalComponentImpl.startRegistrationUseCaseProvider.get();
            return new RegistrationController(
                reporter,
                regRouter,
                startRegistration
            );
        }

        @Override
        public ReloginViewModel newReloginViewModel() {
            // Gets requestSmsUseCaseProvider but not requestSmsUseCaseProvider2, and has no Domik
            // login helper.
            return new ReloginViewModel(
                (ClientChooser) this.passportProcessGlobalComponentImpl.provideBackendClientChooserProvider.get(),
                this.domikRouterProvider.get(),
                (ContextUtils) this.passportProcessGlobalComponentImpl.contextUtilsProvider.get(),
                (AnalyticsHelper) this.passportProcessGlobalComponentImpl.provideAnalyticsHelperProvider.get(),
                this.passportProcessGlobalComponentImpl.setProperties,
                this.authRouterProvider.get(),
                (DomikStatefulReporter) this.passportProcessGlobalComponentImpl.domikStatefulReporterProvider.get(),
                (RequestSmsUseCase) this.passportProcessGlobalComponentImpl.requestSmsUseCaseProvider.get(),
                (StartAuthorizationUseCase) this.passportProcessGlobalComponentImpl.startAuthorizationUseCaseProvider.get()
            );
        }

        @Override
        public DomikViewModel newSendMagicLinkVewModel() {
            // Builds a DomikViewModel with no router other than authRouterProvider. It does not
            // take the DomikViewModel2 from getCommonViewModelProvider.
            return new DomikViewModel(
                (ClientChooser) this.passportProcessGlobalComponentImpl.provideBackendClientChooserProvider.get(),
                (ContextUtils) this.passportProcessGlobalComponentImpl.contextUtilsProvider.get(),
                (AnalyticsHelper) this.passportProcessGlobalComponentImpl.provideAnalyticsHelperProvider.get(),
                this.passportProcessGlobalComponentImpl.setProperties,
                this.authRouterProvider.get(),
                (DomikStatefulReporter) this.passportProcessGlobalComponentImpl.domikStatefulReporterProvider.get()
            );
        }

    private DomikComponentImpl(PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl) {
      this.passportProcessGlobalComponentImpl = passportProcessGlobalComponentImpl;
    }

    /**
     * Every argument is positional. Several share a type family (routers, reporters, use cases),
     * so reordering them compiles but swaps dependencies.
     */
    @Override
    public SmsViewModel newSmsViewModel() {
      return new SmsViewModel((AuthRepository2) passportProcessGlobalComponentImpl.domikLoginHelperProvider.get(),
          (EventReporter2) passportProcessGlobalComponentImpl.provideEventReporterProvider.get(),
          (ClientChooser) passportProcessGlobalComponentImpl.provideBackendClientChooserProvider.get(),
          domikRouterProvider.get(),
          (SmsCodeVerificationUseCase) passportProcessGlobalComponentImpl.smsCodeVerificationRequestProvider.get(),
          (LoginSuggestionsRequest) passportProcessGlobalComponentImpl.loginSuggestionsRequestProvider.get(),
          regRouterProvider.get(),
          (DomikStatefulReporter) passportProcessGlobalComponentImpl.domikStatefulReporterProvider.get(),
          (RequestSmsUseCase) passportProcessGlobalComponentImpl.requestSmsUseCaseProvider2.get());
    }

    @Override
    public SocialRegChooseLoginViewModel newSocialRegChooseLoginViewModel() {
      return new SocialRegChooseLoginViewModel((LoginController) passportProcessGlobalComponentImpl.loginControllerProvider.get(),
          (ClientChooser) passportProcessGlobalComponentImpl.provideBackendClientChooserProvider.get(),
          domikRouterProvider.get(),
          (DomikStatefulReporter) passportProcessGlobalComponentImpl.domikStatefulReporterProvider.get(),
          (SuggestedLanguageInteractor) passportProcessGlobalComponentImpl.suggestedLanguageUseCaseProvider.get(),
          (LoginValidationRequest) passportProcessGlobalComponentImpl.loginValidationRequestProvider.get());
    }

    /**
     * Unlike the choose-login screen, this one takes the social registration router rather than
     * domikRouterProvider.
     */
    @Override
    public SocialRegChoosePasswordViewModel newSocialRegChoosePasswordViewModel() {
      return new SocialRegChoosePasswordViewModel((LoginController) passportProcessGlobalComponentImpl.loginControllerProvider.get(),
          (ClientChooser) passportProcessGlobalComponentImpl.provideBackendClientChooserProvider.get(),
          provideSocialRegRouterProvider.get(),
          (DomikStatefulReporter) passportProcessGlobalComponentImpl.domikStatefulReporterProvider.get(),
          (SuggestedLanguageInteractor) passportProcessGlobalComponentImpl.suggestedLanguageUseCaseProvider.get());
    }

    /**
     * The social registration screens take requestSmsUseCaseProvider3, while the login screens
     * take requestSmsUseCaseProvider2. Both yield a RequestSmsUseCase, so exchanging them compiles
     * but changes which instance each screen uses.
     */
    @Override
    public SocialRegPhoneNumberViewModel newSocialRegPhoneNumberViewModel() {
      return new SocialRegPhoneNumberViewModel(provideSocialRegRouterProvider.get(),
          (DomikStatefulReporter) passportProcessGlobalComponentImpl.domikStatefulReporterProvider.get(),
          (RequestSmsUseCase) passportProcessGlobalComponentImpl.requestSmsUseCaseProvider3.get());
    }

    @Override
    public SocialRegSmsViewModel newSocialRegSmsViewModel() {
      return new SocialRegSmsViewModel((SmsCodeVerificationUseCase) passportProcessGlobalComponentImpl.smsCodeVerificationRequestProvider.get(),
          provideSocialRegRouterProvider.get(),
          (DomikStatefulReporter) passportProcessGlobalComponentImpl.domikStatefulReporterProvider.get(),
          (RequestSmsUseCase) passportProcessGlobalComponentImpl.requestSmsUseCaseProvider3.get());
    }

    /**
     * Takes both provideSocialRegRouterProvider and domikRouterProvider, in that order, with the
     * event reporter and stateful reporter between them.
     */
    @Override
    public SocialRegStartViewModel newSocialRegStartViewModle() {
      return new SocialRegStartViewModel(provideSocialRegRouterProvider.get(),
          (EventReporter2) passportProcessGlobalComponentImpl.provideEventReporterProvider.get(),
          (DomikStatefulReporter) passportProcessGlobalComponentImpl.domikStatefulReporterProvider.get(),
          domikRouterProvider.get(),
          (SocialRegistrationStartUseCase) passportProcessGlobalComponentImpl.socialRegistrationStartUseCaseProvider.get());
    }

    @Override
    public SocialUsernameInputViewModel newSocialUsernameInputViewModel() {
      return new SocialUsernameInputViewModel((LoginSuggestionsRequest) passportProcessGlobalComponentImpl.loginSuggestionsRequestProvider.get(),
          (ClientChooser) passportProcessGlobalComponentImpl.provideBackendClientChooserProvider.get(),
          provideSocialRegRouterProvider.get(),
          (DomikStatefulReporter) passportProcessGlobalComponentImpl.domikStatefulReporterProvider.get());
    }

    /**
     * The two RequestSmsUseCase arguments come first from requestSmsUseCaseProvider2 and then from
     * requestSmsUseCaseProvider. The constructor tells them apart only by position, so swapping
     * them still compiles. The same holds for the three routers, passed as auth, reg, then domik.
     * setProperties is passed as the instance given to the top-level Builder, not through a
     * provider.
     */
    @Override
    public TurboAuthViewModel newTurboAuthViewModel() {
      return new TurboAuthViewModel((ClientChooser) passportProcessGlobalComponentImpl.provideBackendClientChooserProvider.get(),
          (ContextUtils) passportProcessGlobalComponentImpl.contextUtilsProvider.get(),
          (AnalyticsHelper) passportProcessGlobalComponentImpl.provideAnalyticsHelperProvider.get(),
          passportProcessGlobalComponentImpl.setProperties,
          (DomikStatefulReporter) passportProcessGlobalComponentImpl.domikStatefulReporterProvider.get(),
          authRouterProvider.get(), regRouterProvider.get(), domikRouterProvider.get(),
          (RequestSmsUseCase) passportProcessGlobalComponentImpl.requestSmsUseCaseProvider2.get(),
          (RequestSmsUseCase) passportProcessGlobalComponentImpl.requestSmsUseCaseProvider.get(),
          (StartAuthorizationUseCase) passportProcessGlobalComponentImpl.startAuthorizationUseCaseProvider.get());
    }

    @Override
    public UsernameInputViewModel newUsernameInputViewModel() {
      return new UsernameInputViewModel((AuthRepository2) passportProcessGlobalComponentImpl.domikLoginHelperProvider.get(),
          (ClientChooser) passportProcessGlobalComponentImpl.provideBackendClientChooserProvider.get(),
          (LoginSuggestionsRequest) passportProcessGlobalComponentImpl.loginSuggestionsRequestProvider.get(),
          domikRouterProvider.get(), regRouterProvider.get(),
          (DomikStatefulReporter) passportProcessGlobalComponentImpl.domikStatefulReporterProvider.get(),
          (RequestSmsUseCase) passportProcessGlobalComponentImpl.requestSmsUseCaseProvider2.get());
    }
    }

  /**
   * Collects the inputs for a SetCurrentAccountComponent. Each setter throws NullPointerException
   * on null through getClass(). build() then covers setters that were never called, since such a
   * field is still null.
   */
  public static final class SetCurrentAccountComponentBuilder implements SetCurrentAccountComponent.Builder {
    private final PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl;

    private Uid uid;

    private SetCurrentAccountViewModelFactory viewModel;

    private SetCurrentAccountComponentBuilder(PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl) {
      this.passportProcessGlobalComponentImpl = passportProcessGlobalComponentImpl;
    }

    @Override
    public SetCurrentAccountComponentBuilder uid(Uid uid) {
      uid.getClass(); // null check
      this.uid = uid;
      return this;
    }

    @Override
    public SetCurrentAccountComponentBuilder viewModel(SetCurrentAccountViewModelFactory viewModel) {
      viewModel.getClass(); // null check
      this.viewModel = viewModel;
      return this;
    }

    @Override
    public SetCurrentAccountComponent build() {
      // Setters already reject null, so these checks only catch a setter that was never called.
      Requirements.checkNotNull(Uid.class, uid);
      Requirements.checkNotNull(SetCurrentAccountViewModelFactory.class, viewModel);
      return new SetCurrentAccountComponentImpl(passportProcessGlobalComponentImpl, uid, viewModel);
    }
  }

  public static final class DeleteForeverComponentBuilder implements DeleteForeverComponent.Builder {
    private final PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl;

    private Uid uid;

    private DeleteForeverViewModel viewModel;

    private Boolean isChallengeNeeded;

    private DeleteForeverComponentBuilder(PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl) {
      this.passportProcessGlobalComponentImpl = passportProcessGlobalComponentImpl;
    }

    @Override
    public DeleteForeverComponentBuilder uid(Uid uid) {
      uid.getClass(); // null check
      this.uid = uid;
      return this;
    }

    @Override
    public DeleteForeverComponentBuilder viewModel(DeleteForeverViewModel viewModel) {
      viewModel.getClass(); // null check
      this.viewModel = viewModel;
      return this;
    }

    /**
     * A boxed primitive is never null, so this getClass() call cannot throw. The field is kept as
     * Boolean so that build() can tell "never set" apart from false.
     */
    @Override
    public DeleteForeverComponentBuilder isChallengeNeeded(boolean isChallengeNeeded) {
      Boolean boxedIsChallengeNeeded = isChallengeNeeded;
      boxedIsChallengeNeeded.getClass();
      this.isChallengeNeeded = boxedIsChallengeNeeded;
      return this;
    }

    /**
     * All three values are required, and isChallengeNeeded has no default. Calling build() before
     * isChallengeNeeded(...) fails here even though the parameter is a primitive.
     */
    @Override
    public DeleteForeverComponent build() {
      Requirements.checkNotNull(Uid.class, uid);
      Requirements.checkNotNull(Boolean.class, isChallengeNeeded);
      Requirements.checkNotNull(DeleteForeverViewModel.class, viewModel);
      return new DeleteForeverComponentImpl(passportProcessGlobalComponentImpl, uid, isChallengeNeeded, viewModel);
    }
  }

  public static final class LogoutComponentBuilder implements LogoutComponent.Builder {
    private final PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl;

    private Uid uid;

    private LogoutViewModel viewModel;

    private TokenDrop behaviour;

    private LogoutComponentBuilder(PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl) {
      this.passportProcessGlobalComponentImpl = passportProcessGlobalComponentImpl;
    }

    @Override
    public LogoutComponentBuilder uid(Uid uid) {
      uid.getClass(); // null check
      this.uid = uid;
      return this;
    }

    @Override
    public LogoutComponentBuilder viewModel(LogoutViewModel viewModel) {
      viewModel.getClass(); // null check
      this.viewModel = viewModel;
      return this;
    }

    @Override
    public LogoutComponentBuilder behaviour(TokenDrop behaviour) {
      behaviour.getClass(); // null check
      this.behaviour = behaviour;
      return this;
    }

    @Override
    public LogoutComponent build() {
      // uid, viewModel and behaviour are all required; none of them has a default.
      Requirements.checkNotNull(Uid.class, uid);
      Requirements.checkNotNull(LogoutViewModel.class, viewModel);
      Requirements.checkNotNull(TokenDrop.class, behaviour);
      return new LogoutComponentImpl(passportProcessGlobalComponentImpl, uid, viewModel, behaviour);
    }
  }

  /**
   * Top-level builder for the process component. The application context, reporter and properties
   * must be set. Both modules are optional.
   */
  public static final class Builder implements PassportProcessGlobalComponent.Builder {
    private ProcessModuleContext networkModule;

    private AccountModule serviceModule;

    private Context setApplicationContext;

    private IReporterYandex setIReporterInternal;

    private AccountProperties setProperties;

    private Builder() {
    }

    /**
     * Checks the required values before any default is filled in. An unset context, reporter or
     * properties fails here, before a component exists.
     */
    @Override
    public PassportProcessGlobalComponent build() {
      Requirements.checkNotNull(Context.class, setApplicationContext);
      Requirements.checkNotNull(IReporterYandex.class, setIReporterInternal);
      Requirements.checkNotNull(AccountProperties.class, setProperties);
      // A missing module falls back to a fresh default instance, so a caller passes one only to
      // replace it. ProcessComponentModule and ModuleHolder cannot be supplied and are always
      // created new.
      if (networkModule == null) {
        networkModule = new ProcessModuleContext();
      }
      if (serviceModule == null) {
        serviceModule = new AccountModule();
      }
      return new PassportProcessGlobalComponentImpl(new ProcessComponentModule(), new ModuleHolder(), networkModule, serviceModule,
          setApplicationContext, setIReporterInternal, setProperties);
    }

    @Override
    public Builder networkModule(ProcessModuleContext networkModule) {
      networkModule.getClass(); // null check
      this.networkModule = networkModule;
      return this;
    }

    @Override
    public Builder serviceModule(AccountModule serviceModule) {
      serviceModule.getClass(); // null check
      this.serviceModule = serviceModule;
      return this;
    }

    @Override
    public Builder setApplicationContext(Context setApplicationContext) {
      setApplicationContext.getClass(); // null check
      this.setApplicationContext = setApplicationContext;
      return this;
    }

    @Override
    public Builder setIReporterInternal(IReporterYandex setIReporterInternal) {
      setIReporterInternal.getClass(); // null check
      this.setIReporterInternal = setIReporterInternal;
      return this;
    }

    @Override
    public Builder setProperties(AccountProperties setProperties) {
      setProperties.getClass(); // null check
      this.setProperties = setProperties;
      return this;
    }
  }

  /**
   * Account-specific component. uid and the view model factory are fixed when the builder runs and
   * reach the session model only as providers.
   */
  public static final class SetCurrentAccountComponentImpl implements SetCurrentAccountComponent {
    private final PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl;

    private final SetCurrentAccountComponentImpl setCurrentAccountComponentImpl = this;

    private Provider<Uid> uidProvider;

    private Provider<SetCurrentAccountViewModelFactory> viewModelProvider;

    private Provider<SetCurrentAccountModel> setCurrentAccountModelProvider;

    private SetCurrentAccountComponentImpl(PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl, Uid uid, SetCurrentAccountViewModelFactory viewModelParam) {
      this.passportProcessGlobalComponentImpl = passportProcessGlobalComponentImpl;


      initialize(uid, viewModelParam);

    }

    /**
     * Order matters here. ModelProvider2 receives the provider objects themselves, so uidProvider
     * and viewModelProvider must be assigned before it is built. Moving the last assignment up
     * would hand it null.
     */
    private void initialize(final Uid uid, final SetCurrentAccountViewModelFactory viewModelParam) {
      this.uidProvider = ContextHolder.of(uid);
      this.viewModelProvider = ContextHolder.of(viewModelParam);
      this.setCurrentAccountModelProvider = new ModelProvider2(uidProvider, viewModelProvider, passportProcessGlobalComponentImpl.challengeHelperProvider, passportProcessGlobalComponentImpl.setCurrentAccountUseCaseProvider, passportProcessGlobalComponentImpl.currentAccountManagerProvider);
    }

    /**
     * Returns the same provider instance on every call.
     */
    @Override
    public Provider<SetCurrentAccountModel> getSessionProvider() {
      return setCurrentAccountModelProvider;
    }
  }

  /**
   * Component for deleting an account. uid, isChallengeNeeded and the view model are fixed when
   * the builder runs.
   */
  public static final class DeleteForeverComponentImpl implements DeleteForeverComponent {
    private final PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl;

    private final DeleteForeverComponentImpl deleteForeverComponentImpl = this;

    private Provider<Uid> uidProvider;

    private Provider<DeleteForeverViewModel> viewModelProvider;

    private Provider<Boolean> isChallengeNeededProvider;

    private Provider<DeleteForeverWebCaseFactory> deleteForeverWebCaseFactoryProvider;

    private Provider<DeleteForeverModel> deleteForeverModelProvider;

    private DeleteForeverComponentImpl(PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl, Uid uid, Boolean isChallengeNeededParam, DeleteForeverViewModel viewModelParam) {
      this.passportProcessGlobalComponentImpl = passportProcessGlobalComponentImpl;


      initialize(uid, isChallengeNeededParam, viewModelParam);

    }

    /**
     * The three wrapped inputs and deleteForeverWebCaseFactoryProvider are passed into
     * DeleteForeverModel_Factory as objects. They must all be assigned before that line, or the
     * factory would hold null. The web case factory likewise needs the parent's providers to be
     * set up already.
     */
    private void initialize(final Uid uid, final Boolean isChallengeNeededParam, final DeleteForeverViewModel viewModelParam) {
      this.uidProvider = ContextHolder.of(uid);
      this.viewModelProvider = ContextHolder.of(viewModelParam);
      this.isChallengeNeededProvider = ContextHolder.of(isChallengeNeededParam);
      this.deleteForeverWebCaseFactoryProvider = new DeleteForeverWebCaseFactoryImpl(passportProcessGlobalComponentImpl.getAuthorizationUrlUseCaseProvider, passportProcessGlobalComponentImpl.provideBaseUrlDispatcherProvider, passportProcessGlobalComponentImpl.commonBackendQueryProvider, passportProcessGlobalComponentImpl.bindUiLanguageProvider, 1);
      this.deleteForeverModelProvider = new DeleteForeverModel_Factory(uidProvider, viewModelProvider, passportProcessGlobalComponentImpl.challengeHelperProvider, isChallengeNeededProvider, passportProcessGlobalComponentImpl.provideAccountsRetrieverProvider, passportProcessGlobalComponentImpl.deletePhonishForeverUseCaseProvider, deleteForeverWebCaseFactoryProvider, passportProcessGlobalComponentImpl.deleteAccountUseCaseProvider, passportProcessGlobalComponentImpl.currentAccountManagerProvider, 1);
    }

    /**
     * Returns the same provider instance on every call.
     */
    @Override
    public Provider<DeleteForeverModel> getSessionProvider() {
      return deleteForeverModelProvider;
    }
  }

  /**
   * Component for logging out. behaviour, a TokenDrop, is fixed when the builder runs together
   * with uid and the view model.
   */
  public static final class LogoutComponentImpl implements LogoutComponent {
    private final PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl;

    private final LogoutComponentImpl logoutComponentImpl = this;

    private Provider<Uid> uidProvider;

    private Provider<LogoutViewModel> viewModelProvider;

    private Provider<TokenDrop> behaviourProvider;

    private Provider<LogoutModel> logoutModelProvider;

    private LogoutComponentImpl(PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl, Uid uid, LogoutViewModel viewModelParam, TokenDrop behaviourParam) {
      this.passportProcessGlobalComponentImpl = passportProcessGlobalComponentImpl;


      initialize(uid, viewModelParam, behaviourParam);

    }

    /**
     * Same ordering rule as the other components: the three ContextHolder providers must exist
     * before LogoutModelImpl is built from them.
     */
    private void initialize(final Uid uid, final LogoutViewModel viewModelParam, final TokenDrop behaviourParam) {
      this.uidProvider = ContextHolder.of(uid);
      this.viewModelProvider = ContextHolder.of(viewModelParam);
      // LogoutModelImpl takes both uidProvider and behaviourProvider, so one component always
      // serves one account with one TokenDrop choice.
      this.behaviourProvider = ContextHolder.of(behaviourParam);
      this.logoutModelProvider = new LogoutModelImpl(uidProvider, viewModelProvider, passportProcessGlobalComponentImpl.challengeHelperProvider, passportProcessGlobalComponentImpl.logoutUseCaseProvider, behaviourProvider, passportProcessGlobalComponentImpl.findMasterAccountUseCaseProvider, passportProcessGlobalComponentImpl.deleteAccountUseCaseProvider);
    }

    /**
     * Returns the same provider instance on every call.
     */
    @Override
    public Provider<LogoutModel> getSessionProvider() {
      return logoutModelProvider;
    }
  }
}
