/*
 * Shows one campaign as a header plus four tabs: groups, banners, phrases and audience targets, or
 * four archived-message tabs when the campaign is archived. The fragment is built either from a
 * full ShortCampaignInfo or from an id alone. With only an id, onResume shows a loading dialog and
 * starts SingleCampaignLoader, and the loader callback re-reads the campaign from the local
 * database, clears campaignId and sets up the data views. Every onResume also refreshes from the
 * database and handles a pending deep link, which is held back while that first forced load runs.
 * Rx subscriptions go through addDisposable, and bidModifierTypes survives recreation via @State.
 */
package ru.yandex.direct.ui.fragment.campaign.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evernote.android.state.State;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import ru.yandex.direct.Configuration;
import ru.yandex.direct.R;
import ru.yandex.direct.YandexDirectApp;
import ru.yandex.direct.db.AbstractDao;
import ru.yandex.direct.db.DbHelper;
import ru.yandex.direct.deeplink.DeepLink;
import ru.yandex.direct.deeplink.DeepLinkManager;
import ru.yandex.direct.domain.ShortCampaignInfo;
import ru.yandex.direct.domain.enums.BidModifierType;
import ru.yandex.direct.domain.enums.EventType;
import ru.yandex.direct.eventbus.event.CampaignChangedEvent;
import ru.yandex.direct.interactor.InteractorComponent;
import ru.yandex.direct.interactor.bidmodifiers.BidModifiersInteractor;
import ru.yandex.direct.interactor.campaigns.CampaignsInteractor;
import ru.yandex.direct.interactor.events.DirectHandlesInteractor;
import ru.yandex.direct.loaders.OnLoadFinishedCallback;
import ru.yandex.direct.loaders.SimpleOnLoadFinishedCallback;
import ru.yandex.direct.loaders.impl.campaign.CampaignActionLoader;
import ru.yandex.direct.loaders.impl.campaign.SingleCampaignLoader;
import ru.yandex.direct.newui.banners.BannerFragment;
import ru.yandex.direct.newui.settings.statistics.DateRangeSelectorFragment;
import ru.yandex.direct.ui.adapter.BaseFragmentPagerAdapter;
import ru.yandex.direct.ui.callback.HasTag;
import ru.yandex.direct.ui.fragment.CommonDialogFragment;
import ru.yandex.direct.ui.fragment.ProgressDialogFragment;
import ru.yandex.direct.ui.fragment.PtrPageFragment;
import ru.yandex.direct.ui.fragment.campaign.CampaignAction;
import ru.yandex.direct.ui.fragment.campaign.CampaignActionMenuHelper;
import ru.yandex.direct.ui.view.SearchBar;
import ru.yandex.direct.ui.view.slidingtab.TabPage;
import ru.yandex.direct.util.AnalyticsEvents;
import ru.yandex.direct.util.singletones.ContentUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.operators.completable.CompletableDoOnEvent;
import io.reactivex.internal.functions.Functions;

public class CampaignFragment extends PtrPageFragment implements HasTag, CampaignActionMenuHelper.ActionCallback {
    /**
     * Returned by getTagValue.
     */
    public static final String FRAGMENT_TAG = "CampaignFragmentFragmentTag";

    /**
     * Each newInstance sets exactly one of these two keys, and onCreate checks ARG_CAMPAIGN first.
     */
    private static final String ARG_CAMPAIGN = "ARG_CAMPAIGN";
    private static final String ARG_CAMPAIGN_ID = "ARG_CAMPAIGN_ID";

    @Nullable
    private CampaignHeaderViewHolder headerViewHandler;

    @Nullable
    private CampaignActionLoader.Starter campaignActionLoader;
    @Nullable
    private SingleCampaignLoader.Starter campaignLoader;
    /**
     * Last known enabled bid modifier types, saved in instance state so the header can show them
     * at once before a fresh load arrives.
     */
    @Nullable
    @State
    ArrayList<BidModifierType> bidModifierTypes;
    /**
     * Set only for an id-built fragment, and only until the campaign is found in the database,
     * when updateCampaignInfoFromDb sets it back to null.
     */
    @Nullable
    private Long campaignId;
    /**
     * True from the first forced load started in onResume until the loader reports success; while
     * it is true, campaign-screen deep links stay pending.
     */
    private boolean isStartFirstForceLoadingCampaign = false;

