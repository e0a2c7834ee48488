package unnamed;

import android.content.Context;

/**
 * One provider for two unrelated components. type 0 builds CurrentAccountAnalyticsHelper, and any
 * other value builds StartRegistration. What each of the eight providers must supply depends on
 * type.
 */
public final class ComponentFactory implements jb6 {
    public ComponentFactory(jb6 provider1, jb6 provider2, jb6 provider3, jb6 provider4, jb6 provider5, jb6 provider6, jb6 provider7, jb6 provider8, int type) {
        this.type = type;

        this.provider1 = provider1;
        this.provider2 = provider2;
        this.provider3 = provider3;
        this.provider4 = provider4;
        this.provider5 = provider5;
        this.provider6 = provider6;
        this.provider7 = provider7;
        this.provider8 = provider8;
    }

    public final jb6 provider8;
    public final jb6 provider7;
    public final jb6 provider6;
    public final jb6 provider5;
    public final jb6 provider4;
    public final jb6 provider3;
    public final jb6 provider2;
    public final jb6 provider1;

    public final int type;

    @Override
    public final Object get() {
        int type = this.type;

        jb6 provider8 = this.provider8;
        jb6 provider7 = this.provider7;
        jb6 provider6 = this.provider6;
        jb6 provider5 = this.provider5;
        jb6 provider4 = this.provider4;
        jb6 provider3 = this.provider3;
        jb6 provider2 = this.provider2;
        jb6 provider1 = this.provider1;

        // The casts fix what each provider must return for the chosen type; a provider wired for
        // the other type fails here with ClassCastException. Every get() asks all eight providers
        // again, so the result is a new object each time.
        switch (type) {
            case 0:
                return new CurrentAccountAnalyticsHelper(
                        (Context)        provider1.get(),
                        (PreferenceStorage)    provider2.get(),
                        (CurrentAccountManager)provider3.get(),
                        (DatabaseHelper)       provider4.get(),
                        (EventReporter2)    provider5.get(),
                        (AccountProperties)provider6.get(),
                        (LegacyDatabaseHelper)     provider7.get(),
                        (Clock2)          provider8.get()
                );
            // Any type other than 0, for example 1 or -1, lands here.
            default:
                return new StartRegistration(
                        (ClientChooser) provider1.get(),
                        (LoginController) provider2.get(),
                        (ErrorReporter2) provider3.get(),
                        (FlagRepository) provider4.get(),
                        (SmsCodeSendingUseCase) provider5.get(),
                        (CoroutineDispatchers) provider6.get(),
                        (SuggestedLanguageInteractor) provider7.get(),
                        (ValidatePhoneNumberUseCase) provider8.get()
                );
        }
    }
}
