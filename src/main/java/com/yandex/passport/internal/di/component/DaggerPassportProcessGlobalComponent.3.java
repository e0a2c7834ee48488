package com.yandex.passport.internal.di.component;

import android.content.Context;
import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import io.appmetrica.analytics.IReporterYandex;
import java.util.LinkedHashMap;
import java.util.Map;
import okhttp3.OkHttpClient;
import unnamed.AccountLastActionHelper;
import unnamed.AccountLastActionHelperFactory;
import unnamed.AccountsBackuper;
import unnamed.AccountsBackuperFactory;
import unnamed.AccountsChangesAnnouncer;
import unnamed.AccountsRemover;
import unnamed.AccountsRetriever;
import unnamed.AccountsSaver;
import unnamed.AccountsUpdater;
import unnamed.AnalyticalIdentifiers;
import unnamed.AnalyticalIdentifiersFactory;
import unnamed.AnalyticsHelper;
import unnamed.AnalyticsHelperOrAccountsRemoverFactory;
import unnamed.AnalyticsTrackerWrapper;
import unnamed.AnalyticsTrackerWrapperFactory;
import unnamed.AndroidAccountManagerHelper;
import unnamed.AndroidAccountManagerHelperFactory;
import unnamed.AnnouncingHelper;
import unnamed.ApplicationDetailsProvider;
import unnamed.ApplicationDetailsProviderImpl;
import unnamed.ApplicationDetailsProviderImplFactory;
import unnamed.Authenticator;
import unnamed.AuthenticatorFactory;
import unnamed.BackendClient;
import unnamed.BackendParser;
import unnamed.BackendParserOrBootstrapHelperFactory;
import unnamed.BackendReporter;
import unnamed.BaseOkHttpUseCase;
import unnamed.BaseUrlDispatcher;
import unnamed.BaseUrlDispatcherImpl;
import unnamed.BaseUrlDispatcherImplFactory;
import unnamed.BaseUrlDispatcherOrCurrentAccountManagerFactory;
import unnamed.BindingsModule;
import unnamed.BootstrapHelper;
import unnamed.CachingProvider;
import unnamed.ClientChooser;
import unnamed.ClientChooserOrAccountsSaverFactory;
import unnamed.Clock;
import unnamed.ClockFactory;
import unnamed.CommonBackendQuery;
import unnamed.CommonBackendQueryFactory;
import unnamed.CommonParams;
import unnamed.CommonParamsFactory;
import unnamed.ContextUtils;
import unnamed.ContextUtilsFactory;
import unnamed.CoroutineDispatchers;
import unnamed.CoroutineDispatchersFactory;
import unnamed.CoroutineDispatchersImpl;
import unnamed.CoroutineDispatchersImplFactory;
import unnamed.CoroutineScopes;
import unnamed.CoroutineScopesFactory;
import unnamed.CoroutineScopesImpl;
import unnamed.CorruptedAccountRepairer;
import unnamed.CorruptedAccountRepairerFactory;
import unnamed.CurrentAccountManager;
import unnamed.DataStoreFactory;
import unnamed.DataStoreManager;
import unnamed.DataStoreManagerFactory;
import unnamed.DataStoreManagerImpl;
import unnamed.DataStoreManagerImplFactory;
import unnamed.DatabaseHelper;
import unnamed.DatabaseHelperFactory;
import unnamed.DatabaseModule;
import unnamed.DebugPanelFlagResolver;
import unnamed.DebugPanelFlagResolverFactory;
import unnamed.DeferredProvider;
import unnamed.DependencyProvider;
import unnamed.EventReporter;
import unnamed.EventReporterOrAnnouncingHelperFactory;
import unnamed.EventReporterOrTombstoneManagerFactory;
import unnamed.ExperimentsExcluder;
import unnamed.ExperimentsFilter;
import unnamed.ExperimentsFilterOrRequestCreatorFactory;
import unnamed.ExperimentsHolder;
import unnamed.ExperimentsHolderFactory;
import unnamed.ExperimentsOverrides;
import unnamed.ExperimentsOverridesFactory;
import unnamed.ExtraUidsForPushSubscriptionDao;
import unnamed.ExtraUidsForPushSubscriptionDaoFactory;
import unnamed.FeatureFlagResolver;
import unnamed.FeatureFlagResolverFactory;
import unnamed.FlagRepository;
import unnamed.FlagRepositoryFactory;
import unnamed.FrontendClient;
import unnamed.GcmSubscriptionsDao;
import unnamed.GcmSubscriptionsDaoFactory;
import unnamed.HashEncoder;
import unnamed.HashEncoderFactory;
import unnamed.ImmediateAccountsRetriever;
import unnamed.ImmediateAccountsRetrieverFactory;
import javax.inject.Provider;
import unnamed.LegacyDatabaseHelper;
import unnamed.LegacyDatabaseHelperFactory;
import unnamed.LocaleHelper;
import unnamed.LocaleHelperFactory;
import unnamed.MasterCredentials;
import unnamed.MasterCredentialsFactory;
import unnamed.MasterTokenEncrypter;
import unnamed.MasterTokenEncrypterFactory;
import unnamed.MasterTokenRevoker;
import unnamed.MasterTokenRevokerOrAccountsRetrieverFactory;
import unnamed.MasterTokenTombstoneManager;
import unnamed.MasterTokenTombstoneManagerImpl;
import unnamed.MetricaReporter;
import unnamed.MetricaReporterOrCoroutineScopesFactory;
import unnamed.NetworkModule;
import unnamed.OkHttpClientOrExperimentsExcluderFactory;
import unnamed.OkHttpUseCaseOrSsoClientFactory;
import unnamed.OverrideFeatureFlagResolver;
import unnamed.OverrideFlagResolverOrSsoDisablerFactory;
import unnamed.PermissionManager;
import unnamed.PermissionManagerFactory;
import unnamed.PreferenceStorage;
import unnamed.PreferenceStorageFactory;
import unnamed.ProductionBackendClientFactory;
import unnamed.ProductionFrontendClientFactory;
import unnamed.Properties;
import unnamed.ProviderMapFactory;
import unnamed.PushAvailabilityDetector;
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
import unnamed.Reporter;
import unnamed.ReporterOrApplicationDetailsFactory;
import unnamed.ReportingFeatureFactory;
import unnamed.RetryingOkHttpUseCase;
import unnamed.ServiceModule;
import unnamed.SsoAccountsSyncHelperFactory;
import unnamed.SsoAnnouncerFactory;
import unnamed.SsoBootstrapHelperFactory;
import unnamed.SyncHelper;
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

