/*
 * Dialog click listener that starts authorization by track for the activity it was built with. On
 * click it reads the activity's view model and track id and launches AuthorizeByTrackCoroutine
 * with them in the view model's scope.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.DialogInterface;

import androidx.lifecycle.ViewModelKt;

import com.yandex.passport.internal.entities.TrackId;
import com.yandex.passport.internal.ui.authbytrack.AuthByTrackActivity;

public final class ConfirmClickListener implements DialogInterface.OnClickListener {
    public final AuthByTrackActivity activity;

    public ConfirmClickListener(AuthByTrackActivity authByTrackActivity) {
        activity = authByTrackActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int ignored = AuthByTrackActivity.i;
        AuthByTrackActivity authByTrackActivity = activity;
        Intrinsics.checkNotNullParameter(authByTrackActivity, "this$0");
        AuthByTrackViewModel viewModel = authByTrackActivity.e;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        TrackId trackId = authByTrackActivity.f;
        if (trackId != null) {
            CommonUtils2.launchWithContext(ViewModelKt.getViewModelScope(viewModel), null, null, new AuthorizeByTrackCoroutine(viewModel, trackId, null), 3);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("trackId");
            throw null;
        }
    }
}
