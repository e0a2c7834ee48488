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

        private Provider<DomikViewModel2> getCommonViewModelProvider;

        /**
         * Source of every process-wide provider used below. It is final and is set before
         * initialize runs.
         */
        private final PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl;

    }

}
