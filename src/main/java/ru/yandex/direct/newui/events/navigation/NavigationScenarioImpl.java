/*
 * Decides where tapping an event leads, and drives the step-by-step loading needed before the
 * target screen can open. getDefaultNavigationScenarios maps event types to NavigationScenario
 * lambdas; each lambda either goes to one destination or lets the user choose among the available
 * ones. Each navigateTo helper checks the holder for the data its screen needs. If something is
 * missing, it shows a loading dialog, asks the presenter to load it and returns false, to be run
 * again with the fuller holder. Once the data is complete it hides the dialog, opens the screen
 * and returns true, and navigate then sends an analytics "go" event.
 */
package ru.yandex.direct.newui.events.navigation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ru.yandex.direct.Configuration;
import ru.yandex.direct.DirectAppAnalytics;
import ru.yandex.direct.domain.ShortCampaignInfo;
import ru.yandex.direct.domain.clients.ClientInfo;
import ru.yandex.direct.domain.enums.EventType;
import ru.yandex.direct.domain.events.LightWeightEvent;
import ru.yandex.direct.loaders.impl.statistic.ReportTargetInfo;
import ru.yandex.direct.newui.events.EventsListPresenter;
import ru.yandex.direct.newui.events.EventsListView;
import ru.yandex.direct.util.AnalyticsEvent;
import ru.yandex.direct.util.singletones.AnalyticsEventsUtils;
import ru.yandex.direct.util.singletones.CollectionUtils;

public final class NavigationScenarioImpl {
    @NonNull
    private final Configuration configuration;
    @NonNull
    private final DirectAppAnalytics directAppAnalytics;
    /**
     * Null until the first getDefaultNavigationScenarios call, which builds the map once and
     * caches it on this instance.
     */
    @Nullable
    private Map<EventType, NavigationScenario> scenarios;

    public NavigationScenarioImpl(@NonNull Configuration configuration, @NonNull DirectAppAnalytics directAppAnalytics) {
        this.configuration = configuration;
        this.directAppAnalytics = directAppAnalytics;
    }

    /**
     * A destination already stored in the holder wins and is opened directly. Otherwise the
     * destinations are filtered by availability: exactly one opens directly, several are handed to
     * the view as a choice and false is returned, and none returns false without showing anything.
     * Example: MONEY_OUT for a client with no payment ways drops PAYMENT_FRAGMENT, leaving only
     * CAMPAIGN_FRAGMENT, which opens without a prompt.
     */
    private boolean askDestination(@NonNull EventsListView view,
                                   @NonNull EventsListPresenter presenter,
                                   @NonNull EventNavigationDataHolder data,
                                   @NonNull EventDestination... destinations) {
        if (data.getDestination() != null) {
            // The dialog is hidden before delegating; the helper shows it again if it must still
            // load something.
            view.showLoadingDialog(false);
            return navigate(view, presenter, data, data.getDestination());
        }

        view.showLoadingDialog(false);
        List<EventDestination> availableDestinations = CollectionUtils.filter(Arrays.asList(destinations),
                destination -> isDestinationAvailable(data.getClient(), destination));
        if (availableDestinations.size() == 1) {
            return navigate(view, presenter, data, availableDestinations.get(0));
        }

        if (!availableDestinations.isEmpty()) {
            view.askDestination(data, availableDestinations);
        }

        return false;
    }

    /**
     * Only PAYMENT_FRAGMENT is conditional: it needs at least one payment way, taking into account
     * whether the configuration is an agency one.
     */
    private boolean isDestinationAvailable(@NonNull ClientInfo clientInfo, @NonNull EventDestination destination) {
        switch (destination) {
            case PAYMENT_FRAGMENT:
                return !clientInfo.getPaymentWays(configuration.isAgency()).isEmpty();
            default:
                return true;
        }
    }

