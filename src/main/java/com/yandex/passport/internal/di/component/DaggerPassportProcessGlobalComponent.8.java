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

  private ValueProvider<StandaloneWishConsumer> standaloneWishConsumerProvider;

  private ValueProvider<WebCardSlothSlab> webCardSlothSlabProvider;

  private ValueProvider<WebCardSlothUi> webCardSlothUiProvider;

  private final WebCardSlothComponentImpl webCardSlothComponentImpl = this;

  private final PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl;

  private WebCardSlothComponentImpl(PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl,
      WebCardSlothModule moduleParam) {
    // Must be set before initialize, which reads the debug info and coroutine scope providers from
    // the process-wide component.
    this.passportProcessGlobalComponentImpl = passportProcessGlobalComponentImpl;

    initialize(moduleParam);

  }

  // The trailing int of each switching factory selects which binding it provides.
  private void initialize(final WebCardSlothModule moduleParam) {
    // Fields are assigned in dependency order. Each factory below receives providers assigned on
    // earlier lines, and a field read before its own assignment is still null. Moving
    // getActivityProvider lower would hand null to the orientation controller, network status,
    // wish consumer and UI factories.
    this.getActivityProvider = DoubleCheck.provider(new WebCardModuleSwitchFactory(moduleParam, 1));
    // RepositoryRouteSwitchFactory serves two bindings. With 4 and the string source instance it
    // fills a SlothStringRepositoryImpl provider. The bouncer model passes 3 and the current
    // account manager to fill a RouteActor provider. The int and the arguments go together, so
    // change them as a pair.
    this.slothStringRepositoryImplProvider = new RepositoryRouteSwitchFactory(StringSourceFactory.InstanceHolder.INSTANCE, 4);
    // The controller is tied to this component's own activity provider, not to anything from the
    // process-wide component. The orientation locker below depends on it in turn.
    this.activityOrientationControllerProvider = DoubleCheck.provider(OrientationControllerFactory.create(getActivityProvider));
    this.slothOrientationLockerImplProvider = DoubleCheck.provider(new LockerFallbackSwitchFactory(activityOrientationControllerProvider, 4));
    // DebugEventSwitchFactory at index 4 yields the debug delegate. The bouncer model uses it at
    // index 3 with the phone number reporter for ProcessEventActor.
    this.slothDebugInformationDelegateImplProvider = new DebugEventSwitchFactory(passportProcessGlobalComponentImpl.provideDebugInfoUtilProvider, 4);
    this.slothNetworkStatusProvider = new NetworkStatusSwitchFactory(getActivityProvider, passportProcessGlobalComponentImpl.provideCoroutineScopesProvider, 3);
    // Six providers are passed positionally. The coroutine scopes come from the process-wide
    // component; the rest were built above for this screen.
    this.slothUiDependenciesFactoryProvider = UiDependenciesProviderFactory.create(getActivityProvider, slothStringRepositoryImplProvider, passportProcessGlobalComponentImpl.provideCoroutineScopesProvider, slothOrientationLockerImplProvider, slothDebugInformationDelegateImplProvider, slothNetworkStatusProvider);
    this.standaloneWishConsumerProvider = DoubleCheck.provider(new WishConsumerSwitchFactory(getActivityProvider, 5));
    this.webCardSlothSlabProvider = DoubleCheck.provider(new WebCardSlabSwitchFactory(slothUiDependenciesFactoryProvider, standaloneWishConsumerProvider, 3));
    this.webCardSlothUiProvider = DoubleCheck.provider(new WebCardUiSwitchFactory(getActivityProvider, webCardSlothSlabProvider, 4));
    // Depends on no other provider, so the ordering rule does not force it to the end. The same
    // SlothModuleSwitchFactory at index 1 supplies the Activity in the standalone component.
    this.getParametersProvider = DoubleCheck.provider(new SlothModuleSwitchFactory(moduleParam, 2));
  }

  @Override
  public SlothParams getParams() {
    // Values come from get() on the providers wired in initialize, at the time these accessors
    // run.
    return getParametersProvider.get();
  }

  @Override
  public WebCardSlothUi getUi() {
    return webCardSlothUiProvider.get();
  }
}

/**
 * Mirrors WebCardSlothComponentImpl step for step up to the wish consumer. Only the slab, the UI,
 * and the sources of the activity and params differ.
 */
