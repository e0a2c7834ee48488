/*
 * Routes campaign menu choices to the screens and dialogs that carry them out. showPopUpMenu
 * computes the campaign's possible actions, stores the campaign in a Bundle and opens a
 * BottomActionFragment. The choice returns through ActionCallback's default onActionSelected with
 * that Bundle, and the three-argument onActionSelected splits CampaignAction from EventType. For a
 * CampaignAction, the fragment overload opens statistics, prices, payment, bid modifiers, events,
 * the budget dialog, a confirm dialog or a second menu of event types. The Bundle entry under
 * STATE_CAMPAIGN is the only state shared across these steps and must hold the campaign.
 */
package ru.yandex.direct.ui.fragment.campaign;

import android.os.Bundle;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import ru.yandex.direct.R;
import ru.yandex.direct.domain.ShortCampaignInfo;
import ru.yandex.direct.domain.enums.EventType;
import ru.yandex.direct.loaders.impl.statistic.ReportTargetInfo;
import ru.yandex.direct.newui.bidmodifiers.typelist.BidModifierTypeListFragment;
import ru.yandex.direct.newui.budget.DailyBudgetDialogFragment;
import ru.yandex.direct.newui.events.BottomActionFragment;
import ru.yandex.direct.newui.events.EventsListFragment;
import ru.yandex.direct.newui.navigation.NavigationStack;
import ru.yandex.direct.newui.payment.PaymentDialogFragment;
import ru.yandex.direct.newui.statistics.StatisticsFragment;
import ru.yandex.direct.ui.fragment.pricemaster.PriceMasterFragment;
import ru.yandex.direct.ui.fragment.pricemaster.PriceMasterModeFragment;
import ru.yandex.direct.util.singletones.Safe;

public final class CampaignActionMenuHelper {
    @NonNull
    private static final String STATE_CAMPAIGN = "CampaignActionMenuHelper.STATE_CAMPAIGN";

    public static void onChartClick(@NonNull NavigationStack navigationStack, @NonNull ShortCampaignInfo campaign) {
        ReportTargetInfo reportTargetInfo = ReportTargetInfo.forCampaign(campaign.campaignId);
        StatisticsFragment f = StatisticsFragment.newInstance(reportTargetInfo);
        navigationStack.switchFragment(f, true);
    }

    @MainThread
    public static <T extends Fragment & ActionCallback> void showPopUpMenu(@NonNull T fragment,
                                                                           @NonNull ShortCampaignInfo campaign) {
        List<CampaignAction> possibleActions = CampaignAction.getPossibleActions(campaign);
        // When no action applies, a toast replaces an empty bottom sheet.
        if (possibleActions.isEmpty()) {
            Safe.showToast(fragment, R.string.no_available_actions);
            return;
        }

        // The campaign travels in the sheet's state so it is still available when the choice comes
        // back, even if the sheet was recreated.
        Bundle state = new Bundle();
        state.putParcelable(STATE_CAMPAIGN, campaign);
        BottomActionFragment.newInstance(possibleActions, state).show(fragment);
    }

    public static void onPriceClick(@NonNull NavigationStack navigationStack, @NonNull ShortCampaignInfo campaign) {
        // Returns without navigating when editing is forbidden, even if this method is called
        // directly rather than from the menu.
        if (campaign.isEditingForbidden()) {
            return;
        }
        // With a single strategy it opens PriceMasterFragment at once, passing the campaign's
        // phrase selector. With separate strategies it opens PriceMasterModeFragment, which
        // presents the mode step first.
        if (!campaign.hasSeparateStrategies()) {
            PriceMasterFragment f = PriceMasterFragment.newInstance(campaign, null, null, campaign.getPhrasesSelector());
            navigationStack.switchFragment(f, true);
        } else {
            PriceMasterModeFragment f = PriceMasterModeFragment.newInstance(campaign, null, null);
            navigationStack.switchFragment(f, true);
        }
    }

    @MainThread
    public static void onActionSelected(@NonNull BottomActionFragment.Action action, @NonNull Bundle state,
                                        @NonNull ActionCallback callback) {
        // One callback serves both menus: the action menu delivers CampaignAction and the
        // event-type menu delivers EventType. Any other Action type is ignored.
        if (action instanceof CampaignAction) {
            callback.onCampaignActionSelected((CampaignAction) action, state);
        } else if (action instanceof EventType) {
            ShortCampaignInfo campaign = state.getParcelable(STATE_CAMPAIGN);
            // Fails at once with NullPointerException if the state lacks the campaign, rather than
            // passing a null id onward.
            Objects.requireNonNull(campaign);
            callback.onEventTypeSelected((EventType) action, campaign.campaignId);
        }
    }