    /**
     * A client that cannot edit the daily budget goes straight to the shared account screen with
     * nothing loaded. Otherwise the shared account must be loaded first. When it has no daily
     * budget, the shared account screen is shown instead of the budget screen.
     */
    private static boolean navigateToAccountBudgetFragment(@NonNull EventsListView view, @NonNull EventsListPresenter presenter, @NonNull EventNavigationDataHolder data) {
        if (!data.getClient().canEditDailyBudget()) {
            view.navigateToSharedAccountFragment();
            return true;
        }

        if (data.getSharedAccount() == null) {
            view.showLoadingDialog(true);
            presenter.beginLoadSharedAccount(data);
            return false;
        }

        view.showLoadingDialog(false);
        if (data.getSharedAccount().dailyBudget == null) {
            view.navigateToSharedAccountFragment();
        } else {
            view.navigateToAccountBudgetFragment(data.getSharedAccount());
        }

        return true;
    }

    /**
     * Loads the campaign first, then the banner, starting one load per call. From an empty holder
     * this takes three calls to reach the screen.
     */
    private static boolean navigateToBannerFragment(@NonNull EventsListView view,
                                                    @NonNull EventsListPresenter presenter,
                                                    @NonNull EventNavigationDataHolder data) {
        if (data.getCampaign() == null) {
            view.showLoadingDialog(true);
            presenter.beginLoadCampaign(data);
            return false;
        }

        if (data.getBanner() == null) {
            view.showLoadingDialog(true);
            presenter.beginLoadBanner(data);
            return false;
        }

        view.showLoadingDialog(false);
        view.navigateToBannerFragment(data.getCampaign(), data.getBanner());
        return true;
    }

    /**
     * Falls back to the campaign screen, still returning true, when the client cannot edit the
     * daily budget or the campaign has none.
     */
    private static boolean navigateToCampaignBudgetFragment(@NonNull EventsListView view, @NonNull EventsListPresenter presenter, @NonNull EventNavigationDataHolder data) {
        if (data.getCampaign() == null) {
            view.showLoadingDialog(true);
            presenter.beginLoadCampaign(data);
            return false;
        }

        view.showLoadingDialog(false);
        if (data.getClient().canEditDailyBudget() && data.getCampaign().dailyBudget != null) {
            view.navigateToCampaignBudgetFragment(data.getCampaign());
        } else {
            view.navigateToCampaignFragment(data.getCampaign());
        }

        return true;
    }

    private static boolean navigateToCampaignFragment(@NonNull EventsListView view,
                                                      @NonNull EventsListPresenter presenter,
                                                      @NonNull EventNavigationDataHolder data) {
        if (data.getCampaign() == null) {
            view.showLoadingDialog(true);
            presenter.beginLoadCampaign(data);
            return false;
        }

        view.showLoadingDialog(false);
        view.navigateToCampaignFragment(data.getCampaign());
        return true;
    }

    /**
     * The report is targeted by the loaded campaign's id.
     */
    private static boolean navigateToCampaignStatisticsFragment(@NonNull EventsListView view,
                                                                @NonNull EventsListPresenter presenter,
                                                                @NonNull EventNavigationDataHolder data) {
        if (data.getCampaign() == null) {
            view.showLoadingDialog(true);
            presenter.beginLoadCampaign(data);
            return false;
        }

        view.showLoadingDialog(false);
        view.navigateToStatisticsFragment(ReportTargetInfo.forCampaign(data.getCampaign().getId()));
        return true;
    }

    /**
     * Needs no loaded data and does not touch the loading dialog.
     */
    private static boolean navigateToCommonStatisticsFragment(@NonNull EventsListView view) {
        view.navigateToStatisticsFragment(ReportTargetInfo.overall());
        return true;
    }

    /**
     * A client with a shared account enabled pays into the shared account, which is loaded if
     * missing. Otherwise payment goes to the campaign.
     */
    private static boolean navigateToPaymentFragment(@NonNull EventsListView view, @NonNull EventsListPresenter presenter, @NonNull EventNavigationDataHolder data) {
        if (data.getClient().isSharedAccountEnabled()) {
            if (data.getSharedAccount() == null) {
                view.showLoadingDialog(true);
                presenter.beginLoadSharedAccount(data);
                return false;
            }

            view.showLoadingDialog(false);
            view.navigateToPaymentFragment(data.getSharedAccount());
        } else {
            if (data.getCampaign() == null) {
                view.showLoadingDialog(true);
                presenter.beginLoadCampaign(data);
                return false;
            }

            view.showLoadingDialog(false);
            view.navigateToPaymentFragment(data.getCampaign());
        }

        return true;
    }