public static final class StandaloneSlothComponentImpl implements StandaloneSlothComponent {
  private ValueProvider<ActivityOrientationController> activityOrientationControllerProvider;

  private ValueProvider<Activity> getActivityProvider;

  private ValueProvider<SlothParams> getParametersProvider;

  private ValueProvider<SlothDebugInformationDelegateImpl> slothDebugInformationDelegateImplProvider;

  private ValueProvider<SlothNetworkStatus> slothNetworkStatusProvider;

  private ValueProvider<SlothOrientationLockerImpl> slothOrientationLockerImplProvider;

  private ValueProvider<SlothStringRepositoryImpl> slothStringRepositoryImplProvider;

  private ValueProvider<SlothUiDependenciesFactory> slothUiDependenciesFactoryProvider;

  private ValueProvider<StandaloneSlothSlab> standaloneSlothSlabProvider;

  private ValueProvider<StandaloneSlothUi> standaloneSlothUiProvider;

  private ValueProvider<StandaloneWishConsumer> standaloneWishConsumerProvider;

  private final StandaloneSlothComponentImpl standaloneSlothComponentImpl = this;

  private final PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl;

  private StandaloneSlothComponentImpl(PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl,
      StandaloneSlothModule moduleParam) {
    this.passportProcessGlobalComponentImpl = passportProcessGlobalComponentImpl;

    initialize(moduleParam);

  }

  private void initialize(final StandaloneSlothModule moduleParam) {
    this.getActivityProvider = DoubleCheck.provider(new SlothModuleSwitchFactory(moduleParam, 1));
    this.slothStringRepositoryImplProvider = new RepositoryRouteSwitchFactory(StringSourceFactory.InstanceHolder.INSTANCE, 4);
    this.activityOrientationControllerProvider = DoubleCheck.provider(OrientationControllerFactory.create(getActivityProvider));
    this.slothOrientationLockerImplProvider = DoubleCheck.provider(new LockerFallbackSwitchFactory(activityOrientationControllerProvider, 4));
    this.slothDebugInformationDelegateImplProvider = new DebugEventSwitchFactory(passportProcessGlobalComponentImpl.provideDebugInfoUtilProvider, 4);
    this.slothNetworkStatusProvider = new NetworkStatusSwitchFactory(getActivityProvider, passportProcessGlobalComponentImpl.provideCoroutineScopesProvider, 3);
    this.slothUiDependenciesFactoryProvider = UiDependenciesProviderFactory.create(getActivityProvider, slothStringRepositoryImplProvider, passportProcessGlobalComponentImpl.provideCoroutineScopesProvider, slothOrientationLockerImplProvider, slothDebugInformationDelegateImplProvider, slothNetworkStatusProvider);
    this.standaloneWishConsumerProvider = DoubleCheck.provider(new WishConsumerSwitchFactory(getActivityProvider, 5));
    this.standaloneSlothSlabProvider = DoubleCheck.provider(new StandaloneSlabSwitchFactory(slothUiDependenciesFactoryProvider, standaloneWishConsumerProvider, 2));
    // UiSortSwitchFactory also serves SortAccountsMiddleware at index 2 in the bouncer model. Here
    // index 3 with the slab provider yields the standalone UI.
    this.standaloneSlothUiProvider = DoubleCheck.provider(new UiSortSwitchFactory(standaloneSlothSlabProvider, 3));
    // Params come from StandaloneModuleSwitchFactory at index 0. The activity above comes from
    // SlothModuleSwitchFactory at index 1, and both read the same module.
    this.getParametersProvider = DoubleCheck.provider(new StandaloneModuleSwitchFactory(moduleParam, 0));
  }

  @Override
  public SlothParams getParams() {
    return getParametersProvider.get();
  }

  @Override
  public StandaloneSlothUi getUi() {
    return standaloneSlothUiProvider.get();
  }
}

public static final class BouncerModelComponentImpl implements BouncerModelComponent {
  private final PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl;

  private final BouncerModelComponentImpl bouncerModelComponentImpl = this;

  private ValueProvider<BouncerModel> bouncerModelProvider;

  private ValueProvider<BouncerReducer> bouncerReducerProvider;

  private ValueProvider<DeleteAccountActor> deleteAccountActorProvider;

  private ValueProvider<GetClientTokenActor> getClientTokenActorProvider;

  private ValueProvider<VerifyResultActor> verifyResultActorProvider;

