/*
 * Drives the banner action menu and what each choice does. showPopUpMenu computes the allowed
 * actions and shows them in a bottom sheet, packing the campaign and banner into an arguments
 * Bundle that comes back with the selection. The three-argument onActionSelected routes a
 * selection by type to the fragment's ActionCallback; the fragment then calls the four-argument
 * onActionSelected with its NavigationStack to open statistics or price screens, show the
 * start/stop confirmation, or open a second sheet of moderation results. That second sheet reuses
 * the same Bundle, so a later ModerationResult selection can still read the campaign and banner
 * ids.
 */
package ru.yandex.direct.ui.fragment.banner;

import android.os.Bundle;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import ru.yandex.direct.R;
import ru.yandex.direct.domain.ShortCampaignInfo;
import ru.yandex.direct.domain.banners.ShortBannerInfo;
import ru.yandex.direct.domain.enums.ModerationResult;
import ru.yandex.direct.loaders.impl.statistic.ReportTargetInfo;
import ru.yandex.direct.newui.events.BottomActionFragment;
import ru.yandex.direct.newui.events.BottomActionFragment.Action;
import ru.yandex.direct.newui.navigation.NavigationStack;
import ru.yandex.direct.newui.statistics.StatisticsFragment;
import ru.yandex.direct.ui.fragment.pricemaster.PriceMasterFragment;
import ru.yandex.direct.ui.fragment.pricemaster.PriceMasterModeFragment;
import ru.yandex.direct.util.singletones.Safe;

/**
 * Показывалка меню для баннеров.
 */
public final class BannerActionMenuHelper {

    /**
     * Bundle keys shared between showPopUpMenu, which writes them, and the selection handlers,
     * which read them back.
     */
    @NonNull
    private static final String STATE_BANNER = "BannerActionMenuHelper.STATE_BANNER";
    @NonNull
    private static final String STATE_CAMPAIGN = "BannerActionMenuHelper.STATE_CAMPAIGN";

    private BannerActionMenuHelper() {
        //no instance
    }

    @MainThread
    public static <T extends Fragment & ActionCallback>
    void showPopUpMenu(@NonNull final T fragment,
                       @NonNull final ShortCampaignInfo campaign,
                       @NonNull final ShortBannerInfo banner) {
        final List<BannerAction> bannerActions = BannerAction.getPossibleActions(campaign, banner);

        // Only an archived banner produces an empty list, since every other banner gets CHART.
        if (bannerActions.isEmpty()) {
            Safe.showToast(fragment, R.string.no_available_actions);
        } else {
            final Bundle arguments = new Bundle();
            arguments.putParcelable(STATE_CAMPAIGN, campaign);
            arguments.putParcelable(STATE_BANNER, banner);
            BottomActionFragment.newInstance(bannerActions, arguments)
                    .show(fragment);
        }
    }

    @MainThread
    public static void onActionSelected(@NonNull final Action action,
                                        @NonNull final Bundle arguments,
                                        @NonNull final ActionCallback callback) {
        // Selections of any other Action type are ignored.
        if (action instanceof BannerAction) {
            callback.onBannerActionSelected((BannerAction) action, arguments);
        } else if (action instanceof ModerationResult) {
            // requireNonNull throws if the Bundle did not come from showPopUpMenu or
            // showEventPopUpMenu.
            final ShortCampaignInfo campaign = Objects.requireNonNull(arguments.getParcelable(STATE_CAMPAIGN));
            final ShortBannerInfo banner = Objects.requireNonNull(arguments.getParcelable(STATE_BANNER));
            callback.onModerationResultSelected((ModerationResult) action, campaign.campaignId, banner.bannerID);
        }
    }

    /**
     * Expects a Bundle built by showPopUpMenu; both objects are unpacked up front, even for
     * actions that use only the banner.
     */
    @MainThread
    public static <T extends Fragment & ActionCallback> void onActionSelected(@NonNull final T fragment,
                                                                              @NonNull final NavigationStack stack,
                                                                              @NonNull final BannerAction action,
                                                                              @NonNull final Bundle arguments) {
        final ShortCampaignInfo campaign = Objects.requireNonNull(arguments.getParcelable(STATE_CAMPAIGN));
        final ShortBannerInfo banner = Objects.requireNonNull(arguments.getParcelable(STATE_BANNER));

        switch (action) {
            case PRICE: {
                onPriceClick(stack, campaign, banner);
                break;
            }
            case CHART: {
                onChartClick(stack, banner);
                break;
            }
            // START and STOP only ask for confirmation here; the change itself is left to the
            // fragment's onConfirmBannerAction.
            case STOP: {
                BannerActionConfirmDialog.show(fragment, banner, BannerAction.STOP);
                break;
            }
            case START: {
                BannerActionConfirmDialog.show(fragment, banner, BannerAction.START);
                break;
            }
            // The arguments are forwarded unchanged so the moderation-result selection still
            // carries the campaign and banner.
            case CREATE_EVENT:
                showEventPopUpMenu(fragment, arguments);
                break;
        }
    }

    private static void onChartClick(@NonNull final NavigationStack stack,
                                     @NonNull final ShortBannerInfo banner) {
        // Opens a statistics report scoped to this single banner id.
        final Fragment fragment = StatisticsFragment.newInstance(ReportTargetInfo.forBanner(banner.bannerID));
        stack.switchFragment(fragment, true);
    }

    private static void onPriceClick(@NonNull final NavigationStack stack,
                                     @NonNull final ShortCampaignInfo campaign,
                                     @NonNull final ShortBannerInfo banner) {
        // Bails out silently even though the menu already offered PRICE, so a campaign whose
        // editing is forbidden never opens the bid editor.
        if (campaign.isEditingForbidden()) {
            return;
        }
        final Fragment fragment;
        // A single shared strategy opens the bid editor directly with the campaign's phrase
        // selector; separate strategies first open a mode chooser.
        if (!campaign.hasSeparateStrategies()) {
            fragment = PriceMasterFragment.newInstance(campaign, banner.adGroupID, banner.bannerID,
                    campaign.getPhrasesSelector()
            );
        } else {
            fragment = PriceMasterModeFragment.newInstance(campaign, banner.adGroupID, banner.bannerID);
        }
        stack.switchFragment(fragment, true);
    }

    @MainThread
    private static <T extends Fragment & ActionCallback>
    void showEventPopUpMenu(@NonNull final T fragment,
                            @NonNull final Bundle arguments) {
        // Every ModerationResult value is offered, with no filtering by campaign or banner.
        final List<ModerationResult> moderationResultList = Arrays.asList(ModerationResult.values());
        BottomActionFragment.newInstance(moderationResultList, arguments)
                .show(fragment);
    }

    /**
     * Тип который реализует Фрагмент для обратной связи
     */
    public interface ActionCallback
            extends BottomActionFragment.OnActionSelectedCallback<Action>,
            BannerActionConfirmDialog.OnConfirmBannerActionListener {

        /**
         * Receives the chosen BannerAction along with the Bundle that the four-argument
         * onActionSelected needs.
         */
        void onBannerActionSelected(@NonNull BannerAction action, @NonNull Bundle arguments);

        /**
         * Gets plain ids taken from the stored campaign and banner, not the objects themselves.
         */
        void onModerationResultSelected(@NonNull ModerationResult result, long campaignId, long bannerId);

        /**
         * Receives selections from both bottom sheets; the three-argument static onActionSelected
         * can route them to the two methods above.
         */
        @Override
        void onActionSelected(@NonNull Action action, @NonNull Bundle arguments);
    }
}
