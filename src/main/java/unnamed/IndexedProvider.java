/*
 * One Dagger factory class that serves eight bindings; get switches on index, which is fixed at
 * construction. Indexes 0 to 6 each take one value from primary and one from secondary and pass
 * both to a constructor. The second constructor sets index 7, where secondary holds an
 * AccountModule and the result is the value field of the properties taken from primary.
 */
package unnamed;

import javax.inject.Provider;

import android.app.Activity;

/**
 * Provider that builds one of several bindings, selected by {@link #index}.
 */
public final class IndexedProvider implements dagger.internal.Factory {
    public final int index;
    public final Object secondary;
    public final Provider primary;

    /**
     * Index 0 to 6 selects which pair of bindings get builds; secondary must then be a Provider,
     * since every such branch casts it to one.
     */
    public IndexedProvider(Provider primary, Provider secondary, int i) {
        this.index = i;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final Object get() {
        int i = this.index;
        Object secondaryValue = this.secondary;
        Provider provider2 = this.primary;
        // In every numbered case, primary is queried before secondary on each get.
        switch (i) {
            case 0:
                EventReporter eventReporter = (EventReporter) provider2.get();
                LoHolder loHolder = (LoHolder) ((Provider) secondaryValue).get();
                return new ReporterBinding(eventReporter, loHolder);
            case 1:
                CompositeStorage compositeStorage = (CompositeStorage) provider2.get();
                AUCSource aucSource = (AUCSource) ((Provider) secondaryValue).get();
                return new CompositeStorageBinding(compositeStorage, aucSource);
            case 2:
                Activity activity = (Activity) provider2.get();
                AUCSource source = (AUCSource) ((Provider) secondaryValue).get();
                return new ActivitySourceBinding(activity, source);
            case 3:
                ImageBinder imageBinder = (ImageBinder) provider2.get();
                LoginJobSheet loginJobSheet = (LoginJobSheet) ((Provider) secondaryValue).get();
                return new SSOLookup(imageBinder, loginJobSheet);
            case 4:
                Activity hostActivity = (Activity) provider2.get();
                CoordinatorHeaderViewInjector coordinatorHeaderViewInjector = (CoordinatorHeaderViewInjector) ((Provider) secondaryValue).get();
                return new HeaderViewBinding(hostActivity, coordinatorHeaderViewInjector);
            case 5:
                IdentifierProvider identifierProvider = (IdentifierProvider) provider2.get();
                IdentifierConsumer identifierConsumer = (IdentifierConsumer) ((Provider) secondaryValue).get();
                return new IdentifierBinding(identifierProvider, identifierConsumer);
            case 6:
                AuthorizerSource authorizerSource = (AuthorizerSource) provider2.get();
                AuthorizerConfig authorizerConfig = (AuthorizerConfig) ((Provider) secondaryValue).get();
                return new Authorizer(authorizerSource, authorizerConfig);
            // This branch handles index 7 and any value outside 0 to 6, and the cast needs
            // secondary to be an AccountModule as set by the second constructor.
            default:
                AccountModule accountModule = (AccountModule) secondaryValue;
                ModuleProperties moduleProperties = (ModuleProperties) provider2.get();
                // getClass acts as a null check on the module, and the returned value comes from
                // the properties alone.
                accountModule.getClass();
                Checks.checkNotNullParameter(moduleProperties, "properties");
                return moduleProperties.value;
        }
    }

    /**
     * Selects the default branch by setting index to 7, and stores the module in secondary.
     */
    public IndexedProvider(AccountModule accountModule, Provider provider2) {
        this.index = 7;
        this.secondary = accountModule;
        this.primary = provider2;
    }
}