  private ValueProvider<FinishRegistrationActor> finishRegistrationActorProvider;

  private ValueProvider<ProcessEventActor> processEventActorProvider;

  private ValueProvider<RouteActor> routeActorProvider;

  private ValueProvider<RestartActor> restartActorProvider;

  private ValueProvider<ReloginActor> reloginActorProvider;

  private ValueProvider<BouncerActors> bouncerActorsProvider;

  private ValueProvider<GetChildrenInfoUseCase> getChildrenInfoUseCaseProvider;

  private ValueProvider<LoadAccountsMiddleware> loadAccountsMiddlewareProvider;

  private ValueProvider<AccountSortUseCase> accountSortUseCaseProvider;

  private ValueProvider<SortAccountsMiddleware> sortAccountsMiddlewareProvider;

  private ValueProvider<SelectAccountMiddleware> selectAccountMiddlewareProvider;

  private ValueProvider<SelectChildMiddleware> selectChildMiddlewareProvider;

  private ValueProvider<ShowMansionMiddleware> showMansionMiddlewareProvider;

  private ValueProvider<SlothSessionFactory> slothSessionFactoryProvider;

  private ValueProvider<AdditionalInfoSaver> additionalInfoSaverProvider;

  private ValueProvider<BouncerEvents> bouncerEventsProvider;

  private ValueProvider<StartSlothMiddleware> startSlothMiddlewareProvider;

  private ValueProvider<ProcessFallbackResultMiddleware> processFallbackResultMiddlewareProvider;

  private ValueProvider<ChallengeStartMiddleware> challengeStartMiddlewareProvider;

  private ValueProvider<ChallengeFinishMiddleware> challengeFinishMiddlewareProvider;

  private ValueProvider<SetCurrentAccountMiddleware> setCurrentAccountMiddlewareProvider;

  private ValueProvider<DeleteBlockedMiddleware> deleteBlockedMiddlewareProvider;

  private ValueProvider<CheckConnectionMiddleware> checkConnectionMiddlewareProvider;

  private ValueProvider<BouncerMiddlewares> bouncerMiddlewaresProvider;

  private ValueProvider<BouncerWishMapper> bouncerWishMapperProvider;

  private BouncerModelComponentImpl(PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl,
      BouncerModule.Builder builderParam) {
    this.passportProcessGlobalComponentImpl = passportProcessGlobalComponentImpl;

    initialize(builderParam);

  }

