/*
 * Forwards a chosen bottom-sheet action and its bundle to
 * BidModifierActionMenuHelper.onActionSelected, moving the callback to the last argument.
 */
package unnamed;

import android.os.Bundle;

import androidx.annotation.NonNull;

import ru.yandex.direct.newui.bidmodifiers.BidModifierActionMenuHelper;
import ru.yandex.direct.newui.events.BottomActionFragment;

public final class ActionMenuBridge {
    public static void dispatchAction(BidModifierActionMenuHelper.ActionCallback callback, @NonNull BottomActionFragment.Action action, @NonNull Bundle bundle) {
        BidModifierActionMenuHelper.onActionSelected(action, bundle, callback);
    }
}
