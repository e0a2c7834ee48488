package com.yandex.passport.internal.di.component;

import com.yandex.passport.internal.analytics.DomikStatefulReporter;
import com.yandex.passport.internal.flags.experiments.FrozenExperiments;
import com.yandex.passport.internal.properties.LoginProperties;
import unnamed.AccountSuggestionsViewModel;
import unnamed.AnalyticsHelper;
import unnamed.AuthByCookieUseCase;
import unnamed.AuthRouterFactory;
import unnamed.AuthRouterProviderFactory;
import unnamed.AuthTrackViewModel;
import unnamed.AuthUrlViewModel;
import unnamed.BindPhoneController;
import unnamed.BindPhoneHelper;
import unnamed.BindPhoneViewModel;
import unnamed.CaptchaViewModel;
import unnamed.ChooseLoginViewModel;
import unnamed.ChoosePasswordViewModel;
import unnamed.ClientChooser;
import unnamed.Clock2;
import unnamed.CommonRegistrationRouter;
import unnamed.ContextUtils;
import unnamed.CoroutineDispatchers;
import unnamed.DomikComponent;
import unnamed.DomikDependencyProvider;
import unnamed.DomikDesign;
import unnamed.DomikDesignFactory;
import unnamed.DomikLiteAuthViewModel;
import unnamed.DomikLoginHelper;
import unnamed.DomikPresenter;
import unnamed.DomikRouter;
import unnamed.DomikRouterFactory;
import unnamed.DomikViewModel;
import unnamed.DomikViewModel2;
import dagger.internal.DoubleCheck;
import unnamed.EventReporter2;
import unnamed.ExternalActionViewModel;
import unnamed.FlagRepository;
import unnamed.GetCommonViewModelFactory;
import unnamed.GetFrozenExperimentsFactory;
import unnamed.GetLoginPropertiesFactory;
import unnamed.GetMasterAccountsFactory;
import unnamed.IdentifierSmartLockViewModel;
import unnamed.ImageLoadingClient;
import unnamed.LiteAccountPullingViewModel;
import unnamed.LiteRegChoosePasswordViewModel;
import unnamed.LiteRegPhoneNumberViewModel;
import unnamed.LiteRegRouter;
import unnamed.LiteRegSmsViewModel;
import unnamed.LiteRegUsernameInputViewModel;
import unnamed.LoginController;
import unnamed.LoginValidationRequest;
import unnamed.MagicLinkStatusRequest;
import unnamed.MasterAccounts;
import unnamed.NeoPhonishLegalViewModel;
import unnamed.PasswordCreationViewModel;
import unnamed.PasswordViewModel;
import unnamed.PersonProfileHelper;
import unnamed.ProvideLiteRegRouterFactory;
import unnamed.ProvideSocialRegRouterFactory;
import javax.inject.Provider;
import unnamed.RegRouterFactory;
import unnamed.RegSmsCodeViewModel;
import unnamed.RegistrationController;
import unnamed.RegistrationViewModel;
import unnamed.ReloginViewModel;
import unnamed.RequestSmsUseCase;
import unnamed.SmsCodeVerificationUseCase;
import unnamed.SmsCodeVerificationViewModel;
import unnamed.SocialRegistrationRouter;
import unnamed.SocialRegistrationViewModel2;
import unnamed.StartAuthorizationUseCase;
import unnamed.StartRegistration;
import unnamed.StartRegistrationViewModel;
import unnamed.SuggestedLanguageInteractor;

public final class DaggerPassportProcessGlobalComponent {

    /**
     * Domik-scoped providers built from a DomikDependencyProvider. Process-wide providers are
     * borrowed from the outer component, and all of this instance's methods read the same provider
     * fields.
     */
    public static final class DomikComponentImpl implements DomikComponent {
        /**
         * This field and the other provider fields below are assigned only in initialize, and each
         * exactly once. They stay null until the constructor has run.
         */
        private Provider<AuthRouterFactory> authRouterProvider;

        private Provider<DomikDesign> domikDesignProvider;

        private Provider<DomikRouter> domikRouterProvider;

