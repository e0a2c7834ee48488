package unnamed;

import android.app.Activity;

/**
 * Factory for SlothStateRenderer that pulls every dependency from its own provider when get is
 * called.
 */
public final class ActivityDependenciesProvider implements Provider2 {
    public final Provider2<Activity> activityProvider;
    public final Provider2<LazyViewHolder> lazyViewHolderProvider;
    public final Provider2<SlotFrameView> slotFrameViewProvider;
    public final Provider2<WishSource> wishSourceProvider;
    public final Provider2<RoundaboutSlab> roundaboutSlabProvider;
    public final Provider2<LayoutBinder> layoutBinderProvider;
    public final Provider2<LayoutController> layoutControllerProvider;
    public final Provider2<ErrorDisplay> errorDisplayProvider;
    public final Provider2<FragmentHost> fragmentHostProvider;
    public final Provider2<WebViewHolder> webViewHolderProvider;
    public final Provider2<WebViewController> webViewControllerProvider;
    public final Provider2<WishPresenter> wishPresenterProvider;
    public final Provider2<AccountsFeatureGate> featureGateProvider;

    /**
     * Providers are only stored here; nothing is created until get runs.
     */
    public ActivityDependenciesProvider(Provider2<Activity> activityProvider, Provider2<LazyViewHolder> lazyViewHolderProvider, Provider2<SlotFrameView> slotFrameViewProvider, Provider2<WishSource> wishSourceProvider, Provider2<RoundaboutSlab> roundaboutSlabProvider, Provider2<LayoutBinder> layoutBinderProvider, Provider2<LayoutController> layoutControllerProvider, Provider2<ErrorDisplay> errorDisplayProvider, Provider2<FragmentHost> fragmentHostProvider, Provider2<WebViewHolder> webViewHolderProvider, Provider2<WebViewController> webViewControllerProvider, Provider2<WishPresenter> wishPresenterProvider, Provider2<AccountsFeatureGate> featureGateProvider) {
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

    /**
     * Each call reads all thirteen providers and builds a new renderer. Whether a provider returns
     * a shared or a new instance is up to that provider, so calling get twice can yield renderers
     * with shared parts. The values go to the renderer constructor in this order, ending with the
     * feature gate.
     */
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
        return new SlothStateRenderer(activity, autoClearedProvider, slotFrameView, wishSource, roundaboutSlab, layoutBinder, layoutController, errorDisplay, fragmentHost, webViewHolder, webViewController, wishPresenter, facebookAccountManager);
    }
}
