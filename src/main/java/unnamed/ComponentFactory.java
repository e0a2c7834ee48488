/*
 * Builds one of two objects from eight injected providers, chosen by type. Each get() call calls
 * get() on all eight providers in order and constructs a new instance, so nothing is cached here.
 * Each provider's position must match the cast at that position, or get() fails with
 * ClassCastException.
 */
package unnamed;

import javax.inject.Provider;

import android.content.Context;

public final class ComponentFactory implements Provider {
    /**
     * Both branches use the same eight slots, so callers must fill them in the constructor
     * argument order of whichever class type selects.
     */
    public ComponentFactory(Provider provider1, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7, Provider provider8, int type) {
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

    public final Provider provider8;
    public final Provider provider7;
    public final Provider provider6;
    public final Provider provider5;
    public final Provider provider4;
    public final Provider provider3;
    public final Provider provider2;
    public final Provider provider1;

    public final int type;

    @Override
    public final Object get() {
        int type = this.type;

        Provider provider8 = this.provider8;
        Provider provider7 = this.provider7;
        Provider provider6 = this.provider6;
        Provider provider5 = this.provider5;
        Provider provider4 = this.provider4;
        Provider provider3 = this.provider3;
        Provider provider2 = this.provider2;
        Provider provider1 = this.provider1;

        // Only type 0 builds CurrentAccountAnalyticsHelper; any other value, such as 1 or -3,
        // builds StartRegistration.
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
