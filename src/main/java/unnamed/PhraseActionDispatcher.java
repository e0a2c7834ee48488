/*
 * Static helper that passes a chosen bottom action and its bundle to the phrase action menu
 * helper, together with the callback meant to handle it.
 */
package unnamed;

import android.os.Bundle;

import androidx.annotation.NonNull;

import ru.yandex.direct.newui.events.BottomActionFragment;
import ru.yandex.direct.ui.fragment.phrase.PhraseActionMenuHelper;

public final class PhraseActionDispatcher {

    public static void dispatchAction(
            PhraseActionMenuHelper.ActionCallback actionCallback,
            @NonNull BottomActionFragment.Action action,
            @NonNull Bundle bundle) {

        PhraseActionMenuHelper.onActionSelected(action, bundle, actionCallback);
    }
}
