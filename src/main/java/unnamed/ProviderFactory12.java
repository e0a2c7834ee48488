/*
 * A factory whose get builds one of seven object types, chosen by index. Each call reads its
 * providers again and creates a new instance, and nothing is cached here.
 */
package unnamed;

import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

public final class ProviderFactory12 implements dagger.internal.Factory {

    /**
     * Set at construction; it picks the branch used in get.
     */
    public final int index;
    /**
     * Gives the first constructor argument in every branch.
     */
    public final Provider first;
    /**
     * For indexes 0 to 5 this is a Provider. With the module constructor it holds the
     * Base64Decoder instead.
     */
    public final Object second;

    @Override
    public final Object get() {
        Provider secondProvider;
        Object instance;
        // 0 builds HoroscopeInteractor, 1 DivPageBinder, 2 LinkageCandidateFinder, 3
        // SmsRetrieverStarter, 4 PreferencesRepository and 5 TombstoneRepository. Each takes its
        // first argument from first and its second from the second provider.
        switch(this.index) {
            case 0:
                HoroscopeUtils horoscopeUtils = (HoroscopeUtils)this.first.get();
                secondProvider = (Provider)this.second;
                instance = new HoroscopeInteractor(horoscopeUtils, (HoroscopeService)secondProvider.get());
                break;
            case 1:
                DivContextHolder contextHolder = (DivContextHolder)this.first.get();
                secondProvider = (Provider)this.second;
                instance = new DivPageBinder(contextHolder, (PageChangeListener)secondProvider.get());
                break;
            case 2:
                AccountsRetriever accountsRetriever = (AccountsRetriever)this.first.get();
                secondProvider = (Provider)this.second;
                instance = new LinkageCandidateFinder(accountsRetriever, (Clock2)secondProvider.get());
                break;
            case 3:
                Context context = (Context)this.first.get();
                secondProvider = (Provider)this.second;
                instance = new SmsRetrieverStarter(context, (PreferenceStorage)secondProvider.get());
                break;
            case 4:
                CoroutineDispatchers dispatchers = (CoroutineDispatchers)this.first.get();
                secondProvider = (Provider)this.second;
                instance = new PreferencesRepository(dispatchers, (PreferenceStorage)secondProvider.get());
                break;
            case 5:
                CoroutineDispatchers tombstoneDispatchers = (CoroutineDispatchers)this.first.get();
                secondProvider = (Provider)this.second;
                instance = new TombstoneRepository<>(tombstoneDispatchers, (MasterTokenTombstoneManager)secondProvider.get());
                break;
            default:
                Base64Decoder module = (Base64Decoder)this.second;
                PaymentCardRepository cardBindingService = (PaymentCardRepository)this.first.get();
                // The module is only null-checked through getClass; it plays no other part in
                // building the interactor.
                module.getClass();
                Intrinsics.checkNotNullParameter(cardBindingService, "cardBindingService");
                instance = new CardBindingInteractor(cardBindingService);
        }

        return instance;
    }

    /**
     * With this constructor, index must be 0 to 5. Any other value reaches the default branch and
     * casts a Provider to Base64Decoder.
     */
    public ProviderFactory12(Provider first, Provider second, int index) {
        this.index = index;
        this.first = first;
        this.second = second;
    }

    public ProviderFactory12(Base64Decoder module, Provider first) {
        // Index 6 sends get to the default branch, which is the only branch that reads second as
        // the module.
        this.index = 6;
        this.second = module;
        this.first = first;
    }
}