        private Provider<DomikViewModel2> getCommonViewModelProvider;

        private Provider<FrozenExperiments> getFrozenExperimentsProvider;

        private Provider<LoginProperties> getLoginPropertiesProvider;

        private Provider<MasterAccounts> getMasterAccountsProvider;

        private Provider<LiteRegRouter> provideLiteRegRouterProvider;

        private Provider<CommonRegistrationRouter> regRouterProvider;

        private Provider<SocialRegistrationRouter> provideSocialRegRouterProvider;
        /**
         * Source of every process-wide provider used below. It is final and is set before
         * initialize runs.
         */
        private final PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl;

        /**
         * Order matters here. Each factory receives the current value of the provider fields it is
         * given, so a field must be assigned before any factory that takes it is built. If a line
         * moves above its dependencies, that factory captures null and fails only when it is first
         * used.
         */
        private void initialize(DomikDependencyProvider domikDependencyProvider) {
            this.getCommonViewModelProvider = DoubleCheck.provider(
                new GetCommonViewModelFactory(domikDependencyProvider, 0));
            this.getLoginPropertiesProvider = DoubleCheck.provider(
                new GetLoginPropertiesFactory(domikDependencyProvider, 0));
            this.getMasterAccountsProvider = DoubleCheck.provider(
                new GetMasterAccountsFactory(domikDependencyProvider, 0));
            // Depends on getCommonViewModelProvider, getLoginPropertiesProvider and
            // getMasterAccountsProvider, so it must come after all three.
            this.domikRouterProvider = DoubleCheck.provider(new DomikRouterFactory(
                this.passportProcessGlobalComponentImpl.setApplicationContextProvider,
                this.getCommonViewModelProvider,
                this.passportProcessGlobalComponentImpl.flagRepositoryProvider,
                this.getLoginPropertiesProvider,
                this.passportProcessGlobalComponentImpl.domikStatefulReporterProvider,
                this.getMasterAccountsProvider,
                this.passportProcessGlobalComponentImpl.provideEventReporterProvider,
                this.passportProcessGlobalComponentImpl.contextUtilsProvider,
                0
            ));
            // Takes domikRouterProvider and therefore must stay below its assignment.
            this.provideSocialRegRouterProvider = DoubleCheck.provider(new ProvideSocialRegRouterFactory(
                domikDependencyProvider,
                this.getCommonViewModelProvider,
                this.passportProcessGlobalComponentImpl.flagRepositoryProvider,
                this.domikRouterProvider
            ));
            // Needs only the common view model and flag providers. It could move anywhere after
            // getCommonViewModelProvider.
            this.regRouterProvider = DoubleCheck.provider(new RegRouterFactory(
                this.getCommonViewModelProvider,
                this.passportProcessGlobalComponentImpl.flagRepositoryProvider,
                3
            ));
            this.getFrozenExperimentsProvider = DoubleCheck.provider(
                new GetFrozenExperimentsFactory(domikDependencyProvider, 0));
            // Reads getFrozenExperimentsProvider, which is assigned on the line above it.
            this.domikDesignProvider = DoubleCheck.provider(
                new DomikDesignFactory(this.getFrozenExperimentsProvider, 3));
            this.authRouterProvider = DoubleCheck.provider(
                new AuthRouterProviderFactory(this.getCommonViewModelProvider, 3));
            // Takes domikRouterProvider, so it must follow that assignment like the social
            // registration router does.
            this.provideLiteRegRouterProvider = DoubleCheck.provider(new ProvideLiteRegRouterFactory(
                domikDependencyProvider,
                this.getCommonViewModelProvider,
                this.domikRouterProvider,
                this.passportProcessGlobalComponentImpl.flagRepositoryProvider
            ));
        }

        @Override
        public PasswordCreationViewModel newPasswordCreationViewModel() {
            DomikLoginHelper domikLoginHelper =
                (DomikLoginHelper) this.passportProcessGlobalComponentImpl.domikLoginHelperProvider.get();
            // Fetched for its side effect only; the view model does not take it.
            this.passportProcessGlobalComponentImpl.provideBackendClientChooserProvider.get();
            return new PasswordCreationViewModel(
                domikLoginHelper,
                this.domikRouterProvider.get(),
                (DomikStatefulReporter) this.passportProcessGlobalComponentImpl.domikStatefulReporterProvider.get(),
                (LoginValidationRequest) this.passportProcessGlobalComponentImpl.loginValidationRequestProvider.get()
            );
        }

