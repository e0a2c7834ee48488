/*
 * Shows a campaign's keyword phrases as a list, optionally narrowed to one group and one banner,
 * by wiring an injected PhrasesListPresenter to a PhrasesListAdapter. newInstance packs the
 * campaign, group id and banner id into the fragment arguments. createPresenter unpacks them,
 * keeps the banner id in a field and initializes the presenter; the adapter, the popup menu, the
 * phrase screen and event calls then read that field. The presenter pushes content, campaign info
 * and reports back through the view methods, while search text, confirmed actions and menu choices
 * flow forward to the presenter or to PhraseActionMenuHelper. A perf span for the keyword list
 * begins in onCreate and ends when content is shown.
 */
package ru.yandex.direct.newui.phrases;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;
import java.util.Objects;

import ru.yandex.direct.R;
import ru.yandex.direct.YandexDirectApp;
import ru.yandex.direct.domain.ShortCampaignInfo;
import ru.yandex.direct.domain.banners.ShortBannerPhraseInfo;
import ru.yandex.direct.domain.enums.EventType;
import ru.yandex.direct.domain.statistics.ListReport;
import ru.yandex.direct.newui.Constants;
import ru.yandex.direct.newui.base.BaseListFragment;
import ru.yandex.direct.newui.events.BottomActionFragment;
import ru.yandex.direct.newui.navigation.NavigationStack;
import ru.yandex.direct.newui.navigation.Switcher;
import ru.yandex.direct.newui.settings.statistics.StatisticsSettingsFragment;
import ru.yandex.direct.perf.PerfMetric;
import ru.yandex.direct.perf.PerfRecorder;
import ru.yandex.direct.ui.callback.CanSetUpSearchBar;
import ru.yandex.direct.ui.callback.HasTag;
import ru.yandex.direct.ui.callback.TextSearchableFragment;
import ru.yandex.direct.ui.fragment.phrase.PhraseAction;
import ru.yandex.direct.ui.fragment.phrase.PhraseActionConfirmDialog;
import ru.yandex.direct.ui.fragment.phrase.PhraseActionMenuHelper;
import ru.yandex.direct.ui.view.SearchBar;

import unnamed.PhraseActionDispatcher;

