package com.yandex.passport.internal.di.component;

import android.app.Activity;

import androidx.activity.ComponentActivity;
import com.yandex.passport.internal.ui.bouncer.BouncerActivity;
import com.yandex.passport.sloth.data.SlothParams;
import unnamed.AccountDeleteDialog;
import unnamed.AccountSlab;
import unnamed.AccountSortUseCase;
import unnamed.ActivityOrientationController;
import unnamed.AddNewSlab;
import unnamed.AdditionalInfoSaver;
import unnamed.AdditionalInfoSaverFactory;
import unnamed.BadgedAccountSlab;
import unnamed.BadgedAddNewSlab;
import unnamed.BadgedChildSlab;
import unnamed.BadgedPhonishSlab;
import unnamed.BouncerActivityComponent;
import unnamed.BouncerActivityRenderer;
import unnamed.BouncerActivityUi;
import unnamed.BouncerActors;
import unnamed.BouncerActorsFactory;
import unnamed.BouncerEvents;
import unnamed.BouncerEventsSwitchFactory;
import unnamed.BouncerMiddlewares;
import unnamed.BouncerMiddlewaresFactory;
import unnamed.BouncerModel;
import unnamed.BouncerModelComponent;
import unnamed.BouncerModelSwitchFactory;
import unnamed.BouncerModule;
import unnamed.BouncerReducer;
import unnamed.BouncerReducerFactory;
import unnamed.BouncerSlothSlab;
import unnamed.BouncerSlothWishConsumer;
import unnamed.BouncerWishMapper;
import unnamed.BouncerWishSource;
import unnamed.ChallengeFinishMiddleware;
import unnamed.ChallengeFinishMiddlewareFactory;
import unnamed.ChallengeStartMiddleware;
import unnamed.ChallengeStartSwitchFactory;
import unnamed.CheckConnectionMiddleware;
import unnamed.CheckConnectionMiddlewareFactory;
import unnamed.ChildSlab;
import unnamed.ChildrenInfoSwitchFactory;
import unnamed.ClientTokenActorSwitchFactory;
import unnamed.CustomLogoSlab;
import unnamed.DebugEventSwitchFactory;
import unnamed.DeleteAccountActor;
import unnamed.DeleteActorSwitchFactory;
import unnamed.DeleteBlockedMiddleware;
import unnamed.DeleteBlockedSwitchFactory;
import dagger.internal.DoubleCheck;
import unnamed.ErrorSlab;
import unnamed.ErrorSlabDetailsUi;
import unnamed.ErrorSlabMessageUi;
import unnamed.ErrorSlabUi;
import unnamed.FallbackSlab;
import unnamed.FinishRegistrationActor;
import unnamed.FinishRegistrationSwitchFactory;
import unnamed.GetChildrenInfoUseCase;
import unnamed.GetClientTokenActor;
import unnamed.LoadAccountsMiddleware;
import unnamed.LoadAccountsSwitchFactory;
import unnamed.LoadingSlab;
import unnamed.LoadingUi;
import unnamed.LoadingWithBackgroundSlab;
import unnamed.LoadingWithBackgroundUi;
import unnamed.LockerFallbackSwitchFactory;
import unnamed.NetworkStatusSwitchFactory;
import unnamed.OrientationControllerFactory;
import unnamed.ProcessEventActor;
import unnamed.ProcessFallbackResultMiddleware;
import unnamed.ReloginActor;
import unnamed.ReloginSortSwitchFactory;
import unnamed.RepositoryRouteSwitchFactory;
import unnamed.RestartActor;
import unnamed.RestartActorFactory;
import unnamed.RouteActor;
import unnamed.SelectAccountMiddleware;
import unnamed.SelectAccountSwitchFactory;
import unnamed.SelectChildMiddleware;
import unnamed.SelectChildSwitchFactory;
import unnamed.SessionFactorySwitchFactory;
import unnamed.SetCurrentAccountMiddleware;
import unnamed.SetCurrentAccountSwitchFactory;
import unnamed.ShowMansionMiddleware;
import unnamed.ShowMansionSwitchFactory;
import unnamed.SlothDebugInformationDelegateImpl;
import unnamed.SlothModuleSwitchFactory;
import unnamed.SlothNetworkStatus;
import unnamed.SlothOrientationLockerImpl;
import unnamed.SlothSessionFactory;
import unnamed.SlothStringRepositoryImpl;
import unnamed.SlothUiDependenciesFactory;
import unnamed.SortAccountsMiddleware;
import unnamed.StandaloneModuleSwitchFactory;
import unnamed.StandaloneSlabSwitchFactory;
import unnamed.StandaloneSlothComponent;
import unnamed.StandaloneSlothModule;
import unnamed.StandaloneSlothSlab;
import unnamed.StandaloneSlothUi;
import unnamed.StandaloneWishConsumer;
import unnamed.StartSlothMiddleware;
import unnamed.StartSlothSwitchFactory;
import unnamed.StringSourceFactory;
import unnamed.UiDependenciesProviderFactory;
import unnamed.UiSortSwitchFactory;
import unnamed.ValueProvider;
import unnamed.VerifyResultActor;
import unnamed.VerifyResultSwitchFactory;
import unnamed.WebCardModuleSwitchFactory;
import unnamed.WebCardSlabSwitchFactory;
import unnamed.WebCardSlothComponent;
import unnamed.WebCardSlothModule;
import unnamed.WebCardSlothSlab;
import unnamed.WebCardSlothUi;
import unnamed.WebCardUiSwitchFactory;
import unnamed.WishConsumerSwitchFactory;
import unnamed.WishMapperSwitchFactory;

/**
 * Holds the per-screen components. Each keeps a reference to PassportProcessGlobalComponentImpl
 * and reads its process-wide providers while wiring its own.
 */
public final class DaggerPassportProcessGlobalComponent {

public static final class WebCardSlothComponentImpl implements WebCardSlothComponent {
  private ValueProvider<ActivityOrientationController> activityOrientationControllerProvider;

  private ValueProvider<Activity> getActivityProvider;

  private ValueProvider<SlothParams> getParametersProvider;

  private ValueProvider<SlothDebugInformationDelegateImpl> slothDebugInformationDelegateImplProvider;

  private ValueProvider<SlothNetworkStatus> slothNetworkStatusProvider;

  private ValueProvider<SlothOrientationLockerImpl> slothOrientationLockerImplProvider;

  private ValueProvider<SlothStringRepositoryImpl> slothStringRepositoryImplProvider;

  private ValueProvider<SlothUiDependenciesFactory> slothUiDependenciesFactoryProvider;

}

}
