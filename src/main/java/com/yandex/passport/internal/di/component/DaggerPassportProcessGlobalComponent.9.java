package com.yandex.passport.internal.di.component;

import android.app.Activity;

import androidx.activity.ComponentActivity;
import com.yandex.passport.internal.flags.experiments.FrozenExperiments;
import com.yandex.passport.internal.properties.LoginProperties;
import com.yandex.passport.internal.ui.bouncer.BouncerActivity;
import unnamed.AccountBadgeBinder;
import unnamed.AccountDeleteDialogFactory;
import unnamed.AccountDeleteDialogProvider;
import unnamed.AccountDeleteItem;
import unnamed.AccountSlab;
import unnamed.AccountSlabFactory;
import unnamed.ActivityFactory;
import unnamed.ActivityModule;
import unnamed.ActivityOrientationController;
import unnamed.ActivityScopedFactory;
import unnamed.AddNewSlab;
import unnamed.AddNewSlabFactory;
import unnamed.AuthRouterHolder;
import unnamed.BadgedAccountSlabFactory;
import unnamed.BadgedAddNewSlab;
import unnamed.BadgedAddNewSlabFactory;
import unnamed.BadgedChildSlab;
import unnamed.BadgedChildSlabFactory;
import unnamed.BadgedPhonishSlab;
import unnamed.BadgedPhonishSlabFactory;
import unnamed.BottomSheetContainer;
import unnamed.BouncerActivityComponent;
import unnamed.BouncerActivityFactory;
import unnamed.BouncerActivityRendererFactory;
import unnamed.BouncerActivityUiFactory;
import unnamed.BouncerSlothSlabFactory;
import unnamed.BouncerSlothWishConsumerFactory;
import unnamed.BrandingImageBinder;
import unnamed.ChildSlabFactory;
import unnamed.CommonRegistrationRouter;
import unnamed.CommonViewModel;
import unnamed.ComponentActivityFactory;
import unnamed.DependenciesFactory;
import unnamed.DomikComponent;
import unnamed.DomikDesign;
import unnamed.DomikRouter;
import unnamed.DoubleCheckProvider;
import unnamed.ErrorSlab;
import unnamed.ErrorSlabDetailsUi;
import unnamed.ErrorSlabFactory;
import unnamed.ErrorSlabMessageUi;
import unnamed.ErrorSlabUi;
import unnamed.ErrorSlabUiFactory;
import unnamed.ErrorViewController;
import unnamed.FallbackSlab;
import unnamed.FallbackSlabFactory;
import unnamed.LazyViewHolder;
import unnamed.LiteRegRouter;
import unnamed.LoadingSlab;
import unnamed.LoadingUi;
import unnamed.LoadingUiFactory;
import unnamed.LoadingWithBackgroundSlab;
import unnamed.LoadingWithBackgroundUi;
import unnamed.LoadingWithBackgroundUiFactory;
import unnamed.LogoSlab;
import unnamed.MasterAccounts;
import unnamed.PhonishSlabFactory;
import unnamed.Provider2;
import unnamed.RoundaboutAccountProcessing;
import unnamed.RoundaboutAccountProcessingFactory;
import unnamed.RoundaboutAdapter;
import unnamed.RoundaboutAdapterFactory;
import unnamed.RoundaboutBottomsheetUiFactory;
import unnamed.RoundaboutFullscreenUi;
import unnamed.RoundaboutFullscreenUiFactory;
import unnamed.RoundaboutInnerSlab;
import unnamed.RoundaboutInnerSlabFactory;
import unnamed.RoundaboutInnerUiFactory;
import unnamed.RoundaboutSlab;
import unnamed.RoundaboutSlabFactory;
import unnamed.RoundaboutView;
import unnamed.SlotFrameView;
import unnamed.SlothDebugInformationDelegateFactory;
import unnamed.SlothDebugInformationDelegateImpl;
import unnamed.SlothNetworkStatus;
import unnamed.SlothNetworkStatusFactory;
import unnamed.SlothOrientationLockerFactory;
import unnamed.SlothOrientationLockerImpl;
import unnamed.SlothStateRenderer;
import unnamed.SlothStringRepositoryFactory;
import unnamed.SlothStringRepositoryImpl;
import unnamed.SlothUiDependenciesFactoryFactory;
import unnamed.SocialRegistrationRouter;
import unnamed.StringResourcesFactory;
import unnamed.WaitConnectionSlabFactory;
import unnamed.WaitConnectionUi;
import unnamed.WaitConnectionUiFactory;
import unnamed.WebUrlChecker;
import unnamed.WebUrlCheckerFactory;
import unnamed.WebViewControllerFactory;
import unnamed.WebViewSlab;
import unnamed.WebViewSlabFactory;
import unnamed.WebViewUi;
import unnamed.WhiteLabelLogoSlab;
import unnamed.WhiteLabelLogoSlabFactory;
import unnamed.WishConsumer;
import unnamed.WishItemDelegate;
import unnamed.WishPresenter;
import unnamed.WishSource;
import unnamed.WishSourceFactory;
import unnamed.WrongAccountSlab;
import unnamed.YandexLogoSlabFactory;

