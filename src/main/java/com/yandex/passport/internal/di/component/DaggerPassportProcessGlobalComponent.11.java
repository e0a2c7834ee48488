package com.yandex.passport.internal.di.component;
import android.content.Context;

import com.yandex.passport.internal.analytics.DomikStatefulReporter;
import com.yandex.passport.internal.entities.Uid;

import io.appmetrica.analytics.IReporterYandex;
import unnamed.AccountModule;
import unnamed.AccountProperties;
import unnamed.AnalyticsHelper;
import unnamed.AuthRepository2;
import unnamed.AuthRouterHolder;
import unnamed.ClientChooser;
import unnamed.CommonRegistrationRouter;
import unnamed.ContextHolder;
import unnamed.ContextUtils;
import unnamed.DeleteForeverComponent;
import unnamed.DeleteForeverModel;
import unnamed.DeleteForeverModel_Factory;
import unnamed.DeleteForeverViewModel;
import unnamed.DeleteForeverWebCaseFactory;
import unnamed.DeleteForeverWebCaseFactoryImpl;
import unnamed.DomikComponent;
import unnamed.DomikRouter;
import unnamed.EventReporter2;
import unnamed.LoginController;
import unnamed.LoginSuggestionsRequest;
import unnamed.LoginValidationRequest;
import unnamed.LogoutComponent;
import unnamed.LogoutModel;
import unnamed.LogoutModelImpl;
import unnamed.LogoutViewModel;
import unnamed.ModelProvider2;
import unnamed.ModuleHolder;
import unnamed.ProcessComponentModule;
import unnamed.ProcessModuleContext;
import javax.inject.Provider;
import unnamed.RequestSmsUseCase;
import unnamed.Requirements;
import unnamed.SetCurrentAccountComponent;
import unnamed.SetCurrentAccountModel;
import unnamed.SetCurrentAccountViewModelFactory;
import unnamed.SmsCodeVerificationUseCase;
import unnamed.SmsViewModel;
import unnamed.SocialRegChooseLoginViewModel;
import unnamed.SocialRegChoosePasswordViewModel;
import unnamed.SocialRegPhoneNumberViewModel;
import unnamed.SocialRegSmsViewModel;
import unnamed.SocialRegStartViewModel;
import unnamed.SocialRegistrationRouter;
import unnamed.SocialRegistrationStartUseCase;
import unnamed.SocialUsernameInputViewModel;
import unnamed.StartAuthorizationUseCase;
import unnamed.SuggestedLanguageInteractor;
import unnamed.TokenDrop;
import unnamed.TurboAuthViewModel;
import unnamed.UsernameInputViewModel;

/**
 * Holds the process-wide object graph and the screen-level components built from it. Each nested
 * builder passes its PassportProcessGlobalComponentImpl to the component it creates, so every
 * subcomponent reads the parent's providers instead of creating its own.
 */
public final class DaggerPassportProcessGlobalComponent {

  /**
   * Creates the Domik screen view models. Every new* call builds a fresh view model and calls
   * get() on each provider at that moment. Values read from the parent are cast, so a provider
   * wired to the wrong type fails with ClassCastException at the call, not at compile time.
   */
  public static final class DomikComponentImpl implements DomikComponent {
    private Provider<AuthRouterHolder> authRouterProvider;

    private Provider<DomikRouter> domikRouterProvider;

    private Provider<SocialRegistrationRouter> provideSocialRegRouterProvider;

    private Provider<CommonRegistrationRouter> regRouterProvider;

    private final PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl;

    private DomikComponentImpl(PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl) {
      this.passportProcessGlobalComponentImpl = passportProcessGlobalComponentImpl;
    }