        @Override
        public SocialRegistrationViewModel2 newSocialRegPasswordCreationViewModel() {
            // The outer providers are read through casts, so a provider of the wrong type fails at
            // run time with ClassCastException, not at compile time.
            return new SocialRegistrationViewModel2(
                (ClientChooser) this.passportProcessGlobalComponentImpl.provideBackendClientChooserProvider.get(),
                (LoginController) this.passportProcessGlobalComponentImpl.loginControllerProvider.get(),
                this.provideSocialRegRouterProvider.get(),
                (DomikStatefulReporter) this.passportProcessGlobalComponentImpl.domikStatefulReporterProvider.get(),
                (SuggestedLanguageInteractor) this.passportProcessGlobalComponentImpl.suggestedLanguageUseCaseProvider.get(),
                (LoginValidationRequest) this.passportProcessGlobalComponentImpl.loginValidationRequestProvider.get()
            );
        }

        @Override
        public DomikPresenter newTotpViewModel() {
            // Returns a DomikPresenter built from the login helper, event reporter, Domik router
            // and stateful reporter.
            return new DomikPresenter(
                (DomikLoginHelper) this.passportProcessGlobalComponentImpl.domikLoginHelperProvider.get(),
                (EventReporter2) this.passportProcessGlobalComponentImpl.provideEventReporterProvider.get(),
                this.domikRouterProvider.get(),
                (DomikStatefulReporter) this.passportProcessGlobalComponentImpl.domikStatefulReporterProvider.get()
            );
        }

        private DomikComponentImpl(PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl,
                                   DomikDependencyProvider domikDependencyProvider) {
            this.passportProcessGlobalComponentImpl = passportProcessGlobalComponentImpl;
            // initialize reads providers from passportProcessGlobalComponentImpl, so that field
            // must be assigned first. Swapping these two lines throws a NullPointerException
            // during construction.
            initialize(domikDependencyProvider);
        }

        @Override
        public DomikDesign getDomikDesignProvider() {
            // Returns the DomikDesign itself, not a provider, despite the method name. The value
            // comes from domikDesignProvider, which depends on frozen experiments.
            return domikDesignProvider.get();
        }

        @Override
        public DomikRouter getDomikRouter() {
            // Goes through the same domikRouterProvider field that every view model factory here
            // reads.
            return domikRouterProvider.get();
        }

        @Override
        public FrozenExperiments getFrozenExperiments() {
            return getFrozenExperimentsProvider.get();
        }

        public LoginProperties getLoginProperties() {
            return getLoginPropertiesProvider.get();
        }

        @Override
        public CommonRegistrationRouter getRegRouter() {
            return regRouterProvider.get();
        }

        @Override
        public SocialRegistrationRouter getSocialRegRouter() {
            return provideSocialRegRouterProvider.get();
        }

        @Override
        public StartRegistrationViewModel newAccountNotFoundViewModel() {
            // Routes through regRouterProvider, not domikRouterProvider, and starts registration
            // through startRegistrationUseCaseProvider.
            return new StartRegistrationViewModel(
                (DomikStatefulReporter) this.passportProcessGlobalComponentImpl.domikStatefulReporterProvider.get(),
                this.regRouterProvider.get(),
                (StartRegistration) this.passportProcessGlobalComponentImpl.startRegistrationUseCaseProvider.get()
            );
        }

        @Override
        public AccountSuggestionsViewModel newAccountSuggestionsViewModel() {
            // newIdentifierViewModel() is called here, so every AccountSuggestionsViewModel gets
            // its own newly built AuthTrackViewModel, not one shared through a provider.
            return new AccountSuggestionsViewModel(
                this.domikRouterProvider.get(),
                (DomikStatefulReporter) this.passportProcessGlobalComponentImpl.domikStatefulReporterProvider.get(),
                (DomikLoginHelper) this.passportProcessGlobalComponentImpl.domikLoginHelperProvider.get(),
                this.regRouterProvider.get(),
                newIdentifierViewModel(),
                (RequestSmsUseCase) this.passportProcessGlobalComponentImpl.requestSmsUseCaseProvider2.get()
            );
        }

