/*
 * A Dagger factory that builds a new AccountsBackuper on every get call from six injected
 * providers. Five dependencies are fetched as instances on each call. The accounts announcer is
 * instead wrapped with DoubleCheck.provider, so the backuper receives a provider that resolves
 * once on first use and then reuses that instance.
 */
package unnamed;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class ComponentFactory8 implements dagger.internal.Factory {
    public final Provider<AndroidAccountManagerHelper> accountHelper;
    public final Provider<DatabaseHelper> databaseHelper;
    public final Provider<StatusSource> statusSource;
    public final Provider<AccountsChangesAnnouncer> accountsAnnouncer;
    public final Provider<PreferenceStorage> preferenceStorage;
    public final Provider<EventReporter2> eventReporter;

    public ComponentFactory8(Provider<AndroidAccountManagerHelper> accountHelper, Provider<DatabaseHelper> databaseHelper, Provider<StatusSource> statusSource, Provider<AccountsChangesAnnouncer> accountsAnnouncer, Provider<PreferenceStorage> preferenceStorage, Provider<EventReporter2> eventReporter) {
        this.accountHelper = accountHelper;
        this.databaseHelper = databaseHelper;
        this.statusSource = statusSource;
        this.accountsAnnouncer = accountsAnnouncer;
        this.preferenceStorage = preferenceStorage;
        this.eventReporter = eventReporter;
    }

    @Override
    public final Object get() {
        // The arguments are passed in the order account helper, database helper, status source,
        // announcer provider, preference storage, event reporter. No instance is cached here, so
        // each call yields a distinct backuper.
        return new AccountsBackuper(this.accountHelper.get(), this.databaseHelper.get(), this.statusSource.get(), DoubleCheck.provider(this.accountsAnnouncer), this.preferenceStorage.get(), this.eventReporter.get());
    }
}