public class PhrasesListFragment extends BaseListFragment<PhrasesListPresenter, PhraseItem, PhrasesListAdapter>
        implements PhrasesListView, PhraseActionConfirmDialog.OnConfirmPhraseActionListener, CanSetUpSearchBar,
        HasTag, PhraseActionMenuHelper.ActionCallback, TextSearchableFragment {
    @NonNull
    private static final String ARG_CAMPAIGN = "ARG_CAMPAIGN";
    @NonNull
    private static final String ARG_GROUP_ID = "ARG_GROUP_ID";
    @NonNull
    private static final String ARG_BANNER_ID = "ARG_BANNER_ID";

    @NonNull
    private static final String FRAGMENT_TAG = "PhrasesListFragment.FRAGMENT_TAG";

    /**
     * Assigned only in createPresenter from the arguments; null means no banner id was given, and
     * it also stays null until createPresenter runs.
     */
    @Nullable
    private Long bannerId;

    @NonNull
    public static PhrasesListFragment newInstance(@NonNull ShortCampaignInfo campaign, @Nullable Long groupId,
                                                  @Nullable Long bannerId) {
        // The ids are boxed Longs stored as Serializable so that a null id survives the round
        // trip; createPresenter casts them back to Long.
        Bundle bundle = new Bundle();
        bundle.putParcelable(ARG_CAMPAIGN, campaign);
        bundle.putSerializable(ARG_GROUP_ID, groupId);
        bundle.putSerializable(ARG_BANNER_ID, bannerId);

        PhrasesListFragment fragment = new PhrasesListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void navigateToPhraseFragment(@NonNull PhraseItem phrase) {
        // Uses this fragment's own navigation stack and adds a back-stack entry, unlike the
        // settings screen and popup actions, which go through the global stack.
        PhraseFragment fragment = PhraseFragment.newInstance(getPresenter().getCampaign(), phrase.getPhrase(),
                bannerId);
        getNavigationStack().switchFragment(fragment, true);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        PerfRecorder.getInstance().begin(PerfMetric.UI.keywordList);
        super.onCreate(savedInstanceState);
    }

    private void openStatisticsSettings(View view) {
        NavigationStack stack = getGlobalNavigationStack();
        // The settings screen is keyed by the parent fragment's tag, so this fragment must sit
        // inside a tagged parent; requireParentFragment throws without a parent, and
        // requireNonNull throws when the tag is missing.
        String tag = requireParentFragment().getTag();
        Objects.requireNonNull(tag);
        StatisticsSettingsFragment statisticsSettingsFragment =
                StatisticsSettingsFragment.withoutAdditionalSettings(tag);
        stack.switchFragment(statisticsSettingsFragment, true, Switcher.HORIZONTAL);
    }

    @Override
    public void setUpSearchBar(@NonNull SearchBar searchBar) {
        searchBar.addButton(Constants.SETTINGS_BUTTON_ID, R.drawable.ic_menu_settings,
                searchBar.getResources().getString(R.string.desc_campaign_filters),
                view -> openStatisticsSettings(view));
    }

    @Override
    public void showContent(@NonNull List<PhraseItem> entities) {
        super.showContent(entities);
        // Closes the span begun in onCreate, so it measures from fragment creation until the list
        // content is shown; note that this runs on every showContent call, not just the first.
        PerfRecorder.getInstance().end(PerfMetric.UI.keywordList);
    }

    @NonNull
    @Override
    public PhrasesListAdapter createAdapter() {
        // The boolean tells the adapter whether a banner id was given; it reads bannerId, so it
        // relies on createPresenter having already set the field.
        return new PhrasesListAdapter(getPresenter().getCampaign(), bannerId != null);
    }

    @NonNull
    @Override
    public PhrasesListPresenter createPresenter() {
        PhrasesListPresenter presenter = YandexDirectApp.getInjector().get(PhrasesComponent.class)
                .getPhrasesListPresenter();

        Bundle args = getArguments();
        // Arguments are expected from newInstance; a missing bundle or campaign throws
        // NullPointerException right away, while absent ids simply come back as null.
        Objects.requireNonNull(args);

        ShortCampaignInfo campaign = args.getParcelable(ARG_CAMPAIGN);
        Objects.requireNonNull(campaign);
        Long groupId = (Long) args.getSerializable(ARG_GROUP_ID);
        bannerId = (Long) args.getSerializable(ARG_BANNER_ID);

        presenter.init(campaign, groupId, bannerId);
        return presenter;
    }

    @Override
    public void showPopup(@NonNull View v, @NonNull PhraseItem phrase) {
        PhraseActionMenuHelper.showPopUpMenu(this, getPresenter().getCampaign(), phrase.getPhrase(), bannerId);
    }

    @NonNull
    @Override
    public String getNothingFoundMessage() {
        return getString(R.string.no_phrases);
    }

    @Override
    public final void onActionSelected(BottomActionFragment.Action action, Bundle args) {
        PhraseActionDispatcher.dispatchAction(this, action, args);
    }

    @Override
    public void onConfirmPhraseAction(@NonNull PhraseAction action, @NonNull ShortBannerPhraseInfo phrase) {
        getPresenter().makeAction(phrase, action);
    }

    @Override
    public void onEventTypeSelected(@NonNull EventType eventType, long phraseId, long actionId) {
        // bannerId is passed through as is and may be null when the list was opened without a
        // banner id.
        getPresenter().addPhraseEvent(eventType, phraseId, bannerId, actionId);
    }

    @Override
    public void onPhraseActionSelected(@NonNull PhraseAction action, @NonNull Bundle args) {
        PhraseActionMenuHelper.onActionSelected(this, getGlobalNavigationStack(), action, args);
    }

    @Override
    public void searchBy(@NonNull String searchText) {
        getPresenter().searchBy(searchText);
    }

    @Override
    public void showCampaign(@NonNull ShortCampaignInfo campaign) {
        getAdapter().setCampaignInfo(campaign);
    }

    @Override
    public void showReport(@NonNull ListReport report) {
        getAdapter().setReport(report);
    }

    @NonNull
    @Override
    public String getTagValue() {
        return FRAGMENT_TAG;
    }
}
