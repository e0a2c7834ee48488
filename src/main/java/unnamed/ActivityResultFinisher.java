/*
 * Ends GlobalRouterActivity once a launched activity returns: the callback casts the result to
 * RouterResult, hands it on as the activity's own result, then finishes the activity.
 */
package unnamed;

import androidx.activity.result.ActivityResultCallback;

import com.yandex.passport.internal.ui.router.GlobalRouterActivity;

public final class ActivityResultFinisher implements ActivityResultCallback {
    public final GlobalRouterActivity activity;

    public ActivityResultFinisher(GlobalRouterActivity globalRouterActivity) {
        this.activity = globalRouterActivity;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        RouterResult result = (RouterResult) obj;
        int i = GlobalRouterActivity.d;
        // The result code is unwrapped through its value field so the caller sees a plain int with
        // the same data.
        this.activity.setResult(result.resultCode.value, result.data);
        this.activity.finish();
    }
}
