/*
 * Keeps an error model subscribed to the errors of whatever binding the provider currently holds,
 * and shows them in an ErrorView over a root view while enabled. The constructor calls rebind,
 * which registers a listener on the provider that moves the subscription to each new binding's
 * error context; attach creates the view. With enabled off, rebind closes both the view and the
 * subscription. enabled is only acted on in rebind and attach, so rebind must be called after
 * changing it.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.view.ViewGroup;

public final class DivErrorBinder {
    public final StateHolder2 bindingProvider;
    public boolean enabled;
    public final ErrorModel errorCollector;
    public ErrorView observer;
    public ViewGroup rootView;
    /**
     * The listener currently registered on the provider, kept so that rebind can remove it and
     * never register two.
     */
    private Function1 rebindListener;

    public DivErrorBinder(ErrorCollectors errorCollectors, boolean isDeveloperMode, StateHolder2 bindingProvider) {
        Intrinsics.checkNotNullParameter(errorCollectors, "errorCollectors");
        Intrinsics.checkNotNullParameter(bindingProvider, "bindingProvider");
        this.bindingProvider = bindingProvider;
        this.enabled = isDeveloperMode;
        this.errorCollector = new ErrorModel(errorCollectors);
        rebind();
    }

    public final void rebind() {
        // Removing the old listener first means repeated rebind calls leave at most one listener
        // on the provider.
        if (this.rebindListener != null) {
            this.bindingProvider.listeners.remove(this.rebindListener);
            this.rebindListener = null;
        }
        if (this.enabled) {
            // Re-subscribes the error model to the collector of each new binding.
            final class RebindAction extends Lambda implements Function1 {
                @Override
                public final Object invoke(Object state) {
                    DivBinding bindingResult = (DivBinding) state;
                    Intrinsics.checkNotNullParameter(bindingResult, "it");
                    ErrorModel model = DivErrorBinder.this.errorCollector;
                    ObserverSubscription subscription = model.subscription;
                    // Closing the previous subscription stops errors of the old binding from
                    // reaching the observer.
                    if (subscription != null) {
                        subscription.close();
                    }
                    DivViewContext errorContext = model.collectors.getOrCreate(bindingResult.tag, bindingResult.data);
                    ErrorModel.Observer listener = model.observer;
                    Intrinsics.checkNotNullParameter(listener, "observer");
                    errorContext.observers.add(listener);
                    // Pushes the context's current errors and warnings right away, so the observer
                    // does not wait for the next change.
                    listener.invoke(errorContext.errors, errorContext.warnings);
                    model.subscription = new ObserverSubscription(errorContext, listener);
                    return Unit.INSTANCE;
                }

                public RebindAction() {
                    super(1);
                }
            }

            RebindAction action = new RebindAction();
            StateHolder2 provider = this.bindingProvider;
            // Runs once with the provider's current state, so the model is subscribed before any
            // state change arrives.
            action.invoke((provider.state));
            provider.listeners.add(action);
            this.rebindListener = action;
            // If attach was called earlier, possibly while disabled, the view is built now that
            // reporting is on.
            ViewGroup root = this.rootView;
            if (root != null) {
                attach(root);
            }
        } else {
            ErrorView currentObserver = this.observer;
            if (currentObserver != null) {
                currentObserver.close();
            }
            this.observer = null;
            ObserverSubscription modelSubscription = this.errorCollector.subscription;
            if (modelSubscription != null) {
                modelSubscription.close();
                this.errorCollector.subscription = null;
            }
        }
    }

    public final void attach(ViewGroup root) {
        Intrinsics.checkNotNullParameter(root, "root");
        // The root is stored even when disabled, so that a later rebind with enabled set can
        // attach to it.
        this.rootView = root;
        if (!this.enabled) {
            return;
        }
        ErrorView currentObserver = this.observer;
        // Closing the old ErrorView before making a new one avoids two views over the same model.
        if (currentObserver != null) {
            currentObserver.close();
        }
        this.observer = new ErrorView(root, this.errorCollector);
    }
}