        @Override
        public SmsCodeVerificationViewModel newAuthBySmsViewModel() {
            // The dependencies are resolved into locals in this order, which differs from the
            // constructor's parameter order. Inlining them would change the order in which the
            // providers' get() is called.
            SmsCodeVerificationUseCase smsCodeVerification =
                (SmsCodeVerificationUseCase) this.passportProcessGlobalComponentImpl.smsCodeVerificationRequestProvider.get();
            DomikLoginHelper domikLoginHelper =
                (DomikLoginHelper) this.passportProcessGlobalComponentImpl.domikLoginHelperProvider.get();
            DomikRouter domikRouter = this.domikRouterProvider.get();
            DomikStatefulReporter reporter =
                (DomikStatefulReporter) this.passportProcessGlobalComponentImpl.domikStatefulReporterProvider.get();
            // This screen uses requestSmsUseCaseProvider. newNeoPhonishAuthViewModel uses
            // requestSmsUseCaseProvider2, and the lite registration screens use
            // requestSmsUseCaseProvider4.
            RequestSmsUseCase requestSmsUseCase =
                (RequestSmsUseCase) this.passportProcessGlobalComponentImpl.requestSmsUseCaseProvider.get();
            return new SmsCodeVerificationViewModel(
                reporter,
                domikLoginHelper,
                smsCodeVerification,
                domikRouter,
                requestSmsUseCase
            );
        }

        @Override
        public BindPhoneController newBindPhoneNumberViewModel() {
            // Phone binding uses bindPhoneHelperProvider. The constructor arguments match
            // newBindPhoneSmsViewModel exactly.
            return new BindPhoneController(
                (BindPhoneHelper) this.passportProcessGlobalComponentImpl.bindPhoneHelperProvider.get(),
                this.domikRouterProvider.get(),
                (DomikStatefulReporter) this.passportProcessGlobalComponentImpl.domikStatefulReporterProvider.get()
            );
        }

        @Override
        public BindPhoneViewModel newBindPhoneSmsViewModel() {
            return new BindPhoneViewModel(
                (BindPhoneHelper) this.passportProcessGlobalComponentImpl.bindPhoneHelperProvider.get(),
                this.domikRouterProvider.get(),
                (DomikStatefulReporter) this.passportProcessGlobalComponentImpl.domikStatefulReporterProvider.get()
            );
        }

        @Override
        public RegistrationViewModel newCallConfirmViewModel() {
            // Takes both routers: domikRouterProvider comes before regRouterProvider in the
            // argument list.
            return new RegistrationViewModel(
                (DomikLoginHelper) this.passportProcessGlobalComponentImpl.domikLoginHelperProvider.get(),
                (SmsCodeVerificationUseCase) this.passportProcessGlobalComponentImpl.smsCodeVerificationRequestProvider.get(),
                this.domikRouterProvider.get(),
                this.regRouterProvider.get(),
                (DomikStatefulReporter) this.passportProcessGlobalComponentImpl.domikStatefulReporterProvider.get(),
                (StartRegistration) this.passportProcessGlobalComponentImpl.startRegistrationUseCaseProvider.get()
            );
        }

        @Override
        public CaptchaViewModel newCaptchaViewModel() {
            // Needs both domikRouterProvider and authRouterProvider; the auth router is built from
            // the common view model alone.
            return new CaptchaViewModel(
                (DomikLoginHelper) this.passportProcessGlobalComponentImpl.domikLoginHelperProvider.get(),
                (ImageLoadingClient) this.passportProcessGlobalComponentImpl.provideImageLoadingClientProvider.get(),
                (EventReporter2) this.passportProcessGlobalComponentImpl.provideEventReporterProvider.get(),
                this.domikRouterProvider.get(),
                this.authRouterProvider.get(),
                (DomikStatefulReporter) this.passportProcessGlobalComponentImpl.domikStatefulReporterProvider.get()
            );
        }