    @MainThread
    private static <T extends Fragment & ActionCallback> void showEventPopUpMenu(@NonNull T fragment,
                                                                                @NonNull Bundle state) {
        // Reuses the same state Bundle, so when an event type is picked the dispatcher can still
        // read the campaign id from STATE_CAMPAIGN.
        BottomActionFragment
                .newInstance(Arrays.asList(EventType.MONEY_IN, EventType.MONEY_WARNING, EventType.MONEY_OUT,
                        EventType.PAUSED_BY_DAY_BUDGET, EventType.CAMPAIGN_FINISHED), state)
                .show(fragment);
    }

    @MainThread
    public static <T extends Fragment & ActionCallback> void onActionSelected(@NonNull T fragment,
                                                                              @NonNull NavigationStack stack,
                                                                              @NonNull CampaignAction action,
                                                                              @NonNull Bundle state) {
        // Every case needs the campaign, so a missing entry fails here before any navigation.
        ShortCampaignInfo campaign = state.getParcelable(STATE_CAMPAIGN);
        Objects.requireNonNull(campaign);
        switch (action) {
            case PRICE: {
                onPriceClick(stack, campaign);
                break;
            }
            case PAY: {
                onPaymentClick(stack, campaign);
                break;
            }
            case BID_MODIFIER: {
                onBidModifierClick(stack, campaign);
                break;
            }
            case EVENTS: {
                onEventsClick(stack, campaign);
                break;
            }
            case CREATE_EVENT: {
                showEventPopUpMenu(fragment, state);
                break;
            }
            case CHART: {
                onChartClick(stack, campaign);
                break;
            }
            // STOP, START and UNARCHIVE go through CampaignActionConfirmDialog. The host's
            // onConfirmCampaignAction runs only after the user agrees.
            case STOP: {
                CampaignActionConfirmDialog.show(fragment, campaign, CampaignAction.STOP);
                break;
            }
            case START: {
                CampaignActionConfirmDialog.show(fragment, campaign, CampaignAction.START);
                break;
            }
            case UNARCHIVE: {
                CampaignActionConfirmDialog.show(fragment, campaign, CampaignAction.UNARCHIVE);
                break;
            }
            case EDIT_BUDGET: {
                onEditBudgetClick(stack, campaign);
                break;
            }
            // Importance toggles skip confirmation and call the listener directly. The cast always
            // holds because ActionCallback extends OnConfirmCampaignActionListener.
            case MARK_AS_IMPORTANT: {
                ((CampaignActionConfirmDialog.OnConfirmCampaignActionListener) fragment)
                        .onConfirmCampaignAction(CampaignAction.MARK_AS_IMPORTANT, campaign);
                break;
            }
            case UNMARK_AS_IMPORTANT: {
                ((CampaignActionConfirmDialog.OnConfirmCampaignActionListener) fragment)
                        .onConfirmCampaignAction(CampaignAction.UNMARK_AS_IMPORTANT, campaign);
                break;
            }
        }
    }

    private static void onBidModifierClick(@NonNull NavigationStack navigationStack,
                                           @NonNull ShortCampaignInfo campaign) {
        BidModifierTypeListFragment fragment = BidModifierTypeListFragment.newCampaignInstance(campaign);
        navigationStack.switchFragment(fragment, true);
    }

    public static void onEditBudgetClick(@NonNull NavigationStack navigationStack,
                                         @NonNull ShortCampaignInfo campaign) {
        // Budget and payment open as dialogs on the stack's fragment manager instead of being
        // pushed onto the navigation stack.
        DailyBudgetDialogFragment.newInstance(campaign).show(navigationStack.getFragmentManager());
    }

    private static void onEventsClick(@NonNull NavigationStack navigationStack,
                                      @NonNull ShortCampaignInfo campaign) {
        EventsListFragment fragment = EventsListFragment.newCampaignInstance(campaign.getId());
        navigationStack.switchFragment(fragment, true);
    }

    public static void onPaymentClick(@NonNull NavigationStack navigationStack, @NonNull ShortCampaignInfo campaign) {
        PaymentDialogFragment.newCampaignInstance(campaign)
                .show(navigationStack.getFragmentManager());
    }

    /**
     * The default onActionSelected forwards every sheet result to the static dispatcher.
     * Implementers therefore write only the typed methods below and onConfirmCampaignAction.
     */
    public interface ActionCallback extends BottomActionFragment.OnActionSelectedCallback<BottomActionFragment.Action>,
            CampaignActionConfirmDialog.OnConfirmCampaignActionListener {
        @Override
        default void onActionSelected(@NonNull BottomActionFragment.Action action, @NonNull Bundle state) {
            CampaignActionMenuHelper.onActionSelected(action, state, this);
        }

        /**
         * Receives the state Bundle unchanged, so the implementer can pass it to the four-argument
         * onActionSelected, which reads the campaign from it.
         */
        void onCampaignActionSelected(@NonNull CampaignAction action, @NonNull Bundle state);

        /**
         * The id comes from the campaign stored in the state Bundle, not from the event-type menu
         * itself.
         */
        void onEventTypeSelected(@NonNull EventType eventType, long campaignId);
    }
}