    /**
     * Every argument is positional. Several share a type family (routers, reporters, use cases),
     * so reordering them compiles but swaps dependencies.
     */
    @Override
    public SmsViewModel newSmsViewModel() {
      return new SmsViewModel((AuthRepository2) passportProcessGlobalComponentImpl.domikLoginHelperProvider.get(),
          (EventReporter2) passportProcessGlobalComponentImpl.provideEventReporterProvider.get(),
          (ClientChooser) passportProcessGlobalComponentImpl.provideBackendClientChooserProvider.get(),
          domikRouterProvider.get(),
          (SmsCodeVerificationUseCase) passportProcessGlobalComponentImpl.smsCodeVerificationRequestProvider.get(),
          (LoginSuggestionsRequest) passportProcessGlobalComponentImpl.loginSuggestionsRequestProvider.get(),
          regRouterProvider.get(),
          (DomikStatefulReporter) passportProcessGlobalComponentImpl.domikStatefulReporterProvider.get(),
          (RequestSmsUseCase) passportProcessGlobalComponentImpl.requestSmsUseCaseProvider2.get());
    }

    @Override
    public SocialRegChooseLoginViewModel newSocialRegChooseLoginViewModel() {
      return new SocialRegChooseLoginViewModel((LoginController) passportProcessGlobalComponentImpl.loginControllerProvider.get(),
          (ClientChooser) passportProcessGlobalComponentImpl.provideBackendClientChooserProvider.get(),
          domikRouterProvider.get(),
          (DomikStatefulReporter) passportProcessGlobalComponentImpl.domikStatefulReporterProvider.get(),
          (SuggestedLanguageInteractor) passportProcessGlobalComponentImpl.suggestedLanguageUseCaseProvider.get(),
          (LoginValidationRequest) passportProcessGlobalComponentImpl.loginValidationRequestProvider.get());
    }

    /**
     * Unlike the choose-login screen, this one takes the social registration router rather than
     * domikRouterProvider.
     */
    @Override
    public SocialRegChoosePasswordViewModel newSocialRegChoosePasswordViewModel() {
      return new SocialRegChoosePasswordViewModel((LoginController) passportProcessGlobalComponentImpl.loginControllerProvider.get(),
          (ClientChooser) passportProcessGlobalComponentImpl.provideBackendClientChooserProvider.get(),
          provideSocialRegRouterProvider.get(),
          (DomikStatefulReporter) passportProcessGlobalComponentImpl.domikStatefulReporterProvider.get(),
          (SuggestedLanguageInteractor) passportProcessGlobalComponentImpl.suggestedLanguageUseCaseProvider.get());
    }

    /**
     * The social registration screens take requestSmsUseCaseProvider3, while the login screens
     * take requestSmsUseCaseProvider2. Both yield a RequestSmsUseCase, so exchanging them compiles
     * but changes which instance each screen uses.
     */
    @Override
    public SocialRegPhoneNumberViewModel newSocialRegPhoneNumberViewModel() {
      return new SocialRegPhoneNumberViewModel(provideSocialRegRouterProvider.get(),
          (DomikStatefulReporter) passportProcessGlobalComponentImpl.domikStatefulReporterProvider.get(),
          (RequestSmsUseCase) passportProcessGlobalComponentImpl.requestSmsUseCaseProvider3.get());
    }

    @Override
    public SocialRegSmsViewModel newSocialRegSmsViewModel() {
      return new SocialRegSmsViewModel((SmsCodeVerificationUseCase) passportProcessGlobalComponentImpl.smsCodeVerificationRequestProvider.get(),
          provideSocialRegRouterProvider.get(),
          (DomikStatefulReporter) passportProcessGlobalComponentImpl.domikStatefulReporterProvider.get(),
          (RequestSmsUseCase) passportProcessGlobalComponentImpl.requestSmsUseCaseProvider3.get());
    }

    /**
     * Takes both provideSocialRegRouterProvider and domikRouterProvider, in that order, with the
     * event reporter and stateful reporter between them.
     */
    @Override
    public SocialRegStartViewModel newSocialRegStartViewModle() {
      return new SocialRegStartViewModel(provideSocialRegRouterProvider.get(),
          (EventReporter2) passportProcessGlobalComponentImpl.provideEventReporterProvider.get(),
          (DomikStatefulReporter) passportProcessGlobalComponentImpl.domikStatefulReporterProvider.get(),
          domikRouterProvider.get(),
          (SocialRegistrationStartUseCase) passportProcessGlobalComponentImpl.socialRegistrationStartUseCaseProvider.get());
    }