        @Override
        public ChooseLoginViewModel newChooseLoginViewModel() {
            // Uses the registration router only; it does not receive domikRouterProvider.
            return new ChooseLoginViewModel(
                (ClientChooser) this.passportProcessGlobalComponentImpl.provideBackendClientChooserProvider.get(),
                (LoginValidationRequest) this.passportProcessGlobalComponentImpl.loginValidationRequestProvider.get(),
                this.regRouterProvider.get(),
                (DomikStatefulReporter) this.passportProcessGlobalComponentImpl.domikStatefulReporterProvider.get()
            );
        }

        @Override
        public ChoosePasswordViewModel newChoosePasswordViewModel() {
            // Locals fix the resolution order (login helper, router, reporter), while the
            // constructor receives the reporter first.
            DomikLoginHelper domikLoginHelper =
                (DomikLoginHelper) this.passportProcessGlobalComponentImpl.domikLoginHelperProvider.get();
            DomikRouter domikRouter = this.domikRouterProvider.get();
            DomikStatefulReporter reporter =
                (DomikStatefulReporter) this.passportProcessGlobalComponentImpl.domikStatefulReporterProvider.get();
            return new ChoosePasswordViewModel(
                reporter,
                domikLoginHelper,
                domikRouter
            );
        }

        @Override
        public ExternalActionViewModel newExternalActionViewModel() {
            // The only view model given CoroutineDispatchers from the outer component.
            return new ExternalActionViewModel(
                (AuthByCookieUseCase) this.passportProcessGlobalComponentImpl.authByCookieUseCaseProvider.get(),
                (EventReporter2) this.passportProcessGlobalComponentImpl.provideEventReporterProvider.get(),
                this.domikRouterProvider.get(),
                (CoroutineDispatchers) this.passportProcessGlobalComponentImpl.provideCoroutineDispatchersProvider.get(),
                (DomikStatefulReporter) this.passportProcessGlobalComponentImpl.domikStatefulReporterProvider.get()
            );
        }

        @Override
        public IdentifierSmartLockViewModel newIdentifierSmartLockViewModel() {
            // Takes no dependencies; a new instance is created on every call.
            return new IdentifierSmartLockViewModel();
        }

        @Override
        public AuthTrackViewModel newIdentifierViewModel() {
            // Two RequestSmsUseCase arguments are passed by position: requestSmsUseCaseProvider
            // first, then requestSmsUseCaseProvider2. Both are cast to the same type, so swapping
            // them still compiles but hands each parameter the other provider's instance.
            return new AuthTrackViewModel(
                (DomikLoginHelper) this.passportProcessGlobalComponentImpl.domikLoginHelperProvider.get(),
                (EventReporter2) this.passportProcessGlobalComponentImpl.provideEventReporterProvider.get(),
                (ClientChooser) this.passportProcessGlobalComponentImpl.provideBackendClientChooserProvider.get(),
                (FlagRepository) this.passportProcessGlobalComponentImpl.flagRepositoryProvider.get(),
                (ContextUtils) this.passportProcessGlobalComponentImpl.contextUtilsProvider.get(),
                (AnalyticsHelper) this.passportProcessGlobalComponentImpl.provideAnalyticsHelperProvider.get(),
                this.passportProcessGlobalComponentImpl.setProperties,
                (DomikStatefulReporter) this.passportProcessGlobalComponentImpl.domikStatefulReporterProvider.get(),
                this.domikRouterProvider.get(),
                this.regRouterProvider.get(),
                this.authRouterProvider.get(),
                (AuthByCookieUseCase) this.passportProcessGlobalComponentImpl.authByCookieUseCaseProvider.get(),
                (RequestSmsUseCase) this.passportProcessGlobalComponentImpl.requestSmsUseCaseProvider.get(),
                (RequestSmsUseCase) this.passportProcessGlobalComponentImpl.requestSmsUseCaseProvider2.get(),
                (StartAuthorizationUseCase) this.passportProcessGlobalComponentImpl.startAuthorizationUseCaseProvider.get()
            );
        }

