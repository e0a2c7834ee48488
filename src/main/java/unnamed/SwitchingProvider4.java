/*
 * One Provider class serving two bindings chosen by providerId: 0 builds an AccountsUpdater and
 * any other id builds a LoginHelper. Each get call pulls fresh values from the stored providers
 * and constructs a new object; nothing is cached here.
 */
package unnamed;

import javax.inject.Provider;

public final class SwitchingProvider4 implements Provider {
   /**
    * Fixed at construction; only 0 is singled out, and every other value falls to the default
    * branch.
    */
   public final int providerId;
   public final Provider firstProvider;
   public final Provider secondProvider;
   public final Provider thirdProvider;
   public final Provider fourthProvider;
   public final Provider fifthProvider;
   public final Provider sixthProvider;

   public SwitchingProvider4(Provider firstProvider, Provider secondProvider, Provider thirdProvider, Provider fourthProvider, Provider fifthProvider, Provider sixthProvider, int providerId) {
      this.providerId = providerId;
      this.firstProvider = firstProvider;
      this.secondProvider = secondProvider;
      this.thirdProvider = thirdProvider;
      this.fourthProvider = fourthProvider;
      this.fifthProvider = fifthProvider;
      this.sixthProvider = sixthProvider;
   }

   @Override
   public final Object get() {
      int providerId = this.providerId;
      Provider sixthProvider = this.sixthProvider;
      Provider fifthProvider = this.fifthProvider;
      Provider fourthProvider = this.fourthProvider;
      Provider secondProvider = this.secondProvider;
      Provider firstProvider = this.firstProvider;
      switch (providerId) {
         case 0: {
            DatabaseHelper databaseHelper = (DatabaseHelper) firstProvider.get();
            EventReporter eventReporter = (EventReporter) secondProvider.get();
            // thirdProvider itself is passed, not its value, so AccountsUpdater can obtain that
            // dependency later or more than once.
            Provider thirdProvider = this.thirdProvider;
            AccountsRetriever accountsRetriever = (AccountsRetriever) fourthProvider.get();
            ClientChooser clientChooser = (ClientChooser) fifthProvider.get();
            PreferenceStorage preferenceStorage = (PreferenceStorage) sixthProvider.get();
            return new AccountsUpdater(databaseHelper, eventReporter, thirdProvider, accountsRetriever, clientChooser, preferenceStorage);
         }
         // Here thirdProvider is resolved at once, unlike case 0, and the six providers are read
         // in constructor order.
         default: {
            CoroutineDispatchers dispatchers = (CoroutineDispatchers) firstProvider.get();
            HelperRegistry helperRegistry = (HelperRegistry) secondProvider.get();
            ContextUtils contextUtils = (ContextUtils) this.thirdProvider.get();
            DataStore dataStore = (DataStore) fourthProvider.get();
            UrlRestorer urlRestorer = (UrlRestorer) fifthProvider.get();
            AnalyticsHelper analyticsHelper = (AnalyticsHelper) sixthProvider.get();
            return new LoginHelper(dispatchers, helperRegistry, contextUtils, dataStore, urlRestorer, analyticsHelper);
         }
      }
   }
}
