/*
 * Static glue between the group action menu and the screens each action opens. showPopUpMenu asks
 * GroupAction which actions apply, shows a toast when none do, and otherwise opens a
 * BottomActionFragment with the campaign and group packed into a Bundle. When the user picks an
 * action, onActionSelected must receive that same Bundle back. It unpacks the values and
 * dispatches. PRICE, BID_MODIFIER and CHART push a fragment onto the navigation stack, ADD_PHRASES
 * opens the keyword add dialog, and START and STOP only show a confirmation dialog whose result
 * goes to the fragment's onConfirmGroupAction.
 */
package ru.yandex.direct.ui.fragment.group;

import android.os.Bundle;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

import ru.yandex.direct.R;
import ru.yandex.direct.domain.ShortCampaignInfo;
import ru.yandex.direct.domain.banners.BannerGroup;
import ru.yandex.direct.loaders.impl.statistic.ReportTargetInfo;
import ru.yandex.direct.newui.bidmodifiers.typelist.BidModifierTypeListFragment;
import ru.yandex.direct.newui.events.BottomActionFragment;
import ru.yandex.direct.newui.navigation.NavigationStack;
import ru.yandex.direct.newui.phrases.edit.PhraseEditDialogFragment;
import ru.yandex.direct.newui.statistics.StatisticsFragment;
import ru.yandex.direct.ui.fragment.pricemaster.PriceMasterFragment;
import ru.yandex.direct.ui.fragment.pricemaster.PriceMasterModeFragment;
import ru.yandex.direct.util.AnalyticsEvents;
import ru.yandex.direct.util.singletones.Safe;

public final class GroupActionMenuHelper {
    @NonNull
    private static final String STATE_CAMPAIGN = "GroupActionMenuHelper.STATE_CAMPAIGN";

    @NonNull
    private static final String STATE_GROUP = "GroupActionMenuHelper.STATE_GROUP";

    @MainThread
    public static <T extends Fragment & BottomActionFragment.OnActionSelectedCallback<GroupAction>>
    void showPopUpMenu(@NonNull T fragment, @NonNull ShortCampaignInfo campaignInfo,
                       @NonNull BannerGroup group) {
        List<GroupAction> actions = GroupAction.getPossibleActions(campaignInfo, group);
        if (actions.isEmpty()) {
            Safe.showToast(fragment, R.string.no_available_actions);
        } else {
            Bundle data = new Bundle();
            // The campaign is stored as a Parcelable and the group as a Serializable, and
            // onActionSelected must read each with the matching getter and key.
            data.putParcelable(STATE_CAMPAIGN, campaignInfo);
            data.putSerializable(STATE_GROUP, group);
            BottomActionFragment.newInstance(actions, data).show(fragment);
        }
    }

    public static <T extends Fragment & GroupActionConfirmDialog.OnConfirmGroupActionListener>
    void onActionSelected(@NonNull T fragment, @NonNull NavigationStack navigationStack,
                          @NonNull GroupAction action, @NonNull Bundle data) {
        // Requires the Bundle built by showPopUpMenu; either value missing throws
        // NullPointerException.
        ShortCampaignInfo campaignInfo = data.getParcelable(STATE_CAMPAIGN);
        Objects.requireNonNull(campaignInfo);
        Serializable groupState = data.getSerializable(STATE_GROUP);
        Objects.requireNonNull(groupState);
        BannerGroup group = (BannerGroup) groupState;

        switch (action) {
            case PRICE:
                onPriceClick(navigationStack, campaignInfo, group);
                break;
            case BID_MODIFIER:
                onBidModifierClick(navigationStack, group);
                break;
            case CHART:
                onChartClick(navigationStack, group);
                break;
            case STOP:
                // START and STOP are not carried out here. The fragment does that from
                // onConfirmGroupAction once the user confirms.
                GroupActionConfirmDialog.show(fragment, group, GroupAction.STOP);
                break;
            case START:
                GroupActionConfirmDialog.show(fragment, group, GroupAction.START);
                break;
            case ADD_PHRASES:
                AnalyticsEvents.sendAnalyticsEvent("Keyword add");
                // New keywords are attached to this group's id.
                PhraseEditDialogFragment.newAddInstance(group.getId()).show(navigationStack.getFragmentManager());
                break;
            // Every current constant has its own case, so this branch only matters for a constant
            // added later.
            default:
                break;
        }
    }

    private static void onChartClick(@NonNull NavigationStack navigationStack,
                                     @NonNull final BannerGroup group) {
        Fragment fragment = StatisticsFragment.newInstance(ReportTargetInfo.forGroup(group.getId().longValue()));
        navigationStack.switchFragment(fragment, true);
    }

    private static void onPriceClick(@NonNull NavigationStack navigationStack,
                                     @NonNull ShortCampaignInfo campaignInfo,
                                     @NonNull BannerGroup group) {
        // Returns without any message, so a PRICE choice on a campaign whose editing is forbidden
        // opens nothing.
        if (campaignInfo.isEditingForbidden()) {
            return;
        }

        Fragment fragment;
        // Campaigns with one shared strategy go straight to the price master with the campaign's
        // phrase selector. Campaigns with separate strategies get the mode screen, which takes no
        // selector.
        if (!campaignInfo.hasSeparateStrategies()) {
            fragment = PriceMasterFragment.newInstance(campaignInfo, group.getId(), null,
                    campaignInfo.getPhrasesSelector());
        } else {
            fragment = PriceMasterModeFragment.newInstance(campaignInfo, group.getId(), null);
        }
        navigationStack.switchFragment(fragment, true);
    }

    private static void onBidModifierClick(@NonNull NavigationStack navigationStack, @NonNull BannerGroup bannerGroup) {
        Fragment fragment = BidModifierTypeListFragment.newBannerGroupInstance(bannerGroup);
        navigationStack.switchFragment(fragment, true);
    }

    /**
     * Only static methods are used, so instances are not allowed.
     */
    private GroupActionMenuHelper() {
    }
}
