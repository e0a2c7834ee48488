/*
 * Presenter for a wait-for-connection state. Binding starts coroutines that collect the state's
 * interactor status and the network connection state. The start and stop callbacks hold an
 * orientation-controller subscription for the error slab: onStart subscribes, and onStop closes
 * and clears it, so each start is paired with the following stop.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import org.reactivestreams.Subscription;

public final class WishPresenter extends BindablePresenter {
    public Subscription subscription;
    public final WishUi ui;
    public final ActivityOrientationController orientationController;
    public final NetworkObserver networkObserver;
    public final WishSource wishSource;

    public WishPresenter(WishUi wishUi, WishSource wishSource, NetworkObserver networkObserver, ActivityOrientationController activityOrientationController) {
        Intrinsics.checkNotNullParameter(wishUi, "ui");
        Intrinsics.checkNotNullParameter(wishSource, "wishSource");
        Intrinsics.checkNotNullParameter(networkObserver, "networkObserver");
        Intrinsics.checkNotNullParameter(activityOrientationController, "activityOrientationController");
        this.ui = wishUi;
        this.wishSource = wishSource;
        this.networkObserver = networkObserver;
        this.orientationController = activityOrientationController;
    }

    @Override
    public final Object bindData(Object stateAtom, Continuation continuation) {
        Object waitUntilChanged;
        LoginState.WaitConnectionState waitConnectionState = (LoginState.WaitConnectionState) stateAtom;
        // Each collector is launched from a job made out of the caller's context; only the second
        // launch's result feeds the return value.
        CommonUtils2.launchWithContext(CommonUtils.withJob(continuation.getContext()), null, null, new PerformBindCollectCoroutine(CoroutineUtils.toFlow(waitConnectionState.interactor.getStatus()), null, this, waitConnectionState), 3);
        waitUntilChanged = CommonUtils2.launchWithContext(CommonUtils.withJob(continuation.getContext()), null, null, new WaitConnectionSlabCollector(CoroutineUtils.toFlow(this.networkObserver.connectionState), null, this), 3);
        // A suspension marker is passed through as is; any other result makes binding report Unit.
        return waitUntilChanged == CoroutineSingletons.COROUTINE_SUSPENDED ? waitUntilChanged : Unit.INSTANCE;
    }

    @Override
    public final BindingRoot getUi() {
        return this.ui;
    }

    @Override
    public final void onStart() {
        super.onStart();
        this.subscription = this.orientationController.subscribe(ActivityOrientationController.Slab.ERROR_SLAB);
    }

    @Override
    public final void onStop() {
        super.onStop();
        // The null check covers onStop without a prior onStart, and clearing the field keeps the
        // same subscription from being closed twice.
        Subscription subscription = this.subscription;
        if (subscription != null) {
            subscription.close();
        }
        this.subscription = null;
    }
}
