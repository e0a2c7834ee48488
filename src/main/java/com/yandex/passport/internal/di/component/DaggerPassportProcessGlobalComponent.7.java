package com.yandex.passport.internal.di.component;

import android.app.Activity;
import android.content.Context;

import com.yandex.passport.internal.analytics.DomikStatefulReporter;
import com.yandex.passport.sloth.data.SlothParams;

import okhttp3.OkHttpClient;
import unnamed.ActivityFinisher;
import unnamed.AuthLauncher;
import unnamed.WebViewController;
import unnamed.PersonProfileHelper;
import unnamed.PushPayloadFactory;
import unnamed.CredentialsSource;
import unnamed.ApplicationDetailsProvider;
import unnamed.WebViewUi;
import unnamed.SlotViewHolder;
import unnamed.AuthSdkSlothComponent;
import unnamed.ClientChooser;
import unnamed.WebCardEventSender;
import unnamed.AuthSdkSlothModule;
import unnamed.ProviderFactory2;
import unnamed.PushReporter;
import unnamed.AuthSdkSlothActivityFactory;
import unnamed.ProviderFactory4;
import unnamed.AnalyticsHelper;
import unnamed.SocialReporter;
import dagger.internal.DoubleCheck;
import unnamed.AuthSdkSlothSlab;
import unnamed.SyncAdapter;
import unnamed.UserMenuActivityComponent;
import unnamed.AuthSdkSlothUi;
import unnamed.StringResourceFactory;
import unnamed.ProviderFactory6;
import unnamed.UserMenuActivityModule;
import unnamed.WebCardSlothComponent;
import unnamed.SyncHelper;
import unnamed.WebCaseFactory;
import unnamed.SsoAccountsSyncHelper;
import unnamed.LogoutActivityComponent;
import unnamed.FlagRepository;
import unnamed.PushNotifier;
import unnamed.LogoutActivityModule;
import unnamed.UserMenuActivityUiFactory;
import unnamed.UserMenuActivityUi;
import javax.inject.Provider;
import unnamed.StandaloneWishConsumer;
import unnamed.WebViewUiFactory;
import unnamed.PreferenceStorage;
import unnamed.UpdateBadgesConfigUseCase;
import unnamed.SlothDebugInformationDelegate;
import unnamed.SlothUserMenuPerformConfiguration;
import unnamed.DeleteForeverActivityComponent;
import unnamed.UserMenuSlothParamsFactory;
import unnamed.UrlRestorer;
import unnamed.UserMenuEventSender;
import unnamed.DeleteForeverActivityModule;
import unnamed.WebUrlCheckerFactory;
import unnamed.SlothStringRepositoryFactory;
import unnamed.DependencyProvider3;
import unnamed.WebAuthComponentFactory;
import unnamed.SlothPerformBinderHolder;
import unnamed.AuthSdkSlothUiFactory;
import unnamed.PushSubscriptionScheduler;
import unnamed.SlothNetworkStatus;
import unnamed.SlothWebCardPerformConfiguration;
import unnamed.SocialBrowserReporter;
import unnamed.TokenActionReporter;
import unnamed.AccountProperties;
import unnamed.UserMenuOrientationLocker;
import unnamed.StringRepository;
import unnamed.WebUrlChecker;
import unnamed.AuthSdkProviderHelperFactory;
import unnamed.SuggestedLanguageInteractor;
import unnamed.EnvironmentUrls;
import unnamed.UserMenuOrientationLockerModule;
import unnamed.ErrorMessageResolver;
import unnamed.UserMenuSlothDependenciesFactory;
import unnamed.ExperimentsOverridesStorage;
import unnamed.ComponentFactory4;
import unnamed.UserMenuDependenciesProvider;
import unnamed.SlothOrientationLocker;
import unnamed.SmsRetrieverStarter;
import unnamed.GreatAgainPushSubscriptionManager;
import unnamed.SavedExperimentsProvider;
import unnamed.AuthSdkSlothParamsFactory;
import unnamed.UserMenuSlothSlab;
import unnamed.UserMenuActivityFactory;
import unnamed.SetCurrentAccountActivityComponent;
import unnamed.LocaleHelper;
import unnamed.SetCurrentAccountActivityModule;
import unnamed.UserMenuStringRepositoryFactory;
import unnamed.AuthSdkSlothSlabFactory;
import unnamed.SsoContentProviderHelper;
import unnamed.ProviderFactory15;
import unnamed.UserMenuUiController;
import unnamed.DebugInfoDelegateFactory;
import unnamed.WebViewSlab;
import unnamed.ActivityOrientationController;
import unnamed.DependenciesFactory;
import unnamed.WebViewSlabFactory;
import unnamed.ActivityFactory;
import unnamed.SwitchingProvider7;

/**
 * Holds the process-wide component and the per-screen components built on it. Each nested
 * component's constructor is private, so only code inside this outer class can create one.
 */
public final class DaggerPassportProcessGlobalComponent {

    /**
     * Process-wide container. Most getters return whatever the matching provider yields.
     * getProperties returns a stored field, and four getters build a new object on every call.
     */
    public static final class PassportProcessGlobalComponentImpl implements PassportProcessGlobalComponent {

        /**
         * Fixed for the component's lifetime. getProperties returns it directly, never through a
         * provider.
         */
        private final AccountProperties setProperties;

        /**
         * Within this class, only getUrlRestorer reads it.
         */
        private final Context setApplicationContext;

        /**
         * Each provider field must be set before any getter or child component reads it. A getter
         * called while its field is still null throws NullPointerException.
         */
        private Provider<PushNotifier> notificationHelperProvider;
        private Provider<PushReporter> pushReporterProvider;
        private Provider<ExperimentsOverridesStorage> experimentsOverridesProvider;
        private Provider<AuthLauncher> provideSmartLockDelegateProvider;
        private Provider<SocialReporter> socialReporterProvider;
        private Provider<TokenActionReporter> tokenActionReporterProvider;
        private Provider<EnvironmentUrls> provideBaseUrlDispatcherProvider;
        private Provider<ClientChooser> provideBackendClientChooserProvider;
        private Provider<ApplicationDetailsProvider> bindApplicationDetailsProvider;

    }

}
