/*
 * Builds the application's object graph: configuration, a DbHelper with its DAOs, an HTTP stack
 * with API holders, local and remote repositories, interactors, and screen presenters. Builder
 * gathers the modules, and initialize assigns the provider fields in dependency order, so every
 * factory receives providers that are already set. Configuration and the DbHelper feed the DAOs
 * and local repositories. Configuration, the passport interactor and the authorization chain feed
 * the OkHttp client, the API holders and the remote repositories. Top-level getters hand out
 * cached objects, and each plus method returns a feature component whose getters assemble
 * presenters on every call.
 */
package ru.yandex.direct.di;

import okhttp3.OkHttpClient;

import ru.yandex.direct.Configuration;
import ru.yandex.direct.DirectAppAnalytics;
import ru.yandex.direct.DirectAppAnalytics_Factory;
import ru.yandex.direct.db.DatabaseModule;
import ru.yandex.direct.db.DatabaseModule_ProvideAudienceTargetDaoFactory;
import ru.yandex.direct.db.DatabaseModule_ProvideBannerDaoFactory;
import ru.yandex.direct.db.DatabaseModule_ProvideBannerGroupDaoFactory;
import ru.yandex.direct.db.DatabaseModule_ProvideBidModifierDaoFactory;
import ru.yandex.direct.db.DatabaseModule_ProvideCampaignDaoFactory;
import ru.yandex.direct.db.DatabaseModule_ProvideChangesDaoFactory;
import ru.yandex.direct.db.DatabaseModule_ProvideClientDaoFactory;
import ru.yandex.direct.db.DatabaseModule_ProvideCurrencyDaoFactory;
import ru.yandex.direct.db.DatabaseModule_ProvideDbHelperFactory;
import ru.yandex.direct.db.DatabaseModule_ProvideEventDaoFactory;
import ru.yandex.direct.db.DatabaseModule_ProvideInterestDaoFactory;
import ru.yandex.direct.db.DatabaseModule_ProvidePhraseDaoFactory;
import ru.yandex.direct.db.DatabaseModule_ProvideRegionDaoFactory;
import ru.yandex.direct.db.DatabaseModule_ProvideReportDaoFactory;
import ru.yandex.direct.db.DatabaseModule_ProvideReportRowDaoFactory;
import ru.yandex.direct.db.DatabaseModule_ProvideRetargetingListDaoFactory;
import ru.yandex.direct.db.DatabaseModule_ProvideSharedAccountDaoFactory;
import ru.yandex.direct.db.DbHelper;
import ru.yandex.direct.db.account.SharedAccountDao;
import ru.yandex.direct.db.audiencetarget.AudienceTargetDao;
import ru.yandex.direct.db.banner.BannerDao;
import ru.yandex.direct.db.bidmodifier.BidModifierDao;
import ru.yandex.direct.db.campaign.CampaignDao;
import ru.yandex.direct.db.changes.ChangesDao;
import ru.yandex.direct.db.client.ClientDao;
import ru.yandex.direct.db.currency.CurrencyDao;
import ru.yandex.direct.db.event.EventDao;
import ru.yandex.direct.db.group.BannerGroupDao;
import ru.yandex.direct.db.interest.InterestDao;
import ru.yandex.direct.db.phrase.PhraseDao;
import ru.yandex.direct.db.region.RegionDao;
import ru.yandex.direct.db.retargetingList.RetargetingListDao;
import ru.yandex.direct.db.statistics.ReportDao;
import ru.yandex.direct.db.statistics.ReportRowDao;
import ru.yandex.direct.deeplink.DeepLinkManager;
import ru.yandex.direct.deeplink.DeepLinkManager_Factory;
import ru.yandex.direct.eventbus.RxBus;
import ru.yandex.direct.eventbus.RxBus_Factory;
import ru.yandex.direct.interactor.InteractorComponent;
import ru.yandex.direct.interactor.account.SharedAccountInteractor;
import ru.yandex.direct.interactor.account.SharedAccountInteractor_Factory;
import ru.yandex.direct.interactor.atm.AtmInteractor;
import ru.yandex.direct.interactor.audiencetargets.AudienceTargetsInteractor;
import ru.yandex.direct.interactor.auth.PassportInteractor;
import ru.yandex.direct.interactor.auth.PassportInteractor_Factory;
import ru.yandex.direct.interactor.banners.BannersInteractor;
import ru.yandex.direct.interactor.bidmodifiers.BidModifiersInteractor;
import ru.yandex.direct.interactor.campaigns.CampaignsInteractor;
import ru.yandex.direct.interactor.campaigns.CampaignsInteractor_Factory;
import ru.yandex.direct.interactor.clients.AvatarInteractor;
import ru.yandex.direct.interactor.clients.AvatarInteractor_Factory;
import ru.yandex.direct.interactor.clients.CurrentClientInteractor;
import ru.yandex.direct.interactor.clients.CurrentClientInteractor_Factory;
import ru.yandex.direct.interactor.clients.SearchAgencyClientsInteractor;
import ru.yandex.direct.interactor.dict.InterestsInteractor;
import ru.yandex.direct.interactor.dict.LoadCurrencyInteractor;
import ru.yandex.direct.interactor.dict.RegionsInteractor;
import ru.yandex.direct.interactor.events.DirectHandlesInteractor;
import ru.yandex.direct.interactor.events.EventsInteractor;
import ru.yandex.direct.interactor.events.EventsInteractor_Factory;
import ru.yandex.direct.interactor.groups.BannerGroupsInteractor;
import ru.yandex.direct.interactor.onboarding.OnboardingInteractor;
import ru.yandex.direct.interactor.payment.CardInteractor;
import ru.yandex.direct.interactor.payment.CardInteractor_Factory;
import ru.yandex.direct.interactor.payment.PaymentInteractor;
import ru.yandex.direct.interactor.payment.PaymentInteractor_Factory;
import ru.yandex.direct.interactor.payment.PaymentKitInteractor;
import ru.yandex.direct.interactor.payment.YaMoneyInteractor;
import ru.yandex.direct.interactor.phrases.PhrasesBus;
import ru.yandex.direct.interactor.phrases.PhrasesBus_Factory;
import ru.yandex.direct.interactor.phrases.PhrasesInteractor;
import ru.yandex.direct.interactor.pincode.PinCodeInteractor;
import ru.yandex.direct.interactor.push.PushInteractor;
import ru.yandex.direct.interactor.retargetingList.RetargetingListInteractor;
import ru.yandex.direct.interactor.statistics.StatisticsInteractor;
import ru.yandex.direct.interactor.statistics.StatisticsInteractor_Factory;
import ru.yandex.direct.interactor.statistics.StatisticsSettingsInteractor;
import ru.yandex.direct.interactor.statistics.StatisticsSettingsInteractor_Factory;
import ru.yandex.direct.newui.audiencetargets.AudienceTargetPresenter;
import ru.yandex.direct.newui.audiencetargets.AudienceTargetsComponent;
import ru.yandex.direct.newui.audiencetargets.AudienceTargetsListPresenter;
import ru.yandex.direct.newui.banners.BannerPresenter;
import ru.yandex.direct.newui.banners.BannerPresenter_Factory;
import ru.yandex.direct.newui.banners.BannersComponent;
import ru.yandex.direct.newui.banners.BannersListPresenter;
import ru.yandex.direct.newui.bidmodifiers.BidModifierComponent;
import ru.yandex.direct.newui.bidmodifiers.BidModifierListPresenter;
import ru.yandex.direct.newui.bidmodifiers.typelist.BidModifierTypeListPresenter;
import ru.yandex.direct.newui.budget.CampaignBudgetPresenter;
import ru.yandex.direct.newui.budget.DailyBudgetComponent;
import ru.yandex.direct.newui.budget.SharedAccountBudgetPresenter;
import ru.yandex.direct.newui.campaigns.CampaignsListComponent;
import ru.yandex.direct.newui.campaigns.CampaignsListPresenter;
import ru.yandex.direct.newui.clients.AgencyClientsAdapter;
import ru.yandex.direct.newui.clients.AgencyClientsComponent;
import ru.yandex.direct.newui.clients.AgencyClientsPresenter;
import ru.yandex.direct.newui.clients.AgencyClientsPresenter_Factory;
import ru.yandex.direct.newui.contract.LocaleProvider;
import ru.yandex.direct.newui.error.ErrorResolutionModule;
import ru.yandex.direct.newui.error.ErrorResolutionModule_ProvideDefaultErrorResolutionFactory;
import ru.yandex.direct.newui.error.resolution.ErrorResolution;
import ru.yandex.direct.newui.events.EventsListAdapter;
import ru.yandex.direct.newui.events.EventsListAdapter_Factory;
import ru.yandex.direct.newui.events.EventsListComponent;
import ru.yandex.direct.newui.events.EventsListPresenter;
import ru.yandex.direct.newui.events.EventsListPresenter_Factory;
import ru.yandex.direct.newui.events.navigation.NavigationScenarioImpl;
import ru.yandex.direct.newui.events.navigation.NavigationScenarioImpl_Factory;
import ru.yandex.direct.newui.groups.GroupComponent;
import ru.yandex.direct.newui.groups.GroupListPresenter;
import ru.yandex.direct.newui.groups.GroupPresenter;
import ru.yandex.direct.newui.home.HomeComponent;
import ru.yandex.direct.newui.home.HomePresenter;
import ru.yandex.direct.newui.home.HomePresenter_Factory;
import ru.yandex.direct.newui.onboarding.OnboardingComponent;
import ru.yandex.direct.newui.onboarding.OnboardingPagePresenter;
import ru.yandex.direct.newui.payment.PaymentComponent;
import ru.yandex.direct.newui.payment.PaymentDialogPresenter;
import ru.yandex.direct.newui.payment.amount.CardPaymentAmountPresenter;
import ru.yandex.direct.newui.payment.amount.OverdraftPaymentAmountPresenter;
import ru.yandex.direct.newui.payment.amount.TransferPaymentAmountPresenter;
import ru.yandex.direct.newui.payment.amount.YmPaymentAmountPresenter;
import ru.yandex.direct.newui.payment.atm.AtmMapPresenter;
import ru.yandex.direct.newui.payment.auth.YaMoneyAuthPresenter;
import ru.yandex.direct.newui.payment.cvv.EnterCvvPresenter;
import ru.yandex.direct.newui.payment.transfer.TransferSourcePresenter;
import ru.yandex.direct.newui.payment.way.PaymentWayPresenter;
import ru.yandex.direct.newui.phrases.PhrasePresenter;
import ru.yandex.direct.newui.phrases.PhrasesComponent;
import ru.yandex.direct.newui.phrases.PhrasesListPresenter;
import ru.yandex.direct.newui.phrases.edit.PhraseAddPresenter;
import ru.yandex.direct.newui.phrases.edit.PhraseEditComponent;
import ru.yandex.direct.newui.phrases.edit.PhraseEditPresenter;
import ru.yandex.direct.newui.profile.ProfileComponent;
import ru.yandex.direct.newui.profile.ProfilePresenter;
import ru.yandex.direct.newui.profile.ProfilePresenter_Factory;
import ru.yandex.direct.newui.push.PushSettingsComponent;
import ru.yandex.direct.newui.push.PushSettingsPresenter;
import ru.yandex.direct.newui.settings.pincode.PinCodeSettingsComponent;
import ru.yandex.direct.newui.settings.pincode.PinCodeSettingsPresenter;
import ru.yandex.direct.newui.splash.SplashComponent;
import ru.yandex.direct.newui.splash.SplashErrorResolution_Factory;
import ru.yandex.direct.newui.splash.SplashPresenter;
import ru.yandex.direct.newui.splash.SplashPresenter_Factory;
import ru.yandex.direct.newui.statistics.StatisticsChartPresenter;
import ru.yandex.direct.newui.statistics.StatisticsComponent;
import ru.yandex.direct.newui.statistics.StatisticsTablePresenter;
import ru.yandex.direct.perf.PerfRecorder;
import ru.yandex.direct.remoteconfig.RemoteConfig;
import ru.yandex.direct.remoteconfig.RemoteConfigInteractor;
import ru.yandex.direct.remoteconfig.RemoteConfigModule;
import ru.yandex.direct.remoteconfig.RemoteConfigModule_ProvideRemoteConfigFactory;
import ru.yandex.direct.remoteconfig.RemoteConfigModule_ProvideTelepathistAssignmentFactory;
import ru.yandex.direct.remoteconfig.RemoteConfigModule_ProvideTelepathistFactory;
import ru.yandex.direct.repository.RepositoryComponent;
import ru.yandex.direct.repository.account.SharedAccountLocalRepository;
import ru.yandex.direct.repository.account.SharedAccountLocalRepository_Factory;
import ru.yandex.direct.repository.account.SharedAccountRemoteRepository;
import ru.yandex.direct.repository.account.SharedAccountRemoteRepository_Factory;
import ru.yandex.direct.repository.atm.AtmRemoteRepository;
import ru.yandex.direct.repository.audiencetarget.AudienceTargetLocalRepository;
import ru.yandex.direct.repository.audiencetarget.AudienceTargetLocalRepository_Factory;
import ru.yandex.direct.repository.audiencetarget.AudienceTargetRemoteRepository;
import ru.yandex.direct.repository.audiencetarget.AudienceTargetRemoteRepository_Factory;
import ru.yandex.direct.repository.banners.BannersLocalRepository;
import ru.yandex.direct.repository.banners.BannersLocalRepository_Factory;
import ru.yandex.direct.repository.banners.BannersRemoteRepository;
import ru.yandex.direct.repository.banners.BannersRemoteRepository_Factory;
import ru.yandex.direct.repository.bidmodifiers.BidModifiersLocalRepository;
import ru.yandex.direct.repository.bidmodifiers.BidModifiersLocalRepository_Factory;
import ru.yandex.direct.repository.bidmodifiers.BidModifiersRemoteRepository;
import ru.yandex.direct.repository.bidmodifiers.BidModifiersRemoteRepository_Factory;
import ru.yandex.direct.repository.campaigns.CampaignsLocalRepository;
import ru.yandex.direct.repository.campaigns.CampaignsLocalRepository_Factory;
import ru.yandex.direct.repository.campaigns.CampaignsRemoteRepository;
import ru.yandex.direct.repository.campaigns.CampaignsRemoteRepository_Factory;
import ru.yandex.direct.repository.changes.ChangesLocalRepository;
import ru.yandex.direct.repository.changes.ChangesLocalRepository_Factory;
import ru.yandex.direct.repository.changes.ChangesRemoteRepository;
import ru.yandex.direct.repository.changes.ChangesRemoteRepository_Factory;
import ru.yandex.direct.repository.changes.ChangesRepository;
import ru.yandex.direct.repository.changes.ChangesRepository_Factory;
import ru.yandex.direct.repository.clients.AgencyClientsLocalRepository;
import ru.yandex.direct.repository.clients.AgencyClientsLocalRepository_Factory;
import ru.yandex.direct.repository.clients.AvatarLocalRepository;
import ru.yandex.direct.repository.clients.AvatarLocalRepository_Factory;
import ru.yandex.direct.repository.clients.AvatarRemoteRepository;
import ru.yandex.direct.repository.clients.AvatarRemoteRepository_Factory;
import ru.yandex.direct.repository.clients.ClientsRemoteRepository;
import ru.yandex.direct.repository.clients.ClientsRemoteRepository_Factory;
import ru.yandex.direct.repository.dicts.CurrencyLocalRepository;
import ru.yandex.direct.repository.dicts.CurrencyLocalRepository_Factory;
import ru.yandex.direct.repository.dicts.CurrencyRemoteRepository;
import ru.yandex.direct.repository.dicts.CurrencyRemoteRepository_Factory;
import ru.yandex.direct.repository.dicts.InterestsLocalRepository;
import ru.yandex.direct.repository.dicts.InterestsLocalRepository_Factory;
import ru.yandex.direct.repository.dicts.InterestsRemoteRepository;
import ru.yandex.direct.repository.dicts.InterestsRemoteRepository_Factory;
import ru.yandex.direct.repository.dicts.RegionsLocalRepository;
import ru.yandex.direct.repository.dicts.RegionsLocalRepository_Factory;
import ru.yandex.direct.repository.dicts.RegionsRemoteRepository;
import ru.yandex.direct.repository.dicts.RegionsRemoteRepository_Factory;
import ru.yandex.direct.repository.events.EventsLocalRepository;
import ru.yandex.direct.repository.events.EventsLocalRepository_Factory;
import ru.yandex.direct.repository.events.EventsRemoteRepository;
import ru.yandex.direct.repository.events.EventsRemoteRepository_Factory;
import ru.yandex.direct.repository.groups.GroupsLocalRepository;
import ru.yandex.direct.repository.groups.GroupsLocalRepository_Factory;
import ru.yandex.direct.repository.groups.GroupsRemoteRepository;
import ru.yandex.direct.repository.groups.GroupsRemoteRepository_Factory;
import ru.yandex.direct.repository.phrases.PhrasesLocalRepository;
import ru.yandex.direct.repository.phrases.PhrasesLocalRepository_Factory;
import ru.yandex.direct.repository.phrases.PhrasesRemoteRepository;
import ru.yandex.direct.repository.phrases.PhrasesRemoteRepository_Factory;
import ru.yandex.direct.repository.push.PushSubscriptionRepository;
import ru.yandex.direct.repository.retargetingList.RetargetingListLocalRepository;
import ru.yandex.direct.repository.retargetingList.RetargetingListLocalRepository_Factory;
import ru.yandex.direct.repository.retargetingList.RetargetingListRemoteRepository;
import ru.yandex.direct.repository.retargetingList.RetargetingListRemoteRepository_Factory;
import ru.yandex.direct.repository.statistics.ReportLocalRepository;
import ru.yandex.direct.repository.statistics.ReportLocalRepository_Factory;
import ru.yandex.direct.repository.statistics.StatisticsLocalRepository;
import ru.yandex.direct.repository.statistics.StatisticsLocalRepository_Factory;
import ru.yandex.direct.repository.statistics.StatisticsRemoteRepository;
import ru.yandex.direct.repository.statistics.StatisticsRemoteRepository_Factory;
import ru.yandex.direct.util.PinCodeTrigger;
import ru.yandex.direct.util.PinCodeTrigger_Factory;
import ru.yandex.direct.util.ThrottleDialogProxy;
import ru.yandex.direct.util.ThrottleDialogProxy_Factory;
import ru.yandex.direct.util.TrustAllCertsManager;
import ru.yandex.direct.web.ApiInstanceHolder;
import ru.yandex.direct.web.AuthorizationDataProvider;
import ru.yandex.direct.web.AuthorizationInterceptor;
import ru.yandex.direct.web.NetworkComponent;
import ru.yandex.direct.web.NetworkModule;
import ru.yandex.direct.web.NetworkModule_ProvideAtmApiFactory;
import ru.yandex.direct.web.NetworkModule_ProvideAuthorizationInterceptorFactory;
import ru.yandex.direct.web.NetworkModule_ProvideAuthorizationProviderFactory;
import ru.yandex.direct.web.NetworkModule_ProvideDebugTrustManagerFactory;
import ru.yandex.direct.web.NetworkModule_ProvideDirectApi5Factory;
import ru.yandex.direct.web.NetworkModule_ProvideDirectHandlesApiFactory;
import ru.yandex.direct.web.NetworkModule_ProvideNetworkChannelFactory;
import ru.yandex.direct.web.NetworkModule_ProvideOkHttpClientFactory;
import ru.yandex.direct.web.NetworkModule_ProvidePaymentKitInteractorFactory;
import ru.yandex.direct.web.NetworkModule_ProvidePushApiFactory;
import ru.yandex.direct.web.NetworkModule_ProvideReportClientFactory;
import ru.yandex.direct.web.NetworkModule_ProvideTrustConfigurationFactory;
import ru.yandex.direct.web.api4.IDirectApi4;
import ru.yandex.direct.web.api5.IDirectApi5;
import ru.yandex.direct.web.atm.AtmApi;
import ru.yandex.direct.web.handles.DirectHandlesApi;
import ru.yandex.direct.web.report.ReportClient;
import ru.yandex.direct.web.sslpinning.NetworkChannel;
import ru.yandex.telepathy.Telepathist;
import ru.yandex.telepathy.TelepathistAssignment;