    @Override
    public SocialUsernameInputViewModel newSocialUsernameInputViewModel() {
      return new SocialUsernameInputViewModel((LoginSuggestionsRequest) passportProcessGlobalComponentImpl.loginSuggestionsRequestProvider.get(),
          (ClientChooser) passportProcessGlobalComponentImpl.provideBackendClientChooserProvider.get(),
          provideSocialRegRouterProvider.get(),
          (DomikStatefulReporter) passportProcessGlobalComponentImpl.domikStatefulReporterProvider.get());
    }

    /**
     * The two RequestSmsUseCase arguments come first from requestSmsUseCaseProvider2 and then from
     * requestSmsUseCaseProvider. The constructor tells them apart only by position, so swapping
     * them still compiles. The same holds for the three routers, passed as auth, reg, then domik.
     * setProperties is passed as the instance given to the top-level Builder, not through a
     * provider.
     */
    @Override
    public TurboAuthViewModel newTurboAuthViewModel() {
      return new TurboAuthViewModel((ClientChooser) passportProcessGlobalComponentImpl.provideBackendClientChooserProvider.get(),
          (ContextUtils) passportProcessGlobalComponentImpl.contextUtilsProvider.get(),
          (AnalyticsHelper) passportProcessGlobalComponentImpl.provideAnalyticsHelperProvider.get(),
          passportProcessGlobalComponentImpl.setProperties,
          (DomikStatefulReporter) passportProcessGlobalComponentImpl.domikStatefulReporterProvider.get(),
          authRouterProvider.get(), regRouterProvider.get(), domikRouterProvider.get(),
          (RequestSmsUseCase) passportProcessGlobalComponentImpl.requestSmsUseCaseProvider2.get(),
          (RequestSmsUseCase) passportProcessGlobalComponentImpl.requestSmsUseCaseProvider.get(),
          (StartAuthorizationUseCase) passportProcessGlobalComponentImpl.startAuthorizationUseCaseProvider.get());
    }

    @Override
    public UsernameInputViewModel newUsernameInputViewModel() {
      return new UsernameInputViewModel((AuthRepository2) passportProcessGlobalComponentImpl.domikLoginHelperProvider.get(),
          (ClientChooser) passportProcessGlobalComponentImpl.provideBackendClientChooserProvider.get(),
          (LoginSuggestionsRequest) passportProcessGlobalComponentImpl.loginSuggestionsRequestProvider.get(),
          domikRouterProvider.get(), regRouterProvider.get(),
          (DomikStatefulReporter) passportProcessGlobalComponentImpl.domikStatefulReporterProvider.get(),
          (RequestSmsUseCase) passportProcessGlobalComponentImpl.requestSmsUseCaseProvider2.get());
    }
  }

  /**
   * Collects the inputs for a SetCurrentAccountComponent. Each setter throws NullPointerException
   * on null through getClass(). build() then covers setters that were never called, since such a
   * field is still null.
   */
  public static final class SetCurrentAccountComponentBuilder implements SetCurrentAccountComponent.Builder {
    private final PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl;

    private Uid uid;

    private SetCurrentAccountViewModelFactory viewModel;

    private SetCurrentAccountComponentBuilder(PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl) {
      this.passportProcessGlobalComponentImpl = passportProcessGlobalComponentImpl;
    }

    @Override
    public SetCurrentAccountComponentBuilder uid(Uid uid) {
      uid.getClass(); // null check
      this.uid = uid;
      return this;
    }

    @Override
    public SetCurrentAccountComponentBuilder viewModel(SetCurrentAccountViewModelFactory viewModel) {
      viewModel.getClass(); // null check
      this.viewModel = viewModel;
      return this;
    }

    @Override
    public SetCurrentAccountComponent build() {
      // Setters already reject null, so these checks only catch a setter that was never called.
      Requirements.checkNotNull(Uid.class, uid);
      Requirements.checkNotNull(SetCurrentAccountViewModelFactory.class, viewModel);
      return new SetCurrentAccountComponentImpl(passportProcessGlobalComponentImpl, uid, viewModel);
    }
  }

