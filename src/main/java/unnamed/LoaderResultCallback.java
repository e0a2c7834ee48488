/*
 * Forwards the outcome of one loader attempt to its owner's listener, ignoring callbacks from any
 * attempt that is no longer the owner's current one.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class LoaderResultCallback implements Loader.Callback<Object> {
    public final LoaderController.Attempt attempt;
    public final LoaderOwner owner;

    public LoaderResultCallback(LoaderOwner owner, LoaderController.Attempt attempt) {
        this.owner = owner;
        this.attempt = attempt;
    }

    @Override
    public final void onError(@NonNull Exception e) {
        LoaderOwner owner = this.owner;
        LoaderController.Attempt current = owner.currentAttempt;
        // A late callback from a replaced or cleared attempt is dropped, so it cannot report over
        // a newer attempt.
        if (current != null && current == attempt) {
            owner.listener.onError(owner.request, e, attempt.loader, attempt.loader.getVersion());
        }
    }

    @Override
    public final void onSuccess(@Nullable Object result) {
        LoaderOwner owner = this.owner;
        LoaderController.Attempt attempt = this.attempt;
        LoaderController.Attempt current = owner.currentAttempt;
        if (current != null && current == attempt) {
            ResultPolicy policy = owner.loaderConfig.policy;
            // A non-null result whose version the policy accepts is parked on the owner and the
            // listener only hears that something loaded; a null result or a refused version goes
            // straight to onSuccess with key, loader and version.
            if (result != null && policy.isCacheable(attempt.loader.getVersion())) {
                owner.pendingResult = result;
                owner.listener.notifyLoaded();
            } else {
                owner.listener.onSuccess(attempt.key, result, attempt.loader, attempt.loader.getVersion(), owner.request);
            }
        }
    }
}
