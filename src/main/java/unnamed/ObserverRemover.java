/*
 * A no-argument callback that removes the given DestroyObserver from its Lifecycle when invoked,
 * then returns Unit. It captures both at construction, so whoever holds it can detach the observer
 * later without keeping the lifecycle.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

public final class ObserverRemover extends Lambda implements Function0 {
    public final LifecycleEventObserver observer;
    public final Lifecycle lifecycle;

    public ObserverRemover(Lifecycle lifecycle, DestroyObserver observer) {
        super(0);
        this.lifecycle = lifecycle;
        this.observer = observer;
    }

    @Override
    public final Object invoke() {
        this.lifecycle.removeObserver(this.observer);
        return Unit.INSTANCE;
    }
}
