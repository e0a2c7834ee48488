/*
 * Offers two static methods with the same body. Each reorders its arguments from (callback,
 * action, bundle) to the (action, bundle, callback) order that
 * BannerActionMenuHelper.onActionSelected takes.
 */
package unnamed;

import android.os.Bundle;

import androidx.annotation.NonNull;

import ru.yandex.direct.newui.events.BottomActionFragment;
import ru.yandex.direct.ui.fragment.banner.BannerActionMenuHelper;

/**
 * Routes an action picked in the bottom sheet of an ad screen to the ad action helper.
 */
public final class BottomActionDispatcher {

    /**
     * Only the static methods are used, so no instance is ever made.
     */
    private BottomActionDispatcher() {
    }

    public static void dispatch(@NonNull BannerActionMenuHelper.ActionCallback actionCallback,
                                @NonNull BottomActionFragment.Action action,
                                @NonNull Bundle bundle) {
        BannerActionMenuHelper.onActionSelected(action, bundle, actionCallback);
    }

    /**
     * Behaves exactly like dispatch, so either name can be called.
     */
    public static void onActionSelected(@NonNull BannerActionMenuHelper.ActionCallback actionCallback,
                                        @NonNull BottomActionFragment.Action action,
                                        @NonNull Bundle bundle) {
        BannerActionMenuHelper.onActionSelected(action, bundle, actionCallback);
    }
}
