/*
 * Handles completion of an unlike request for a LikeController. It clears the pending flag first.
 * On error it publishes an error. On success it clears the unlike token, marks the object as not
 * liked on the server, logs the unlike event, and reconciles with the local liked state.
 */
package unnamed;

import android.os.Bundle;

public final class LikeRequestCallback implements RequestBatch.Callback {

    public final LikeController owner;
    public final LikeController.UnlikeRequestWrapper state;
    public final Bundle extras;

    public LikeRequestCallback(LikeController owner, LikeController.UnlikeRequestWrapper state, Bundle extras) {
        this.owner = owner;
        this.state = state;
        this.extras = extras;
    }

    @Override
    public final void onCompleted(RequestBatch batch) {
        LikeController owner = this.owner;
        owner.isPendingLikeOrUnlike = false;
        if (state.error != null) {
            owner.publishDidError(true);
        } else {
            owner.unlikeToken = null;
            owner.isObjectLikedOnServer = false;
            EventLogger logger = owner.getEventLogger();
            Bundle bundle = extras;
            logger.logEvent(bundle, "fb_like_control_did_unlike");
            boolean liked = owner.isObjectLiked;
            // If the user liked the object again while the unlike was in flight, isObjectLiked is
            // true but the server state is false, so the like is published again.
            if (liked != owner.isObjectLikedOnServer) {
                if (!owner.publishLikeOrUnlikeAsync(bundle, liked)) {
                    // If the follow-up publish cannot start, the error is published with the
                    // opposite of the local liked state.
                    boolean bb = !owner.isObjectLiked;
                    owner.publishDidError(bb);
                }
            }
        }
    }
}