    /**
     * Loads the campaign, then the phrase, one per call, like the banner path.
     */
    private static boolean navigateToPhraseFragment(@NonNull EventsListView view,
                                                    @NonNull EventsListPresenter presenter,
                                                    @NonNull EventNavigationDataHolder data) {
        if (data.getCampaign() == null) {
            view.showLoadingDialog(true);
            presenter.beginLoadCampaign(data);
            return false;
        }

        if (data.getPhrase() == null) {
            view.showLoadingDialog(true);
            presenter.beginLoadPhrase(data);
            return false;
        }

        view.showLoadingDialog(false);
        view.navigateToPhraseFragment(data.getCampaign(), data.getPhrase());
        return true;
    }

    private static boolean navigateToPriceMasterFragment(@NonNull EventsListView view, @NonNull EventsListPresenter presenter, @NonNull EventNavigationDataHolder data) {
        if (data.getCampaign() == null) {
            view.showLoadingDialog(true);
            presenter.beginLoadCampaign(data);
            return false;
        }

        view.showLoadingDialog(false);
        // Passes all of the event's phrase ids, so the price master screen can cover every phrase
        // the event names.
        view.navigateToPriceMasterFragment(data.getCampaign(), data.getEvent().phraseID);
        return true;
    }

    /**
     * Built on the first call, after which the same mutable map is returned, so every caller
     * shares it. Event types without an entry have no navigation.
     */
    @NonNull
    public Map<EventType, NavigationScenario> getDefaultNavigationScenarios() {
        if (scenarios != null) {
            return scenarios;
        }

        scenarios = new HashMap<>();
        scenarios.put(EventType.MONEY_IN, navigate(EventDestination.CAMPAIGN_FRAGMENT));
        scenarios.put(EventType.MONEY_OUT_ACCOUNT, navigate(EventDestination.PAYMENT_FRAGMENT));
        scenarios.put(EventType.CAMPAIGN_FINISHED, navigate(EventDestination.CAMPAIGN_FRAGMENT));
        scenarios.put(EventType.MONEY_OUT, navigate(EventDestination.PAYMENT_FRAGMENT, EventDestination.CAMPAIGN_FRAGMENT));
        scenarios.put(EventType.MONEY_WARNING, navigate(EventDestination.PAYMENT_FRAGMENT, EventDestination.CAMPAIGN_STATISTICS_FRAGMENT));
        scenarios.put(EventType.MONEY_WARNING_ACCOUNT, navigate(EventDestination.PAYMENT_FRAGMENT, EventDestination.OVERALL_STATISTICS_FRAGMENT));
        scenarios.put(EventType.PAUSED_BY_DAY_BUDGET, navigate(EventDestination.CAMPAIGN_BUDGET_FRAGMENT));
        scenarios.put(EventType.PAUSED_BY_DAY_BUDGET_ACCOUNT, navigate(EventDestination.ACCOUNT_BUDGET_FRAGMENT));
        // No campaign info or a dynamic campaign leaves out the phrase choices. With more than one
        // phrase id, the price master screen replaces the single-phrase screen. Example: two
        // phrase ids give campaign, price master and payment, minus payment if the client has no
        // payment ways.
        scenarios.put(EventType.WARN_PLACE, (view, presenter, dataHolder) -> {
            ShortCampaignInfo campaignInfo = dataHolder.getEvent().shortCampaignInfo;
            if (campaignInfo == null || campaignInfo.isDynamic()) {
                return askDestination(view, presenter, dataHolder, EventDestination.CAMPAIGN_FRAGMENT, EventDestination.PAYMENT_FRAGMENT);
            } else if (dataHolder.getEvent().phraseID.size() > 1) {
                return askDestination(view, presenter, dataHolder, EventDestination.CAMPAIGN_FRAGMENT, EventDestination.PRICE_MASTER_FRAGMENT, EventDestination.PAYMENT_FRAGMENT);
            } else {
                return askDestination(view, presenter, dataHolder, EventDestination.CAMPAIGN_FRAGMENT, EventDestination.PHRASE_FRAGMENT, EventDestination.PAYMENT_FRAGMENT);
            }
        });
        // An event with several banner ids opens the campaign without a prompt. With one or zero
        // banner ids, the user may choose between the campaign and the banner.
        scenarios.put(EventType.BANNER_MODERATED, (view, presenter, dataHolder) -> {
            if (dataHolder.getEvent().bannerID.size() > 1) {
                return navigate(view, presenter, dataHolder, EventDestination.CAMPAIGN_FRAGMENT);
            } else {
                return askDestination(view, presenter, dataHolder, EventDestination.CAMPAIGN_FRAGMENT, EventDestination.BANNER_FRAGMENT);
            }
        });
        return scenarios;
    }

