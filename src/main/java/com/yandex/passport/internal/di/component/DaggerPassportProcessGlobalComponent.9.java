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
import dagger.internal.DoubleCheck;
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
import javax.inject.Provider;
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
        private Provider<WishConsumer> bouncerSlothWishConsumerProvider;
        private Provider<LazyViewHolder> bouncerSlothSlabProvider;
        private Provider<SlotFrameView> bouncerActivityUiProvider;
        private Provider<WishSource> bouncerWishSourceProvider;
        private Provider<AddNewSlab> addNewSlabProvider;
        private Provider<BadgedAddNewSlab> badgedAddNewSlabProvider;
        private Provider<AccountDeleteDialogProvider> accountDeleteDialogProvider;
        private Provider<AccountDeleteItem> phonishSlabProvider;
        private Provider<BadgedPhonishSlab> badgedPhonishSlabProvider;
        private Provider<AccountSlab> accountSlabProvider;
        private Provider<AccountBadgeBinder> badgedAccountSlabProvider;
        private Provider<WishItemDelegate> childSlabProvider;
        private Provider<BadgedChildSlab> badgedChildSlabProvider;
        private Provider<RoundaboutAdapter> roundaboutAdapterProvider;
        private Provider<ActivityOrientationController> activityOrientationControllerProvider;
        private Provider<RoundaboutView> roundaboutInnerUiProvider;
        private Provider<WhiteLabelLogoSlab> whiteLabelLogoSlabProvider;
        private Provider<LogoSlab> yandexLogoSlabProvider;
        private Provider<BrandingImageBinder> customLogoSlabProvider;
        private Provider<RoundaboutInnerSlab> roundaboutInnerSlabProvider;
        private Provider<RoundaboutFullscreenUi> roundaboutFullscreenUiProvider;
        private Provider<BottomSheetContainer> roundaboutBottomsheetUiProvider;
        private Provider<RoundaboutAccountProcessing> roundaboutAccountProcessingProvider;
        private Provider<RoundaboutSlab> roundaboutSlabProvider;
        private Provider<LoadingUi> loadingUiProvider;
        private Provider<LoadingSlab> loadingSlabProvider;
        private Provider<LoadingWithBackgroundUi> loadingWithBackgroundUiProvider;
        private Provider<LoadingWithBackgroundSlab> loadingWithBackgroundSlabProvider;
        private Provider<ErrorSlabDetailsUi> errorSlabDetailsUiProvider;
        private Provider<ErrorSlabMessageUi> errorSlabMessageUiProvider;
        private Provider<ErrorSlabUi> errorSlabUiProvider;
        private Provider<ErrorSlab> errorSlabProvider;
        private Provider<FallbackSlab> fallbackSlabProvider;
        private Provider<WebViewUi> webViewUiProvider;
        private Provider<ErrorViewController> webViewControllerProvider;
        private Provider<WebUrlChecker> webUrlCheckerProvider;
        private Provider<WebViewSlab> webViewSlabProvider;
        private Provider<WrongAccountSlab> wrongAccountSlabProvider;
        private Provider<WaitConnectionUi> waitConnectionUiProvider;
        private Provider<WishPresenter> waitConnectionSlabProvider;
        private Provider<SlothStateRenderer> bouncerActivityRendererProvider;
        private Provider<Activity> getActivityProvider;
        private Provider<BouncerActivity> getBouncerActivityProvider;
        private Provider<ComponentActivity> getComponentActivityProvider;
        private Provider<SlothStringRepositoryImpl> slothStringRepositoryImplProvider;
        private Provider<SlothOrientationLockerImpl> slothOrientationLockerImplProvider;
        private Provider<SlothDebugInformationDelegateImpl> slothDebugInformationDelegateImplProvider;
        private Provider<SlothNetworkStatus> slothNetworkStatusProvider;
        private Provider<DependenciesFactory> slothUiDependenciesFactoryProvider;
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
            getComponentActivityProvider = DoubleCheck.provider(new ComponentActivityFactory(activityModule, 2));
            // Needs getComponentActivityProvider from the line above. This wish source is then
            // handed to nearly every slab and to the renderer, so they all receive this one
            // provider object.
            bouncerWishSourceProvider = DoubleCheck.provider(new WishSourceFactory(getComponentActivityProvider, 1));
            getActivityProvider = DoubleCheck.provider(new ActivityFactory(activityModule, 1));
            // Not wrapped in DoubleCheck, unlike most bindings here. It draws on the
            // shared StringResourcesFactory holder instance.
            slothStringRepositoryImplProvider = new SlothStringRepositoryFactory(StringResourcesFactory.InstanceHolder.INSTANCE, 4);
            activityOrientationControllerProvider = DoubleCheck.provider(ActivityScopedFactory.create(getActivityProvider));
            slothOrientationLockerImplProvider = DoubleCheck.provider(new SlothOrientationLockerFactory(activityOrientationControllerProvider, 4));
            slothDebugInformationDelegateImplProvider = new SlothDebugInformationDelegateFactory(passportProcessGlobalComponentImpl.provideDebugInfoUtilProvider, 4);
            slothNetworkStatusProvider = new SlothNetworkStatusFactory(getActivityProvider, passportProcessGlobalComponentImpl.provideCoroutineScopesProvider, 3);
            // Reads the string repository, orientation locker, debug delegate and network status
            // providers assigned on the four lines above.
            slothUiDependenciesFactoryProvider = SlothUiDependenciesFactoryFactory.create(getActivityProvider, slothStringRepositoryImplProvider, passportProcessGlobalComponentImpl.provideCoroutineScopesProvider, slothOrientationLockerImplProvider, slothDebugInformationDelegateImplProvider, slothNetworkStatusProvider);
            // Needs bouncerWishSourceProvider, and the slab on the next line needs this consumer,
            // so these two lines keep their order.
            bouncerSlothWishConsumerProvider = DoubleCheck.provider(new BouncerSlothWishConsumerFactory(getActivityProvider, bouncerWishSourceProvider, 2));
            bouncerSlothSlabProvider = DoubleCheck.provider(new BouncerSlothSlabFactory(slothUiDependenciesFactoryProvider, bouncerSlothWishConsumerProvider, 1));
            getBouncerActivityProvider = DoubleCheck.provider(new BouncerActivityFactory(activityModule, 1));
            bouncerActivityUiProvider = DoubleCheck.provider(new BouncerActivityUiFactory(getBouncerActivityProvider, 3));
            addNewSlabProvider = new AddNewSlabFactory(getActivityProvider, bouncerWishSourceProvider, 4);
            badgedAddNewSlabProvider = new BadgedAddNewSlabFactory(getActivityProvider, bouncerWishSourceProvider, 1);
            // Assigned before the four account-style slabs below, which all take this provider as
            // an argument.
            accountDeleteDialogProvider = DoubleCheck.provider(new AccountDeleteDialogFactory(getActivityProvider, bouncerWishSourceProvider, 3));
            phonishSlabProvider = new PhonishSlabFactory(getActivityProvider, bouncerWishSourceProvider, accountDeleteDialogProvider, 1);
            badgedPhonishSlabProvider = new BadgedPhonishSlabFactory(getActivityProvider, bouncerWishSourceProvider, accountDeleteDialogProvider, 2);
            accountSlabProvider = new AccountSlabFactory(getActivityProvider, bouncerWishSourceProvider, accountDeleteDialogProvider, 1);
            badgedAccountSlabProvider = new BadgedAccountSlabFactory(getActivityProvider, bouncerWishSourceProvider, accountDeleteDialogProvider, 0);
            childSlabProvider = new ChildSlabFactory(getActivityProvider, bouncerWishSourceProvider, 2);
            badgedChildSlabProvider = new BadgedChildSlabFactory(getActivityProvider, bouncerWishSourceProvider, 2);
            // All eight slab providers and their badged variants must already be assigned. This
            // adapter provider is then passed both to the inner UI and to the account processing,
            // so they get the same provider object.
            roundaboutAdapterProvider = DoubleCheck.provider(new RoundaboutAdapterFactory(addNewSlabProvider, badgedAddNewSlabProvider, phonishSlabProvider, badgedPhonishSlabProvider, accountSlabProvider, badgedAccountSlabProvider, childSlabProvider, badgedChildSlabProvider, passportProcessGlobalComponentImpl.flagRepositoryProvider));
            roundaboutInnerUiProvider = DoubleCheck.provider(new RoundaboutInnerUiFactory(getActivityProvider, roundaboutAdapterProvider, passportProcessGlobalComponentImpl.flagRepositoryProvider, 1));
            whiteLabelLogoSlabProvider = DoubleCheck.provider(new WhiteLabelLogoSlabFactory(getActivityProvider, 3));
            yandexLogoSlabProvider = DoubleCheck.provider(new YandexLogoSlabFactory(getActivityProvider, passportProcessGlobalComponentImpl.bindUiLanguageProvider, 2));
            // ActivityScopedFactory is also used through create() for the orientation controller.
            // This constructor form with an integer yields the custom logo binder instead.
            customLogoSlabProvider = DoubleCheck.provider(new ActivityScopedFactory(getActivityProvider, 2));
            roundaboutInnerSlabProvider = DoubleCheck.provider(new RoundaboutInnerSlabFactory(roundaboutInnerUiProvider, bouncerWishSourceProvider, whiteLabelLogoSlabProvider, yandexLogoSlabProvider, customLogoSlabProvider, 0));
            roundaboutFullscreenUiProvider = DoubleCheck.provider(new RoundaboutFullscreenUiFactory(getActivityProvider, 5));
            roundaboutBottomsheetUiProvider = DoubleCheck.provider(new RoundaboutBottomsheetUiFactory(getActivityProvider, 4));
            roundaboutAccountProcessingProvider = DoubleCheck.provider(new RoundaboutAccountProcessingFactory(passportProcessGlobalComponentImpl.provideCoroutineDispatchersProvider, roundaboutAdapterProvider, passportProcessGlobalComponentImpl.bouncerReporterProvider));
            // Needs the inner slab, fullscreen UI, bottom-sheet UI and account processing from the
            // four lines above, plus the bouncer activity provider from the earlier activity
            // module binding.
            roundaboutSlabProvider = DoubleCheck.provider(new RoundaboutSlabFactory(getBouncerActivityProvider, roundaboutInnerSlabProvider, roundaboutFullscreenUiProvider, roundaboutBottomsheetUiProvider, roundaboutAccountProcessingProvider, bouncerWishSourceProvider, passportProcessGlobalComponentImpl.bouncerReporterProvider, passportProcessGlobalComponentImpl.badgesReporterProvider));
            loadingUiProvider = DoubleCheck.provider(new LoadingUiFactory(getActivityProvider, 3));
            // BadgedChildSlabFactory also builds badgedChildSlabProvider above. Here it takes
            // loadingUiProvider in place of the activity and a different integer, so the two
            // bindings must keep their own arguments.
            loadingSlabProvider = DoubleCheck.provider(new BadgedChildSlabFactory(loadingUiProvider, bouncerWishSourceProvider, 1));
            loadingWithBackgroundUiProvider = DoubleCheck.provider(new LoadingWithBackgroundUiFactory(getActivityProvider, 4));
            // ChildSlabFactory is reused the same way, fed the background loading UI rather than
            // the activity.
            loadingWithBackgroundSlabProvider = DoubleCheck.provider(new ChildSlabFactory(loadingWithBackgroundUiProvider, bouncerWishSourceProvider, 1));
            errorSlabDetailsUiProvider = new WhiteLabelLogoSlabFactory(getActivityProvider, 2);
            errorSlabMessageUiProvider = new SlothDebugInformationDelegateFactory(getActivityProvider, 2);
            errorSlabUiProvider = DoubleCheck.provider(new ErrorSlabUiFactory(getActivityProvider, errorSlabDetailsUiProvider, errorSlabMessageUiProvider, 0));
            // Needs errorSlabUiProvider from the line above and
            // activityOrientationControllerProvider from the start of this method.
            errorSlabProvider = DoubleCheck.provider(new ErrorSlabFactory(errorSlabUiProvider, bouncerWishSourceProvider, passportProcessGlobalComponentImpl.bindApplicationDetailsProvider, passportProcessGlobalComponentImpl.provideAnalyticalIdentifiersProvider, passportProcessGlobalComponentImpl.provideClipboardControllerProvider, activityOrientationControllerProvider));
            fallbackSlabProvider = DoubleCheck.provider(new FallbackSlabFactory(getBouncerActivityProvider, bouncerWishSourceProvider, passportProcessGlobalComponentImpl.bouncerReporterProvider, 0));
            // LoadingUiFactory also builds loadingUiProvider above. Here it yields the web view UI
            // with a different integer argument.
            webViewUiProvider = DoubleCheck.provider(new LoadingUiFactory(getActivityProvider, 4));
            webViewControllerProvider = DoubleCheck.provider(new WebViewControllerFactory(webViewUiProvider, 2));
            webUrlCheckerProvider = new WebUrlCheckerFactory(passportProcessGlobalComponentImpl.slothEulaSupportProvider, 1);
            // Needs webViewUiProvider, webViewControllerProvider and webUrlCheckerProvider from
            // the three lines above. The controller is built from the same web view UI provider
            // passed here.
            webViewSlabProvider = DoubleCheck.provider(WebViewSlabFactory.create(webViewUiProvider, getActivityProvider, webViewControllerProvider, passportProcessGlobalComponentImpl.provideEventReporterProvider, webUrlCheckerProvider, activityOrientationControllerProvider));
            // Reuses errorSlabUiProvider, so the wrong-account slab and the error slab are given
            // the same UI provider object. AddNewSlabFactory is fed that UI provider here rather
            // than the activity as in its earlier use.
            wrongAccountSlabProvider = DoubleCheck.provider(new AddNewSlabFactory(errorSlabUiProvider, bouncerWishSourceProvider, 3));
            waitConnectionUiProvider = new WaitConnectionUiFactory(getActivityProvider, 2);
            // Needs slothNetworkStatusProvider, which was assigned early for the sloth UI
            // dependencies. Both consumers get the same provider object.
            waitConnectionSlabProvider = DoubleCheck.provider(new WaitConnectionSlabFactory(waitConnectionUiProvider, bouncerWishSourceProvider, slothNetworkStatusProvider, activityOrientationControllerProvider, 1));
            // Must stay last: it reads the bouncer sloth slab, the activity UI, the wish source
            // and every top-level slab provider assigned above. Adding a slab means assigning its
            // provider before this line and passing it here.
            bouncerActivityRendererProvider = DoubleCheck.provider(new BouncerActivityRendererFactory(getActivityProvider, bouncerSlothSlabProvider, bouncerActivityUiProvider, bouncerWishSourceProvider, roundaboutSlabProvider, loadingSlabProvider, loadingWithBackgroundSlabProvider, errorSlabProvider, fallbackSlabProvider, webViewSlabProvider, wrongAccountSlabProvider, waitConnectionSlabProvider, passportProcessGlobalComponentImpl.bouncerReporterProvider));
        }

    }

    public static final class DomikComponentImpl implements DomikComponent {
        private Provider<LoginProperties> getLoginPropertiesProvider;
        private Provider<FrozenExperiments> getFrozenExperimentsProvider;
        private Provider<MasterAccounts> getMasterAccountsProvider;
        private Provider<CommonViewModel> getCommonViewModelProvider;
        private Provider<AuthRouterHolder> authRouterProvider;
        private Provider<CommonRegistrationRouter> regRouterProvider;
        private Provider<DomikRouter> domikRouterProvider;
        private Provider<SocialRegistrationRouter> provideSocialRegRouterProvider;
        private Provider<LiteRegRouter> provideLiteRegRouterProvider;
        private Provider<DomikDesign> domikDesignProvider;
        private final DomikComponentImpl domikComponentImpl = this;
        private final PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl;
    }
}