    @Nullable
    private DirectHandlesInteractor directHandlesInteractor;
    private CampaignsInteractor campaignsInteractor;
    private BidModifiersInteractor bidModifiersInteractor;
    private DeepLinkManager deepLinkManager;

    @NonNull
    public static CampaignFragment newInstance(@NonNull ShortCampaignInfo campaignInfo) {
        CampaignFragment fragment = new CampaignFragment();

        Bundle arguments = new Bundle();
        arguments.putParcelable(ARG_CAMPAIGN, campaignInfo);
        fragment.setArguments(arguments);
        return fragment;
    }

    @NonNull
    public static CampaignFragment newInstance(@NonNull Long campaignId) {
        CampaignFragment fragment = new CampaignFragment();

        Bundle arguments = new Bundle();
        arguments.putLong(ARG_CAMPAIGN_ID, campaignId);
        fragment.setArguments(arguments);
        return fragment;
    }

    @NonNull
    @Override
    public BaseFragmentPagerAdapter createPageAdapter() {
        return new BaseFragmentPagerAdapter(requireContext(), getChildFragmentManager()) {
            @Override
            public void fillTabs(@NonNull List<TabPage> tabs) {
                // Without campaign data no tabs are added, which is the case for an id-built
                // fragment before loading.
                if (campaignInfo == null) {
                    return;
                }
                // Archived campaigns get the same four tab titles, but each page only shows an
                // archived message.
                if (!campaignInfo.isArchived()) {
                    tabs.add(TabPage.getGroupListFragment(campaignInfo));
                    tabs.add(TabPage.getBannersListFragment(campaignInfo, null));
                    tabs.add(TabPage.getPhraseListFragment(campaignInfo, null, null));
                    tabs.add(TabPage.getAudienceTargetListFragment(campaignInfo, null));
                } else {
                    tabs.add(TabPage.getArchivedMessageFragment(R.string.tab_title_group));
                    tabs.add(TabPage.getArchivedMessageFragment(R.string.tab_title_banner));
                    tabs.add(TabPage.getArchivedMessageFragment(R.string.tab_title_phrase));
                    tabs.add(TabPage.getArchivedMessageFragment(R.string.tab_title_audience_targets));
                }
            }

            @Override
            public String getScreenForAnalytics() {
                return "Campaign detail";
            }
        };
    }

