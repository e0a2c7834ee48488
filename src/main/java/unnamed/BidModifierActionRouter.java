/*
 * Forwards a bottom action and its argument bundle to BidModifierTypeActionMenuHelper.access$000,
 * moving the callback from the first position to the last.
 */
package unnamed;

import android.os.Bundle;

import androidx.annotation.NonNull;

import ru.yandex.direct.newui.bidmodifiers.typelist.BidModifierTypeActionMenuHelper;
import ru.yandex.direct.newui.events.BottomActionFragment;

public final class BidModifierActionRouter {

    public static void routeAction(
            BidModifierTypeActionMenuHelper.ActionCallback actionCallback,
            @NonNull BottomActionFragment.Action action,
            @NonNull Bundle args
    ) {
        BidModifierTypeActionMenuHelper.access$000(action, args, actionCallback);
    }
}