  public static final class DeleteForeverComponentBuilder implements DeleteForeverComponent.Builder {
    private final PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl;

    private Uid uid;

    private DeleteForeverViewModel viewModel;

    private Boolean isChallengeNeeded;

    private DeleteForeverComponentBuilder(PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl) {
      this.passportProcessGlobalComponentImpl = passportProcessGlobalComponentImpl;
    }

    @Override
    public DeleteForeverComponentBuilder uid(Uid uid) {
      uid.getClass(); // null check
      this.uid = uid;
      return this;
    }

    @Override
    public DeleteForeverComponentBuilder viewModel(DeleteForeverViewModel viewModel) {
      viewModel.getClass(); // null check
      this.viewModel = viewModel;
      return this;
    }

    /**
     * A boxed primitive is never null, so this getClass() call cannot throw. The field is kept as
     * Boolean so that build() can tell "never set" apart from false.
     */
    @Override
    public DeleteForeverComponentBuilder isChallengeNeeded(boolean isChallengeNeeded) {
      Boolean boxedIsChallengeNeeded = isChallengeNeeded;
      boxedIsChallengeNeeded.getClass();
      this.isChallengeNeeded = boxedIsChallengeNeeded;
      return this;
    }

    /**
     * All three values are required, and isChallengeNeeded has no default. Calling build() before
     * isChallengeNeeded(...) fails here even though the parameter is a primitive.
     */
    @Override
    public DeleteForeverComponent build() {
      Requirements.checkNotNull(Uid.class, uid);
      Requirements.checkNotNull(Boolean.class, isChallengeNeeded);
      Requirements.checkNotNull(DeleteForeverViewModel.class, viewModel);
      return new DeleteForeverComponentImpl(passportProcessGlobalComponentImpl, uid, isChallengeNeeded, viewModel);
    }
  }

  public static final class LogoutComponentBuilder implements LogoutComponent.Builder {
    private final PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl;

    private Uid uid;

    private LogoutViewModel viewModel;

    private TokenDrop behaviour;

    private LogoutComponentBuilder(PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl) {
      this.passportProcessGlobalComponentImpl = passportProcessGlobalComponentImpl;
    }

    @Override
    public LogoutComponentBuilder uid(Uid uid) {
      uid.getClass(); // null check
      this.uid = uid;
      return this;
    }

    @Override
    public LogoutComponentBuilder viewModel(LogoutViewModel viewModel) {
      viewModel.getClass(); // null check
      this.viewModel = viewModel;
      return this;
    }

    @Override
    public LogoutComponentBuilder behaviour(TokenDrop behaviour) {
      behaviour.getClass(); // null check
      this.behaviour = behaviour;
      return this;
    }

    @Override
    public LogoutComponent build() {
      // uid, viewModel and behaviour are all required; none of them has a default.
      Requirements.checkNotNull(Uid.class, uid);
      Requirements.checkNotNull(LogoutViewModel.class, viewModel);
      Requirements.checkNotNull(TokenDrop.class, behaviour);
      return new LogoutComponentImpl(passportProcessGlobalComponentImpl, uid, viewModel, behaviour);
    }
  }

  /**
   * Top-level builder for the process component. The application context, reporter and properties
   * must be set. Both modules are optional.
   */
  public static final class Builder implements PassportProcessGlobalComponent.Builder {
    private ProcessModuleContext networkModule;

    private AccountModule serviceModule;

    private Context setApplicationContext;

    private IReporterYandex setIReporterInternal;

    private AccountProperties setProperties;

    private Builder() {
    }

