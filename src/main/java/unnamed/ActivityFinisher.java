/*
 * Finishes the held activity when a dismissal result arrives with one of two reasons.
 */
package unnamed;

import android.app.Activity;

public final class ActivityFinisher implements ServiceInstance {
    public final Activity activity;

    public ActivityFinisher(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(DismissReason reason) {
        // The choice depends on enum declaration order. Only the first two DismissReason constants
        // close the activity, and any later one leaves it open.
        int ordinal = reason.ordinal();
        if (ordinal == 0 || ordinal == 1) {
            activity.finish();
        }
    }
}
