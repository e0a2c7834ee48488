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
        private Provider<BadgedPhonishSlab> badgedPhonishSlabProvider;
        private Provider<AccountSlab> accountSlabProvider;
        private Provider<AccountBadgeBinder> badgedAccountSlabProvider;
        private Provider<WishItemDelegate> childSlabProvider;
        private Provider<BadgedChildSlab> badgedChildSlabProvider;
        private Provider<ActivityOrientationController> activityOrientationControllerProvider;
        private Provider<BrandingImageBinder> customLogoSlabProvider;
        private Provider<LoadingUi> loadingUiProvider;
        private Provider<LoadingSlab> loadingSlabProvider;
        private Provider<LoadingWithBackgroundUi> loadingWithBackgroundUiProvider;
        private Provider<LoadingWithBackgroundSlab> loadingWithBackgroundSlabProvider;
        private Provider<ErrorSlabDetailsUi> errorSlabDetailsUiProvider;
        private Provider<ErrorSlabMessageUi> errorSlabMessageUiProvider;
        private Provider<ErrorSlabUi> errorSlabUiProvider;
        private Provider<ErrorSlab> errorSlabProvider;
        private Provider<FallbackSlab> fallbackSlabProvider;
        private Provider<SlothStateRenderer> bouncerActivityRendererProvider;
        private Provider<Activity> getActivityProvider;
        private Provider<BouncerActivity> getBouncerActivityProvider;
        private Provider<ComponentActivity> getComponentActivityProvider;

    }

}