    /**
     * Checks the required values before any default is filled in. An unset context, reporter or
     * properties fails here, before a component exists.
     */
    @Override
    public PassportProcessGlobalComponent build() {
      Requirements.checkNotNull(Context.class, setApplicationContext);
      Requirements.checkNotNull(IReporterYandex.class, setIReporterInternal);
      Requirements.checkNotNull(AccountProperties.class, setProperties);
      // A missing module falls back to a fresh default instance, so a caller passes one only to
      // replace it. ProcessComponentModule and ModuleHolder cannot be supplied and are always
      // created new.
      if (networkModule == null) {
        networkModule = new ProcessModuleContext();
      }
      if (serviceModule == null) {
        serviceModule = new AccountModule();
      }
      return new PassportProcessGlobalComponentImpl(new ProcessComponentModule(), new ModuleHolder(), networkModule, serviceModule,
          setApplicationContext, setIReporterInternal, setProperties);
    }

    @Override
    public Builder networkModule(ProcessModuleContext networkModule) {
      networkModule.getClass(); // null check
      this.networkModule = networkModule;
      return this;
    }

    @Override
    public Builder serviceModule(AccountModule serviceModule) {
      serviceModule.getClass(); // null check
      this.serviceModule = serviceModule;
      return this;
    }

    @Override
    public Builder setApplicationContext(Context setApplicationContext) {
      setApplicationContext.getClass(); // null check
      this.setApplicationContext = setApplicationContext;
      return this;
    }

    @Override
    public Builder setIReporterInternal(IReporterYandex setIReporterInternal) {
      setIReporterInternal.getClass(); // null check
      this.setIReporterInternal = setIReporterInternal;
      return this;
    }

    @Override
    public Builder setProperties(AccountProperties setProperties) {
      setProperties.getClass(); // null check
      this.setProperties = setProperties;
      return this;
    }
  }

  /**
   * Account-specific component. uid and the view model factory are fixed when the builder runs and
   * reach the session model only as providers.
   */
  public static final class SetCurrentAccountComponentImpl implements SetCurrentAccountComponent {
    private final PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl;

    private final SetCurrentAccountComponentImpl setCurrentAccountComponentImpl = this;

    private Provider<Uid> uidProvider;

    private Provider<SetCurrentAccountViewModelFactory> viewModelProvider;

    private Provider<SetCurrentAccountModel> setCurrentAccountModelProvider;

    private SetCurrentAccountComponentImpl(PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl, Uid uid, SetCurrentAccountViewModelFactory viewModelParam) {
      this.passportProcessGlobalComponentImpl = passportProcessGlobalComponentImpl;


      initialize(uid, viewModelParam);

    }

    /**
     * Order matters here. ModelProvider2 receives the provider objects themselves, so uidProvider
     * and viewModelProvider must be assigned before it is built. Moving the last assignment up
     * would hand it null.
     */
    private void initialize(final Uid uid, final SetCurrentAccountViewModelFactory viewModelParam) {
      this.uidProvider = ContextHolder.of(uid);
      this.viewModelProvider = ContextHolder.of(viewModelParam);
      this.setCurrentAccountModelProvider = new ModelProvider2(uidProvider, viewModelProvider, passportProcessGlobalComponentImpl.challengeHelperProvider, passportProcessGlobalComponentImpl.setCurrentAccountUseCaseProvider, passportProcessGlobalComponentImpl.currentAccountManagerProvider);
    }

    /**
     * Returns the same provider instance on every call.
     */
    @Override
    public Provider<SetCurrentAccountModel> getSessionProvider() {
      return setCurrentAccountModelProvider;
    }
  }

  /**
   * Component for deleting an account. uid, isChallengeNeeded and the view model are fixed when
   * the builder runs.
   */
  public static final class DeleteForeverComponentImpl implements DeleteForeverComponent {
    private final PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl;

    private final DeleteForeverComponentImpl deleteForeverComponentImpl = this;

    private Provider<Uid> uidProvider;

    private Provider<DeleteForeverViewModel> viewModelProvider;

    private Provider<Boolean> isChallengeNeededProvider;

    private Provider<DeleteForeverWebCaseFactory> deleteForeverWebCaseFactoryProvider;

    private Provider<DeleteForeverModel> deleteForeverModelProvider;

