/*
 * Builds a new AndroidAccountManagerHelper on every get() call. Each of the seven providers is
 * asked once per call for its dependency, and the results are null-checked under the parameter
 * names the helper expects. The platform AccountManager is then looked up from the supplied
 * context. The helper receives that AccountManager together with all seven dependencies.
 */
package unnamed;

import javax.inject.Provider;

import android.accounts.AccountManager;
import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class AccountSessionProvider implements dagger.internal.Factory {
    public final Provider<Context> contextProvider;
    /**
     * Supplies the ContextConfigHolder that get() checks under the name masterTokenEncrypter and
     * passes to the helper in that role.
     */
    public final Provider<ContextConfigHolder> encrypterProvider;
    public final Provider<EventReporter2> eventReporterProvider;
    public final Provider<PreferenceStorage> preferenceStorageProvider;
    public final Provider<Clock2> clockProvider;
    public final Provider<MasterTokenTombstoneManager> tombstoneManagerProvider;
    public final Provider<ExtraUidsStorage> extraUidsDaoProvider;
    public final AccountModule module;

    public AccountSessionProvider(AccountModule accountModule, Provider<Context> contextProvider, Provider<ContextConfigHolder> encrypterProvider, Provider<EventReporter2> eventReporterProvider, Provider<PreferenceStorage> preferenceStorageProvider, Provider<Clock2> clockProvider, Provider<MasterTokenTombstoneManager> tombstoneManagerProvider, Provider<ExtraUidsStorage> extraUidsDaoProvider) {
        this.module = accountModule;
        this.contextProvider = contextProvider;
        this.encrypterProvider = encrypterProvider;
        this.eventReporterProvider = eventReporterProvider;
        this.preferenceStorageProvider = preferenceStorageProvider;
        this.clockProvider = clockProvider;
        this.tombstoneManagerProvider = tombstoneManagerProvider;
        this.extraUidsDaoProvider = extraUidsDaoProvider;
    }

    @Override
    public final Object get() {
        // All seven Provider.get() calls run before any null check, so a provider that throws
        // stops the build before the AccountManager lookup.
        Object context = this.contextProvider.get();
        Context context1 = (Context) context;
        context = this.encrypterProvider.get();
        ContextConfigHolder contextConfigHolder = (ContextConfigHolder) context;
        context = this.eventReporterProvider.get();
        EventReporter2 eventReporter2 = (EventReporter2) context;
        context = this.preferenceStorageProvider.get();
        PreferenceStorage preferenceStorage = (PreferenceStorage) context;
        context = this.clockProvider.get();
        Clock2 clock2 = (Clock2) context;
        context = this.tombstoneManagerProvider.get();
        MasterTokenTombstoneManager masterTokenTombstoneManager = (MasterTokenTombstoneManager) context;
        context = this.extraUidsDaoProvider.get();
        ExtraUidsStorage extraUidsStorage = (ExtraUidsStorage) context;
        // Each check throws as soon as a value is null, naming the parameter role rather than the
        // field. For example, ExtraUidsStorage is reported as extraUidsForPushSubscriptionDao.
        Intrinsics.checkNotNullParameter(context1, "applicationContext");
        Intrinsics.checkNotNullParameter(contextConfigHolder, "masterTokenEncrypter");
        Intrinsics.checkNotNullParameter(eventReporter2, "eventReporter");
        Intrinsics.checkNotNullParameter(preferenceStorage, "preferenceStorage");
        Intrinsics.checkNotNullParameter(clock2, "clock");
        Intrinsics.checkNotNullParameter(masterTokenTombstoneManager, "masterTokenTombstoneManager");
        Intrinsics.checkNotNullParameter(extraUidsStorage, "extraUidsForPushSubscriptionDao");
        // AccountManager.get resolves the platform account service for the given context, and the
        // result is checked for null before the helper sees it.
        AccountManager accountManager = AccountManager.get(context1);
        Intrinsics.checkNotNullExpressionValue(accountManager, "get(applicationContext)");
        // The argument order differs from the field order: the AccountManager comes first, the
        // encrypter second and the context third.
        AndroidAccountManagerHelper androidAccountManagerHelper = new AndroidAccountManagerHelper(accountManager, contextConfigHolder, context1, eventReporter2, preferenceStorage, clock2, masterTokenTombstoneManager, extraUidsStorage);
        return androidAccountManagerHelper;
    }
}
