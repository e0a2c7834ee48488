/*
 * Static adapter that forwards a selected bottom-sheet action and its bundle to
 * CampaignActionMenuHelper.onActionSelected, reordering the arguments so the callback comes last,
 * as that call takes them.
 */
package unnamed;

import android.os.Bundle;

import androidx.annotation.NonNull;

import ru.yandex.direct.newui.events.BottomActionFragment;
import ru.yandex.direct.ui.fragment.campaign.CampaignActionMenuHelper;

public final class CampaignActionDispatcher {

    public static void dispatchAction(final CampaignActionMenuHelper.ActionCallback callback,
                                      @NonNull final BottomActionFragment.Action action,
                                      @NonNull final Bundle bundle) {
        CampaignActionMenuHelper.onActionSelected(action, bundle, callback);
    }

}
