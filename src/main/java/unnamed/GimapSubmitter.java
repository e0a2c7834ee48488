/*
 * Submits a GimapTrack by showing progress and then registering, with the holder, a cancellable
 * that wraps GimapSubmitTask.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.yandex.passport.internal.ui.social.gimap.GimapTrack;

public final class GimapSubmitter extends BaseItemHolder {

    public interface Callbacks {
    }

    @NonNull
    public final Callbacks callbacks;

    public GimapSubmitter(@NonNull LoginFlowListener callbacks) {
        this.callbacks = callbacks;
    }

    public final void submitTrack(@NonNull GimapTrack gimapTrack) {
        // Progress is posted first, before the task is created and registered.
        showProgress.postValue(Boolean.TRUE);
        addCancellable(Cancellable.fromRunnable(new GimapSubmitTask(this, gimapTrack)));
    }
}
