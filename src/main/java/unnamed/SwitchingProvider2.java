/*
 * Dagger factory whose index picks which of three objects get() builds; each call pulls the
 * dependencies from the stored providers at that moment. Index 0 builds a ContainerBinder from
 * four providers plus an ExtensionChain taken from fifth. Index 1 builds an ImageBinder and passes
 * third as a provider rather than as a value. Any other index builds a ViewHolder from a context,
 * an action handler, an observer and a request decorator, together with a fresh set of extension
 * handlers, helpers and feature-flag values.
 */
package unnamed;

import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import java.util.ArrayList;
import java.util.Map;

public final class SwitchingProvider2 implements dagger.internal.Factory {
    /**
     * 0 and 1 pick the two binder branches; every other value, including the 2 set by the second
     * constructor, falls to the default branch.
     */
    public final int index;
    public final Provider first;
    public final Provider second;
    public final Provider third;
    public final Provider fourth;
    /**
     * Typed Object so that it can hold either a Provider or, from the second constructor, an
     * ApplicationModule.
     */
    public final Object fifth;

    /**
     * In branches 0 and 1, fifth must hold a Provider because get() casts it to one.
     */
    public SwitchingProvider2(Provider first, Provider second, Provider third, Provider fourth, Provider fifth, int index){
        this.index = index;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * Constructor for the ViewHolder branch: index is 2, and the four providers fill first to
     * fourth, which get() reads as context, action handler, observer and decorator, in that order.
     */
    public SwitchingProvider2(ApplicationModule applicationModule, Provider provider3, Provider provider4, Provider provider5, ContextHolder contextHolder){
        this.index = 2;
        this.fifth = applicationModule;
        this.first = provider3;
        this.second = provider4;
        this.third = provider5;
        this.fourth = contextHolder;
    }

    // index selects which dependency this provider builds
    @Override
    public final Object get()
    {
        switch (index) {
            case 0: {
                // The providers are asked again on every get(), so this factory caches nothing;
                // whether results are shared depends on the providers themselves.
                BaseBinder baseBinder = (BaseBinder) first.get();
                ViewCreator viewCreator = (ViewCreator) second.get();
                PatchManager patchManager = (PatchManager) third.get();
                PatchCache patchCache = (PatchCache) fourth.get();
                // fifth is declared as Object, so it is cast here. Anything other than a Provider
                // throws ClassCastException.
                ExtensionChain extensionChain = (ExtensionChain) ((Provider) fifth).get();
                return new ContainerBinder(baseBinder, viewCreator, patchManager, patchCache, extensionChain);
            }

            case 1: {
                BaseBinder baseBinder = (BaseBinder) first.get();
                ImageLoader imageLoader = (ImageLoader) second.get();
                PlaceholderLoader placeholderLoader = (PlaceholderLoader) fourth.get();
                // Unboxing to float throws NullPointerException if the provider returns null.
                float scale = (Float) ((Provider) fifth).get();
                // the third provider itself is handed over, not its value
                return new ImageBinder(baseBinder, imageLoader, third, placeholderLoader, scale);
            }

            default: {
                Context context = (Context) this.first.get();
                ActionHandler actionHandler = (ActionHandler) this.second.get();
                Consumer2 observer = (Consumer2) this.third.get();
                RequestDecorator eventReporter  = (RequestDecorator) this.fourth.get();
                // These null checks run only after all four get calls, so a failure inside a
                // provider surfaces before them.
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(actionHandler, "actionHandler");
                Intrinsics.checkNotNullParameter(observer, "observer");
                Intrinsics.checkNotNullParameter(eventReporter, "eventReporter");
                BaseDivContext divContext = new BaseDivContext(context);
                // A new list and new helper objects are made on each call, so two ViewHolders
                // never share them.
                ArrayList extensionHandlers = new ArrayList();
                // FeatureFlag for beacons.
                boolean tapBeaconsEnabled = FeatureFlags.TAP_BEACONS_ENABLED.enabled;
                // Flags are read once per call, so a later change to a flag affects only
                // ViewHolders built afterwards.
                boolean visibilityBeaconsEnabled = FeatureFlags.VISIBILITY_BEACONS_ENABLED.enabled;

                // feature flags
                boolean longtapActionsPassToChildEnabled = FeatureFlags.LONGTAP_ACTIONS_PASS_TO_CHILD_ENABLED.enabled;
                boolean ignoreActionMenuItemsEnabled = FeatureFlags.IGNORE_ACTION_MENU_ITEMS_ENABLED.enabled;
                boolean viewPoolEnabled = FeatureFlags.VIEW_POOL_PROFILING_ENABLED.enabled;
                boolean multipleStateChangeEnabled = FeatureFlags.MULTIPLE_STATE_CHANGE_ENABLED.enabled;

                // extension handlers
                extensionHandlers.add(new DivTextBinder());
                extensionHandlers.add(new DivWeightExtension());
                // ActionBinding is built from the observer and the decorator but is not added to
                // the handler list; it is passed to the ViewHolder on its own.
                ActionBinding actionBinder = new ActionBinding(observer, eventReporter);
                extensionHandlers.add(new DivVisibilityExtension());
                ResourceLoader imageLoader = new ResourceLoader(context);
                TooltipController tooltipController = new TooltipController(context);
                // The tooltip controller is registered under the "display" key of the map handed
                // to the ViewHolder.
                Map<String, TooltipController > customViewAdapter = ApplicationModule.toMap(new TypedPair<>("display", tooltipController));
                ViewStateHolder viewCreator = new ViewStateHolder();
                DivPagerScroll divPagerScroller = new DivPagerScroll();
                VisibilityTracker divVisibilityTracker = new VisibilityTracker();
                // The trailing booleans mix the flag values read above with the fixed values
                // false, true, true, true and true at their positions; reordering them would shift
                // every later argument onto the wrong constructor parameter.
                return new ViewHolder(divContext, actionHandler, viewCreator, actionBinder, extensionHandlers, imageLoader, customViewAdapter, divPagerScroller, divVisibilityTracker, tapBeaconsEnabled, visibilityBeaconsEnabled, longtapActionsPassToChildEnabled, ignoreActionMenuItemsEnabled, false, true, true, true, viewPoolEnabled, true, multipleStateChangeEnabled);
            }
        }
    }
}