public final class DaggerPassportProcessGlobalComponent {

    /**
     * Activity-level component for the bouncer screen. It combines bindings drawn from its
     * activity module with process-wide providers read from the parent component.
     */
    public static final class BouncerActivityComponentImpl
            implements BouncerActivityComponent {
        private Provider2<WishConsumer> bouncerSlothWishConsumerProvider;
        private Provider2<LazyViewHolder> bouncerSlothSlabProvider;
        private Provider2<SlotFrameView> bouncerActivityUiProvider;
        private Provider2<WishSource> bouncerWishSourceProvider;
        private Provider2<AddNewSlab> addNewSlabProvider;
        private Provider2<BadgedAddNewSlab> badgedAddNewSlabProvider;
        private Provider2<AccountDeleteDialogProvider> accountDeleteDialogProvider;
        private Provider2<AccountDeleteItem> phonishSlabProvider;
        private Provider2<BadgedPhonishSlab> badgedPhonishSlabProvider;
        private Provider2<AccountSlab> accountSlabProvider;
        private Provider2<AccountBadgeBinder> badgedAccountSlabProvider;
        private Provider2<WishItemDelegate> childSlabProvider;
        private Provider2<BadgedChildSlab> badgedChildSlabProvider;
        private Provider2<RoundaboutAdapter> roundaboutAdapterProvider;
        private Provider2<ActivityOrientationController> activityOrientationControllerProvider;
        private Provider2<RoundaboutView> roundaboutInnerUiProvider;
        private Provider2<WhiteLabelLogoSlab> whiteLabelLogoSlabProvider;
        private Provider2<LogoSlab> yandexLogoSlabProvider;
        private Provider2<BrandingImageBinder> customLogoSlabProvider;
        private Provider2<RoundaboutInnerSlab> roundaboutInnerSlabProvider;
        private Provider2<RoundaboutFullscreenUi> roundaboutFullscreenUiProvider;
        private Provider2<BottomSheetContainer> roundaboutBottomsheetUiProvider;
        private Provider2<RoundaboutAccountProcessing> roundaboutAccountProcessingProvider;
        private Provider2<RoundaboutSlab> roundaboutSlabProvider;
        private Provider2<LoadingUi> loadingUiProvider;
        private Provider2<LoadingSlab> loadingSlabProvider;
        private Provider2<LoadingWithBackgroundUi> loadingWithBackgroundUiProvider;
        private Provider2<LoadingWithBackgroundSlab> loadingWithBackgroundSlabProvider;
        private Provider2<ErrorSlabDetailsUi> errorSlabDetailsUiProvider;
        private Provider2<ErrorSlabMessageUi> errorSlabMessageUiProvider;
        private Provider2<ErrorSlabUi> errorSlabUiProvider;
        private Provider2<ErrorSlab> errorSlabProvider;
        private Provider2<FallbackSlab> fallbackSlabProvider;
        private Provider2<WebViewUi> webViewUiProvider;
        private Provider2<ErrorViewController> webViewControllerProvider;
        private Provider2<WebUrlChecker> webUrlCheckerProvider;
        private Provider2<WebViewSlab> webViewSlabProvider;
        private Provider2<WrongAccountSlab> wrongAccountSlabProvider;
        private Provider2<WaitConnectionUi> waitConnectionUiProvider;
        private Provider2<WishPresenter> waitConnectionSlabProvider;
        private Provider2<SlothStateRenderer> bouncerActivityRendererProvider;
        private Provider2<Activity> getActivityProvider;
        private Provider2<BouncerActivity> getBouncerActivityProvider;
        private Provider2<ComponentActivity> getComponentActivityProvider;
        private Provider2<SlothStringRepositoryImpl> slothStringRepositoryImplProvider;
        private Provider2<SlothOrientationLockerImpl> slothOrientationLockerImplProvider;
        private Provider2<SlothDebugInformationDelegateImpl> slothDebugInformationDelegateImplProvider;
        private Provider2<SlothNetworkStatus> slothNetworkStatusProvider;
        private Provider2<DependenciesFactory> slothUiDependenciesFactoryProvider;
        private final BouncerActivityComponentImpl bouncerActivityComponentImpl = this;
        /**
         * Source of the process-wide providers, such as coroutine scopes, reporters and flags,
         * that are shared with the bouncer bindings.
         */
        private final PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl;

        /**
         * Valid only after construction, since initialize assigns the provider; it returns the
         * same wrapped provider that the slabs and the renderer received.
         */
        @Override
        public WishSource getWishSource() {
            return bouncerWishSourceProvider.get();
        }

        @Override
        public SlotFrameView getUi() {
            return bouncerActivityUiProvider.get();
        }

        @Override
        public SlothStateRenderer getRenderer() {
            return bouncerActivityRendererProvider.get();
        }

        /**
         * Private, so only the enclosing component can create one. The activity module passed in
         * is the source of all the activity, component activity and bouncer activity bindings.
         */
        private BouncerActivityComponentImpl(
                PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl,
                ActivityModule activityModule
        ) {
            // Must be assigned before initialize runs, because initialize reads this parent's
            // provider fields.
            this.passportProcessGlobalComponentImpl = passportProcessGlobalComponentImpl;

            initialize(activityModule);
        }

        // Wires the bouncer providers; the order matters because later factories capture earlier providers.
        private void initialize(final ActivityModule activityModule) {
            // Each factory below takes the current value of the provider fields passed to it, so a
            // field read before its own line runs is passed as null. The same holds for the
            // parent's fields read here, which must already be set when this runs.
            getComponentActivityProvider = DoubleCheckProvider.provider(new ComponentActivityFactory(activityModule, 2));
            // Needs getComponentActivityProvider from the line above. This wish source is then
            // handed to nearly every slab and to the renderer, so they all receive this one
            // provider object.
            bouncerWishSourceProvider = DoubleCheckProvider.provider(new WishSourceFactory(getComponentActivityProvider, 1));
            getActivityProvider = DoubleCheckProvider.provider(new ActivityFactory(activityModule, 1));
            // Not wrapped in DoubleCheckProvider, unlike most bindings here. It draws on the
            // shared StringResourcesFactory holder instance.
            slothStringRepositoryImplProvider = new SlothStringRepositoryFactory(StringResourcesFactory.InstanceHolder.INSTANCE, 4);
            activityOrientationControllerProvider = DoubleCheckProvider.provider(ActivityScopedFactory.create(getActivityProvider));
            slothOrientationLockerImplProvider = DoubleCheckProvider.provider(new SlothOrientationLockerFactory(activityOrientationControllerProvider, 4));
            slothDebugInformationDelegateImplProvider = new SlothDebugInformationDelegateFactory(passportProcessGlobalComponentImpl.provideDebugInfoUtilProvider, 4);
            slothNetworkStatusProvider = new SlothNetworkStatusFactory(getActivityProvider, passportProcessGlobalComponentImpl.provideCoroutineScopesProvider, 3);
            // Reads the string repository, orientation locker, debug delegate and network status
            // providers assigned on the four lines above.
            slothUiDependenciesFactoryProvider = SlothUiDependenciesFactoryFactory.create(getActivityProvider, slothStringRepositoryImplProvider, passportProcessGlobalComponentImpl.provideCoroutineScopesProvider, slothOrientationLockerImplProvider, slothDebugInformationDelegateImplProvider, slothNetworkStatusProvider);
            // Needs bouncerWishSourceProvider, and the slab on the next line needs this consumer,
            // so these two lines keep their order.
            bouncerSlothWishConsumerProvider = DoubleCheckProvider.provider(new BouncerSlothWishConsumerFactory(getActivityProvider, bouncerWishSourceProvider, 2));
            bouncerSlothSlabProvider = DoubleCheckProvider.provider(new BouncerSlothSlabFactory(slothUiDependenciesFactoryProvider, bouncerSlothWishConsumerProvider, 1));
            getBouncerActivityProvider = DoubleCheckProvider.provider(new BouncerActivityFactory(activityModule, 1));
            bouncerActivityUiProvider = DoubleCheckProvider.provider(new BouncerActivityUiFactory(getBouncerActivityProvider, 3));
            addNewSlabProvider = new AddNewSlabFactory(getActivityProvider, bouncerWishSourceProvider, 4);
            badgedAddNewSlabProvider = new BadgedAddNewSlabFactory(getActivityProvider, bouncerWishSourceProvider, 1);
            // Assigned before the four account-style slabs below, which all take this provider as
            // an argument.
            accountDeleteDialogProvider = DoubleCheckProvider.provider(new AccountDeleteDialogFactory(getActivityProvider, bouncerWishSourceProvider, 3));
            phonishSlabProvider = new PhonishSlabFactory(getActivityProvider, bouncerWishSourceProvider, accountDeleteDialogProvider, 1);
            badgedPhonishSlabProvider = new BadgedPhonishSlabFactory(getActivityProvider, bouncerWishSourceProvider, accountDeleteDialogProvider, 2);
            accountSlabProvider = new AccountSlabFactory(getActivityProvider, bouncerWishSourceProvider, accountDeleteDialogProvider, 1);
            badgedAccountSlabProvider = new BadgedAccountSlabFactory(getActivityProvider, bouncerWishSourceProvider, accountDeleteDialogProvider, 0);
            childSlabProvider = new ChildSlabFactory(getActivityProvider, bouncerWishSourceProvider, 2);
            badgedChildSlabProvider = new BadgedChildSlabFactory(getActivityProvider, bouncerWishSourceProvider, 2);
            // All eight slab providers and their badged variants must already be assigned. This
            // adapter provider is then passed both to the inner UI and to the account processing,
            // so they get the same provider object.
            roundaboutAdapterProvider = DoubleCheckProvider.provider(new RoundaboutAdapterFactory(addNewSlabProvider, badgedAddNewSlabProvider, phonishSlabProvider, badgedPhonishSlabProvider, accountSlabProvider, badgedAccountSlabProvider, childSlabProvider, badgedChildSlabProvider, passportProcessGlobalComponentImpl.flagRepositoryProvider));
            roundaboutInnerUiProvider = DoubleCheckProvider.provider(new RoundaboutInnerUiFactory(getActivityProvider, roundaboutAdapterProvider, passportProcessGlobalComponentImpl.flagRepositoryProvider, 1));
            whiteLabelLogoSlabProvider = DoubleCheckProvider.provider(new WhiteLabelLogoSlabFactory(getActivityProvider, 3));
            yandexLogoSlabProvider = DoubleCheckProvider.provider(new YandexLogoSlabFactory(getActivityProvider, passportProcessGlobalComponentImpl.bindUiLanguageProvider, 2));
            // ActivityScopedFactory is also used through create() for the orientation controller.
            // This constructor form with an integer yields the custom logo binder instead.
            customLogoSlabProvider = DoubleCheckProvider.provider(new ActivityScopedFactory(getActivityProvider, 2));
            roundaboutInnerSlabProvider = DoubleCheckProvider.provider(new RoundaboutInnerSlabFactory(roundaboutInnerUiProvider, bouncerWishSourceProvider, whiteLabelLogoSlabProvider, yandexLogoSlabProvider, customLogoSlabProvider, 0));
            roundaboutFullscreenUiProvider = DoubleCheckProvider.provider(new RoundaboutFullscreenUiFactory(getActivityProvider, 5));
            roundaboutBottomsheetUiProvider = DoubleCheckProvider.provider(new RoundaboutBottomsheetUiFactory(getActivityProvider, 4));
            roundaboutAccountProcessingProvider = DoubleCheckProvider.provider(new RoundaboutAccountProcessingFactory(passportProcessGlobalComponentImpl.provideCoroutineDispatchersProvider, roundaboutAdapterProvider, passportProcessGlobalComponentImpl.bouncerReporterProvider));
            // Needs the inner slab, fullscreen UI, bottom-sheet UI and account processing from the
            // four lines above, plus the bouncer activity provider from the earlier activity
            // module binding.
            roundaboutSlabProvider = DoubleCheckProvider.provider(new RoundaboutSlabFactory(getBouncerActivityProvider, roundaboutInnerSlabProvider, roundaboutFullscreenUiProvider, roundaboutBottomsheetUiProvider, roundaboutAccountProcessingProvider, bouncerWishSourceProvider, passportProcessGlobalComponentImpl.bouncerReporterProvider, passportProcessGlobalComponentImpl.badgesReporterProvider));
            loadingUiProvider = DoubleCheckProvider.provider(new LoadingUiFactory(getActivityProvider, 3));
            // BadgedChildSlabFactory also builds badgedChildSlabProvider above. Here it takes
            // loadingUiProvider in place of the activity and a different integer, so the two
            // bindings must keep their own arguments.
            loadingSlabProvider = DoubleCheckProvider.provider(new BadgedChildSlabFactory(loadingUiProvider, bouncerWishSourceProvider, 1));
            loadingWithBackgroundUiProvider = DoubleCheckProvider.provider(new LoadingWithBackgroundUiFactory(getActivityProvider, 4));
            // ChildSlabFactory is reused the same way, fed the background loading UI rather than
            // the activity.
            loadingWithBackgroundSlabProvider = DoubleCheckProvider.provider(new ChildSlabFactory(loadingWithBackgroundUiProvider, bouncerWishSourceProvider, 1));
            errorSlabDetailsUiProvider = new WhiteLabelLogoSlabFactory(getActivityProvider, 2);
            errorSlabMessageUiProvider = new SlothDebugInformationDelegateFactory(getActivityProvider, 2);
            errorSlabUiProvider = DoubleCheckProvider.provider(new ErrorSlabUiFactory(getActivityProvider, errorSlabDetailsUiProvider, errorSlabMessageUiProvider, 0));
            // Needs errorSlabUiProvider from the line above and
            // activityOrientationControllerProvider from the start of this method.
            errorSlabProvider = DoubleCheckProvider.provider(new ErrorSlabFactory(errorSlabUiProvider, bouncerWishSourceProvider, passportProcessGlobalComponentImpl.bindApplicationDetailsProvider, passportProcessGlobalComponentImpl.provideAnalyticalIdentifiersProvider, passportProcessGlobalComponentImpl.provideClipboardControllerProvider, activityOrientationControllerProvider));
            fallbackSlabProvider = DoubleCheckProvider.provider(new FallbackSlabFactory(getBouncerActivityProvider, bouncerWishSourceProvider, passportProcessGlobalComponentImpl.bouncerReporterProvider, 0));
            // LoadingUiFactory also builds loadingUiProvider above. Here it yields the web view UI
            // with a different integer argument.
            webViewUiProvider = DoubleCheckProvider.provider(new LoadingUiFactory(getActivityProvider, 4));
            webViewControllerProvider = DoubleCheckProvider.provider(new WebViewControllerFactory(webViewUiProvider, 2));
            webUrlCheckerProvider = new WebUrlCheckerFactory(passportProcessGlobalComponentImpl.slothEulaSupportProvider, 1);
            // Needs webViewUiProvider, webViewControllerProvider and webUrlCheckerProvider from
            // the three lines above. The controller is built from the same web view UI provider
            // passed here.
            webViewSlabProvider = DoubleCheckProvider.provider(WebViewSlabFactory.create(webViewUiProvider, getActivityProvider, webViewControllerProvider, passportProcessGlobalComponentImpl.provideEventReporterProvider, webUrlCheckerProvider, activityOrientationControllerProvider));
            // Reuses errorSlabUiProvider, so the wrong-account slab and the error slab are given
            // the same UI provider object. AddNewSlabFactory is fed that UI provider here rather
            // than the activity as in its earlier use.
            wrongAccountSlabProvider = DoubleCheckProvider.provider(new AddNewSlabFactory(errorSlabUiProvider, bouncerWishSourceProvider, 3));
            waitConnectionUiProvider = new WaitConnectionUiFactory(getActivityProvider, 2);
            // Needs slothNetworkStatusProvider, which was assigned early for the sloth UI
            // dependencies. Both consumers get the same provider object.
            waitConnectionSlabProvider = DoubleCheckProvider.provider(new WaitConnectionSlabFactory(waitConnectionUiProvider, bouncerWishSourceProvider, slothNetworkStatusProvider, activityOrientationControllerProvider, 1));
            // Must stay last: it reads the bouncer sloth slab, the activity UI, the wish source
            // and every top-level slab provider assigned above. Adding a slab means assigning its
            // provider before this line and passing it here.
            bouncerActivityRendererProvider = DoubleCheckProvider.provider(new BouncerActivityRendererFactory(getActivityProvider, bouncerSlothSlabProvider, bouncerActivityUiProvider, bouncerWishSourceProvider, roundaboutSlabProvider, loadingSlabProvider, loadingWithBackgroundSlabProvider, errorSlabProvider, fallbackSlabProvider, webViewSlabProvider, wrongAccountSlabProvider, waitConnectionSlabProvider, passportProcessGlobalComponentImpl.bouncerReporterProvider));
        }

    }

    public static final class DomikComponentImpl implements DomikComponent {
        private Provider2<LoginProperties> getLoginPropertiesProvider;
        private Provider2<FrozenExperiments> getFrozenExperimentsProvider;
        private Provider2<MasterAccounts> getMasterAccountsProvider;
        private Provider2<CommonViewModel> getCommonViewModelProvider;
        private Provider2<AuthRouterHolder> authRouterProvider;
        private Provider2<CommonRegistrationRouter> regRouterProvider;
        private Provider2<DomikRouter> domikRouterProvider;
        private Provider2<SocialRegistrationRouter> provideSocialRegRouterProvider;
        private Provider2<LiteRegRouter> provideLiteRegRouterProvider;
        private Provider2<DomikDesign> domikDesignProvider;
        private final DomikComponentImpl domikComponentImpl = this;
        private final PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl;
    }
}
