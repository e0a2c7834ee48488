package com.yandex.passport.internal.di.component;

import android.content.Context;
import com.yandex.passport.internal.network.backend.requests.GetChildrenInfoRequest;
import com.yandex.passport.internal.network.backend.requests.GetUserInfoRequest;

import io.appmetrica.analytics.IReporterYandex;
import unnamed.UpdateAvatarRequest;
import unnamed.UserInfoReporter;
import unnamed.SubscriptionEnqueuePerformer;
import unnamed.EnvironmentUrlResolver;
import unnamed.SocialRegistrationStartUseCase;
import unnamed.WebCardEventSender;
import unnamed.PerformBinderHolder;
import unnamed.UpdateAvatarUseCase;
import unnamed.SocialAuthReporter;
import unnamed.SyncAdapter;
import unnamed.SetCurrentAccountUseCase;
import unnamed.PhoneConfirmationRequest;
import unnamed.SsoAccountsSyncHelper;
import unnamed.AnalyticsReporter;
import unnamed.UsingMasterTokenRequestUseCase;
import unnamed.SlothUrlProviderImpl;
import unnamed.WebCardPerformBinder;
import javax.inject.Provider;
import unnamed.SsoAnnouncer;
import unnamed.SuggestedLanguageReporter;
import unnamed.UpdateBadgesConfigUseCase;
import unnamed.SlothUserMenuPerformConfiguration;
import unnamed.SmsCodeSendingUseCase;
import unnamed.UrlRestorer;
import unnamed.UserMenuEventSender;
import unnamed.SuggestedLanguageRequest;
import unnamed.WebAuthComponentFactory;
import unnamed.ValidatePhoneNumberUseCase;
import unnamed.SlothPerformBinderHolder;
import unnamed.SmsCodeVerificationUseCase;
import unnamed.ChildrenInfoUseCase;
import unnamed.SlothWebCardPerformConfiguration;
import unnamed.SocialBrowserReporter;
import unnamed.SsoApplicationsResolver;
import unnamed.AnalyticsReporter2;
import unnamed.WebCardParamsProcessor;
import unnamed.ClientProperties;
import unnamed.SuggestedLanguageInteractor;
import unnamed.SlothWebParamsProviderImpl;
import unnamed.ScopeUrlUseCase;
import unnamed.SlothEulaSupport;
import unnamed.SmartLockCredentialsHandler;
import unnamed.ShowAuthCodeUseCase;
import unnamed.SmsRetrieverStarter;
import unnamed.CommandPerformerRouter;
import unnamed.SsoComponents;
import unnamed.SavedExperiments;
import unnamed.StartAuthorizationUseCase;
import unnamed.LocaleProvider2;
import unnamed.SsoContentProviderClient;
import unnamed.UpgradeStatusStashUpdaterContract;
import unnamed.SsoContentProviderHelper;
import unnamed.SendAuthToTrackReporter;
import unnamed.SlothFeature;
import unnamed.UserMenuUrlUseCase;
import unnamed.SocialRegistrationStartRequest;
import unnamed.FeatureFlagChecker;
import unnamed.StartRegistration;
import unnamed.TldResolver;
import unnamed.SendAuthToTrackRequest2;
import unnamed.SlothAuthDelegateImpl;
import unnamed.SlothReportDelegateImpl;
import unnamed.ExperimentsUpdater2;
import unnamed.MasterTokenBackendRequest;

/**
 * Outer holder for the component implementation. It is final, so it cannot be subclassed.
 */
public final class DaggerPassportProcessGlobalComponent {

    /**
     * This class is static nested, so an instance needs no enclosing
     * DaggerPassportProcessGlobalComponent object. It fulfils PassportProcessGlobalComponent and
     * keeps every provider as an instance field, so each provider lives exactly as long as this
     * component object.
     */
    public static final class PassportProcessGlobalComponentImpl implements PassportProcessGlobalComponent {
        /**
         * This is a blank final field. Java requires every constructor to assign it exactly once,
         * and it can never be reassigned afterwards.
         */
        private final ClientProperties setProperties;
        
        
        /**
         * The same blank-final rule applies here. The context is kept as a plain field and also
         * has its own provider field further down, so changing how one is set does not change the
         * other.
         */
        private final Context setApplicationContext;
        
        
        /**
         * This field is always the same object as this. It is a named final alias that nested code
         * can hold or pass on without writing a qualified this.
         */
        private final PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl = this;
        
