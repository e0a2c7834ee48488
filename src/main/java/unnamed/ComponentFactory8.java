package unnamed;

public final class ComponentFactory8 implements Provider2 {
    public final Provider2<AndroidAccountManagerHelper> accountHelper;
    public final Provider2<DatabaseHelper> databaseHelper;
    public final Provider2<StatusSource> statusSource;
    public final Provider2<AccountsChangesAnnouncer> accountsAnnouncer;
    public final Provider2<PreferenceStorage> preferenceStorage;
    public final Provider2<EventReporter2> eventReporter;

    public ComponentFactory8(Provider2<AndroidAccountManagerHelper> accountHelper, Provider2<DatabaseHelper> databaseHelper, Provider2<StatusSource> statusSource, Provider2<AccountsChangesAnnouncer> accountsAnnouncer, Provider2<PreferenceStorage> preferenceStorage, Provider2<EventReporter2> eventReporter) {
        this.accountHelper = accountHelper;
        this.databaseHelper = databaseHelper;
        this.statusSource = statusSource;
        this.accountsAnnouncer = accountsAnnouncer;
        this.preferenceStorage = preferenceStorage;
        this.eventReporter = eventReporter;
    }

    @Override
    public final Object get() {
        // Each call builds a new AccountsBackuper. All dependencies are resolved now except
        // accountsAnnouncer, which is passed as a wrapped provider instead of a resolved value.
        return new AccountsBackuper(this.accountHelper.get(), this.databaseHelper.get(), this.statusSource.get(), DoubleCheckProvider.wrap(this.accountsAnnouncer), this.preferenceStorage.get(), this.eventReporter.get());
    }
}
