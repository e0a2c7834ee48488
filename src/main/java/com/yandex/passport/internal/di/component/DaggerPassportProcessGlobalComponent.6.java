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

    private Provider<AppBindReporter> appBindReporterProvider;

    private Provider<AuthSdkProviderHelper> authSdkProviderHelperProvider;

    private Provider<AutoLoginReporter> autoLoginReporterProvider;

    private Provider<ApplicationDetailsProvider> bindApplicationDetailsProvider;

    private Provider<BindUiLanguage> bindUiLanguageProvider;

    private Provider<BouncerReporter> bouncerReporterProvider;

    private Provider<ExperimentsOverridesStorage> experimentsOverridesProvider;

    private Provider<ExperimentsUpdater> experimentsUpdaterProvider;

    private Provider<FeatureSet> featuresProvider;

    private Provider<TokenRevoker> masterTokenRevokerProvider;

    private Provider<ClientChooser> provideBackendClientChooserProvider;

    private Provider<BackendReporter> provideBackendReporterProvider;

    private Provider<Clock2> provideClockProvider;

    private Provider<EventReporter2> provideEventReporterProvider;

    private Provider<ExtraUidsStorage> provideExtraUidsForPushSubscriptionDaoProvider;

    private Provider<TokenActionReporter> tokenActionReporterProvider;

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

  }
}