        @Override
        public LiteAccountPullingViewModel newLiteAccountPullingViewModel() {
            // The only method that uses provideClockProvider and magicLinkStatusRequestProvider.
            // It receives both the lite registration router and the Domik router.
            return new LiteAccountPullingViewModel(
                (DomikLoginHelper) this.passportProcessGlobalComponentImpl.domikLoginHelperProvider.get(),
                (Clock2) this.passportProcessGlobalComponentImpl.provideClockProvider.get(),
                (MagicLinkStatusRequest) this.passportProcessGlobalComponentImpl.magicLinkStatusRequestProvider.get(),
                this.provideLiteRegRouterProvider.get(),
                this.domikRouterProvider.get(),
                this.passportProcessGlobalComponentImpl.setApplicationContext,
                (DomikStatefulReporter) this.passportProcessGlobalComponentImpl.domikStatefulReporterProvider.get()
            );
        }

        @Override
        public LiteRegChoosePasswordViewModel newLiteRegChoosePasswordViewModel() {
            return new LiteRegChoosePasswordViewModel(
                (DomikLoginHelper) this.passportProcessGlobalComponentImpl.domikLoginHelperProvider.get(),
                this.provideLiteRegRouterProvider.get(),
                (DomikStatefulReporter) this.passportProcessGlobalComponentImpl.domikStatefulReporterProvider.get()
            );
        }

        @Override
        public LiteRegPhoneNumberViewModel newLiteRegPhoneNumberViewModel() {
            // Uses requestSmsUseCaseProvider4, the variant shared with newLiteRegSmsViewModel and
            // no other method here.
            return new LiteRegPhoneNumberViewModel(
                (DomikLoginHelper) this.passportProcessGlobalComponentImpl.domikLoginHelperProvider.get(),
                this.provideLiteRegRouterProvider.get(),
                (DomikStatefulReporter) this.passportProcessGlobalComponentImpl.domikStatefulReporterProvider.get(),
                (RequestSmsUseCase) this.passportProcessGlobalComponentImpl.requestSmsUseCaseProvider4.get()
            );
        }

        @Override
        public LiteRegSmsViewModel newLiteRegSmsViewModel() {
            // Lite registration flow: routes through provideLiteRegRouterProvider and uses
            // requestSmsUseCaseProvider4, the same as newLiteRegPhoneNumberViewModel.
            return new LiteRegSmsViewModel(
                (SmsCodeVerificationUseCase) this.passportProcessGlobalComponentImpl.smsCodeVerificationRequestProvider.get(),
                (DomikLoginHelper) this.passportProcessGlobalComponentImpl.domikLoginHelperProvider.get(),
                this.provideLiteRegRouterProvider.get(),
                (DomikStatefulReporter) this.passportProcessGlobalComponentImpl.domikStatefulReporterProvider.get(),
                (RequestSmsUseCase) this.passportProcessGlobalComponentImpl.requestSmsUseCaseProvider4.get()
            );
        }

        @Override
        public LiteRegUsernameInputViewModel newLiteRegUsernameInputViewModel() {
            return new LiteRegUsernameInputViewModel(
                (DomikLoginHelper) this.passportProcessGlobalComponentImpl.domikLoginHelperProvider.get(),
                this.provideLiteRegRouterProvider.get(),
                (DomikStatefulReporter) this.passportProcessGlobalComponentImpl.domikStatefulReporterProvider.get()
            );
        }