  /**
   * The same dependency-order rule applies here. The aggregate factories for actors, middlewares
   * and the model come only after every provider they take.
   */
  private void initialize(final BouncerModule.Builder builderParam) {
    this.bouncerReducerProvider = DoubleCheck.provider(BouncerReducerFactory.InstanceHolder.INSTANCE);
    // deleteAccountUseCaseProvider also feeds DeleteBlockedMiddleware, so both read the same
    // process-wide provider.
    this.deleteAccountActorProvider = DoubleCheck.provider(new DeleteActorSwitchFactory(passportProcessGlobalComponentImpl.deleteAccountUseCaseProvider, 1));
    this.getClientTokenActorProvider = DoubleCheck.provider(new ClientTokenActorSwitchFactory(passportProcessGlobalComponentImpl.getClientTokenUseCaseProvider, 2));
    this.verifyResultActorProvider = DoubleCheck.provider(new VerifyResultSwitchFactory(passportProcessGlobalComponentImpl.flagRepositoryProvider, passportProcessGlobalComponentImpl.provideBaseUrlDispatcherProvider, passportProcessGlobalComponentImpl.currentAccountManagerProvider, 1));
    this.finishRegistrationActorProvider = DoubleCheck.provider(new FinishRegistrationSwitchFactory(passportProcessGlobalComponentImpl.getUpgradeUrlUseCaseProvider, passportProcessGlobalComponentImpl.flagRepositoryProvider, 1));
    this.processEventActorProvider = DoubleCheck.provider(new DebugEventSwitchFactory(passportProcessGlobalComponentImpl.bindPhoneNumberReporterProvider, 3));
    this.routeActorProvider = DoubleCheck.provider(new RepositoryRouteSwitchFactory(passportProcessGlobalComponentImpl.currentAccountManagerProvider, 3));
    this.restartActorProvider = DoubleCheck.provider(RestartActorFactory.InstanceHolder.INSTANCE);
    this.reloginActorProvider = DoubleCheck.provider(new ReloginSortSwitchFactory(passportProcessGlobalComponentImpl.setPropertiesProvider, passportProcessGlobalComponentImpl.provideAccountsRetrieverProvider, 3));
    // Eight actor providers, passed positionally.
    this.bouncerActorsProvider = DoubleCheck.provider(new BouncerActorsFactory(deleteAccountActorProvider, getClientTokenActorProvider, verifyResultActorProvider, finishRegistrationActorProvider, processEventActorProvider, routeActorProvider, restartActorProvider, reloginActorProvider));
    // Left without DoubleCheck, like accountSortUseCaseProvider below. The middlewares
    // that take these receive the switching factory itself.
    this.getChildrenInfoUseCaseProvider = new ChildrenInfoSwitchFactory(passportProcessGlobalComponentImpl.provideCoroutineDispatchersProvider, passportProcessGlobalComponentImpl.provideDatabaseHelperProvider, passportProcessGlobalComponentImpl.childrenInfoFeatureProvider, 1);
    this.loadAccountsMiddlewareProvider = DoubleCheck.provider(new LoadAccountsSwitchFactory(passportProcessGlobalComponentImpl.loadAccountsUseCaseProvider, getChildrenInfoUseCaseProvider, passportProcessGlobalComponentImpl.getAllowedBadgesUseCaseProvider, passportProcessGlobalComponentImpl.getBadgesForAccountUseCaseProvider, 1));
    // This is the same class that fills reloginActorProvider at index 3. Index 4 with the
    // dispatchers and flag repository yields the account sort use case.
    this.accountSortUseCaseProvider = new ReloginSortSwitchFactory(passportProcessGlobalComponentImpl.provideCoroutineDispatchersProvider, passportProcessGlobalComponentImpl.flagRepositoryProvider, 4);
    this.sortAccountsMiddlewareProvider = DoubleCheck.provider(new UiSortSwitchFactory(accountSortUseCaseProvider, 2));
    this.selectAccountMiddlewareProvider = DoubleCheck.provider(new SelectAccountSwitchFactory(passportProcessGlobalComponentImpl.badgesReporterProvider, 1));
    this.selectChildMiddlewareProvider = DoubleCheck.provider(new SelectChildSwitchFactory(passportProcessGlobalComponentImpl.badgesReporterProvider, 2));
    this.showMansionMiddlewareProvider = DoubleCheck.provider(new ShowMansionSwitchFactory(passportProcessGlobalComponentImpl.slothFeatureProvider, passportProcessGlobalComponentImpl.setPropertiesProvider, passportProcessGlobalComponentImpl.bindPhoneNumberReporterProvider, 1));
    this.slothSessionFactoryProvider = DoubleCheck.provider(new SessionFactorySwitchFactory(passportProcessGlobalComponentImpl.slothDependenciesFactoryProvider, passportProcessGlobalComponentImpl.slothBouncerPerformConfigurationProvider, 4));
    this.additionalInfoSaverProvider = DoubleCheck.provider(AdditionalInfoSaverFactory.InstanceHolder.INSTANCE);
    // One events provider is shared by StartSlothMiddleware, the fallback-result middleware and
    // the model itself. All three are handed the same provider object.
    this.bouncerEventsProvider = DoubleCheck.provider(new BouncerEventsSwitchFactory(additionalInfoSaverProvider, 1));
    this.startSlothMiddlewareProvider = DoubleCheck.provider(new StartSlothSwitchFactory(passportProcessGlobalComponentImpl.slothFeatureProvider, slothSessionFactoryProvider, bouncerEventsProvider, 0));
    // LockerFallbackSwitchFactory with index 3 yields the fallback-result middleware here. With
    // index 4 it yields the sloth orientation locker in the sloth components.
    this.processFallbackResultMiddlewareProvider = DoubleCheck.provider(new LockerFallbackSwitchFactory(bouncerEventsProvider, 3));
    this.challengeStartMiddlewareProvider = DoubleCheck.provider(new ChallengeStartSwitchFactory(passportProcessGlobalComponentImpl.challengeHelperProvider, 4));
    this.challengeFinishMiddlewareProvider = DoubleCheck.provider(ChallengeFinishMiddlewareFactory.InstanceHolder.INSTANCE);
    this.setCurrentAccountMiddlewareProvider = DoubleCheck.provider(new SetCurrentAccountSwitchFactory(passportProcessGlobalComponentImpl.setCurrentAccountUseCaseProvider, 2));
    this.deleteBlockedMiddlewareProvider = DoubleCheck.provider(new DeleteBlockedSwitchFactory(passportProcessGlobalComponentImpl.provideAccountsRetrieverProvider, passportProcessGlobalComponentImpl.deleteAccountUseCaseProvider, 3));
    this.checkConnectionMiddlewareProvider = DoubleCheck.provider(CheckConnectionMiddlewareFactory.InstanceHolder.INSTANCE);
    // Twelve middleware providers, passed positionally.
    this.bouncerMiddlewaresProvider = DoubleCheck.provider(new BouncerMiddlewaresFactory(loadAccountsMiddlewareProvider, sortAccountsMiddlewareProvider, selectAccountMiddlewareProvider, selectChildMiddlewareProvider, showMansionMiddlewareProvider, startSlothMiddlewareProvider, processFallbackResultMiddlewareProvider, challengeStartMiddlewareProvider, challengeFinishMiddlewareProvider, setCurrentAccountMiddlewareProvider, deleteBlockedMiddlewareProvider, checkConnectionMiddlewareProvider));
    this.bouncerWishMapperProvider = DoubleCheck.provider(new WishMapperSwitchFactory(passportProcessGlobalComponentImpl.bindPhoneNumberReporterProvider, 6));
    // Assigned last because it takes the reducer, actors, middlewares, wish mapper and events
    // providers built above.
    this.bouncerModelProvider = DoubleCheck.provider(new BouncerModelSwitchFactory(bouncerReducerProvider, bouncerActorsProvider, bouncerMiddlewaresProvider, bouncerWishMapperProvider, bouncerEventsProvider, 2));
  }

