/*
 * Dagger factory that assembles a SlothStateRenderer from thirteen injected providers. The
 * constructor only stores the providers, and nothing is resolved until get() runs. Each get() call
 * asks every provider once, in the same order as the renderer's constructor parameters, and
 * returns a new renderer. Whether parts are shared between renderers therefore depends on how each
 * provider was bound, not on this class.
 */
package unnamed;

import javax.inject.Provider;

import android.app.Activity;

public final class ActivityDependenciesProvider implements dagger.internal.Factory {
    /**
     * Providers are stored instead of resolved values, so each renderer is built from whatever the
     * bindings yield at get() time.
     */
    public final Provider<Activity> activityProvider;
    public final Provider<LazyViewHolder> lazyViewHolderProvider;
    public final Provider<SlotFrameView> slotFrameViewProvider;
    public final Provider<WishSource> wishSourceProvider;
    public final Provider<RoundaboutSlab> roundaboutSlabProvider;
    public final Provider<LayoutBinder> layoutBinderProvider;
    public final Provider<LayoutController> layoutControllerProvider;
    public final Provider<ErrorDisplay> errorDisplayProvider;
    public final Provider<FragmentHost> fragmentHostProvider;
    public final Provider<WebViewHolder> webViewHolderProvider;
    public final Provider<WebViewController> webViewControllerProvider;
    public final Provider<WishPresenter> wishPresenterProvider;
    public final Provider<AccountsFeatureGate> featureGateProvider;

    /**
     * Every provider has a distinct type parameter, so swapping two arguments fails to compile
     * instead of wiring the wrong dependency.
     */
    public ActivityDependenciesProvider(Provider<Activity> activityProvider, Provider<LazyViewHolder> lazyViewHolderProvider, Provider<SlotFrameView> slotFrameViewProvider, Provider<WishSource> wishSourceProvider, Provider<RoundaboutSlab> roundaboutSlabProvider, Provider<LayoutBinder> layoutBinderProvider, Provider<LayoutController> layoutControllerProvider, Provider<ErrorDisplay> errorDisplayProvider, Provider<FragmentHost> fragmentHostProvider, Provider<WebViewHolder> webViewHolderProvider, Provider<WebViewController> webViewControllerProvider, Provider<WishPresenter> wishPresenterProvider, Provider<AccountsFeatureGate> featureGateProvider) {
        this.activityProvider = activityProvider;
        this.lazyViewHolderProvider = lazyViewHolderProvider;
        this.slotFrameViewProvider = slotFrameViewProvider;
        this.wishSourceProvider = wishSourceProvider;
        this.roundaboutSlabProvider = roundaboutSlabProvider;
        this.layoutBinderProvider = layoutBinderProvider;
        this.layoutControllerProvider = layoutControllerProvider;
        this.errorDisplayProvider = errorDisplayProvider;
        this.fragmentHostProvider = fragmentHostProvider;
        this.webViewHolderProvider = webViewHolderProvider;
        this.webViewControllerProvider = webViewControllerProvider;
        this.wishPresenterProvider = wishPresenterProvider;
        this.featureGateProvider = featureGateProvider;
    }

    @Override
    public final Object get() {
        Activity activity = activityProvider.get();
        LazyViewHolder autoClearedProvider = lazyViewHolderProvider.get();
        SlotFrameView slotFrameView = slotFrameViewProvider.get();
        WishSource wishSource = wishSourceProvider.get();
        RoundaboutSlab roundaboutSlab = roundaboutSlabProvider.get();
        LayoutBinder layoutBinder = layoutBinderProvider.get();
        LayoutController layoutController = layoutControllerProvider.get();
        ErrorDisplay errorDisplay = errorDisplayProvider.get();
        FragmentHost fragmentHost = fragmentHostProvider.get();
        WebViewHolder webViewHolder = webViewHolderProvider.get();
        WebViewController webViewController = webViewControllerProvider.get();
        WishPresenter wishPresenter = wishPresenterProvider.get();
        AccountsFeatureGate facebookAccountManager = featureGateProvider.get();
        // Arguments are passed by position in the order they were fetched, ending with the feature
        // gate.
        return new SlothStateRenderer(activity, autoClearedProvider, slotFrameView, wishSource, roundaboutSlab, layoutBinder, layoutController, errorDisplay, fragmentHost, webViewHolder, webViewController, wishPresenter, facebookAccountManager);
    }
}
