/*
 * Login view model for a mail login that completes in an external browser. registerRequests
 * registers an activity request under code 101, and onActivityResult handles results for that
 * code. On success it reads the task_id query parameter from the returned URI. It wraps an
 * IndexedCallable for that id in a ComputationHost and a MainLooperHost, subscribes a success
 * consumer and an error consumer, and hands the subscription to addSubscription. A missing id
 * reports an error through onError, and any other outcome reports a cancellation.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yandex.passport.internal.SocialConfiguration;
import com.yandex.passport.internal.properties.LoginProperties;

public final class BrowserMailLoginAction extends BaseLoginViewModel {

    @NonNull
    public final LoginController authRouter;

    @NonNull
    public final ClientChooser analytics;

    public BrowserMailLoginAction(@NonNull LoginProperties properties, @NonNull SocialConfiguration socialConfiguration, @NonNull LoginController authRouter, @NonNull ClientChooser analytics, @NonNull SocialAuthReporter socialAuthReporter, @Nullable Bundle startupExtras, boolean requestPushAuths) {
        super(properties, socialConfiguration, socialAuthReporter, startupExtras, requestPushAuths);
        this.authRouter = authRouter;
        this.analytics = analytics;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        String taskId;
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 101) {
            // -1 is the value of Activity.RESULT_OK; any other result code, or a null Intent, is
            // handled as a cancellation.
            int RESULT_OK = -1;
            if (resultCode == RESULT_OK && data != null) {
                Uri uri = data.getData();
                taskId = uri.getQueryParameter("task_id");
                // A returned URI without task_id fails the login through onError rather than
                // cancelling it.
                if (taskId == null) {
                    onError(new RuntimeException("task_id not found"));
                } else {
                    IndexedCallable callable = new IndexedCallable(1, this, taskId);
                    ComputationHost task = new ComputationHost(callable);
                    // The callable's result goes to AddEventSuccessConsumer and failures go to
                    // SwitchDelegate; the subscription is passed to addSubscription instead of
                    // being dropped.
                    addSubscription(new MainLooperHost<>(task).subscribe(new AddEventSuccessConsumer(this, 4), new SwitchDelegate(this, 3)));
                }
            } else {
                onCancelled();
            }
        }
    }

    @Override
    public final void registerRequests() {
        // The base class registers its requests first, and this request is added after them.
        super.registerRequests();
        final SuperRequestCallback req = new SuperRequestCallback(this, 3);
        // Code 101 must match the check in onActivityResult, or results from this request would
        // never be handled.
        final ActivityResultRequest browserMailLoginRequest = new ActivityResultRequest(req, 101);
        startActivityRequest(browserMailLoginRequest);
    }

    @NonNull
    @Override
    public final String getMethodName() {
        return "browser_mail";
    }
}
