/*
 * Dagger factory that builds a RoundaboutSlab from eight injected providers. Each call to get()
 * asks every provider for a value in a fixed order and passes the results positionally to a fresh
 * RoundaboutSlab, so nothing is cached here. Whether a provider hands back a shared instance or a
 * new one is up to that provider.
 */
package unnamed;

import javax.inject.Provider;

import com.yandex.passport.internal.ui.bouncer.BouncerActivity;

public final class BouncerViewModelFactory implements dagger.internal.Factory {
   public final Provider<BouncerActivity> activityProvider;
   public final Provider<BouncerViewModel> viewModelProvider;
   public final Provider<BouncerRouter> routerProvider;
   public final Provider<BottomSheetContainer> trackProvider;
   public final Provider<CoroutineDependencies> useCaseProvider;
   public final Provider<WishSource> configProvider;
   public final Provider<AccountsFeatureGate> analyticsProvider;
   public final Provider<BadgeReporter> guidanceProvider;

   /**
    * When adding or reordering providers, go by the type parameters rather than the field names:
    * get() passes the resolved values to RoundaboutSlab in this same argument order.
    */
   public BouncerViewModelFactory(Provider<BouncerActivity> activityProvider, Provider<BouncerViewModel> viewModelProvider, Provider<BouncerRouter> routerProvider, Provider<BottomSheetContainer> trackProvider, Provider<CoroutineDependencies> useCaseProvider, Provider<WishSource> configProvider, Provider<AccountsFeatureGate> analyticsProvider, Provider<BadgeReporter> guidanceProvider) {
      this.activityProvider = activityProvider;
      this.viewModelProvider = viewModelProvider;
      this.routerProvider = routerProvider;
      this.trackProvider = trackProvider;
      this.useCaseProvider = useCaseProvider;
      this.configProvider = configProvider;
      this.analyticsProvider = analyticsProvider;
      this.guidanceProvider = guidanceProvider;
   }

   @Override
   public final Object get() {
      BouncerActivity activity = this.activityProvider.get();
      BouncerViewModel viewModel = this.viewModelProvider.get();
      BouncerRouter router = this.routerProvider.get();
      BottomSheetContainer container = this.trackProvider.get();
      CoroutineDependencies dependencies = this.useCaseProvider.get();
      WishSource wishSource = this.configProvider.get();
      AccountsFeatureGate featureGate = this.analyticsProvider.get();
      BadgeReporter badgeReporter = this.guidanceProvider.get();
      return new RoundaboutSlab(activity, viewModel, router, container, dependencies, wishSource, featureGate, badgeReporter);
   }
}