import unnamed.AccountDataSource;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import io.reactivex.Scheduler;

/**
 * Root dependency container for the application. It is built only through Builder, and every
 * build() produces a separate instance with its own provider fields. The nested *ComponentImpl
 * classes are inner, non-static classes, so each one reads this object's providers and modules and
 * owns no providers of its own. Most long-lived dependencies sit in fields wrapped by
 * DoubleCheck, and every caller of a component reaches them through that same wrapper.
 * Anything built with `new` in a helper method is a fresh object on every call.
 */
public final class DaggerApplicationComponent
        implements ApplicationComponent {
    /**
     * Cached local repository over the ClientDao. Its only reader is AgencyClientsComponentImpl,
     * which pairs it with the clients remote repository in a new SearchAgencyClientsInteractor
     * each time a presenter is requested.
     */
    private Provider<AgencyClientsLocalRepository> agencyClientsLocalRepositoryProvider;

    /**
     * Kept after construction because helper methods and inner components call proxyProvideContext
     * and proxyProvideResources on it directly, instead of going through provideContextProvider or
     * provideResourcesProvider.
     */
    private ApplicationModule applicationModule;

    /**
     * Built from configuration and the AudienceTargetDao. Every new AudienceTargetsInteractor
     * reads this one cached repository, whether the interactor is made in the audience-targets,
     * statistics or interactor component.
     */
    private Provider<AudienceTargetLocalRepository> audienceTargetLocalRepositoryProvider;

    /**
     * Cached remote repository built from the Api5 holder, the interests local repository and the
     * retargeting-list remote repository, so all three must be assigned before it in initialize.
     */
    private Provider<AudienceTargetRemoteRepository> audienceTargetRemoteRepositoryProvider;

    /**
     * Cached, so InteractorComponentImpl.getAvatarInteractor and every ProfilePresenter receive
     * the very same AvatarInteractor object.
     */
    private Provider<AvatarInteractor> avatarInteractorProvider;

    private Provider<AvatarLocalRepository> avatarLocalRepositoryProvider;

    private Provider<AvatarRemoteRepository> avatarRemoteRepositoryProvider;

    private Provider<BannersLocalRepository> bannersLocalRepositoryProvider;

    private Provider<BannersRemoteRepository> bannersRemoteRepositoryProvider;

    private Provider<BidModifiersLocalRepository> bidModifiersLocalRepositoryProvider;

    private Provider<BidModifiersRemoteRepository> bidModifiersRemoteRepositoryProvider;

    /**
     * Cached CampaignsInteractor shared by EventsInteractor, TransferSourcePresenter and the list
     * presenters. It is built with the bare statistics interactor factory, not with
     * getStatisticsInteractor().
     */
    private Provider<CampaignsInteractor> campaignsInteractorProvider;

    private Provider<CampaignsLocalRepository> campaignsLocalRepositoryProvider;

    private Provider<CampaignsRemoteRepository> campaignsRemoteRepositoryProvider;

    /**
     * Cached. The same CardInteractor goes into PaymentInteractor and also directly into
     * CardPaymentAmountPresenter and PaymentWayPresenter.
     */
    private Provider<CardInteractor> cardInteractorProvider;

    private Provider<ChangesLocalRepository> changesLocalRepositoryProvider;

    private Provider<ChangesRemoteRepository> changesRemoteRepositoryProvider;

    /**
     * Cached ChangesRepository that combines the changes local and remote repositories. Every
     * RegionsInteractor built anywhere in this class receives this one object.
     */
    private Provider<ChangesRepository> changesRepositoryProvider;

    /**
     * Cached and shared by every CurrentClientInteractor created through the several
     * getCurrentClientInteractor methods and by SearchAgencyClientsInteractor, so all of them read
     * through one repository object.
     */
    private Provider<ClientsRemoteRepository> clientsRemoteRepositoryProvider;

    private Provider<CurrencyLocalRepository> currencyLocalRepositoryProvider;

    /**
     * Wraps the Api5 holder. Its only reader is LoadCurrencyInteractor in the splash component.
     */
    private Provider<CurrencyRemoteRepository> currencyRemoteRepositoryProvider;

    /**
     * Held as the bare factory rather than wrapped in DoubleCheck. Inside initialize it is
     * only handed on to StatisticsInteractor_Factory. getCurrentClientInteractor() does not use it
     * and builds its own instances with `new`.
     */
    private CurrentClientInteractor_Factory currentClientInteractorProvider;

    private Provider<DeepLinkManager> deepLinkManagerProvider;

    /**
     * Cached, with no dependencies. It is passed to many interactors, to the passport interactor
     * factory and to most presenters, and getAnalytics returns the same object.
     */
    private Provider<DirectAppAnalytics> directAppAnalyticsProvider;

    private ErrorResolutionModule errorResolutionModule;

    /**
     * Cached. HomePresenter and EventsListPresenter receive the same EventsInteractor, and
     * InteractorComponentImpl returns it too.
     */
    private Provider<EventsInteractor> eventsInteractorProvider;

    private Provider<EventsLocalRepository> eventsLocalRepositoryProvider;

    private Provider<EventsRemoteRepository> eventsRemoteRepositoryProvider;

    private Provider<GroupsLocalRepository> groupsLocalRepositoryProvider;

    private Provider<GroupsRemoteRepository> groupsRemoteRepositoryProvider;

    private Provider<InterestsLocalRepository> interestsLocalRepositoryProvider;

    private Provider<InterestsRemoteRepository> interestsRemoteRepositoryProvider;

    /**
     * Cached, so EventsListAdapter and EventsListPresenter, fetched by separate calls on the
     * events-list component, are handed the same NavigationScenarioImpl.
     */
    private Provider<NavigationScenarioImpl> navigationScenarioImplProvider;

    /**
     * Every presenter built here takes this cached interactor. getErrorResolution, the
     * authorization provider, PinCodeInteractor, PushSubscriptionRepository and the payment kit
     * interactor depend on it as well.
     */
    private Provider<PassportInteractor> passportInteractorProvider;

    private Provider<PaymentInteractor> paymentInteractorProvider;

    /**
     * Cached PhrasesBus. Each PhrasesInteractor is constructed new, but all of them and the phrase
     * presenters are handed this one bus object.
     */
    private Provider<PhrasesBus> phrasesBusProvider;

    private Provider<PhrasesLocalRepository> phrasesLocalRepositoryProvider;

    private Provider<PhrasesRemoteRepository> phrasesRemoteRepositoryProvider;

    /**
     * Cached, built from configuration and RxBus. getPinCodeTrigger and the splash presenter read
     * it.
     */
    private Provider<PinCodeTrigger> pinCodeTriggerProvider;

    private Provider<AtmApi> provideAtmApiProvider;

    /**
     * Cached DAO built by DatabaseModule from the DbHelper, like every DAO provider in this class.
     * Its only consumer is the audience-target local repository.
     */
    private Provider<AudienceTargetDao> provideAudienceTargetDaoProvider;

    private Provider<AuthorizationInterceptor> provideAuthorizationInterceptorProvider;

    private Provider<AuthorizationDataProvider> provideAuthorizationProvider;

    private Provider<BannerDao> provideBannerDaoProvider;

    private Provider<BannerGroupDao> provideBannerGroupDaoProvider;

    private Provider<BidModifierDao> provideBidModifierDaoProvider;

    private Provider<CampaignDao> provideCampaignDaoProvider;

    private Provider<ChangesDao> provideChangesDaoProvider;

    private Provider<ClientDao> provideClientDaoProvider;

    /**
     * One of four Scheduler providers: computation, io, main thread and network. All four have the
     * same type, so passing one in place of another still compiles. Check argument positions in
     * factory calls and constructors by hand.
     */
    private Provider<Scheduler> provideComputationSchedulerProvider;

    /**
     * Assigned first in initialize because many later factories take it. A later assignment would
     * hand those earlier factories a null provider.
     */
    private Provider<Configuration> provideConfigurationProvider;

    /**
     * Passed into the PassportInteractor, trust configuration, debug trust manager, network
     * channel, OkHttp, payment kit and PaymentInteractor factories.
     */
    private ApplicationModule_ProvideContextFactory provideContextProvider;

    private Provider<CurrencyDao> provideCurrencyDaoProvider;

    /**
     * Cached DbHelper. All sixteen DAO factories take it together with the database module, so it
     * must be assigned before any of them.
     */
    private Provider<DbHelper> provideDbHelperProvider;

    private Provider<TrustAllCertsManager> provideDebugTrustManagerProvider;

    /**
     * Cached holder for IDirectApi5. Twelve remote repositories and
     * NetworkComponentImpl.getDirectApi5 all share this one holder.
     */
    private Provider<ApiInstanceHolder<IDirectApi5>> provideDirectApi5Provider;

    /**
     * Cached holder for DirectHandlesApi, built from configuration, the network channel and the
     * debug trust manager but not from the shared OkHttp client. Every new DirectHandlesInteractor
     * receives it.
     */
    private Provider<ApiInstanceHolder<DirectHandlesApi>> provideDirectHandlesApiProvider;

    private Provider<EventDao> provideEventDaoProvider;

    private Provider<InterestDao> provideInterestDaoProvider;

    /**
     * Io scheduler, passed to almost every interactor together with the network scheduler. In many
     * constructors here the io scheduler comes first and the network scheduler follows.
     */
    private Provider<Scheduler> provideIoSchedulerProvider;

    private Provider<LocaleProvider> provideLocaleProvider;

    /**
     * Main-thread scheduler, passed to the presenters. Among interactors, only PaymentInteractor
     * receives it.
     */
    private Provider<Scheduler> provideMainThreadSchedulerProvider;

    /**
     * Cached channel built from context, trust configuration and the debug trust manager. It feeds
     * both the OkHttp client and the handles API holder, and NetworkComponentImpl exposes it.
     */
    private Provider<NetworkChannel<OkHttpClient>> provideNetworkChannelProvider;

    private Provider<Scheduler> provideNetworkSchedulerProvider;

    /**
     * Cached client. The Api5, push and report holders, the ATM API and the telepathist assignment
     * all share this one client object.
     */
    private Provider<OkHttpClient> provideOkHttpClientProvider;

    /**
     * Provides an AccountDataSource whatever the field name says. PassportInteractor, every
     * PinCodeInteractor and the payment component's private interactor read it.
     */
    private Provider<AccountDataSource> providePassportApiProvider;

    /**
     * Cached, built from context, the passport interactor and configuration. CardInteractor and
     * PaymentWayPresenter need it.
     */
    private Provider<PaymentKitInteractor> providePaymentKitInteractorProvider;

    /**
     * Cached PerfRecorder. It goes to the statistics, campaigns, groups, banners, phrases,
     * retargeting-list and bid-modifier repositories and to every StatisticsInteractor.
     */
    private Provider<PerfRecorder> providePerfRecorderProvider;

    private Provider<PhraseDao> providePhraseDaoProvider;

    /**
     * Holds an IDirectApi4 whatever the field name says. NetworkComponentImpl.getDirectApi4
     * returns this same holder, and every PushSubscriptionRepository receives it.
     */
    private Provider<ApiInstanceHolder<IDirectApi4>> providePushApiProvider;

    private Provider<RegionDao> provideRegionDaoProvider;

    /**
     * Cached holder for ReportClient. Every StatisticsRemoteRepository wraps this one holder,
     * whether it comes from the bare factory or from a getStatisticsRemoteRepository method.
     */
    private Provider<ApiInstanceHolder<ReportClient>> provideReportClientProvider;

    private Provider<ReportDao> provideReportDaoProvider;

    private Provider<ReportRowDao> provideReportRowDaoProvider;

    /**
     * Bare resources factory, handed only to the avatar remote, ATM API and PaymentInteractor
     * factories in initialize. Getters elsewhere call proxyProvideResources on applicationModule
     * instead.
     */
    private ApplicationModule_ProvideResourcesFactory provideResourcesProvider;

    private Provider<RetargetingListDao> provideRetargetingListDaoProvider;

    private Provider<SharedAccountDao> provideSharedAccountDaoProvider;

    /**
     * Bare factory. The debug trust manager factory and the network channel factory each reach it
     * separately, with no cached result shared between them.
     */
    private NetworkModule_ProvideTrustConfigurationFactory provideTrustConfigurationProvider;

    private Provider<RegionsLocalRepository> regionsLocalRepositoryProvider;

    private Provider<RegionsRemoteRepository> regionsRemoteRepositoryProvider;

    /**
     * Kept for getRemoteConfig, getTelepathist and getTelepathistAssignment. These ask the module
     * for a result on each call and store nothing in a field.
     */
    private RemoteConfigModule remoteConfigModule;

    private Provider<ReportLocalRepository> reportLocalRepositoryProvider;

    private Provider<RetargetingListLocalRepository> retargetingListLocalRepositoryProvider;

    private Provider<RetargetingListRemoteRepository> retargetingListRemoteRepositoryProvider;

    /**
     * Cached RxBus. PinCodeTrigger, PaymentInteractor and the presenters that take a bus all hold
     * this same object.
     */
    private Provider<RxBus> rxBusProvider;

    /**
     * Cached. The same SharedAccountInteractor goes to SharedAccountBudgetPresenter,
     * EventsListPresenter and InteractorComponentImpl.
     */
    private Provider<SharedAccountInteractor> sharedAccountInteractorProvider;

    private Provider<SharedAccountLocalRepository> sharedAccountLocalRepositoryProvider;

    private Provider<SharedAccountRemoteRepository> sharedAccountRemoteRepositoryProvider;

    /**
     * Bare factory, used once, as an argument to CampaignsInteractor_Factory. The direct getters
     * never read it and build StatisticsInteractor with new.
     */
    private StatisticsInteractor_Factory statisticsInteractorProvider;

    private Provider<StatisticsLocalRepository> statisticsLocalRepositoryProvider;

    /**
     * Bare factory whose only consumer is statisticsInteractorProvider. The
     * getStatisticsRemoteRepository methods construct their own objects without it.
     */
    private StatisticsRemoteRepository_Factory statisticsRemoteRepositoryProvider;

    /**
     * Bare factory, likewise passed only into statisticsInteractorProvider. Presenters get their
     * settings interactor from a getStatisticsSettingsInteractor method.
     */
    private StatisticsSettingsInteractor_Factory statisticsSettingsInteractorProvider;

    /**
     * Cached, with no dependencies. getDialogProxy returns it.
     */
    private Provider<ThrottleDialogProxy> throttleDialogProxyProvider;

    /**
     * Private, so a component exists only through Builder.build(). build() has already filled in
     * every optional module before initialize reads the builder.
     */
    private DaggerApplicationComponent(
            Builder builder) {
        initialize(builder);
    }

    /**
     * Returns an empty Builder. applicationModule must be set on it before build(); the other
     * modules are optional.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Assigns every provider field in one pass, and the order is the contract. Each create call
     * captures the field values as they stand at that moment. A field read before its own
     * assignment would therefore be handed to the dependent factory as null.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        // Set first because many later factories take the configuration provider and must capture
        // the assigned value, not the initial null.
        this.provideConfigurationProvider =
                DoubleCheck.provider(ApplicationModule_ProvideConfigurationFactory.create
                                (builder.applicationModule));

        this.directAppAnalyticsProvider =
                DoubleCheck.provider(DirectAppAnalytics_Factory.create());

        this.throttleDialogProxyProvider =
                DoubleCheck.provider(ThrottleDialogProxy_Factory.create());

        this.rxBusProvider = DoubleCheck.provider(RxBus_Factory.create());

        // Placed after configuration and RxBus because its factory captures both providers as they
        // stand now.
        this.pinCodeTriggerProvider =
                DoubleCheck.provider(
                        PinCodeTrigger_Factory.create(provideConfigurationProvider, rxBusProvider));

        this.deepLinkManagerProvider =
                DoubleCheck.provider(DeepLinkManager_Factory.create());

        this.provideLocaleProvider =
                DoubleCheck.provider(
                        ApplicationModule_ProvideLocaleProviderFactory.create(builder.applicationModule));

        // Wraps the module's AccountDataSource factory. PassportInteractor, a few lines below, is
        // its first consumer.
        this.providePassportApiProvider =
                DoubleCheck.provider(
                        ApplicationModule_ProvidePassportApiFactory.create(builder.applicationModule));

        // Must precede every DAO factory, because each of them captures this provider.
        this.provideDbHelperProvider =
                DoubleCheck.provider(
                        DatabaseModule_ProvideDbHelperFactory.create(builder.databaseModule));

        // Not wrapped in DoubleCheck, so each get() on this field is a get() on the
        // factory itself. Elsewhere the context is also obtained straight through
        // proxyProvideContext(applicationModule), without this field.
        this.provideContextProvider = ApplicationModule_ProvideContextFactory.create(builder.applicationModule);

        this.provideIoSchedulerProvider =
                DoubleCheck.provider(
                        ApplicationModule_ProvideIoSchedulerFactory.create(builder.applicationModule));

        // Its six inputs are all assigned above. This cached PassportInteractor starts the
        // authorization chain: authorization provider, then interceptor, then OkHttp client, then
        // every API holder that takes the client.
        this.passportInteractorProvider =
                DoubleCheck.provider(
                        PassportInteractor_Factory.create(
                                providePassportApiProvider,
                                provideConfigurationProvider,
                                provideDbHelperProvider,
                                provideContextProvider,
                                provideIoSchedulerProvider,
                                directAppAnalyticsProvider));

        // Depends on the passport interactor just built. The events and shared-account remote
        // repositories and SharedAccountInteractor take this provider directly instead of an API
        // holder.
        this.provideAuthorizationProvider =
                DoubleCheck.provider(
                        NetworkModule_ProvideAuthorizationProviderFactory.create(
                                builder.networkModule,
                                provideConfigurationProvider,
                                provideLocaleProvider,
                                passportInteractorProvider));

        // These three modules are stored because code outside initialize still reads them. The
        // database and network modules are used only inside this method and are not kept as
        // fields.
        this.remoteConfigModule = builder.remoteConfigModule;
        this.applicationModule = builder.applicationModule;
        this.errorResolutionModule = builder.errorResolutionModule;

        this.provideMainThreadSchedulerProvider =
                DoubleCheck.provider(
                        ApplicationModule_ProvideMainThreadSchedulerFactory.create(builder.applicationModule));

        // First DAO. The DbHelper provider captured here is the cached one, so every DAO is built
        // over the same helper object.
        this.provideClientDaoProvider =
                DoubleCheck.provider(
                        DatabaseModule_ProvideClientDaoFactory.create(builder.databaseModule, provideDbHelperProvider));

        this.agencyClientsLocalRepositoryProvider =
                DoubleCheck.provider(
                        AgencyClientsLocalRepository_Factory.create(provideClientDaoProvider));

        // Interceptor over the authorization provider. It is an input of the OkHttp client
        // assigned further down, so it must come before that client.
        this.provideAuthorizationInterceptorProvider =
                DoubleCheck.provider(
                        NetworkModule_ProvideAuthorizationInterceptorFactory.create(
                                builder.networkModule, provideAuthorizationProvider));

        this.provideTrustConfigurationProvider =
                NetworkModule_ProvideTrustConfigurationFactory.create(builder.networkModule, provideContextProvider);

        this.provideDebugTrustManagerProvider =
                DoubleCheck.provider(
                        NetworkModule_ProvideDebugTrustManagerFactory.create(
                                builder.networkModule, provideContextProvider, provideTrustConfigurationProvider));

        // Needs context, trust configuration and the debug trust manager, all set above.
        this.provideNetworkChannelProvider =
                DoubleCheck.provider(
                        NetworkModule_ProvideNetworkChannelFactory.create(
                                builder.networkModule,
                                provideContextProvider,
                                provideTrustConfigurationProvider,
                                provideDebugTrustManagerProvider));

        // Takes five providers, all assigned above. Because it is cached, every later factory that
        // captures it ends up with one client.
        this.provideOkHttpClientProvider =
                DoubleCheck.provider(
                        NetworkModule_ProvideOkHttpClientFactory.create(
                                builder.networkModule,
                                provideContextProvider,
                                provideConfigurationProvider,
                                provideAuthorizationInterceptorProvider,
                                provideDebugTrustManagerProvider,
                                provideNetworkChannelProvider));

        // Built from the cached client and configuration. The repository providers that follow
        // capture this holder, so it must precede them.
        this.provideDirectApi5Provider =
                DoubleCheck.provider(
                        NetworkModule_ProvideDirectApi5Factory.create(
                                builder.networkModule, provideOkHttpClientProvider, provideConfigurationProvider));

        this.clientsRemoteRepositoryProvider =
                DoubleCheck.provider(
                        ClientsRemoteRepository_Factory.create(provideDirectApi5Provider));

        // First assignment of the network scheduler; nothing above needs it. Moving one of its
        // consumers above this line would capture null.
        this.provideNetworkSchedulerProvider =
                DoubleCheck.provider(
                        ApplicationModule_ProvideNetworkSchedulerFactory.create(builder.applicationModule));

        this.provideCurrencyDaoProvider =
                DoubleCheck.provider(
                        DatabaseModule_ProvideCurrencyDaoFactory.create(
                                builder.databaseModule, provideDbHelperProvider));

        this.currencyLocalRepositoryProvider =
                DoubleCheck.provider(
                        CurrencyLocalRepository_Factory.create(provideCurrencyDaoProvider));

        this.currencyRemoteRepositoryProvider =
                DoubleCheck.provider(
                        CurrencyRemoteRepository_Factory.create(provideDirectApi5Provider));

        this.provideRegionDaoProvider =
                DoubleCheck.provider(
                        DatabaseModule_ProvideRegionDaoFactory.create(builder.databaseModule, provideDbHelperProvider));

        // The regions local repository takes the locale provider as well as configuration. Both
        // were assigned near the top.
        this.regionsLocalRepositoryProvider =
                DoubleCheck.provider(
                        RegionsLocalRepository_Factory.create(
                                provideRegionDaoProvider, provideLocaleProvider, provideConfigurationProvider));

        this.regionsRemoteRepositoryProvider =
                DoubleCheck.provider(
                        RegionsRemoteRepository_Factory.create(provideDirectApi5Provider));

        this.provideChangesDaoProvider =
                DoubleCheck.provider(
                        DatabaseModule_ProvideChangesDaoFactory.create(builder.databaseModule, provideDbHelperProvider));

        this.changesLocalRepositoryProvider =
                DoubleCheck.provider(
                        ChangesLocalRepository_Factory.create(provideChangesDaoProvider, provideConfigurationProvider));

        this.changesRemoteRepositoryProvider =
                DoubleCheck.provider(
                        ChangesRemoteRepository_Factory.create(provideDirectApi5Provider));

        // Combines the changes local and remote repositories with the io and network schedulers.
        // Only RegionsInteractor objects read it.
        this.changesRepositoryProvider =
                DoubleCheck.provider(
                        ChangesRepository_Factory.create(
                                changesLocalRepositoryProvider,
                                changesRemoteRepositoryProvider,
                                provideIoSchedulerProvider,
                                provideNetworkSchedulerProvider));

        this.provideComputationSchedulerProvider =
                DoubleCheck.provider(
                        ApplicationModule_ProvideComputationSchedulerFactory.create(builder.applicationModule));

        // Built like the Api5 holder, from the shared client and configuration, but typed for
        // IDirectApi4.
        this.providePushApiProvider =
                DoubleCheck.provider(
                        NetworkModule_ProvidePushApiFactory.create(
                                builder.networkModule, provideOkHttpClientProvider, provideConfigurationProvider));

        this.provideInterestDaoProvider =
                DoubleCheck.provider(
                        DatabaseModule_ProvideInterestDaoFactory.create(builder.databaseModule, provideDbHelperProvider));

        this.interestsLocalRepositoryProvider =
                DoubleCheck.provider(
                        InterestsLocalRepository_Factory.create(provideInterestDaoProvider));

        this.interestsRemoteRepositoryProvider =
                DoubleCheck.provider(
                        InterestsRemoteRepository_Factory.create(provideDirectApi5Provider));

        this.avatarLocalRepositoryProvider =
                DoubleCheck.provider(AvatarLocalRepository_Factory.create());

        this.provideResourcesProvider =
                ApplicationModule_ProvideResourcesFactory.create(builder.applicationModule);

        // The avatar remote repository takes only resources, through the bare factory assigned
        // just above.
        this.avatarRemoteRepositoryProvider =
                DoubleCheck.provider(
                        AvatarRemoteRepository_Factory.create(provideResourcesProvider));

        // Pairs the avatar local and remote repositories with the io and network schedulers. Being
        // cached, one AvatarInteractor lives as long as this component.
        this.avatarInteractorProvider =
                DoubleCheck.provider(
                        AvatarInteractor_Factory.create(
                                (Provider) avatarLocalRepositoryProvider,
                                avatarRemoteRepositoryProvider,
                                provideIoSchedulerProvider,
                                provideNetworkSchedulerProvider));

        this.providePerfRecorderProvider =
                DoubleCheck.provider(
                        ApplicationModule_ProvidePerfRecorderFactory.create(builder.applicationModule));

        this.provideReportRowDaoProvider =
                DoubleCheck.provider(
                        DatabaseModule_ProvideReportRowDaoFactory.create(
                                builder.databaseModule, provideDbHelperProvider));

        // Statistics local repository, built from the report-row DAO and the PerfRecorder assigned
        // just above.
        this.statisticsLocalRepositoryProvider =
                DoubleCheck.provider(
                        StatisticsLocalRepository_Factory.create(provideReportRowDaoProvider, providePerfRecorderProvider));

        this.provideReportClientProvider =
                DoubleCheck.provider(
                        NetworkModule_ProvideReportClientFactory.create(
                                builder.networkModule, provideOkHttpClientProvider, provideConfigurationProvider));

        this.provideReportDaoProvider =
                DoubleCheck.provider(
                        DatabaseModule_ProvideReportDaoFactory.create(builder.databaseModule, provideDbHelperProvider));

        // Report local repository over the ReportDao. It and the statistics local repository are
        // both inputs of every StatisticsInteractor.
        this.reportLocalRepositoryProvider =
                DoubleCheck.provider(ReportLocalRepository_Factory.create(provideReportDaoProvider));

        this.provideCampaignDaoProvider =
                DoubleCheck.provider(
                        DatabaseModule_ProvideCampaignDaoFactory.create(builder.databaseModule, provideDbHelperProvider));

        // Campaigns local repository, built from the campaign DAO, configuration and PerfRecorder.
        // CampaignsInteractor below captures it.
        this.campaignsLocalRepositoryProvider =
                DoubleCheck.provider(
                        CampaignsLocalRepository_Factory.create(
                                provideCampaignDaoProvider, provideConfigurationProvider, providePerfRecorderProvider));

        this.campaignsRemoteRepositoryProvider =
                DoubleCheck.provider(
                        CampaignsRemoteRepository_Factory.create(provideDirectApi5Provider, providePerfRecorderProvider));

        // Left bare, like the two factories that follow. Its report client, computation scheduler
        // and PerfRecorder inputs are themselves cached.
        this.statisticsRemoteRepositoryProvider =
                StatisticsRemoteRepository_Factory.create(
                        provideReportClientProvider, provideComputationSchedulerProvider, providePerfRecorderProvider);

        this.currentClientInteractorProvider =
                CurrentClientInteractor_Factory.create(
                        clientsRemoteRepositoryProvider,
                        provideConfigurationProvider,
                        provideIoSchedulerProvider,
                        provideNetworkSchedulerProvider);

        this.statisticsSettingsInteractorProvider =
                StatisticsSettingsInteractor_Factory.create(provideConfigurationProvider, provideIoSchedulerProvider);

        // Assembled from the bare statistics factories. That makes this one of the few chains
        // where nothing is wrapped in DoubleCheck, right up to
        // StatisticsInteractor_Factory.
        this.statisticsInteractorProvider =
                StatisticsInteractor_Factory.create(
                        providePerfRecorderProvider,
                        statisticsLocalRepositoryProvider,
                        statisticsRemoteRepositoryProvider,
                        reportLocalRepositoryProvider,
                        provideIoSchedulerProvider,
                        provideNetworkSchedulerProvider,
                        provideComputationSchedulerProvider,
                        currentClientInteractorProvider,
                        statisticsSettingsInteractorProvider);

        // Cached CampaignsInteractor that captures the bare statistics factory. Whatever
        // StatisticsInteractor that factory supplies is bound to this single CampaignsInteractor,
        // apart from the objects getStatisticsInteractor() constructs.
        this.campaignsInteractorProvider =
                DoubleCheck.provider(
                        CampaignsInteractor_Factory.create(
                                campaignsLocalRepositoryProvider,
                                campaignsRemoteRepositoryProvider,
                                provideIoSchedulerProvider,
                                provideComputationSchedulerProvider,
                                provideConfigurationProvider,
                                directAppAnalyticsProvider,
                                statisticsInteractorProvider,
                                provideNetworkSchedulerProvider));

        this.provideBannerGroupDaoProvider =
                DoubleCheck.provider(
                        DatabaseModule_ProvideBannerGroupDaoFactory.create(
                                builder.databaseModule, provideDbHelperProvider));

        // Groups, banners and phrases each follow one pattern. A DAO comes from the DbHelper, a
        // local repository takes that DAO with configuration and PerfRecorder, and a remote
        // repository takes the Api5 holder with PerfRecorder.
        this.groupsLocalRepositoryProvider =
                DoubleCheck.provider(
                        GroupsLocalRepository_Factory.create(
                                provideBannerGroupDaoProvider, provideConfigurationProvider, providePerfRecorderProvider));

        this.groupsRemoteRepositoryProvider =
                DoubleCheck.provider(
                        GroupsRemoteRepository_Factory.create(provideDirectApi5Provider, providePerfRecorderProvider));

        this.provideBannerDaoProvider =
                DoubleCheck.provider(
                        DatabaseModule_ProvideBannerDaoFactory.create(builder.databaseModule, provideDbHelperProvider));

        this.bannersLocalRepositoryProvider =
                DoubleCheck.provider(
                        BannersLocalRepository_Factory.create(
                                provideBannerDaoProvider, provideConfigurationProvider, providePerfRecorderProvider));

        this.bannersRemoteRepositoryProvider =
                DoubleCheck.provider(
                        BannersRemoteRepository_Factory.create(provideDirectApi5Provider, providePerfRecorderProvider));

        this.providePhraseDaoProvider =
                DoubleCheck.provider(
                        DatabaseModule_ProvidePhraseDaoFactory.create(builder.databaseModule, provideDbHelperProvider));

        this.phrasesLocalRepositoryProvider =
                DoubleCheck.provider(
                        PhrasesLocalRepository_Factory.create(
                                providePhraseDaoProvider, provideConfigurationProvider, providePerfRecorderProvider));

        this.phrasesRemoteRepositoryProvider =
                DoubleCheck.provider(
                        PhrasesRemoteRepository_Factory.create(provideDirectApi5Provider, providePerfRecorderProvider));

        // No dependencies. It is assigned here but read only by the component getters.
        this.phrasesBusProvider = DoubleCheck.provider(PhrasesBus_Factory.create());

        this.provideAudienceTargetDaoProvider =
                DoubleCheck.provider(
                        DatabaseModule_ProvideAudienceTargetDaoFactory.create(
                                builder.databaseModule, provideDbHelperProvider));

        // Configuration comes first here, then the DAO, unlike the other local repositories, which
        // take the DAO first.
        this.audienceTargetLocalRepositoryProvider =
                DoubleCheck.provider(
                        AudienceTargetLocalRepository_Factory.create(
                                provideConfigurationProvider, provideAudienceTargetDaoProvider));

        // Assigned before the audience-target and bid-modifier remote repositories, which both
        // capture it.
        this.retargetingListRemoteRepositoryProvider =
                DoubleCheck.provider(
                        RetargetingListRemoteRepository_Factory.create(provideDirectApi5Provider, providePerfRecorderProvider));

        // Captures interestsLocalRepositoryProvider, assigned earlier with the interests chain,
        // next to the Api5 holder and the retargeting-list remote repository.
        this.audienceTargetRemoteRepositoryProvider =
                DoubleCheck.provider(
                        AudienceTargetRemoteRepository_Factory.create(
                                provideDirectApi5Provider,
                                interestsLocalRepositoryProvider,
                                retargetingListRemoteRepositoryProvider));

        this.provideBidModifierDaoProvider =
                DoubleCheck.provider(
                        DatabaseModule_ProvideBidModifierDaoFactory.create(
                                builder.databaseModule, provideDbHelperProvider));

        this.bidModifiersLocalRepositoryProvider =
                DoubleCheck.provider(
                        BidModifiersLocalRepository_Factory.create(
                                provideBidModifierDaoProvider, provideConfigurationProvider, providePerfRecorderProvider));

        // Takes PerfRecorder before the retargeting-list repository. The provider types differ, so
        // swapping the two would not compile.
        this.bidModifiersRemoteRepositoryProvider =
                DoubleCheck.provider(
                        BidModifiersRemoteRepository_Factory.create(
                                provideDirectApi5Provider,
                                providePerfRecorderProvider,
                                retargetingListRemoteRepositoryProvider));

        // The handles API holder is built from configuration, the network channel and the debug
        // trust manager, without the shared OkHttp client.
        this.provideDirectHandlesApiProvider =
                DoubleCheck.provider(
                        NetworkModule_ProvideDirectHandlesApiFactory.create(
                                builder.networkModule,
                                provideConfigurationProvider,
                                provideNetworkChannelProvider,
                                provideDebugTrustManagerProvider));

        this.provideRetargetingListDaoProvider =
                DoubleCheck.provider(
                        DatabaseModule_ProvideRetargetingListDaoFactory.create(
                                builder.databaseModule, provideDbHelperProvider));

        // Retargeting-list local repository. Every RetargetingListInteractor reads it together
        // with the remote one above.
        this.retargetingListLocalRepositoryProvider =
                DoubleCheck.provider(
                        RetargetingListLocalRepository_Factory.create(
                                provideRetargetingListDaoProvider, provideConfigurationProvider, providePerfRecorderProvider));

        this.provideEventDaoProvider =
                DoubleCheck.provider(
                        DatabaseModule_ProvideEventDaoFactory.create(builder.databaseModule, provideDbHelperProvider));

        this.eventsLocalRepositoryProvider =
                DoubleCheck.provider(
                        EventsLocalRepository_Factory.create(provideEventDaoProvider, provideConfigurationProvider));

        // The events remote repository reads through the authorization provider, not the Api5
        // holder.
        this.eventsRemoteRepositoryProvider =
                DoubleCheck.provider(
                        EventsRemoteRepository_Factory.create(provideAuthorizationProvider));

        // Captures campaignsInteractorProvider, so it has to follow that assignment. Both are
        // cached, so the EventsInteractor receives the shared CampaignsInteractor.
        this.eventsInteractorProvider =
                DoubleCheck.provider(
                        EventsInteractor_Factory.create(
                                eventsLocalRepositoryProvider,
                                eventsRemoteRepositoryProvider,
                                provideIoSchedulerProvider,
                                provideComputationSchedulerProvider,
                                provideNetworkSchedulerProvider,
                                provideConfigurationProvider,
                                campaignsInteractorProvider));

        this.provideSharedAccountDaoProvider =
                DoubleCheck.provider(
                        DatabaseModule_ProvideSharedAccountDaoFactory.create(
                                builder.databaseModule, provideDbHelperProvider));

        this.sharedAccountLocalRepositoryProvider =
                DoubleCheck.provider(
                        SharedAccountLocalRepository_Factory.create(
                                provideSharedAccountDaoProvider, provideConfigurationProvider));

        // Like the events remote repository, built only from the authorization provider.
        this.sharedAccountRemoteRepositoryProvider =
                DoubleCheck.provider(
                        SharedAccountRemoteRepository_Factory.create(provideAuthorizationProvider));

        // Takes the authorization provider directly, besides the copy inside its remote
        // repository.
        this.sharedAccountInteractorProvider =
                DoubleCheck.provider(
                        SharedAccountInteractor_Factory.create(
                                sharedAccountLocalRepositoryProvider,
                                sharedAccountRemoteRepositoryProvider,
                                provideIoSchedulerProvider,
                                provideNetworkSchedulerProvider,
                                provideAuthorizationProvider));

        // The navigation scenario needs only configuration and analytics.
        this.navigationScenarioImplProvider =
                DoubleCheck.provider(
                        NavigationScenarioImpl_Factory.create(provideConfigurationProvider, directAppAnalyticsProvider));

        // The ATM API uses the shared client plus resources from the bare resources factory.
        this.provideAtmApiProvider =
                DoubleCheck.provider(
                        NetworkModule_ProvideAtmApiFactory.create(
                                builder.networkModule, provideOkHttpClientProvider, provideResourcesProvider));

        // The payment kit interactor depends on the passport interactor. CardInteractor, next,
        // needs it, so these two assignments cannot swap.
        this.providePaymentKitInteractorProvider =
                DoubleCheck.provider(
                        NetworkModule_ProvidePaymentKitInteractorFactory.create(
                                builder.networkModule, provideContextProvider, passportInteractorProvider, provideConfigurationProvider));

        this.cardInteractorProvider =
                DoubleCheck.provider(
                        CardInteractor_Factory.create(
                                provideNetworkSchedulerProvider,
                                provideConfigurationProvider,
                                providePaymentKitInteractorProvider));

        // Last assignment. PaymentInteractor needs the card interactor just above plus seven other
        // providers, all set earlier, so code added after it may read every field.
        this.paymentInteractorProvider =
                DoubleCheck.provider(
                        PaymentInteractor_Factory.create(
                                provideConfigurationProvider,
                                provideIoSchedulerProvider,
                                provideMainThreadSchedulerProvider,
                                provideNetworkSchedulerProvider,
                                provideResourcesProvider,
                                provideContextProvider,
                                rxBusProvider,
                                cardInteractorProvider));
    }

    /**
     * Returns the cached analytics object; repeated calls give the same instance.
     */
    @Override
    public DirectAppAnalytics getAnalytics() {
        return directAppAnalyticsProvider.get();
    }

    /**
     * Cached authorization data provider, the same object the interceptor and several repositories
     * were built with.
     */
    @Override
    public AuthorizationDataProvider getAuthDataProvider() {
        return provideAuthorizationProvider.get();
    }

    /**
     * Cached configuration, the same object the factories captured during initialize.
     */
    @Override
    public Configuration getConfiguration() {
        return provideConfigurationProvider.get();
    }

    @Override
    public DeepLinkManager getDeepLinkManager() {
        return deepLinkManagerProvider.get();
    }

    @Override
    public ThrottleDialogProxy getDialogProxy() {
        return throttleDialogProxyProvider.get();
    }

    @Override
    public PinCodeTrigger getPinCodeTrigger() {
        return pinCodeTriggerProvider.get();
    }

    /**
     * Not cached. Each call asks remoteConfigModule for a RemoteConfig and passes it the result of
     * a separate getTelepathist() call. No field here keeps either result.
     */
    @Override
    public RemoteConfig getRemoteConfig() {
        return RemoteConfigModule_ProvideRemoteConfigFactory.proxyProvideRemoteConfig(this.remoteConfigModule, getTelepathist());
    }

    @Override
    public RxBus getRxBus() {
        return rxBusProvider.get();
    }

    /**
     * Each call returns a new AgencyClientsComponentImpl. The component has no fields, so any two
     * of them hand out equally wired objects.
     */
    @Override
    public AgencyClientsComponent plusAgencyClientsComponent() {
        return new AgencyClientsComponentImpl();
    }

    @Override
    public AudienceTargetsComponent plusAudienceTargetsComponent() {
        return new AudienceTargetsComponentImpl();
    }

    @Override
    public BannersComponent plusBannersListComponent() {
        return new BannersComponentImpl();
    }

    @Override
    public BidModifierComponent plusBidModifierComponent() {
        return new BidModifierComponentImpl();
    }

    @Override
    public CampaignsListComponent plusCampaignsListComponent() {
        // The campaigns-list component has one presenter getter, built from cached objects plus a
        // new DirectHandlesInteractor.
        return new CampaignsListComponentImpl();
    }

    @Override
    public DailyBudgetComponent plusDailyBudgetComponent() {
        return new DailyBudgetComponentImpl();
    }

    @Override
    public EventsListComponent plusEventsListComponent() {
        return new EventsListComponentImpl();
    }

    @Override
    public GroupComponent plusGroupListComponent() {
        return new GroupComponentImpl();
    }

    @Override
    public HomeComponent plusHomeComponent() {
        return new HomeComponentImpl();
    }

    @Override
    public InteractorComponent plusInteractorComponent() {
        // InteractorComponentImpl mixes cached interactors (avatar, campaigns, events, passport,
        // shared account) with ones it constructs on each call.
        return new InteractorComponentImpl();
    }

    @Override
    public NetworkComponent plusNetworkComponent() {
        // NetworkComponentImpl only returns cached network objects, so any instance gives the same
        // five objects.
        return new NetworkComponentImpl();
    }

    @Override
    public OnboardingComponent plusOnboardingComponent() {
        return new OnboardingComponentImpl();
    }

    @Override
    public PaymentComponent plusPaymentComponent() {
        return new PaymentComponentImpl();
    }

    @Override
    public PhraseEditComponent plusPhraseEditComponent() {
        return new PhraseEditComponentImpl();
    }

    @Override
    public PhrasesComponent plusPhrasesListComponent() {
        return new PhrasesComponentImpl();
    }

    @Override
    public PinCodeSettingsComponent plusPinCodeSettingsComponent() {
        return new PinCodeSettingsComponentImpl();
    }

    @Override
    public ProfileComponent plusProfileComponent() {
        return new ProfileComponentImpl();
    }

    @Override
    public PushSettingsComponent plusPushSettingsComponent() {
        return new PushSettingsComponentImpl();
    }

    @Override
    public RepositoryComponent plusRepositoryComponent() {
        // Two of the three repository getters return cached repositories. The statistics remote
        // repository is constructed per call.
        return new RepositoryComponentImpl();
    }

    @Override
    public SplashComponent plusSplashComponent() {
        return new SplashComponentImpl();
    }

    @Override
    public StatisticsComponent plusStatisticsComponent() {
        return new StatisticsComponentImpl();
    }

    /**
     * Builds a default ErrorResolution on each call from the module, the context read straight
     * from applicationModule, and the cached analytics and passport interactor. Every presenter
     * getter in the components calls it, and nothing here caches the result.
     */
    private ErrorResolution getErrorResolution() {
        return ErrorResolutionModule_ProvideDefaultErrorResolutionFactory.proxyProvideDefaultErrorResolution(this.errorResolutionModule, ApplicationModule_ProvideContextFactory.proxyProvideContext(this.applicationModule), directAppAnalyticsProvider.get(), passportInteractorProvider.get());
    }

    /**
     * Constructs a new CurrentClientInteractor from four cached providers on every call. The
     * profile, splash and statistics components declare a private method of the same name and call
     * their own copy, so edits here do not reach them.
     */
    private CurrentClientInteractor getCurrentClientInteractor() {
        return new CurrentClientInteractor(clientsRemoteRepositoryProvider.get(), provideConfigurationProvider.get(), provideIoSchedulerProvider.get(), provideNetworkSchedulerProvider.get());
    }

    /**
     * Creates four new objects per call: this StatisticsInteractor, a StatisticsRemoteRepository,
     * a CurrentClientInteractor and a StatisticsSettingsInteractor. Its other six arguments are
     * cached. StatisticsComponentImpl has its own copy and never calls this one.
     */
    private StatisticsInteractor getStatisticsInteractor() {
        return new StatisticsInteractor(providePerfRecorderProvider.get(), statisticsLocalRepositoryProvider.get(), getStatisticsRemoteRepository(), reportLocalRepositoryProvider.get(), provideIoSchedulerProvider.get(), provideNetworkSchedulerProvider.get(), provideComputationSchedulerProvider.get(), getCurrentClientInteractor(), getStatisticsSettingsInteractor());
    }

    /**
     * New on every call. InteractorComponentImpl reaches it through getStatisticsInteractor, and
     * RepositoryComponentImpl returns it directly.
     */
    private StatisticsRemoteRepository getStatisticsRemoteRepository() {
        return new StatisticsRemoteRepository(provideReportClientProvider.get(), provideComputationSchedulerProvider.get(), providePerfRecorderProvider.get());
    }

    /**
     * New on every call, built only from configuration and the io scheduler.
     */
    private StatisticsSettingsInteractor getStatisticsSettingsInteractor() {
        return new StatisticsSettingsInteractor(provideConfigurationProvider.get(), provideIoSchedulerProvider.get());
    }

    /**
     * Asks remoteConfigModule for a Telepathist on each call, using the context from
     * applicationModule. getRemoteConfig and the splash component's RemoteConfigInteractor each
     * call it separately and share no result held here.
     */
    private Telepathist getTelepathist() {
        return RemoteConfigModule_ProvideTelepathistFactory.proxyProvideTelepathist(this.remoteConfigModule, ApplicationModule_ProvideContextFactory.proxyProvideContext(this.applicationModule));
    }

    /**
     * Built on each call from configuration and the shared OkHttp client. Only the splash
     * component's RemoteConfigInteractor uses it.
     */
    private TelepathistAssignment getTelepathistAssignment() {
        return RemoteConfigModule_ProvideTelepathistAssignmentFactory.proxyProvideTelepathistAssignment(this.remoteConfigModule, provideConfigurationProvider.get(), provideOkHttpClientProvider.get());
    }

    /**
     * Collects the five modules. Only applicationModule is required. build() may be called more
     * than once, and each call creates a new component that reuses the same module objects.
     */
    public static final class Builder {
        private ApplicationModule applicationModule;

        private DatabaseModule databaseModule;

        private ErrorResolutionModule errorResolutionModule;

        private NetworkModule networkModule;

        private RemoteConfigModule remoteConfigModule;

        private Builder() {
        }

        /**
         * Null is rejected at once with NullPointerException, before build() is reached. Returns
         * this so calls can be chained.
         */
        public Builder applicationModule(ApplicationModule applicationModule) {
            if (applicationModule == null) {
                throw new NullPointerException();
            }
            this.applicationModule = applicationModule;
            return this;
        }

        /**
         * Checks the required module, then replaces each unset optional module with a default
         * instance, so the constructor never sees a null module. For example,
         * builder().applicationModule(m).build() yields a component over m and new DatabaseModule,
         * NetworkModule, RemoteConfigModule and ErrorResolutionModule objects.
         */
        public ApplicationComponent build() {
            // A missing applicationModule fails with IllegalStateException whose message begins
            // with the module's canonical class name.
            if (this.applicationModule == null) {
                throw new IllegalStateException(ApplicationModule.class.getCanonicalName() + " must be set");
            }
            // Defaults are written back into the builder fields, so a second build() reuses these
            // same default module objects.
            if (this.databaseModule == null) {
                this.databaseModule = new DatabaseModule();
            }
            if (this.networkModule == null) {
                this.networkModule = new NetworkModule();
            }
            if (this.remoteConfigModule == null) {
                this.remoteConfigModule = new RemoteConfigModule();
            }
            if (this.errorResolutionModule == null) {
                this.errorResolutionModule = new ErrorResolutionModule();
            }
            return new DaggerApplicationComponent(this);
        }

        /**
         * Optional. If it is never called, build() uses a new DatabaseModule. Passing null still
         * throws, so the default comes only from leaving it unset.
         */
        public Builder databaseModule(DatabaseModule databaseModule) {
            if (databaseModule == null) {
                throw new NullPointerException();
            }
            this.databaseModule = databaseModule;
            return this;
        }

        /**
         * Optional, with the same null rule. If it is left unset, getErrorResolution works through
         * a default ErrorResolutionModule.
         */
        public Builder errorResolutionModule(ErrorResolutionModule errorResolutionModule) {
            if (errorResolutionModule == null) {
                throw new NullPointerException();
            }
            this.errorResolutionModule = errorResolutionModule;
            return this;
        }

        /**
         * Optional, with the same null rule. If it is left unset, every network factory in
         * initialize receives a default NetworkModule.
         */
        public Builder networkModule(NetworkModule networkModule) {
            if (networkModule == null) {
                throw new NullPointerException();
            }
            this.networkModule = networkModule;
            return this;
        }

        /**
         * Optional, with the same null rule. If it is left unset, getRemoteConfig and the
         * telepathist helpers use a default RemoteConfigModule.
         */
        public Builder remoteConfigModule(RemoteConfigModule remoteConfigModule) {
            if (remoteConfigModule == null) {
                throw new NullPointerException();
            }
            this.remoteConfigModule = remoteConfigModule;
            return this;
        }
    }

    /**
     * Agency clients screen: a fresh adapter per call, and a presenter whose search interactor is
     * rebuilt on every getPresenter() call.
     */
    public final class AgencyClientsComponentImpl implements AgencyClientsComponent {
        private AgencyClientsComponentImpl() {
        }

        @Override
        public AgencyClientsAdapter getAdapter() {
            // Constructed with no dependencies, so every call returns a separate adapter.
            return new AgencyClientsAdapter();
        }

        @Override
        public AgencyClientsPresenter getPresenter() {
            // Uses the outer getErrorResolution and this class's own new
            // SearchAgencyClientsInteractor. The scheduler and passport interactor come cached.
            return AgencyClientsPresenter_Factory.newAgencyClientsPresenter(getErrorResolution(), provideMainThreadSchedulerProvider.get(), getSearchAgencyClientsInteractor(), passportInteractorProvider.get());
        }

        /**
         * Pairs the agency clients local repository with the clients remote repository. Both are
         * cached, so successive interactors read through the same repository objects.
         */
        private SearchAgencyClientsInteractor getSearchAgencyClientsInteractor() {
            return new SearchAgencyClientsInteractor(agencyClientsLocalRepositoryProvider.get(), clientsRemoteRepositoryProvider.get(), provideIoSchedulerProvider.get(), provideNetworkSchedulerProvider.get());
        }
    }

    /**
     * Both presenters get fresh interactors. AudienceTargetPresenter also gets a
     * BannerGroupsInteractor that carries its own new BannersInteractor and RegionsInteractor.
     */
    public final class AudienceTargetsComponentImpl implements AudienceTargetsComponent {
        private AudienceTargetsComponentImpl() {
        }

        @Override
        public AudienceTargetPresenter getAudienceTargetPresenter() {
            // One call constructs five new objects: the presenter, an AudienceTargetsInteractor, a
            // BannerGroupsInteractor, and inside it a BannersInteractor and a RegionsInteractor.
            // Campaigns, passport and configuration come cached.
            return new AudienceTargetPresenter(passportInteractorProvider.get(), getErrorResolution(), provideMainThreadSchedulerProvider.get(), getAudienceTargetsInteractor(), getBannerGroupsInteractor(), campaignsInteractorProvider.get(), provideConfigurationProvider.get());
        }

        @Override
        public AudienceTargetsListPresenter getAudienceTargetsListPresenter() {
            // Gets its StatisticsInteractor through the outer getStatisticsInteractor, so this
            // presenter brings four more new objects on top of its own audience-targets
            // interactor.
            return new AudienceTargetsListPresenter(passportInteractorProvider.get(), getErrorResolution(), provideMainThreadSchedulerProvider.get(), getAudienceTargetsInteractor(), campaignsInteractorProvider.get(), getStatisticsInteractor());
        }

        private AudienceTargetsInteractor getAudienceTargetsInteractor() {
            return new AudienceTargetsInteractor(audienceTargetLocalRepositoryProvider.get(), audienceTargetRemoteRepositoryProvider.get(), provideIoSchedulerProvider.get(), provideNetworkSchedulerProvider.get());
        }

        private BannerGroupsInteractor getBannerGroupsInteractor() {
            // Calls getBannersInteractor and getRegionsInteractor while it is built, so each
            // BannerGroupsInteractor has its own banners and regions interactors, apart from any
            // the presenter is given directly.
            return new BannerGroupsInteractor(groupsLocalRepositoryProvider.get(), groupsRemoteRepositoryProvider.get(), provideIoSchedulerProvider.get(), getBannersInteractor(), directAppAnalyticsProvider.get(), getRegionsInteractor(), provideNetworkSchedulerProvider.get());
        }

        private BannersInteractor getBannersInteractor() {
            return new BannersInteractor(bannersLocalRepositoryProvider.get(), bannersRemoteRepositoryProvider.get(), provideIoSchedulerProvider.get(), directAppAnalyticsProvider.get(), provideNetworkSchedulerProvider.get());
        }

        private RegionsInteractor getRegionsInteractor() {
            // Every RegionsInteractor receives the single cached ChangesRepository together with
            // the regions repositories.
            return new RegionsInteractor(regionsLocalRepositoryProvider.get(), regionsRemoteRepositoryProvider.get(), changesRepositoryProvider.get(), provideIoSchedulerProvider.get(), provideNetworkSchedulerProvider.get());
        }
    }

    /**
     * Banner screens. Resources come straight from applicationModule, and each getter creates its
     * own banners and handles interactors.
     */
    public final class BannersComponentImpl implements BannersComponent {
        private BannersComponentImpl() {
        }

        @Override
        public BannerPresenter getBannerPresenter() {
            // One call yields two BannersInteractor objects: one passed directly and one built
            // inside getBannerGroupsInteractor.
            return BannerPresenter_Factory.newBannerPresenter(ApplicationModule_ProvideResourcesFactory.proxyProvideResources(applicationModule), getErrorResolution(), provideMainThreadSchedulerProvider.get(), getBannersInteractor(), getBannerGroupsInteractor(), passportInteractorProvider.get(), getDirectHandlesInteractor());
        }

        @Override
        public BannersListPresenter getBannersListPresenter() {
            // Takes resources via proxyProvideResources, a new statistics interactor from the
            // outer method and a new DirectHandlesInteractor.
            return new BannersListPresenter(ApplicationModule_ProvideResourcesFactory.proxyProvideResources(applicationModule), getErrorResolution(), provideMainThreadSchedulerProvider.get(), getBannersInteractor(), getStatisticsInteractor(), directAppAnalyticsProvider.get(), passportInteractorProvider.get(), getDirectHandlesInteractor());
        }

        private BannerGroupsInteractor getBannerGroupsInteractor() {
            return new BannerGroupsInteractor(groupsLocalRepositoryProvider.get(), groupsRemoteRepositoryProvider.get(), provideIoSchedulerProvider.get(), getBannersInteractor(), directAppAnalyticsProvider.get(), getRegionsInteractor(), provideNetworkSchedulerProvider.get());
        }

        private BannersInteractor getBannersInteractor() {
            return new BannersInteractor(bannersLocalRepositoryProvider.get(), bannersRemoteRepositoryProvider.get(), provideIoSchedulerProvider.get(), directAppAnalyticsProvider.get(), provideNetworkSchedulerProvider.get());
        }

        private DirectHandlesInteractor getDirectHandlesInteractor() {
            // Built from three cached inputs: the handles API holder, configuration and the io
            // scheduler.
            return new DirectHandlesInteractor(provideDirectHandlesApiProvider.get(), provideConfigurationProvider.get(), provideIoSchedulerProvider.get());
        }

        private RegionsInteractor getRegionsInteractor() {
            return new RegionsInteractor(regionsLocalRepositoryProvider.get(), regionsRemoteRepositoryProvider.get(), changesRepositoryProvider.get(), provideIoSchedulerProvider.get(), provideNetworkSchedulerProvider.get());
        }
    }

    /**
     * Bid-modifier screens. Both presenters get a new BidModifiersInteractor, and only the list
     * presenter also gets a RetargetingListInteractor.
     */
    public final class BidModifierComponentImpl implements BidModifierComponent {
        private BidModifierComponentImpl() {
        }

        @Override
        public BidModifierListPresenter getBidModifierListPresenter() {
            return new BidModifierListPresenter(passportInteractorProvider.get(), getErrorResolution(), provideMainThreadSchedulerProvider.get(), getBidModifiersInteractor(), getRetargetingListInteractor());
        }

        @Override
        public BidModifierTypeListPresenter getBidModifierTypeListPresenter() {
            return new BidModifierTypeListPresenter(passportInteractorProvider.get(), getErrorResolution(), provideMainThreadSchedulerProvider.get(), getBidModifiersInteractor());
        }

        private BidModifiersInteractor getBidModifiersInteractor() {
            // The local and remote bid-modifier repositories are cached, so interactors made by
            // different getters share them.
            return new BidModifiersInteractor(bidModifiersLocalRepositoryProvider.get(), bidModifiersRemoteRepositoryProvider.get(), provideIoSchedulerProvider.get(), provideNetworkSchedulerProvider.get());
        }

        private RetargetingListInteractor getRetargetingListInteractor() {
            return new RetargetingListInteractor(retargetingListLocalRepositoryProvider.get(), retargetingListRemoteRepositoryProvider.get(), provideIoSchedulerProvider.get(), provideNetworkSchedulerProvider.get());
        }
    }

    public final class CampaignsListComponentImpl implements CampaignsListComponent {
        private CampaignsListComponentImpl() {
        }

        @Override
        public CampaignsListPresenter getPresenter() {
            // Campaigns list presenter. Campaigns interactor, passport, analytics, RxBus and
            // deep-link manager come cached, and the DirectHandlesInteractor is new.
            return new CampaignsListPresenter(ApplicationModule_ProvideResourcesFactory.proxyProvideResources(applicationModule), getErrorResolution(), provideMainThreadSchedulerProvider.get(), campaignsInteractorProvider.get(), passportInteractorProvider.get(), directAppAnalyticsProvider.get(), getDirectHandlesInteractor(), rxBusProvider.get(), deepLinkManagerProvider.get());
        }

        private DirectHandlesInteractor getDirectHandlesInteractor() {
            return new DirectHandlesInteractor(provideDirectHandlesApiProvider.get(), provideConfigurationProvider.get(), provideIoSchedulerProvider.get());
        }
    }

    /**
     * Budget screens. Each getter builds its CurrentClientInteractor through the outer method.
     */
    public final class DailyBudgetComponentImpl implements DailyBudgetComponent {
        private DailyBudgetComponentImpl() {
        }

        @Override
        public CampaignBudgetPresenter getCampaignBudgetPresenter() {
            // getCurrentClientInteractor() is evaluated twice in this argument list, so the
            // presenter's two CurrentClientInteractor arguments are two distinct objects built
            // from the same cached providers.
            return new CampaignBudgetPresenter(passportInteractorProvider.get(), getErrorResolution(), provideMainThreadSchedulerProvider.get(), campaignsInteractorProvider.get(), getCurrentClientInteractor(), getCurrentClientInteractor(), ApplicationModule_ProvideResourcesFactory.proxyProvideResources(applicationModule));
        }

        @Override
        public SharedAccountBudgetPresenter getSharedAccountBudgetPresenter() {
            // The SharedAccountInteractor is the cached one; only the CurrentClientInteractor is
            // new.
            return new SharedAccountBudgetPresenter(passportInteractorProvider.get(), getErrorResolution(), provideMainThreadSchedulerProvider.get(), sharedAccountInteractorProvider.get(), getCurrentClientInteractor(), ApplicationModule_ProvideResourcesFactory.proxyProvideResources(applicationModule));
        }
    }

    /**
     * Events list. The adapter and the presenter come from separate calls but both receive the
     * cached NavigationScenarioImpl.
     */
    public final class EventsListComponentImpl implements EventsListComponent {
        private EventsListComponentImpl() {
        }

        @Override
        public EventsListAdapter getEventsListAdapter() {
            return EventsListAdapter_Factory.newEventsListAdapter(navigationScenarioImplProvider.get());
        }

        @Override
        public EventsListPresenter getEventsListPresenter() {
            // Eleven arguments. The events, campaigns and shared-account interactors are cached.
            // BannersInteractor, PhrasesInteractor and two CurrentClientInteractors are new: one
            // passed directly, one inside the PhrasesInteractor.
            return EventsListPresenter_Factory.newEventsListPresenter(getErrorResolution(), provideMainThreadSchedulerProvider.get(), eventsInteractorProvider.get(), campaignsInteractorProvider.get(), getBannersInteractor(), getPhrasesInteractor(), sharedAccountInteractorProvider.get(), getCurrentClientInteractor(), passportInteractorProvider.get(), navigationScenarioImplProvider.get(), rxBusProvider.get());
        }

        private BannersInteractor getBannersInteractor() {
            return new BannersInteractor(bannersLocalRepositoryProvider.get(), bannersRemoteRepositoryProvider.get(), provideIoSchedulerProvider.get(), directAppAnalyticsProvider.get(), provideNetworkSchedulerProvider.get());
        }

        private PhrasesInteractor getPhrasesInteractor() {
            // The first argument is a new CurrentClientInteractor from the outer method; the
            // PhrasesBus is the cached one.
            return new PhrasesInteractor(getCurrentClientInteractor(), phrasesLocalRepositoryProvider.get(), phrasesRemoteRepositoryProvider.get(), provideIoSchedulerProvider.get(), directAppAnalyticsProvider.get(), provideNetworkSchedulerProvider.get(), provideComputationSchedulerProvider.get(), phrasesBusProvider.get());
        }
    }

    /**
     * Group screens. Both presenters get a new BannerGroupsInteractor with its own banners and
     * regions interactors.
     */
    public final class GroupComponentImpl implements GroupComponent {
        private GroupComponentImpl() {
        }

        @Override
        public GroupListPresenter getGroupListPresenter() {
            // Adds a new statistics interactor from the outer method to the group interactor.
            // Resources come straight from applicationModule.
            return new GroupListPresenter(ApplicationModule_ProvideResourcesFactory.proxyProvideResources(applicationModule), getErrorResolution(), provideMainThreadSchedulerProvider.get(), getBannerGroupsInteractor(), getStatisticsInteractor(), passportInteractorProvider.get(), directAppAnalyticsProvider.get());
        }

        @Override
        public GroupPresenter getGroupPresenter() {
            // GroupPresenter adds a new BidModifiersInteractor to the group interactor.
            return new GroupPresenter(passportInteractorProvider.get(), getErrorResolution(), provideMainThreadSchedulerProvider.get(), getBannerGroupsInteractor(), getBidModifiersInteractor());
        }

        private BannerGroupsInteractor getBannerGroupsInteractor() {
            return new BannerGroupsInteractor(groupsLocalRepositoryProvider.get(), groupsRemoteRepositoryProvider.get(), provideIoSchedulerProvider.get(), getBannersInteractor(), directAppAnalyticsProvider.get(), getRegionsInteractor(), provideNetworkSchedulerProvider.get());
        }

        private BannersInteractor getBannersInteractor() {
            return new BannersInteractor(bannersLocalRepositoryProvider.get(), bannersRemoteRepositoryProvider.get(), provideIoSchedulerProvider.get(), directAppAnalyticsProvider.get(), provideNetworkSchedulerProvider.get());
        }

        private BidModifiersInteractor getBidModifiersInteractor() {
            return new BidModifiersInteractor(bidModifiersLocalRepositoryProvider.get(), bidModifiersRemoteRepositoryProvider.get(), provideIoSchedulerProvider.get(), provideNetworkSchedulerProvider.get());
        }

        private RegionsInteractor getRegionsInteractor() {
            return new RegionsInteractor(regionsLocalRepositoryProvider.get(), regionsRemoteRepositoryProvider.get(), changesRepositoryProvider.get(), provideIoSchedulerProvider.get(), provideNetworkSchedulerProvider.get());
        }
    }

    /**
     * Home screen. The presenter is built from the cached events interactor, passport interactor
     * and RxBus, plus a per-call error resolution.
     */
    public final class HomeComponentImpl implements HomeComponent {
        private HomeComponentImpl() {
        }

        @Override
        public HomePresenter getHomeFragmentPresenter() {
            return HomePresenter_Factory.newHomePresenter(passportInteractorProvider.get(), getErrorResolution(), provideMainThreadSchedulerProvider.get(), eventsInteractorProvider.get(), rxBusProvider.get());
        }
    }

    public final class InteractorComponentImpl implements InteractorComponent {
        private InteractorComponentImpl() {
        }

        @Override
        public AtmInteractor getAtmInteractor() {
            // New AtmInteractor over a new AtmRemoteRepository. Only the ATM API holder and the
            // network scheduler are cached.
            return new AtmInteractor(getAtmRemoteRepository(), provideNetworkSchedulerProvider.get());
        }

        @Override
        public AudienceTargetsInteractor getAudienceTargetsInteractor() {
            return new AudienceTargetsInteractor(audienceTargetLocalRepositoryProvider.get(), audienceTargetRemoteRepositoryProvider.get(), provideIoSchedulerProvider.get(), provideNetworkSchedulerProvider.get());
        }

        @Override
        public AvatarInteractor getAvatarInteractor() {
            // Cached, so repeated calls return the same AvatarInteractor that ProfilePresenter
            // receives.
            return avatarInteractorProvider.get();
        }

        @Override
        public CampaignsInteractor getCampaignsInteractor() {
            return campaignsInteractorProvider.get();
        }

        @Override
        public EventsInteractor getEventsInteractor() {
            return eventsInteractorProvider.get();
        }

        @Override
        public BidModifiersInteractor getBidModifiersInteractor() {
            return new BidModifiersInteractor(bidModifiersLocalRepositoryProvider.get(), bidModifiersRemoteRepositoryProvider.get(), provideIoSchedulerProvider.get(), provideNetworkSchedulerProvider.get());
        }

        @Override
        public DirectHandlesInteractor getDirectHandlesInteractor() {
            return new DirectHandlesInteractor(provideDirectHandlesApiProvider.get(), provideConfigurationProvider.get(), provideIoSchedulerProvider.get());
        }

        @Override
        public InterestsInteractor getInterestsInteractor() {
            return new InterestsInteractor(interestsLocalRepositoryProvider.get(), interestsRemoteRepositoryProvider.get(), provideIoSchedulerProvider.get(), provideNetworkSchedulerProvider.get());
        }

        @Override
        public PassportInteractor getPassportInteractor() {
            return passportInteractorProvider.get();
        }

        @Override
        public PinCodeInteractor getPinCodeInteractor() {
            // New on every call, built from the AccountDataSource, the cached passport interactor
            // and the computation and io schedulers.
            return new PinCodeInteractor(providePassportApiProvider.get(), passportInteractorProvider.get(), provideComputationSchedulerProvider.get(), provideIoSchedulerProvider.get());
        }

        @Override
        public PushInteractor getPushSettingsInteractor() {
            // New PushInteractor whose PushSubscriptionRepository is also new, built by this
            // class's own helper.
            return new PushInteractor(provideConfigurationProvider.get(), getPushSubscriptionRepository(), provideIoSchedulerProvider.get(), provideNetworkSchedulerProvider.get(), directAppAnalyticsProvider.get());
        }

        @Override
        public RetargetingListInteractor getRetargetingListInteractor() {
            return new RetargetingListInteractor(retargetingListLocalRepositoryProvider.get(), retargetingListRemoteRepositoryProvider.get(), provideIoSchedulerProvider.get(), provideNetworkSchedulerProvider.get());
        }

        @Override
        public SharedAccountInteractor getSharedAccountInteractor() {
            return sharedAccountInteractorProvider.get();
        }

        @Override
        public StatisticsInteractor getStatisticsInteractor() {
            // Qualified with DaggerApplicationComponent.this because this class declares a method
            // of the same name. An unqualified call would call itself and recurse until the stack
            // overflows.
            return DaggerApplicationComponent.this.getStatisticsInteractor();
        }

        private AtmRemoteRepository getAtmRemoteRepository() {
            return new AtmRemoteRepository(provideAtmApiProvider.get());
        }

        private PushSubscriptionRepository getPushSubscriptionRepository() {
            // Six inputs, with the context read from applicationModule rather than
            // provideContextProvider. The profile, push-settings and splash components each keep
            // an identical private copy.
            return new PushSubscriptionRepository(ApplicationModule_ProvideContextFactory.proxyProvideContext(applicationModule), provideConfigurationProvider.get(), providePushApiProvider.get(), provideAuthorizationProvider.get(), passportInteractorProvider.get(), directAppAnalyticsProvider.get());
        }
    }

    public final class NetworkComponentImpl implements NetworkComponent {
        private NetworkComponentImpl() {
        }

        @Override
        public ApiInstanceHolder<IDirectApi4> getDirectApi4() {
            // Returns the holder stored under providePushApiProvider, which is the field typed for
            // IDirectApi4.
            return providePushApiProvider.get();
        }

        @Override
        public ApiInstanceHolder<IDirectApi5> getDirectApi5() {
            return provideDirectApi5Provider.get();
        }

        @Override
        public NetworkChannel<OkHttpClient> getOkHttpChannel() {
            return provideNetworkChannelProvider.get();
        }

        @Override
        public OkHttpClient getOkHttpClient() {
            return provideOkHttpClientProvider.get();
        }

        @Override
        public ApiInstanceHolder<ReportClient> getReportClient() {
            return provideReportClientProvider.get();
        }
    }

    public final class OnboardingComponentImpl implements OnboardingComponent {
        private OnboardingComponentImpl() {
        }

        @Override
        public OnboardingPagePresenter createOnboardingPagePresenter() {
            // Onboarding page presenter. Passport interactor and main-thread and io schedulers are
            // cached; only the error resolution and the presenter are built per call.
            return new OnboardingPagePresenter(passportInteractorProvider.get(), getErrorResolution(), provideMainThreadSchedulerProvider.get(), provideIoSchedulerProvider.get());
        }
    }

    /**
     * Payment screens. PaymentInteractor and CardInteractor are cached and shared, while each
     * amount presenter gets a new CurrentClientInteractor.
     */
    public final class PaymentComponentImpl implements PaymentComponent {
        private PaymentComponentImpl() {
        }

        @Override
        public AtmMapPresenter getAtmMapPresenter() {
            return new AtmMapPresenter(passportInteractorProvider.get(), getErrorResolution(), provideMainThreadSchedulerProvider.get());
        }

        @Override
        public CardPaymentAmountPresenter getCardPaymentPresenter() {
            // Takes both the main-thread and the network scheduler, the cached PaymentInteractor,
            // and the cached CardInteractor that PaymentInteractor was also built with.
            return new CardPaymentAmountPresenter(passportInteractorProvider.get(), getErrorResolution(), provideMainThreadSchedulerProvider.get(), provideNetworkSchedulerProvider.get(), getCurrentClientInteractor(), provideConfigurationProvider.get(), paymentInteractorProvider.get(), cardInteractorProvider.get());
        }

        @Override
        public EnterCvvPresenter getEnterCvvPresenter() {
            return new EnterCvvPresenter(passportInteractorProvider.get(), getErrorResolution(), provideMainThreadSchedulerProvider.get());
        }

        @Override
        public OverdraftPaymentAmountPresenter getOverdraftPaymentPresenter() {
            return new OverdraftPaymentAmountPresenter(passportInteractorProvider.get(), getErrorResolution(), provideMainThreadSchedulerProvider.get(), getCurrentClientInteractor(), provideConfigurationProvider.get(), paymentInteractorProvider.get());
        }

        @Override
        public PaymentDialogPresenter getPaymentDialogPresenter() {
            return new PaymentDialogPresenter(passportInteractorProvider.get(), getErrorResolution(), provideMainThreadSchedulerProvider.get());
        }

        @Override
        public PaymentWayPresenter getPaymentWayPresenter() {
            // Needs the cached payment kit interactor as well as the CardInteractor built from it.
            return new PaymentWayPresenter(passportInteractorProvider.get(), getErrorResolution(), provideMainThreadSchedulerProvider.get(), provideConfigurationProvider.get(), cardInteractorProvider.get(), providePaymentKitInteractorProvider.get());
        }

        @Override
        public TransferPaymentAmountPresenter getTransferPaymentPresenter() {
            // The transfer amount presenter takes the context straight from applicationModule.
            return new TransferPaymentAmountPresenter(passportInteractorProvider.get(), getErrorResolution(), provideMainThreadSchedulerProvider.get(), getCurrentClientInteractor(), provideConfigurationProvider.get(), paymentInteractorProvider.get(), ApplicationModule_ProvideContextFactory.proxyProvideContext(applicationModule));
        }

        @Override
        public TransferSourcePresenter getTransferSourcePresenter() {
            return new TransferSourcePresenter(passportInteractorProvider.get(), getErrorResolution(), provideMainThreadSchedulerProvider.get(), ApplicationModule_ProvideResourcesFactory.proxyProvideResources(applicationModule), campaignsInteractorProvider.get());
        }

        @Override
        public YaMoneyAuthPresenter getYaMoneyAuthPresenter() {
            // Gets a new interactor from this class's private helper, with configuration and
            // resources.
            return new YaMoneyAuthPresenter(passportInteractorProvider.get(), getErrorResolution(), provideMainThreadSchedulerProvider.get(), getYaMoneyInteractor(), provideConfigurationProvider.get(), ApplicationModule_ProvideResourcesFactory.proxyProvideResources(applicationModule));
        }

        @Override
        public YmPaymentAmountPresenter getYmPaymentPresenter() {
            return new YmPaymentAmountPresenter(passportInteractorProvider.get(), getErrorResolution(), provideMainThreadSchedulerProvider.get(), getCurrentClientInteractor(), provideConfigurationProvider.get(), paymentInteractorProvider.get());
        }

        private YaMoneyInteractor getYaMoneyInteractor() {
            // Built from the AccountDataSource, configuration, network scheduler and resources,
            // and new on every call.
            return new YaMoneyInteractor(providePassportApiProvider.get(), provideConfigurationProvider.get(), provideNetworkSchedulerProvider.get(), ApplicationModule_ProvideResourcesFactory.proxyProvideResources(applicationModule));
        }
    }

    /**
     * The add and edit presenters get separate PhrasesInteractor objects, but both interactors
     * receive the same cached PhrasesBus.
     */
    public final class PhraseEditComponentImpl implements PhraseEditComponent {
        private PhraseEditComponentImpl() {
        }

        @Override
        public PhraseAddPresenter getPhraseAddPresenter() {
            return new PhraseAddPresenter(passportInteractorProvider.get(), getErrorResolution(), provideMainThreadSchedulerProvider.get(), getPhrasesInteractor());
        }

        @Override
        public PhraseEditPresenter getPhraseEditPresenter() {
            return new PhraseEditPresenter(passportInteractorProvider.get(), getErrorResolution(), provideMainThreadSchedulerProvider.get(), getPhrasesInteractor());
        }

        private PhrasesInteractor getPhrasesInteractor() {
            return new PhrasesInteractor(getCurrentClientInteractor(), phrasesLocalRepositoryProvider.get(), phrasesRemoteRepositoryProvider.get(), provideIoSchedulerProvider.get(), directAppAnalyticsProvider.get(), provideNetworkSchedulerProvider.get(), provideComputationSchedulerProvider.get(), phrasesBusProvider.get());
        }
    }

    public final class PhrasesComponentImpl implements PhrasesComponent {
        private PhrasesComponentImpl() {
        }

        @Override
        public PhrasePresenter getPhrasePresenter() {
            // Receives the cached PhrasesBus twice: once directly and once inside its new
            // PhrasesInteractor.
            return new PhrasePresenter(passportInteractorProvider.get(), getErrorResolution(), provideMainThreadSchedulerProvider.get(), getPhrasesInteractor(), getDirectHandlesInteractor(), getBannerGroupsInteractor(), campaignsInteractorProvider.get(), provideConfigurationProvider.get(), phrasesBusProvider.get());
        }

        @Override
        public PhrasesListPresenter getPhrasesListPresenter() {
            // Here the passport interactor comes after the error resolution and before the
            // main-thread scheduler, an order unlike most presenters in this class.
            return new PhrasesListPresenter(ApplicationModule_ProvideResourcesFactory.proxyProvideResources(applicationModule), getErrorResolution(), passportInteractorProvider.get(), provideMainThreadSchedulerProvider.get(), phrasesBusProvider.get(), getPhrasesInteractor(), getStatisticsInteractor(), directAppAnalyticsProvider.get(), getDirectHandlesInteractor(), campaignsInteractorProvider.get());
        }

        private BannerGroupsInteractor getBannerGroupsInteractor() {
            return new BannerGroupsInteractor(groupsLocalRepositoryProvider.get(), groupsRemoteRepositoryProvider.get(), provideIoSchedulerProvider.get(), getBannersInteractor(), directAppAnalyticsProvider.get(), getRegionsInteractor(), provideNetworkSchedulerProvider.get());
        }

        private BannersInteractor getBannersInteractor() {
            return new BannersInteractor(bannersLocalRepositoryProvider.get(), bannersRemoteRepositoryProvider.get(), provideIoSchedulerProvider.get(), directAppAnalyticsProvider.get(), provideNetworkSchedulerProvider.get());
        }

        private DirectHandlesInteractor getDirectHandlesInteractor() {
            return new DirectHandlesInteractor(provideDirectHandlesApiProvider.get(), provideConfigurationProvider.get(), provideIoSchedulerProvider.get());
        }

        private PhrasesInteractor getPhrasesInteractor() {
            return new PhrasesInteractor(getCurrentClientInteractor(), phrasesLocalRepositoryProvider.get(), phrasesRemoteRepositoryProvider.get(), provideIoSchedulerProvider.get(), directAppAnalyticsProvider.get(), provideNetworkSchedulerProvider.get(), provideComputationSchedulerProvider.get(), phrasesBusProvider.get());
        }

        private RegionsInteractor getRegionsInteractor() {
            return new RegionsInteractor(regionsLocalRepositoryProvider.get(), regionsRemoteRepositoryProvider.get(), changesRepositoryProvider.get(), provideIoSchedulerProvider.get(), provideNetworkSchedulerProvider.get());
        }
    }

    public final class ProfileComponentImpl implements ProfileComponent {
        private ProfileComponentImpl() {
        }

        @Override
        public ProfilePresenter getProfilePresenter() {
            // Uses the component's private getCurrentClientInteractor, the cached
            // AvatarInteractor, and a new PushInteractor with its own subscription repository.
            return ProfilePresenter_Factory.newProfilePresenter(getErrorResolution(), provideMainThreadSchedulerProvider.get(), getCurrentClientInteractor(), avatarInteractorProvider.get(), directAppAnalyticsProvider.get(), passportInteractorProvider.get(), getPushInteractor());
        }

        private CurrentClientInteractor getCurrentClientInteractor() {
            // Shadows the outer getCurrentClientInteractor with an identical body, and
            // getProfilePresenter resolves to this copy.
            return new CurrentClientInteractor(clientsRemoteRepositoryProvider.get(), provideConfigurationProvider.get(), provideIoSchedulerProvider.get(), provideNetworkSchedulerProvider.get());
        }

        private PushInteractor getPushInteractor() {
            return new PushInteractor(provideConfigurationProvider.get(), getPushSubscriptionRepository(), provideIoSchedulerProvider.get(), provideNetworkSchedulerProvider.get(), directAppAnalyticsProvider.get());
        }

        private PushSubscriptionRepository getPushSubscriptionRepository() {
            return new PushSubscriptionRepository(ApplicationModule_ProvideContextFactory.proxyProvideContext(applicationModule), provideConfigurationProvider.get(), providePushApiProvider.get(), provideAuthorizationProvider.get(), passportInteractorProvider.get(), directAppAnalyticsProvider.get());
        }
    }

    public final class PushSettingsComponentImpl implements PushSettingsComponent {
        private PushSettingsComponentImpl() {
        }

        @Override
        public PushSettingsPresenter getPushSettingsPresenter() {
            // Push settings presenter. The push interactor and its subscription repository are new
            // per call; passport and scheduler are cached.
            return new PushSettingsPresenter(getErrorResolution(), provideMainThreadSchedulerProvider.get(), getPushInteractor(), passportInteractorProvider.get());
        }

        private PushInteractor getPushInteractor() {
            return new PushInteractor(provideConfigurationProvider.get(), getPushSubscriptionRepository(), provideIoSchedulerProvider.get(), provideNetworkSchedulerProvider.get(), directAppAnalyticsProvider.get());
        }

        private PushSubscriptionRepository getPushSubscriptionRepository() {
            return new PushSubscriptionRepository(ApplicationModule_ProvideContextFactory.proxyProvideContext(applicationModule), provideConfigurationProvider.get(), providePushApiProvider.get(), provideAuthorizationProvider.get(), passportInteractorProvider.get(), directAppAnalyticsProvider.get());
        }
    }

    public final class PinCodeSettingsComponentImpl implements PinCodeSettingsComponent {
        private PinCodeSettingsComponentImpl() {
        }

        @Override
        public PinCodeSettingsPresenter getPinCodeSettingsPresenter() {
            // Pin-code settings presenter over a new PinCodeInteractor from this class's helper.
            return new PinCodeSettingsPresenter(passportInteractorProvider.get(), getErrorResolution(), provideMainThreadSchedulerProvider.get(), getPinCodeInteractor());
        }

        private PinCodeInteractor getPinCodeInteractor() {
            return new PinCodeInteractor(providePassportApiProvider.get(), passportInteractorProvider.get(), provideComputationSchedulerProvider.get(), provideIoSchedulerProvider.get());
        }
    }

    public final class RepositoryComponentImpl implements RepositoryComponent {
        private RepositoryComponentImpl() {
        }

        @Override
        public CampaignsLocalRepository getCampaignsLocalRepository() {
            // Cached, so every RepositoryComponentImpl returns the same campaigns local
            // repository.
            return campaignsLocalRepositoryProvider.get();
        }

        @Override
        public PhrasesRemoteRepository getPhrasesRemoteRepository() {
            return phrasesRemoteRepositoryProvider.get();
        }

        @Override
        public StatisticsRemoteRepository getStatisticsRemoteRepository() {
            // Qualified for the same reason as in InteractorComponentImpl: this class declares
            // getStatisticsRemoteRepository itself.
            return DaggerApplicationComponent.this.getStatisticsRemoteRepository();
        }
    }

    /**
     * Splash screen, the widest presenter here, with fifteen constructor arguments.
     */
    public final class SplashComponentImpl implements SplashComponent {
        private SplashComponentImpl() {
        }

        @Override
        public SplashPresenter getPresenter() {
            // One call builds new current-client, currency, regions, onboarding, pin-code, push,
            // interests and remote-config interactors, plus the push subscription repository, a
            // Telepathist and a TelepathistAssignment. Passport, main-thread scheduler, analytics,
            // pin-code trigger and RxBus are cached.
            return SplashPresenter_Factory.newSplashPresenter(getSplashErrorResolution(), getErrorResolution(), getCurrentClientInteractor(), getLoadCurrencyInteractor(), getRegionsInteractor(), passportInteractorProvider.get(), provideMainThreadSchedulerProvider.get(), directAppAnalyticsProvider.get(), getOnboardingInteractor(), getPinCodeInteractor(), getPushInteractor(), pinCodeTriggerProvider.get(), getInterestsInteractor(), getRemoteConfigInteractor(), rxBusProvider.get());
        }

        private CurrentClientInteractor getCurrentClientInteractor() {
            return new CurrentClientInteractor(clientsRemoteRepositoryProvider.get(), provideConfigurationProvider.get(), provideIoSchedulerProvider.get(), provideNetworkSchedulerProvider.get());
        }

        private InterestsInteractor getInterestsInteractor() {
            return new InterestsInteractor(interestsLocalRepositoryProvider.get(), interestsRemoteRepositoryProvider.get(), provideIoSchedulerProvider.get(), provideNetworkSchedulerProvider.get());
        }

        private LoadCurrencyInteractor getLoadCurrencyInteractor() {
            return new LoadCurrencyInteractor(currencyLocalRepositoryProvider.get(), currencyRemoteRepositoryProvider.get(), provideIoSchedulerProvider.get(), provideNetworkSchedulerProvider.get());
        }

        private OnboardingInteractor getOnboardingInteractor() {
            return new OnboardingInteractor(provideConfigurationProvider.get(), ApplicationModule_ProvideContextFactory.proxyProvideContext(applicationModule));
        }

        private PinCodeInteractor getPinCodeInteractor() {
            return new PinCodeInteractor(providePassportApiProvider.get(), passportInteractorProvider.get(), provideComputationSchedulerProvider.get(), provideIoSchedulerProvider.get());
        }

        private PushInteractor getPushInteractor() {
            return new PushInteractor(provideConfigurationProvider.get(), getPushSubscriptionRepository(), provideIoSchedulerProvider.get(), provideNetworkSchedulerProvider.get(), directAppAnalyticsProvider.get());
        }

        private PushSubscriptionRepository getPushSubscriptionRepository() {
            return new PushSubscriptionRepository(ApplicationModule_ProvideContextFactory.proxyProvideContext(applicationModule), provideConfigurationProvider.get(), providePushApiProvider.get(), provideAuthorizationProvider.get(), passportInteractorProvider.get(), directAppAnalyticsProvider.get());
        }

        private RegionsInteractor getRegionsInteractor() {
            return new RegionsInteractor(regionsLocalRepositoryProvider.get(), regionsRemoteRepositoryProvider.get(), changesRepositoryProvider.get(), provideIoSchedulerProvider.get(), provideNetworkSchedulerProvider.get());
        }

        private RemoteConfigInteractor getRemoteConfigInteractor() {
            // Calls the outer getTelepathist and getTelepathistAssignment, so its Telepathist is
            // obtained apart from any that getRemoteConfig() builds.
            return new RemoteConfigInteractor(getTelepathist(), getTelepathistAssignment(), directAppAnalyticsProvider.get(), provideIoSchedulerProvider.get());
        }

        private Object getSplashErrorResolution() {
            // Built from context and configuration. The presenter receives it alongside the
            // default ErrorResolution.
            return SplashErrorResolution_Factory.newSplashErrorResolution(ApplicationModule_ProvideContextFactory.proxyProvideContext(applicationModule), provideConfigurationProvider.get());
        }
    }

    /**
     * Statistics screens. Private copies of the statistics helpers shadow the outer methods of the
     * same names.
     */
    public final class StatisticsComponentImpl implements StatisticsComponent {
        private StatisticsComponentImpl() {
        }

        @Override
        public StatisticsChartPresenter getStatisticsChartPresenter() {
            // The chart presenter gets a new StatisticsInteractor and, separately, a new settings
            // interactor and a new current-client interactor, so one call makes two of each.
            return new StatisticsChartPresenter(getErrorResolution(), provideMainThreadSchedulerProvider.get(), getStatisticsInteractor(), getStatisticsSettingsInteractor(), getCurrentClientInteractor(), passportInteractorProvider.get(), rxBusProvider.get());
        }

        @Override
        public StatisticsTablePresenter getStatisticsTablePresenter() {
            // Ten arguments. One call makes two BannersInteractor objects (one direct, one inside
            // BannerGroupsInteractor) and two CurrentClientInteractor objects (inside the
            // statistics and phrases interactors).
            return new StatisticsTablePresenter(getErrorResolution(), provideMainThreadSchedulerProvider.get(), getStatisticsInteractor(), getStatisticsSettingsInteractor(), passportInteractorProvider.get(), campaignsInteractorProvider.get(), getBannerGroupsInteractor(), getBannersInteractor(), getPhrasesInteractor(), getAudienceTargetsInteractor());
        }

        private AudienceTargetsInteractor getAudienceTargetsInteractor() {
            return new AudienceTargetsInteractor(audienceTargetLocalRepositoryProvider.get(), audienceTargetRemoteRepositoryProvider.get(), provideIoSchedulerProvider.get(), provideNetworkSchedulerProvider.get());
        }

        private BannerGroupsInteractor getBannerGroupsInteractor() {
            return new BannerGroupsInteractor(groupsLocalRepositoryProvider.get(), groupsRemoteRepositoryProvider.get(), provideIoSchedulerProvider.get(), getBannersInteractor(), directAppAnalyticsProvider.get(), getRegionsInteractor(), provideNetworkSchedulerProvider.get());
        }

        private BannersInteractor getBannersInteractor() {
            return new BannersInteractor(bannersLocalRepositoryProvider.get(), bannersRemoteRepositoryProvider.get(), provideIoSchedulerProvider.get(), directAppAnalyticsProvider.get(), provideNetworkSchedulerProvider.get());
        }

        private CurrentClientInteractor getCurrentClientInteractor() {
            return new CurrentClientInteractor(clientsRemoteRepositoryProvider.get(), provideConfigurationProvider.get(), provideIoSchedulerProvider.get(), provideNetworkSchedulerProvider.get());
        }

        private PhrasesInteractor getPhrasesInteractor() {
            return new PhrasesInteractor(getCurrentClientInteractor(), phrasesLocalRepositoryProvider.get(), phrasesRemoteRepositoryProvider.get(), provideIoSchedulerProvider.get(), directAppAnalyticsProvider.get(), provideNetworkSchedulerProvider.get(), provideComputationSchedulerProvider.get(), phrasesBusProvider.get());
        }

        private RegionsInteractor getRegionsInteractor() {
            return new RegionsInteractor(regionsLocalRepositoryProvider.get(), regionsRemoteRepositoryProvider.get(), changesRepositoryProvider.get(), provideIoSchedulerProvider.get(), provideNetworkSchedulerProvider.get());
        }

        private StatisticsInteractor getStatisticsInteractor() {
            // Calls this class's own remote-repository, current-client and settings helpers, not
            // the outer ones.
            return new StatisticsInteractor(providePerfRecorderProvider.get(), statisticsLocalRepositoryProvider.get(), getStatisticsRemoteRepository(), reportLocalRepositoryProvider.get(), provideIoSchedulerProvider.get(), provideNetworkSchedulerProvider.get(), provideComputationSchedulerProvider.get(), getCurrentClientInteractor(), getStatisticsSettingsInteractor());
        }

        private StatisticsRemoteRepository getStatisticsRemoteRepository() {
            return new StatisticsRemoteRepository(provideReportClientProvider.get(), provideComputationSchedulerProvider.get(), providePerfRecorderProvider.get());
        }

        private StatisticsSettingsInteractor getStatisticsSettingsInteractor() {
            return new StatisticsSettingsInteractor(provideConfigurationProvider.get(), provideIoSchedulerProvider.get());
        }
    }
}
