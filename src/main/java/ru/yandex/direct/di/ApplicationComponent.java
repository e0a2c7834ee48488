/*
 * Declares the application-wide entry points. Methods starting with plus hand out component
 * objects for screens and for the interactor, network and repository layers. Methods starting with
 * get expose shared services such as configuration, authorization data, analytics, remote config,
 * the event bus and the deep link holder. Every method is marked non-null, so an implementation
 * must return an object for each one.
 */
package ru.yandex.direct.di;

import androidx.annotation.NonNull;

import ru.yandex.direct.Configuration;
import ru.yandex.direct.DirectAppAnalytics;
import ru.yandex.direct.deeplink.DeepLinkManager;
import ru.yandex.direct.eventbus.RxBus;
import ru.yandex.direct.interactor.InteractorComponent;
import ru.yandex.direct.newui.audiencetargets.AudienceTargetsComponent;
import ru.yandex.direct.newui.banners.BannersComponent;
import ru.yandex.direct.newui.bidmodifiers.BidModifierComponent;
import ru.yandex.direct.newui.budget.DailyBudgetComponent;
import ru.yandex.direct.newui.campaigns.CampaignsListComponent;
import ru.yandex.direct.newui.clients.AgencyClientsComponent;
import ru.yandex.direct.newui.events.EventsListComponent;
import ru.yandex.direct.newui.groups.GroupComponent;
import ru.yandex.direct.newui.home.HomeComponent;
import ru.yandex.direct.newui.onboarding.OnboardingComponent;
import ru.yandex.direct.newui.payment.PaymentComponent;
import ru.yandex.direct.newui.phrases.PhrasesComponent;
import ru.yandex.direct.newui.phrases.edit.PhraseEditComponent;
import ru.yandex.direct.newui.profile.ProfileComponent;
import ru.yandex.direct.newui.push.PushSettingsComponent;
import ru.yandex.direct.newui.settings.pincode.PinCodeSettingsComponent;
import ru.yandex.direct.newui.splash.SplashComponent;
import ru.yandex.direct.newui.statistics.StatisticsComponent;
import ru.yandex.direct.remoteconfig.RemoteConfig;
import ru.yandex.direct.repository.RepositoryComponent;
import ru.yandex.direct.util.PinCodeTrigger;
import ru.yandex.direct.util.ThrottleDialogProxy;
import ru.yandex.direct.web.AuthorizationDataProvider;
import ru.yandex.direct.web.NetworkComponent;

public interface ApplicationComponent {

    /**
     * The component accessors are ordered by type name, which carries no meaning in a Java
     * interface; a new one can go anywhere in this block.
     */
    @NonNull
    AgencyClientsComponent plusAgencyClientsComponent();

    @NonNull
    AudienceTargetsComponent plusAudienceTargetsComponent();

    @NonNull
    BannersComponent plusBannersListComponent();

    @NonNull
    BidModifierComponent plusBidModifierComponent();

    @NonNull
    CampaignsListComponent plusCampaignsListComponent();

    @NonNull
    DailyBudgetComponent plusDailyBudgetComponent();

    @NonNull
    EventsListComponent plusEventsListComponent();

    @NonNull
    GroupComponent plusGroupListComponent();

    @NonNull
    HomeComponent plusHomeComponent();

    /**
     * Non-screen layers are reached through the same plus pattern as the screens and sit among
     * them by name.
     */
    @NonNull
    InteractorComponent plusInteractorComponent();

    @NonNull
    NetworkComponent plusNetworkComponent();

    @NonNull
    OnboardingComponent plusOnboardingComponent();

    @NonNull
    PaymentComponent plusPaymentComponent();

    @NonNull
    PhraseEditComponent plusPhraseEditComponent();

    @NonNull
    PhrasesComponent plusPhrasesListComponent();

    @NonNull
    PinCodeSettingsComponent plusPinCodeSettingsComponent();

    @NonNull
    ProfileComponent plusProfileComponent();

    @NonNull
    PushSettingsComponent plusPushSettingsComponent();

    @NonNull
    RepositoryComponent plusRepositoryComponent();

    @NonNull
    SplashComponent plusSplashComponent();

    @NonNull
    StatisticsComponent plusStatisticsComponent();

    /**
     * From here on the methods return single services instead of components, so callers can reach
     * them directly through this interface.
     */
    @NonNull
    Configuration getConfiguration();

    @NonNull
    AuthorizationDataProvider getAuthDataProvider();

    @NonNull
    DirectAppAnalytics getAnalytics();

    @NonNull
    RemoteConfig getRemoteConfig();

    @NonNull
    PinCodeTrigger getPinCodeTrigger();

    @NonNull
    RxBus getRxBus();

    @NonNull
    ThrottleDialogProxy getDialogProxy();

    /**
     * Exposes the holder for a pending DeepLink, so code outside the screen components can store
     * or consume one; whether callers share one holder depends on how the implementation supplies
     * it.
     */
    @NonNull
    DeepLinkManager getDeepLinkManager();
}