    /**
     * An event whose campaign is missing is never navigable. MONEY_OUT_ACCOUNT also needs a
     * current client with at least one payment way, checked against the configuration's client
     * rather than a holder. Every other event type is navigable only if it has a scenario.
     */
    public boolean isNavigationAvailable(@NonNull LightWeightEvent event) {
        if (event.isCampaignMissing()) {
            return false;
        }

        if (EventType.MONEY_OUT_ACCOUNT.equals(event.eventType)) {
            ClientInfo currentClientInfo = configuration.getCurrentClient();
            return currentClientInfo != null && isDestinationAvailable(currentClientInfo, EventDestination.PAYMENT_FRAGMENT);
        }

        return getDefaultNavigationScenarios().containsKey(event.eventType);
    }

    /**
     * The varargs array is captured by the returned lambda. A single destination skips the
     * filtering in askDestination, but the four-argument navigate still checks availability.
     */
    @NonNull
    private NavigationScenario navigate(@NonNull EventDestination... destination) {
        if (destination.length == 1) {
            return (view, presenter, dataHolder) -> navigate(view, presenter, dataHolder, destination[0]);
        } else {
            return (view, presenter, dataHolder) -> askDestination(view, presenter, dataHolder, destination);
        }
    }

    private boolean navigate(@NonNull EventsListView view,
                             @NonNull EventsListPresenter presenter,
                             @NonNull EventNavigationDataHolder data,
                             @NonNull EventDestination destination) {
        // An unavailable destination counts as handled: true is returned without opening anything
        // or sending analytics.
        if (!isDestinationAvailable(data.getClient(), destination)) {
            return true;
        }

        // goTo is the screen label sent to analytics; it stays null only in the default branch,
        // where success is false and nothing is sent.
        String goTo = null;
        boolean success;

        switch (destination) {
            case BANNER_FRAGMENT:
                goTo = "Ad detail";
                success = navigateToBannerFragment(view, presenter, data);
                break;
            case PHRASE_FRAGMENT:
                goTo = "Keyword detail";
                success = navigateToPhraseFragment(view, presenter, data);
                break;
            case PAYMENT_FRAGMENT:
                success = navigateToPaymentFragment(view, presenter, data);
                goTo = "Payment";
                break;
            case CAMPAIGN_FRAGMENT:
                goTo = "Campaign detail";
                success = navigateToCampaignFragment(view, presenter, data);
                break;
            case PRICE_MASTER_FRAGMENT:
                goTo = "Bid wizard";
                success = navigateToPriceMasterFragment(view, presenter, data);
                break;
            case ACCOUNT_BUDGET_FRAGMENT:
                goTo = "Day budget";
                success = navigateToAccountBudgetFragment(view, presenter, data);
                break;
            case CAMPAIGN_BUDGET_FRAGMENT:
                goTo = "Day budget";
                success = navigateToCampaignBudgetFragment(view, presenter, data);
                break;
            case OVERALL_STATISTICS_FRAGMENT:
                goTo = "Statistics";
                success = navigateToCommonStatisticsFragment(view);
                break;
            case CAMPAIGN_STATISTICS_FRAGMENT:
                goTo = "Statistics";
                success = navigateToCampaignStatisticsFragment(view, presenter, data);
                break;
            default:
                success = false;
        }

        // Sent only once a screen actually opens, so calls that merely start a load, or that ask
        // the user, are not counted.
        if (success) {
            AnalyticsEvent.makeGoEvent()
                    .from("Event")
                    .to(goTo)
                    .param("eventType", AnalyticsEventsUtils.getEventName(data.getEvent().eventType))
                    .send(directAppAnalytics);
        }

        return success;
    }
}
