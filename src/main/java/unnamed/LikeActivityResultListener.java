/*
 * Handles an activity result by finding the pending like-controller key, first in memory and
 * otherwise in shared preferences, and dispatching the result to that controller. It returns
 * whether a key was found.
 */
package unnamed;

import android.content.Intent;

import com.facebook.share.widget.LikeView;

public final class LikeActivityResultListener implements CallbackManagerImpl.Callback {
    @Override
    public final boolean onActivityResult(int requestCode, Intent data) {
        // The request code derived from 4 is passed into the dispatched action together with the
        // incoming code and intent.
        int offset = AuctionBidByTrafficKey.toRequestCode(4);
        if (JsonUtils.isNullOrEmpty(LikeActionController.pendingControllerKey)) {
            // When the static key is null or empty, it is restored from preferences opened in
            // private mode; if the stored key is missing, the field ends up null.
            LikeActionController.pendingControllerKey = AppIdProvider.getApplicationContext().getSharedPreferences("com.facebook.LikeActionController.CONTROLLER_STORE_KEY", 0).getString("PENDING_CONTROLLER_KEY", null);
        }
        boolean result = JsonUtils.isNullOrEmpty(LikeActionController.pendingControllerKey) ? false : true;
        if (result) {
            // Dispatches with object type UNKNOWN, because only the controller key is available at
            // this point.
            LikeActionController.startDispatch(LikeActionController.pendingControllerKey, LikeView.ObjectType.UNKNOWN, new ActivityResultAction(offset, requestCode, data));
        }

        return result;
    }
}