  @Override
  public BouncerModel getModel() {
    return bouncerModelProvider.get();
  }
}

/**
 * Holds one provider per slab and UI piece of the bouncer activity. The activity is exposed as
 * Activity, ComponentActivity and BouncerActivity through separate providers.
 */
public static final class BouncerActivityComponentImpl implements BouncerActivityComponent {
  private ValueProvider<AccountDeleteDialog> accountDeleteDialogProvider;

  private ValueProvider<AccountSlab> accountSlabProvider;

  private ValueProvider<ActivityOrientationController> activityOrientationControllerProvider;

  private ValueProvider<AddNewSlab> addNewSlabProvider;

  private ValueProvider<BadgedAccountSlab> badgedAccountSlabProvider;

  private ValueProvider<BadgedAddNewSlab> badgedAddNewSlabProvider;

  private ValueProvider<BadgedChildSlab> badgedChildSlabProvider;

  private ValueProvider<BadgedPhonishSlab> badgedPhonishSlabProvider;

  private ValueProvider<BouncerActivityRenderer> bouncerActivityRendererProvider;

  private ValueProvider<BouncerActivityUi> bouncerActivityUiProvider;

  private ValueProvider<BouncerSlothSlab> bouncerSlothSlabProvider;

  private ValueProvider<BouncerSlothWishConsumer> bouncerSlothWishConsumerProvider;

  private ValueProvider<BouncerWishSource> bouncerWishSourceProvider;

  private ValueProvider<ChildSlab> childSlabProvider;

  private ValueProvider<CustomLogoSlab> customLogoSlabProvider;

  private ValueProvider<ErrorSlabDetailsUi> errorSlabDetailsUiProvider;

  private ValueProvider<ErrorSlabMessageUi> errorSlabMessageUiProvider;

  private ValueProvider<ErrorSlab> errorSlabProvider;

  private ValueProvider<ErrorSlabUi> errorSlabUiProvider;

  private ValueProvider<FallbackSlab> fallbackSlabProvider;

  private ValueProvider<Activity> getActivityProvider;

  private ValueProvider<BouncerActivity> getBouncerActivityProvider;

  private ValueProvider<ComponentActivity> getComponentActivityProvider;

  private ValueProvider<LoadingSlab> loadingSlabProvider;

  private ValueProvider<LoadingUi> loadingUiProvider;

  private ValueProvider<LoadingWithBackgroundSlab> loadingWithBackgroundSlabProvider;

  private ValueProvider<LoadingWithBackgroundUi> loadingWithBackgroundUiProvider;
}
}