        @Override
        public DomikLiteAuthViewModel newLiteRegistrationAccountViewModel() {
            // Takes the same fifteen arguments in the same order as newIdentifierViewModel and
            // newPasswordViewModel. This includes the positional pair of RequestSmsUseCase
            // providers, which the compiler cannot tell apart.
            return new DomikLiteAuthViewModel(
                (DomikLoginHelper) this.passportProcessGlobalComponentImpl.domikLoginHelperProvider.get(),
                (EventReporter2) this.passportProcessGlobalComponentImpl.provideEventReporterProvider.get(),
                (ClientChooser) this.passportProcessGlobalComponentImpl.provideBackendClientChooserProvider.get(),
                (FlagRepository) this.passportProcessGlobalComponentImpl.flagRepositoryProvider.get(),
                (ContextUtils) this.passportProcessGlobalComponentImpl.contextUtilsProvider.get(),
                (AnalyticsHelper) this.passportProcessGlobalComponentImpl.provideAnalyticsHelperProvider.get(),
                this.passportProcessGlobalComponentImpl.setProperties,
                (DomikStatefulReporter) this.passportProcessGlobalComponentImpl.domikStatefulReporterProvider.get(),
                this.domikRouterProvider.get(),
                this.regRouterProvider.get(),
                this.authRouterProvider.get(),
                (AuthByCookieUseCase) this.passportProcessGlobalComponentImpl.authByCookieUseCaseProvider.get(),
                (RequestSmsUseCase) this.passportProcessGlobalComponentImpl.requestSmsUseCaseProvider.get(),
                (RequestSmsUseCase) this.passportProcessGlobalComponentImpl.requestSmsUseCaseProvider2.get(),
                (StartAuthorizationUseCase) this.passportProcessGlobalComponentImpl.startAuthorizationUseCaseProvider.get()
            );
        }

        @Override
        public AuthUrlViewModel newNativeToBrowserViewModel() {
            // The only view model here that receives the common view model, read directly from
            // getCommonViewModelProvider.
            return new AuthUrlViewModel(
                (ClientChooser) this.passportProcessGlobalComponentImpl.provideBackendClientChooserProvider.get(),
                (PersonProfileHelper) this.passportProcessGlobalComponentImpl.personProfileHelperProvider.get(),
                (ContextUtils) this.passportProcessGlobalComponentImpl.contextUtilsProvider.get(),
                this.getCommonViewModelProvider.get(),
                (EventReporter2) this.passportProcessGlobalComponentImpl.provideEventReporterProvider.get()
            );
        }

        @Override
        public RegSmsCodeViewModel newNeoPhonishAuthViewModel() {
            DomikLoginHelper domikLoginHelper =
                (DomikLoginHelper) this.passportProcessGlobalComponentImpl.domikLoginHelperProvider.get();
            SmsCodeVerificationUseCase smsCodeVerification =
                (SmsCodeVerificationUseCase) this.passportProcessGlobalComponentImpl.smsCodeVerificationRequestProvider.get();
            DomikRouter domikRouter = this.domikRouterProvider.get();
            DomikStatefulReporter reporter =
                (DomikStatefulReporter) this.passportProcessGlobalComponentImpl.domikStatefulReporterProvider.get();
            // requestSmsUseCaseProvider2, unlike newAuthBySmsViewModel, which takes
            // requestSmsUseCaseProvider for an otherwise identical argument list.
            RequestSmsUseCase requestSmsUseCase =
                (RequestSmsUseCase) this.passportProcessGlobalComponentImpl.requestSmsUseCaseProvider2.get();
            return new RegSmsCodeViewModel(
                reporter,
                domikLoginHelper,
                smsCodeVerification,
                domikRouter,
                requestSmsUseCase
            );
        }

        @Override
        public NeoPhonishLegalViewModel newNeoPhonishLegalViewModel() {
            // Resolves the router before the login helper, unlike newChoosePasswordViewModel, even
            // though the constructor takes the same three arguments.
            DomikRouter domikRouter = this.domikRouterProvider.get();
            DomikLoginHelper domikLoginHelper =
                (DomikLoginHelper) this.passportProcessGlobalComponentImpl.domikLoginHelperProvider.get();
            DomikStatefulReporter reporter =
                (DomikStatefulReporter) this.passportProcessGlobalComponentImpl.domikStatefulReporterProvider.get();
            return new NeoPhonishLegalViewModel(
                reporter,
                domikLoginHelper,
                domikRouter
            );
        }

