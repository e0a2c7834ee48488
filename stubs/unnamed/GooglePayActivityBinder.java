// Stand-in for the payment SDK's bridge from its wallet payment to the activity that starts it (the
// payment SDK is not served).
package unnamed;

import android.app.Activity;

public interface GooglePayActivityBinder {
    /** The activity, which hands its next activity result to resultStorage. */
    Activity bindActivity(OnActivityResultListener resultStorage);

    void unbindActivity();
}
