/*
 * Drives the phrase action menu from the user's choice to its outcome. showPopUpMenu computes the
 * allowed actions and opens a BottomActionFragment, passing it a Bundle with the campaign id and
 * the phrase. That same Bundle comes back with the selection to ActionCallback.onActionSelected.
 * It routes PhraseAction choices to onPhraseActionSelected and EventType choices to
 * onEventTypeSelected. The four-argument onActionSelected carries out a PhraseAction: start, stop
 * and delete go through PhraseActionConfirmDialog, chart opens statistics, edit opens the edit
 * dialog, and create event opens a second menu of event types.
 */
package ru.yandex.direct.ui.fragment.phrase;

import android.os.Bundle;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import ru.yandex.direct.R;
import ru.yandex.direct.domain.ShortCampaignInfo;
import ru.yandex.direct.domain.banners.ShortBannerPhraseInfo;
import ru.yandex.direct.domain.enums.EventType;
import ru.yandex.direct.loaders.impl.statistic.ReportTargetInfo;
import ru.yandex.direct.newui.events.BottomActionFragment;
import ru.yandex.direct.newui.navigation.NavigationStack;
import ru.yandex.direct.newui.phrases.edit.PhraseEditDialogFragment;
import ru.yandex.direct.newui.statistics.StatisticsFragment;
import ru.yandex.direct.util.AnalyticsEvents;
import ru.yandex.direct.util.singletones.Safe;

public final class PhraseActionMenuHelper {
    @NonNull
    private static final String STATE_CAMPAIGN_ID = "PhraseActionMenuHelper.STATE_CAMPAIGN_ID";
    @NonNull
    private static final String STATE_PHRASE = "PhraseActionMenuHelper.STATE_PHRASE";

    private PhraseActionMenuHelper() {
        //to prevent accidental instantiation
    }

    /**
     * adGroupId is used here only as a flag: non-null counts as a selected placement, and the id
     * itself is not stored in the bundle.
     */
    @MainThread
    public static <T extends Fragment & ActionCallback> void showPopUpMenu(@NonNull T fragment,
                                                                           @NonNull ShortCampaignInfo campaignInfo,
                                                                           @NonNull ShortBannerPhraseInfo phrase,
                                                                           @Nullable Long adGroupId) {
        List<PhraseAction> actions =
                PhraseAction.getPossibleActions(campaignInfo, phrase, adGroupId != null);
        if (actions.isEmpty()) {
            Safe.showToast(fragment, R.string.no_available_actions);
            return;
        }

        Bundle args = new Bundle();
        // The id goes in as a boxed Long Serializable, which is why readers cast the Serializable
        // back to Long.
        args.putSerializable(STATE_CAMPAIGN_ID, campaignInfo.campaignId);
        args.putParcelable(STATE_PHRASE, phrase);

        BottomActionFragment.newInstance(actions, args).show(fragment);
    }

    @MainThread
    public static <T extends Fragment & ActionCallback> void onActionSelected(@NonNull T fragment,
                                                                              @NonNull NavigationStack navigationStack,
                                                                              @NonNull PhraseAction action,
                                                                              @NonNull Bundle state) {
        // The phrase must be present, so the state passed here has to be the Bundle built by
        // showPopUpMenu.
        ShortBannerPhraseInfo phrase = state.getParcelable(STATE_PHRASE);
        Objects.requireNonNull(phrase);

        switch (action) {
            case STOP:
                // Start, stop and delete change nothing here. The change is left to the target's
                // onConfirmPhraseAction after the user confirms.
                PhraseActionConfirmDialog.show(fragment, phrase, PhraseAction.STOP);
                break;
            case START:
                PhraseActionConfirmDialog.show(fragment, phrase, PhraseAction.START);
                break;
            case CHART:
                // Only the chart branch needs the campaign id, so only this branch reads it and
                // requires it to be present.
                Serializable campaignId = state.getSerializable(STATE_CAMPAIGN_ID);
                Objects.requireNonNull(campaignId);
                onChartButtonClick(navigationStack, (Long) campaignId, phrase);
                break;
            case EDIT:
                AnalyticsEvents.sendAnalyticsEvent("Keyword edit");
                // Editing skips the confirm dialog and is shown on the navigation stack's fragment
                // manager rather than the fragment's.
                PhraseEditDialogFragment.newEditInstance(phrase)
                        .show(navigationStack.getFragmentManager());
                break;
            case DELETE:
                AnalyticsEvents.sendAnalyticsEvent("Keyword delete");
                PhraseActionConfirmDialog.show(fragment, phrase, PhraseAction.DELETE);
                break;
            case CREATE_EVENT:
                // The same args are passed on, so the event choice comes back with the same
                // campaign id and phrase.
                showEventsPopupMenu(fragment, state);
                break;
        }
    }

    @MainThread
    private static <T extends Fragment & ActionCallback> void showEventsPopupMenu(@NonNull T fragment,
                                                                                  @NonNull Bundle args) {
        // The second menu offers a single event type, WARN_PLACE.
        BottomActionFragment.newInstance(Collections.singletonList(EventType.WARN_PLACE), args).show(fragment);
    }

    private static void onChartButtonClick(@NonNull NavigationStack navigationStack,
                                           long campaignId,
                                           @NonNull ShortBannerPhraseInfo phrase) {
        // The report target is the phrase text within the campaign, not the phrase id.
        ReportTargetInfo target = ReportTargetInfo.forPhrase(campaignId, phrase.phrase);
        navigationStack.switchFragment(StatisticsFragment.newInstance(target), true);
    }

    @MainThread
    public static void onActionSelected(@NonNull BottomActionFragment.Action action, @NonNull Bundle state,
                                        @NonNull ActionCallback callback) {
        // Actions of any other type fall through both checks and are ignored.
        if (action instanceof PhraseAction) {
            callback.onPhraseActionSelected((PhraseAction) action, state);
        } else if (action instanceof EventType) {
            Long campaignId = (Long) state.getSerializable(PhraseActionMenuHelper.STATE_CAMPAIGN_ID);
            Objects.requireNonNull(campaignId);
            ShortBannerPhraseInfo phrase = state.getParcelable(STATE_PHRASE);
            Objects.requireNonNull(phrase);

            // Event selections report only the campaign id and the phrase id, not the whole
            // phrase.
            callback.onEventTypeSelected((EventType) action, campaignId, phrase.phraseID);
        }
    }

    public interface ActionCallback
            extends BottomActionFragment.OnActionSelectedCallback<BottomActionFragment.Action>,
            PhraseActionConfirmDialog.OnConfirmPhraseActionListener {

        /**
         * Implementers get this routing by default and supply only the two typed callbacks plus
         * onConfirmPhraseAction.
         */
        @Override
        default void onActionSelected(@NonNull BottomActionFragment.Action action, @NonNull Bundle bundle) {
            PhraseActionMenuHelper.onActionSelected(action, bundle, this);
        }

        void onEventTypeSelected(@NonNull EventType eventType, long campaignId, long phraseId);

        void onPhraseActionSelected(@NonNull PhraseAction action, @NonNull Bundle bundle);

    }
}