        /**
         * Provider fields are not final, so each one stays null until something assigns it.
         * Calling get on one before then throws NullPointerException.
         */
        private Provider<UrlRestorer> urlRestorerProvider;
        private Provider<ClientProperties> setPropertiesProvider;
        private Provider<Context> setApplicationContextProvider;
        private Provider<IReporterYandex> setIReporterInternalProvider;
        /**
         * Field names do not always match their declared types; this one holds an
         * AnalyticsReporter provider. Go by the type, not the name, when deciding what a field can
         * hold.
         */
        private Provider<AnalyticsReporter> syncReporterProvider;
        private Provider<SyncAdapter> syncAdapterProvider;
        private Provider<SsoContentProviderClient> ssoContentProviderClientProvider;
        private Provider<SsoContentProviderHelper> ssoContentProviderHelperProvider;
        private Provider<SmartLockCredentialsHandler> saveLoginCredentialsCommandPerformerProvider;
        private Provider<WebCardPerformBinder> webCardSlothPerformBinderProvider;
        private Provider<WebCardParamsProcessor> setPopupSizeCommandPerformerProvider;
        private Provider<CommandPerformerRouter> userMenuSlothPerformBinderProvider;
        private Provider<SubscriptionEnqueuePerformer> subscriptionEnqueuePerformerProvider;
        private Provider<SetCurrentAccountUseCase> setCurrentAccountUseCaseProvider;
        /**
         * This provider and the one for ShowAuthCodeUseCase.ShowAuthCodeTask are typed by nested
         * classes, not by the outer use case. A provider of the outer type cannot stand in for
         * them.
         */
        private Provider<UserMenuUrlUseCase.UserMenuUrlTask> retryingProvider3;
        private Provider<EnvironmentUrlResolver> slothBaseUrlProviderImplProvider;
        private Provider<LocaleProvider2> uiLanguageProviderImplProvider;
        private Provider<SavedExperiments> savedExperimentsProvider;
        private Provider<UserMenuEventSender> userMenuEventSenderProvider;
        private Provider<UserMenuUrlUseCase> userMenuUrlUseCaseProvider;
        private Provider<SlothUrlProviderImpl> slothUrlProviderImplProvider;
        private Provider<SlothWebParamsProviderImpl> slothWebParamsProviderImplProvider;
        private Provider<UserInfoReporter> userInfoReporterProvider;
        /**
         * The four UsingMasterTokenRequestUseCase providers share one generic class and differ
         * only in type arguments. Erasure makes them the same class at runtime, so only the
         * declared Params and Result types keep them apart when compiling. Swapping one for
         * another compiles only where the generic types line up.
         */
        private Provider<UsingMasterTokenRequestUseCase<MasterTokenBackendRequest.Params, MasterTokenBackendRequest.Result>> usingMasterTokenRequestUseCaseProvider;
        private Provider<UsingMasterTokenRequestUseCase<GetUserInfoRequest.Params, GetUserInfoRequest.Result2>> usingMasterTokenRequestUseCaseProvider2;
        private Provider<UpgradeStatusStashUpdaterContract> upgradeStatusStashUpdaterProvider;
        private Provider<SsoAnnouncer> ssoAnnouncerProvider;
        private Provider<SocialBrowserReporter> socialBrowserReporterProvider;
        private Provider<SocialAuthReporter> socialReporterProvider;
        private Provider<SmsCodeSendingUseCase> smsCodeSendingUseCaseProvider;
        private Provider<StartRegistration> startRegistrationUseCaseProvider;
        private Provider<StartAuthorizationUseCase> startAuthorizationUseCaseProvider;
        private Provider<AnalyticsReporter2> tokenActionReporterProvider;
        private Provider<SmsCodeVerificationUseCase> smsCodeVerificationRequestProvider;
        private Provider<PhoneConfirmationRequest> smsCodeSendingRequestProvider;
        private Provider<SendAuthToTrackReporter> sendAuthToTrackReporterProvider;
        private Provider<SendAuthToTrackRequest2> sendAuthToTrackRequestProvider;
        private Provider<SmsRetrieverStarter> smsRetrieverHelperProvider;
        private Provider<SuggestedLanguageRequest> suggestedLanguageRequestProvider;
        private Provider<SuggestedLanguageReporter> suggestedLanguageReporterProvider;
        private Provider<SuggestedLanguageInteractor> suggestedLanguageUseCaseProvider;
        private Provider<ChildrenInfoUseCase> updateChildrenInfoUseCaseProvider;
        private Provider<UsingMasterTokenRequestUseCase<GetChildrenInfoRequest.Params, GetChildrenInfoRequest.Result2>> usingMasterTokenRequestUseCaseProvider3;
        private Provider<FeatureFlagChecker> ssoDisablerProvider;
        private Provider<SsoAccountsSyncHelper> ssoAccountsSyncHelperProvider;
        private Provider<UpdateBadgesConfigUseCase> updateBadgesConfigUseCaseProvider;
        private Provider<TldResolver> tldResolverProvider;
        private Provider<ValidatePhoneNumberUseCase> validatePhoneNumberRequestProvider;
        private Provider<WebCardEventSender> webCardEventSenderProvider;
        private Provider<SsoComponents> ssoBootstrapHelperProvider;
        private Provider<UpdateAvatarUseCase> updateAvatarUseCaseProvider;
        private Provider<UpdateAvatarRequest> updateAvatarRequestProvider;
        private Provider<UsingMasterTokenRequestUseCase<SendAuthToTrackRequest2.Params, SendAuthToTrackRequest2.Result>> usingMasterTokenRequestUseCaseProvider4;
        private Provider<ScopeUrlUseCase> scopeUrlUseCaseProvider;
        private Provider<SlothEulaSupport> slothEulaSupportProvider;
        private Provider<SlothFeature> slothFeatureProvider;
        private Provider<WebAuthComponentFactory> slothDependenciesFactoryProvider;
        private Provider<SlothPerformBinderHolder> slothStandalonePerformConfigurationProvider;
        private Provider<SocialRegistrationStartRequest> socialRegistrationStartRequestProvider;
        private Provider<SocialRegistrationStartUseCase> socialRegistrationStartUseCaseProvider;
        private Provider<PerformBinderHolder> slothBouncerPerformConfigurationProvider;
        private Provider<SlothUserMenuPerformConfiguration> slothUserMenuPerformConfigurationProvider;
        private Provider<SlothReportDelegateImpl> slothReportDelegateImplProvider;
        private Provider<SlothAuthDelegateImpl> slothAuthDelegateImplProvider;
        private Provider<SlothWebCardPerformConfiguration> slothWebCardPerformConfigurationProvider;
        private Provider<SsoApplicationsResolver> ssoApplicationsResolverProvider;
        private Provider<ShowAuthCodeUseCase> showAuthCodeUseCaseProvider;
        private Provider<ShowAuthCodeUseCase.ShowAuthCodeTask> retryingProvider2;
        private Provider<ExperimentsUpdater2.UpdateEnqueuePerformer> updateEnqueuePerformerProvider;
    }
}