    @Nullable
    @Override
    public View getHeaderView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_campaign_info, container, false);
        // campaignInfo may still be null here; updateCampaignInfoFromDb later passes data to the
        // holder through setData.
        headerViewHandler = new CampaignHeaderViewHolder(this, campaignInfo, view);
        return view;
    }

    @Override
    @Nullable
    public String getTitle() {
        // campaignId is preferred because it is non-null only while campaignInfo is not yet
        // loaded.
        return getString(R.string.campaign_fragment_title, campaignId != null ? campaignId : campaignInfo.campaignId);
    }

    @Nullable
    @Override
    public String getAltTitle() {
        return campaignInfo == null ? null : campaignInfo.name;
    }

    @Override
    public void onChildPullToRefresh() {
        if (campaignLoader != null) {
            // Reads campaignInfo.campaignId, so this relies on the campaign already being loaded.
            campaignLoader.updateCampaign(campaignInfo.campaignId);
        }
    }

    @Nullable
    @Override
    public String getNoDataMessage() {
        return getString(R.string.campaign_load_error);
    }

    @Override
    public void onConfirmCampaignAction(@Nullable CampaignAction action, @Nullable ShortCampaignInfo info) {
        // A new action is not started while the action loader is still running; the progress
        // dialog shown here is hidden in onDone of createOnActionCallback.
        if (campaignActionLoader != null && !campaignActionLoader.isRunningOn(getLoaderManager())) {
            ProgressDialogFragment.show(getFragmentManager(), true);
            campaignActionLoader.makeAction(action, campaignInfo.campaignId);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        // The fragment must be created through newInstance; without arguments this throws.
        Objects.requireNonNull(arguments);
        if (arguments.containsKey(ARG_CAMPAIGN)) {
            campaignInfo = arguments.getParcelable(ARG_CAMPAIGN);
        } else if (arguments.containsKey(ARG_CAMPAIGN_ID)) {
            campaignId = arguments.getLong(ARG_CAMPAIGN_ID);
        }
        // Both loaders are built here, before onResume or a refresh can use them.
        campaignActionLoader = new CampaignActionLoader.Starter(requireContext(), getLoaderManager(), createOnActionCallback());
        campaignLoader = new SingleCampaignLoader.Starter(requireContext(), getLoaderManager(), createOnUpdateCampaignCallback());
        directHandlesInteractor = YandexDirectApp.getInjector().get(InteractorComponent.class).getDirectHandlesInteractor();
        campaignsInteractor = YandexDirectApp.getInjector().get(InteractorComponent.class).getCampaignsInteractor();
        bidModifiersInteractor = YandexDirectApp.getInjector().get(InteractorComponent.class).getBidModifiersInteractor();
        deepLinkManager = YandexDirectApp.getInjector().getApplicationComponent().getDeepLinkManager();
    }


    @Override
    public boolean hasData() {
        return campaignInfo != null;
    }

    @Override
    public void onEventTypeSelected(@NonNull EventType eventType, long campaignId) {
        // The event is added for the campaignId passed in; success shows a toast, and failure
        // shows the throwable's message in an error dialog.
        ProgressDialogFragment.show(requireFragmentManager(), true);
        Objects.requireNonNull(directHandlesInteractor);
        // The progress dialog is hidden on both completion and error
        addDisposable(new CompletableDoOnEvent(
                directHandlesInteractor.addCampaignEvent(eventType, campaignId)
                        .observeOn(AndroidSchedulers.mainThread()),
                this::hideProgressOnEvent)
                .subscribe(this::showEventCreatedToast, this::showErrorFromThrowable)
        );
    }

    @Override
    public void onCampaignActionSelected(@NonNull CampaignAction action, @NonNull Bundle extras) {
        CampaignActionMenuHelper.onActionSelected(this, getGlobalNavigationStack(), action, extras);
    }

    @Override
    public void onRefreshNoData() {
        super.onRefreshNoData();
        // Retrying from the no-data state reloads only an id-built fragment whose campaign has not
        // been found yet.
        if (campaignLoader != null && campaignId != null) {
            campaignLoader.updateCampaign(campaignId);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsEvents.sendAnalyticsEvent("s:campaign");

        // Re-reading on each resume picks up changes made on other screens, including an archive
        // flag change, which replaces this screen.
        updateCampaignInfoFromDb();

        // With data, the campaign's view time is updated; without data but with an id, the first
        // forced load starts and the flag makes deep links wait for it.
        if (campaignInfo != null) {
            campaignInfo.updateLastViewTime();
        } else if (campaignId != null && campaignLoader != null) {
            showDialogLoading(true);
            isStartFirstForceLoadingCampaign = true;
            campaignLoader.updateCampaign(campaignId);
        }

        // A pending deep link is checked on every resume.
        DeepLink deepLink = deepLinkManager.getDeepLink();
        if (deepLink != null) {
            handleDeepLink(deepLink);
        }
    }

    private void handleDeepLink(@NonNull DeepLink deepLink) {
        DeepLink.Action action = deepLink.getAction();
        // Campaign-screen links wait for the first forced load; the loader callback clears the
        // flag and calls this method again.
        if (action.isCampaignScreen() && isStartFirstForceLoadingCampaign) return;
        // Campaign-screen and banner links are consumed here even when no campaign is loaded or
        // the action is not allowed; other link kinds are left pending.
        if (action.isCampaignScreen() || action.equals(DeepLink.Action.BANNER)) {
            deepLinkManager.clearDeepLink();
        }

        if (campaignInfo == null) return;

        // Each campaign link runs only if the campaign's possible actions include the matching
        // menu action; for example CAMPAIGN_PAYMENT needs PAY and CAMPAIGN_STATS needs CHART.
        List<CampaignAction> actions = CampaignAction.getPossibleActions(campaignInfo);
        switch (action) {
            case CAMPAIGN_PAYMENT:
                if (actions.contains(CampaignAction.PAY)) {
                    CampaignActionMenuHelper.onPaymentClick(getGlobalNavigationStack(), campaignInfo);
                }
                break;
            case CAMPAIGN_DAY_BUDGET:
                if (actions.contains(CampaignAction.EDIT_BUDGET)) {
                    CampaignActionMenuHelper.onEditBudgetClick(getGlobalNavigationStack(), campaignInfo);
                }
                break;
            case CAMPAIGN_CHANGE_PRICE:
                if (actions.contains(CampaignAction.PRICE)) {
                    CampaignActionMenuHelper.onPriceClick(getGlobalNavigationStack(), campaignInfo);
                }
                break;
            case CAMPAIGN_STATS:
                if (actions.contains(CampaignAction.CHART)) {
                    CampaignActionMenuHelper.onChartClick(getGlobalNavigationStack(), campaignInfo);
                }
                break;
            case BANNER:
                // A banner link must carry a banner id, or requireNonNull throws.
                Long bannerId = deepLink.getBannerId();
                Objects.requireNonNull(bannerId);
                BannerFragment fragment = BannerFragment.newInstance(campaignInfo, bannerId.longValue());
                // The banner opens on this fragment's own navigation stack, while the campaign
                // actions above use the global one.
                getNavigationStack().switchFragment(fragment, true);
                break;
            default:
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        setCurrentPosition(0);
        super.onViewCreated(view, savedInstanceState);
        // An id-built fragment has no data yet, so its data views are set up later from
        // updateCampaignInfoFromDb.
        if (hasData()) {
            setUpViewWithData();
        }
    }

    private void setUpViewWithData() {
        // The subtitle shows the configured statistics date range; tapping it opens
        // DateRangeSelectorFragment through onSubtitleClick.
        searchBar.setSubtitle(
                ContentUtils.getStatisticsFragmentTitle(getResources(), Configuration.get().getStatisticsDateRange(), true));

        // Each call registers new subscriptions for budget updates, campaign change events and bid
        // modifier types, all tied to this fragment through addDisposable.
        addDisposable(campaignsInteractor
                .getBudgetUpdates(campaignInfo.campaignId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::updateHeaderCampaign));

        addDisposable(YandexDirectApp.getInjector().getApplicationComponent().getRxBus()
                .listen(CampaignChangedEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::reloadOnCampaignChanged));

        // The saved list is shown first and then replaced by the fresh load; load errors go to
        // Functions.ERROR_CONSUMER, which forwards them to RxJavaPlugins.onError.
        if (bidModifierTypes != null && headerViewHandler != null) {
            headerViewHandler.showBidModifierTypes(bidModifierTypes);
        }
        addDisposable(bidModifiersInteractor.loadEnabledBidModifierTypesOfCampaign(campaignInfo.campaignId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showBidModifierTypesList, Functions.ERROR_CONSUMER));
    }

    @Override
    public boolean isRootPage() {
        return false;
    }

    private void updateCampaignInfoFromDb() {
        // The lookup uses campaignId while it is set, and otherwise the id of the current
        // campaignInfo.
        AbstractDao campaignDao = DbHelper.get().getCampaignDao();
        ShortCampaignInfo updatedInfo = (ShortCampaignInfo) campaignDao
                .getById((campaignId != null) ? campaignId : campaignInfo.campaignId);
        if (updatedInfo != null) {
            // Archive state changed: replace this screen with a fresh instance
            if ((campaignInfo != null) && (updatedInfo.isArchived() ^ campaignInfo.isArchived())) {
                // This fragment is popped first so that the new instance, built from updatedInfo
                // with tabs that match its archive flag, takes its place instead of stacking on
                // top.
                getNavigationStack().popBackStack();
                getNavigationStack().switchFragment(CampaignFragment.newInstance(updatedInfo), true);
                return;
            }

            campaignInfo = updatedInfo;
            // This is the first database hit for an id-built fragment: clearing campaignId makes
            // the title and later lookups use campaignInfo, and the view switches to data mode.
            if (campaignId != null) {
                campaignId = null;
                setVisibleDataMode(true);
                setUpViewWithData();
            }
        }

        // The header is refreshed even when no database row is found, using the current
        // campaignInfo.
        if (headerViewHandler != null) {
            headerViewHandler.setData(campaignInfo);
        }
    }

    @NonNull
    @Override
    public String getTagValue() {
        return FRAGMENT_TAG;
    }

    @Override
    public void onSubtitleClick() {
        getGlobalNavigationStack().switchFragment(DateRangeSelectorFragment.newInstance(), true);
    }

    @Override
    public void setUpSearchBar(@NonNull SearchBar searchBar) {
    }

    private OnLoadFinishedCallback<Boolean> createOnActionCallback() {
        return new OnLoadFinishedCallback<Boolean>() {
            @Override
            public void onSuccess(@Nullable Boolean result) {
                // Only a true result re-reads the campaign; null or false leaves the data as it
                // is.
                if (result != null && result) {
                    updateCampaignInfoFromDb();
                }
            }

            @Override
            public void onDone() {
                // Hides the progress dialog shown in onConfirmCampaignAction, whether the action
                // succeeded or failed.
                ProgressDialogFragment.show(getFragmentManager(), false);
            }

            @Override
            public void onError(int responseCode, @Nullable String descriptionError) {
                CommonDialogFragment.showErrorDialog(getFragmentManager(), descriptionError);
            }
        };
    }

    @NonNull
    private OnLoadFinishedCallback<ShortCampaignInfo> createOnUpdateCampaignCallback() {
        return new SimpleOnLoadFinishedCallback<ShortCampaignInfo>() {
            @Override
            public void onSuccess(@Nullable ShortCampaignInfo result) {
                // Ends pull-to-refresh and hides the dialog from the first forced load; the screen
                // takes its data from the database rather than from result.
                onRefreshed();
                showDialogLoading(false);
                if (result != null) {
                    updateCampaignInfoFromDb();
                }

                DeepLink deepLink = deepLinkManager.getDeepLink();
                // The flag is cleared before handleDeepLink so that campaign-screen links are no
                // longer held back.
                if (isStartFirstForceLoadingCampaign) {
                    isStartFirstForceLoadingCampaign = false;
                    if (deepLink != null) {
                        handleDeepLink(deepLink);
                    }
                }
            }
        };
    }

    /**
     * Receives each budget update from campaignsInteractor and passes it on only when the header
     * exists.
     */
    private void updateHeaderCampaign(ShortCampaignInfo campaign) {
        if (headerViewHandler != null) {
            headerViewHandler.updateCampaign(campaign);
        }
    }

    /**
     * CompletableDoOnEvent passes null on completion and the error on failure; the dialog is
     * hidden in both cases.
     */
    private void hideProgressOnEvent(Throwable ignored) {
        ProgressDialogFragment.show(requireFragmentManager(), false);
    }

    /**
     * Every CampaignChangedEvent reloads this campaign; the event's contents are not checked.
     */
    private void reloadOnCampaignChanged(CampaignChangedEvent event) {
        if (campaignLoader != null) {
            campaignLoader.updateCampaign(campaignInfo.campaignId);
        }
    }

    private void showBidModifierTypesList(List<BidModifierType> types) {
        // The list is copied into an ArrayList so the state saver can store it as a Serializable.
        bidModifierTypes = new ArrayList<>(types);
        if (headerViewHandler != null) {
            headerViewHandler.showBidModifierTypes(types);
        }
    }

    private void showErrorFromThrowable(Throwable throwable) {
        CommonDialogFragment.showErrorDialog(requireFragmentManager(), throwable.getMessage());
    }

    private void showEventCreatedToast() {
        Toast.makeText(requireContext(), R.string.action_create_event_success, Toast.LENGTH_SHORT).show();
    }

    private void showDialogLoading(boolean show) {
        ProgressDialogFragment.show(getFragmentManager(), show);
    }
}
