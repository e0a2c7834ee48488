/*
 * Dagger factory whose get() casts each provider's value to the type that position needs in the
 * chosen branch. It then calls that branch's constructor with the values in provider order. The
 * static create method fixes switchIndex at 4, which no case label matches, so it builds a
 * DependenciesFactory. Indices 0 to 3 can be reached only through the public constructor.
 */
package unnamed;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;

import android.app.Activity;
import android.content.Context;

/**
 * One Provider type whose switchIndex picks which of five classes get() builds from the same six
 * providers. Every get() call reads the providers again and creates a new instance.
 */
public final class ProviderFactory4 implements dagger.internal.Factory {
    /**
     * Values 0 to 3 select a named case; any other value, negative or larger, falls to the default
     * branch.
     */
    public final int switchIndex;
    public final Provider provider1;
    public final Provider provider2;
    public final Provider provider3;
    public final Provider provider4;
    public final Provider provider5;
    public final Provider provider6;

    @Override
    public final Object get() {
        Object newInstance;
        switch (this.switchIndex) {

            case 0: {
                BackendReporter backendReporter = (BackendReporter)this.provider1.get();
                AccountsRepository accountsRepository = (AccountsRepository)this.provider2.get();
                PreferenceSource preferenceSource = (PreferenceSource)this.provider3.get();
                SyncScheduler syncScheduler = (SyncScheduler)this.provider4.get();
                SyncNotifier syncNotifier = (SyncNotifier)this.provider5.get();
                // provider6 must yield a non-null Boolean here, because booleanValue() is called
                // on it.
                boolean flag = ((Boolean)this.provider6.get()).booleanValue();
                newInstance = new AccountSynchronizer(backendReporter, accountsRepository, preferenceSource, syncScheduler, syncNotifier, flag);
                break;
            }
            case 1: {
                AnnouncingHelper announcingHelper = (AnnouncingHelper)this.provider1.get();
                AccountsBackuper accountsBackuper = (AccountsBackuper)this.provider2.get();
                PushSubscriptionScheduler pushSubscriptionScheduler = (PushSubscriptionScheduler)this.provider3.get();
                AnnounceSender announceSender = (AnnounceSender)this.provider4.get();
                // In this branch provider5 must supply an SsoAnnouncer, the same type that case 3
                // builds.
                SsoAnnouncer ssoAnnouncer = (SsoAnnouncer)this.provider5.get();
                AccountLastActionHelper accountLastActionHelper = (AccountLastActionHelper)this.provider6.get();
                newInstance = new AccountsChangesAnnouncer(announcingHelper, accountsBackuper, pushSubscriptionScheduler,
                        announceSender, ssoAnnouncer, accountLastActionHelper);
                break;
            }
            case 2: {
                ChangePasswordSlothHandler changePasswordHandler = (ChangePasswordSlothHandler)this.provider1.get();
                WebCardParamsProcessor webCardParamsProcessor = (WebCardParamsProcessor)this.provider2.get();
                ContextBinder contextBinder = (ContextBinder)this.provider3.get();
                PasswordErrorAction passwordErrorAction = (PasswordErrorAction)this.provider4.get();
                SlothEulaProcessor eulaProcessor = (SlothEulaProcessor)this.provider5.get();
                SmartLockLoginParamsMapper smartLockMapper = (SmartLockLoginParamsMapper)this.provider6.get();
                newInstance = new WebCardPerformBinder(changePasswordHandler, webCardParamsProcessor,
                        contextBinder, passwordErrorAction, eulaProcessor, smartLockMapper);
                break;
            }
            case 3: {
                Context context = (Context)this.provider1.get();
                SsoApplicationsResolver applicationsResolver = (SsoApplicationsResolver)this.provider2
                        .get();
                FeatureFlagChecker featureFlagChecker = (FeatureFlagChecker)this.provider3.get();
                AuthEventReporter authEventReporter = (AuthEventReporter)this.provider4.get();
                SsoFlagsProvider ssoFlagsProvider = (SsoFlagsProvider)this.provider5.get();
                // Unlike every other slot, provider6 is not called here. It is wrapped with
                // DoubleCheck.lazy and handed over as a LazyValue.
                LazyValue lazy = DoubleCheck.lazy(this.provider6);
                // DoubleCheck.lazy caches the first value it gets, so the SsoAnnouncer reads
                // provider6 at most once, and only when it asks for the value.
                newInstance = new SsoAnnouncer(context, applicationsResolver, featureFlagChecker,
                        authEventReporter, ssoFlagsProvider, lazy);
                break;
            }
            // This branch is reached for index 4 from create and for any other unmatched index. No
            // break is needed because it is the last branch.
            default: {
                Activity activity = (Activity)this.provider1.get();
                ErrorMessageResolver errorMessageResolver = (ErrorMessageResolver)this.provider2
                        .get();
                CoroutineScopes coroutineScopes = (CoroutineScopes)this.provider3.get();
                OrientationSensorProvider orientationSensorProvider = (OrientationSensorProvider)this.provider4
                        .get();
                ComponentHolder componentHolder = (ComponentHolder)this.provider5.get();
                ContextSource contextSource = (ContextSource)this.provider6.get();
                newInstance = new DependenciesFactory(activity, errorMessageResolver, coroutineScopes, orientationSensorProvider, componentHolder, contextSource);
            }
        }

        return newInstance;
    }

    /**
     * The index comes last in the argument list, after the six providers. There are no null
     * checks, so a null provider is accepted here and fails only when get() reaches it.
     */
    public ProviderFactory4(Provider provider1, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, int switchIndex) {
        this.switchIndex = switchIndex;
        this.provider1 = provider1;
        this.provider2 = provider2;
        this.provider3 = provider3;
        this.provider4 = provider4;
        this.provider5 = provider5;
        this.provider6 = provider6;
    }

    public static ProviderFactory4 create(Provider provider1, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6) {
        // The index is fixed at 4, so this path reaches only the default branch.
        ProviderFactory4 ret = new ProviderFactory4(provider1, provider2, provider3, provider4, provider5, provider6, 4);
        return ret;
    }

}