/**
 * Holds the dependency graph for the passport process. Every binding is reached through a
 * DependencyProvider field that initialize sets up.
 */
public final class DaggerPassportProcessGlobalComponent {

    /**
     * Each field below is assigned once in initialize and is then only read. A factory takes the
     * field's value when it is constructed, so a provider passed before its field is assigned is
     * captured as null.
     */
    public static final class PassportProcessGlobalComponentImpl implements PassportProcessGlobalComponent {
        private DependencyProvider<AccountLastActionHelper> accountLastActionHelperProvider;
        private DependencyProvider<AccountsBackuper> accountsBackuperProvider;
        private DependencyProvider<AccountsChangesAnnouncer> accountsChangesAnnouncerProvider;
        private DependencyProvider<AccountsRemover> accountsRemoverProvider;
        private DependencyProvider<AccountsSaver> accountsSaverProvider;
        private DependencyProvider<AnnouncingHelper> announcingHelperProvider;
        private DependencyProvider<ApplicationDetailsProviderImpl> applicationDetailsProviderImplProvider;
        private DependencyProvider<Authenticator> authenticatorProvider;
        private DependencyProvider<BackendReporter> backendReporterProvider;
        private DependencyProvider<BaseUrlDispatcherImpl> baseUrlDispatcherImplProvider;
        private DependencyProvider<ApplicationDetailsProvider> bindApplicationDetailsProvider;
        private DependencyProvider<UiLanguageProvider> bindUiLanguageProvider;
        private DependencyProvider<BootstrapHelper> bootstrapHelperProvider;
        private DependencyProvider<CommonBackendQuery> commonBackendQueryProvider;
        private DependencyProvider<CommonParams> commonParamsProvider;
        private DependencyProvider<ContextUtils> contextUtilsProvider;
        private DependencyProvider<CoroutineDispatchersImpl> coroutineDispatchersImplProvider;
        private DependencyProvider<CoroutineScopesImpl> coroutineScopesImplProvider;
        private DependencyProvider<CorruptedAccountRepairer> corruptedAccountRepairerProvider;
        private DependencyProvider<CurrentAccountManager> currentAccountManagerProvider;
        private DependencyProvider<DataStoreManagerImpl> dataStoreManagerImplProvider;
        private DependencyProvider<DebugPanelFlagResolver> debugPanelFlagResolverProvider;
        private DependencyProvider<EventReporter> eventReporterProvider;
        private DependencyProvider<ExperimentsFilter> experimentsFilterProvider;
        private DependencyProvider<ExperimentsOverrides> experimentsOverridesProvider;
        private DependencyProvider<FeatureFlagResolver> featureFlagResolverProvider;
        private DependencyProvider<FlagRepository> flagRepositoryProvider;
        private DependencyProvider<HashEncoder> hashEncoderProvider;
        private DependencyProvider<ImmediateAccountsRetriever> immediateAccountsRetrieverProvider;
        private DependencyProvider<LocaleHelper> localeHelperProvider;
        /**
         * Keyed 1 to 5 by the builder in initialize. The frontend map on the next line uses the
         * same keys, so one id picks a matching backend and frontend client.
         */
        private DependencyProvider<Map<Integer, BackendClient>> mapOfIntegerAndBackendClientProvider;
        private DependencyProvider<Map<Integer, FrontendClient>> mapOfIntegerAndFrontendClientProvider;
        private DependencyProvider<MasterCredentials> masterCredentialsProvider;
        private DependencyProvider<MasterTokenEncrypter> masterTokenEncrypterProvider;
        private DependencyProvider<MasterTokenRevoker> masterTokenRevokerProvider;
        private DependencyProvider<MasterTokenTombstoneManagerImpl> masterTokenTombstoneManagerImplProvider;
        private DependencyProvider<MetricaReporter> metricaReporterProvider;
        private DependencyProvider<OverrideFeatureFlagResolver> overrideFeatureFlagResolverProvider;
        private DependencyProvider<PreferenceStorage> preferenceStorageProvider;
        private DependencyProvider<AccountsRetriever> provideAccountsRetrieverProvider;
        private DependencyProvider<AccountsUpdater> provideAccountsUpdaterProvider;
        private DependencyProvider<AnalyticalIdentifiers> provideAnalyticalIdentifiersProvider;
        private DependencyProvider<AnalyticsHelper> provideAnalyticsHelperProvider;
        private DependencyProvider<AnalyticsTrackerWrapper> provideAnalyticsTrackerWrapperProvider;
        private DependencyProvider<AndroidAccountManagerHelper> provideAndroidAccountManagerHelperProvider;
        private DependencyProvider<ClientChooser> provideBackendClientChooserProvider;
        private DependencyProvider<BackendParser> provideBackendParserProvider;
        private DependencyProvider<TrackerBackendReporter> provideBackendReporterProvider;
        private DependencyProvider<BaseOkHttpUseCase> provideBaseOkHttpUseCaseProvider;
        private DependencyProvider<BaseUrlDispatcher> provideBaseUrlDispatcherProvider;
        private DependencyProvider<Clock> provideClockProvider;
        private DependencyProvider<CoroutineDispatchers> provideCoroutineDispatchersProvider;
        private DependencyProvider<CoroutineScopes> provideCoroutineScopesProvider;
        private DependencyProvider<DataStoreManager> provideDataStoreManagerProvider;
        private DependencyProvider<DataStore<Preferences>> provideDataStoreProvider;
        private DependencyProvider<DatabaseHelper> provideDatabaseHelperProvider;
        private DependencyProvider<TrackerEventReporter> provideEventReporterProvider;
        private DependencyProvider<ExperimentsExcluder> provideExperimentsExcluderProvider;
        private DependencyProvider<ExperimentsHolder> provideExperimentsHolderProvider;
        private DependencyProvider<ExtraUidsForPushSubscriptionDao> provideExtraUidsForPushSubscriptionDaoProvider;
        private DependencyProvider<GcmSubscriptionsDao> provideGcmSubscriptionsDaoProvider;
        private DependencyProvider<LegacyDatabaseHelper> provideLegacyDatabaseHelperProvider;
        private DependencyProvider<MasterTokenTombstoneManager> provideMasterTokenTombstoneManagerProvider;
        private DependencyProvider<OkHttpClient> provideOkHttpClientProvider;
        private DependencyProvider<PermissionManager> providePermissionManagerProvider;
        private DependencyProvider<BackendClient> provideProductionBackendClientProvider;
        private DependencyProvider<FrontendClient> provideProductionFrontendClientProvider;
        private DependencyProvider<BackendClient> provideRcBackendClientProvider;
        private DependencyProvider<FrontendClient> provideRcFrontendClientProvider;
        private DependencyProvider<Reporter> provideReporterProvider;
        private DependencyProvider<RetryingOkHttpUseCase> provideRetryingOkHttpUseCaseProvider;
        private DependencyProvider<SyncHelper> provideSyncHelperProvider;
        private DependencyProvider<FrontendClient> provideTeamFrontendClientProvider;
        private DependencyProvider<BackendClient> provideTeamProductionBackendClientProvider;
        private DependencyProvider<BackendClient> provideTeamTestingBackendClientProvider;
        private DependencyProvider<FrontendClient> provideTeamTestingFrontendClientProvider;
        private DependencyProvider<BackendClient> provideTestingBackendClientProvider;
        private DependencyProvider<FrontendClient> provideTestingFrontendClientProvider;
        private DependencyProvider<PushAvailabilityDetector> pushAvailabilityDetectorProvider;
        private DependencyProvider<PushReporter> pushReporterProvider;