    private DeleteForeverComponentImpl(PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl, Uid uid, Boolean isChallengeNeededParam, DeleteForeverViewModel viewModelParam) {
      this.passportProcessGlobalComponentImpl = passportProcessGlobalComponentImpl;


      initialize(uid, isChallengeNeededParam, viewModelParam);

    }

    /**
     * The three wrapped inputs and deleteForeverWebCaseFactoryProvider are passed into
     * DeleteForeverModel_Factory as objects. They must all be assigned before that line, or the
     * factory would hold null. The web case factory likewise needs the parent's providers to be
     * set up already.
     */
    private void initialize(final Uid uid, final Boolean isChallengeNeededParam, final DeleteForeverViewModel viewModelParam) {
      this.uidProvider = ContextHolder.of(uid);
      this.viewModelProvider = ContextHolder.of(viewModelParam);
      this.isChallengeNeededProvider = ContextHolder.of(isChallengeNeededParam);
      this.deleteForeverWebCaseFactoryProvider = new DeleteForeverWebCaseFactoryImpl(passportProcessGlobalComponentImpl.getAuthorizationUrlUseCaseProvider, passportProcessGlobalComponentImpl.provideBaseUrlDispatcherProvider, passportProcessGlobalComponentImpl.commonBackendQueryProvider, passportProcessGlobalComponentImpl.bindUiLanguageProvider, 1);
      this.deleteForeverModelProvider = new DeleteForeverModel_Factory(uidProvider, viewModelProvider, passportProcessGlobalComponentImpl.challengeHelperProvider, isChallengeNeededProvider, passportProcessGlobalComponentImpl.provideAccountsRetrieverProvider, passportProcessGlobalComponentImpl.deletePhonishForeverUseCaseProvider, deleteForeverWebCaseFactoryProvider, passportProcessGlobalComponentImpl.deleteAccountUseCaseProvider, passportProcessGlobalComponentImpl.currentAccountManagerProvider, 1);
    }

    /**
     * Returns the same provider instance on every call.
     */
    @Override
    public Provider<DeleteForeverModel> getSessionProvider() {
      return deleteForeverModelProvider;
    }
  }

  /**
   * Component for logging out. behaviour, a TokenDrop, is fixed when the builder runs together
   * with uid and the view model.
   */
  public static final class LogoutComponentImpl implements LogoutComponent {
    private final PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl;

    private final LogoutComponentImpl logoutComponentImpl = this;

    private Provider<Uid> uidProvider;

    private Provider<LogoutViewModel> viewModelProvider;

    private Provider<TokenDrop> behaviourProvider;

    private Provider<LogoutModel> logoutModelProvider;

    private LogoutComponentImpl(PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl, Uid uid, LogoutViewModel viewModelParam, TokenDrop behaviourParam) {
      this.passportProcessGlobalComponentImpl = passportProcessGlobalComponentImpl;


      initialize(uid, viewModelParam, behaviourParam);

    }

    /**
     * Same ordering rule as the other components: the three ContextHolder providers must exist
     * before LogoutModelImpl is built from them.
     */
    private void initialize(final Uid uid, final LogoutViewModel viewModelParam, final TokenDrop behaviourParam) {
      this.uidProvider = ContextHolder.of(uid);
      this.viewModelProvider = ContextHolder.of(viewModelParam);
      // LogoutModelImpl takes both uidProvider and behaviourProvider, so one component always
      // serves one account with one TokenDrop choice.
      this.behaviourProvider = ContextHolder.of(behaviourParam);
      this.logoutModelProvider = new LogoutModelImpl(uidProvider, viewModelProvider, passportProcessGlobalComponentImpl.challengeHelperProvider, passportProcessGlobalComponentImpl.logoutUseCaseProvider, behaviourProvider, passportProcessGlobalComponentImpl.findMasterAccountUseCaseProvider, passportProcessGlobalComponentImpl.deleteAccountUseCaseProvider);
    }

    /**
     * Returns the same provider instance on every call.
     */
    @Override
    public Provider<LogoutModel> getSessionProvider() {
      return logoutModelProvider;
    }
  }
}