        @Override
        public PasswordViewModel newPasswordViewModel() {
            // Same argument list as newIdentifierViewModel. Keep the requestSmsUseCaseProvider and
            // requestSmsUseCaseProvider2 order as it is here.
            return new PasswordViewModel(
                (DomikLoginHelper) this.passportProcessGlobalComponentImpl.domikLoginHelperProvider.get(),
                (EventReporter2) this.passportProcessGlobalComponentImpl.provideEventReporterProvider.get(),
                (ClientChooser) this.passportProcessGlobalComponentImpl.provideBackendClientChooserProvider.get(),
                (FlagRepository) this.passportProcessGlobalComponentImpl.flagRepositoryProvider.get(),
                (ContextUtils) this.passportProcessGlobalComponentImpl.contextUtilsProvider.get(),
                (AnalyticsHelper) this.passportProcessGlobalComponentImpl.provideAnalyticsHelperProvider.get(),
                this.passportProcessGlobalComponentImpl.setProperties,
                (DomikStatefulReporter) this.passportProcessGlobalComponentImpl.domikStatefulReporterProvider.get(),
                this.domikRouterProvider.get(),
                this.regRouterProvider.get(),
                this.authRouterProvider.get(),
                (AuthByCookieUseCase) this.passportProcessGlobalComponentImpl.authByCookieUseCaseProvider.get(),
                (RequestSmsUseCase) this.passportProcessGlobalComponentImpl.requestSmsUseCaseProvider.get(),
                (RequestSmsUseCase) this.passportProcessGlobalComponentImpl.requestSmsUseCaseProvider2.get(),
                (StartAuthorizationUseCase) this.passportProcessGlobalComponentImpl.startAuthorizationUseCaseProvider.get()
            );
        }

        @Override
        public RegistrationController newPhoneNumberViewModel() {
            // The registration router is resolved first here; the constructor takes the reporter
            // first.
            CommonRegistrationRouter regRouter = this.regRouterProvider.get();
            DomikStatefulReporter reporter =
                (DomikStatefulReporter) this.passportProcessGlobalComponentImpl.domikStatefulReporterProvider.get();
            StartRegistration startRegistration =
                (StartRegistration) this.passportProcessGlobalComponentImpl.startRegistrationUseCaseProvider.get();
            return new RegistrationController(
                reporter,
                regRouter,
                startRegistration
            );
        }

        @Override
        public ReloginViewModel newReloginViewModel() {
            // Gets requestSmsUseCaseProvider but not requestSmsUseCaseProvider2, and has no Domik
            // login helper.
            return new ReloginViewModel(
                (ClientChooser) this.passportProcessGlobalComponentImpl.provideBackendClientChooserProvider.get(),
                this.domikRouterProvider.get(),
                (ContextUtils) this.passportProcessGlobalComponentImpl.contextUtilsProvider.get(),
                (AnalyticsHelper) this.passportProcessGlobalComponentImpl.provideAnalyticsHelperProvider.get(),
                this.passportProcessGlobalComponentImpl.setProperties,
                this.authRouterProvider.get(),
                (DomikStatefulReporter) this.passportProcessGlobalComponentImpl.domikStatefulReporterProvider.get(),
                (RequestSmsUseCase) this.passportProcessGlobalComponentImpl.requestSmsUseCaseProvider.get(),
                (StartAuthorizationUseCase) this.passportProcessGlobalComponentImpl.startAuthorizationUseCaseProvider.get()
            );
        }

        @Override
        public DomikViewModel newSendMagicLinkVewModel() {
            // Builds a DomikViewModel with no router other than authRouterProvider. It does not
            // take the DomikViewModel2 from getCommonViewModelProvider.
            return new DomikViewModel(
                (ClientChooser) this.passportProcessGlobalComponentImpl.provideBackendClientChooserProvider.get(),
                (ContextUtils) this.passportProcessGlobalComponentImpl.contextUtilsProvider.get(),
                (AnalyticsHelper) this.passportProcessGlobalComponentImpl.provideAnalyticsHelperProvider.get(),
                this.passportProcessGlobalComponentImpl.setProperties,
                this.authRouterProvider.get(),
                (DomikStatefulReporter) this.passportProcessGlobalComponentImpl.domikStatefulReporterProvider.get()
            );
        }
    }


}
