package unnamed;

import com.yandex.passport.internal.ui.bouncer.BouncerActivity;

/**
 * Builds a new RoundaboutSlab on every get(), asking each provider again each time.
 */
public final class BouncerViewModelFactory implements Provider2 {
   public final Provider2<BouncerActivity> activityProvider;
   public final Provider2<BouncerViewModel> viewModelProvider;
   public final Provider2<BouncerRouter> routerProvider;
   public final Provider2<BottomSheetContainer> trackProvider;
   public final Provider2<CoroutineDependencies> useCaseProvider;
   public final Provider2<WishSource> configProvider;
   public final Provider2<AccountsFeatureGate> analyticsProvider;
   public final Provider2<BadgeReporter> guidanceProvider;

   /**
    * All eight providers are stored as given, and none is resolved until get().
    */
   public BouncerViewModelFactory(Provider2<BouncerActivity> activityProvider, Provider2<BouncerViewModel> viewModelProvider, Provider2<BouncerRouter> routerProvider, Provider2<BottomSheetContainer> trackProvider, Provider2<CoroutineDependencies> useCaseProvider, Provider2<WishSource> configProvider, Provider2<AccountsFeatureGate> analyticsProvider, Provider2<BadgeReporter> guidanceProvider) {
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