        /**
         * Builds every provider in dependency order. Each statement reads fields assigned by
         * earlier statements, so moving a line above the ones it uses hands a null provider to its
         * factory. Go by parameter types, not names: processModuleParam is the BindingsModule,
         * serviceModuleParam the DatabaseModule, processContextParam the NetworkModule and
         * accountModuleParam the ServiceModule.
         */
        private void initialize(
                BindingsModule processModuleParam,
                DatabaseModule serviceModuleParam,
                NetworkModule processContextParam,
                ServiceModule accountModuleParam,
                Context setApplicationContextParam,
                IReporterYandex setIReporterInternalParam,
                Properties setPropertiesParam
        ) {
            // Context, IReporterYandex and Properties are the only instances supplied from
            // outside. Wrapping them as fixed providers lets factories depend on them like any
            // other binding.
            this.setApplicationContextProvider = Provider.of(setApplicationContextParam);
            this.provideDatabaseHelperProvider = CachingProvider.wrap(new DatabaseHelperFactory(serviceModuleParam, setApplicationContextProvider, 0));
            this.provideLegacyDatabaseHelperProvider = CachingProvider.wrap(new LegacyDatabaseHelperFactory(serviceModuleParam, setApplicationContextProvider, 0));
            this.setPropertiesProvider = Provider.of(setPropertiesParam);
            // Shared factory classes pick their product by the trailing int. With 0 and the
            // NetworkModule this class yields the OkHttpClient; with 1 and the ServiceModule it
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
            this.setIReporterInternalProvider = Provider.of(setIReporterInternalParam);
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
    }
}
