/*
 * Dagger factory shared by seven bindings, with caseIndex picking what get() builds. Cases 0 to 5
 * fetch two dependencies from providers and construct a new instance on every call, while the
 * ModuleHolder constructor selects the default case, which returns the service held by a
 * ServiceHolder.
 */
package unnamed;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import android.content.Context;

public final class ProviderFactory14
implements dagger.internal.Factory {
    /**
     * Chooses the switch case; the second constructor fixes it at 6, which lands in the default
     * branch.
     */
    public final int caseIndex;
    public final Provider first;
    /**
     * Holds the second Provider for cases 0 to 5 and the ModuleHolder for the default case; get()
     * casts it accordingly.
     */
    public final Object second;

    public ProviderFactory14(Provider provider2, Provider provider22, int n) {
        this.caseIndex = n;
        this.first = provider2;
        this.second = provider22;
    }

    public ProviderFactory14(ModuleHolder moduleHolder, Provider provider2) {
        this.caseIndex = 6;
        this.second = moduleHolder;
        this.first = provider2;
    }

    @Override
    public final Object get() {
        int n = this.caseIndex;
        Object object = this.second;
        Provider provider = this.first;
        switch (n) {
            case 0: {
                EventSource eventSource = (EventSource)provider.get();
                EventConfig eventConfig = (EventConfig)((Provider)object).get();
                return new EventSourceImpl(eventSource, eventConfig);
            }
            case 1: {
                DivContext divContext = (DivContext)provider.get();
                PageChangeListener pageChangeListener = (PageChangeListener)((Provider)object).get();
                return new DivPageChangeListener(divContext, pageChangeListener);
            }
            case 2: {
                Clock2 clock = (Clock2)provider.get();
                DiaryEntityRecorder diaryEntityRecorder = (DiaryEntityRecorder)((Provider)object).get();
                return new DiaryArgumentsRecorder(clock, diaryEntityRecorder);
            }
            case 3: {
                Context context = (Context)provider.get();
                AccountProperties accountProperties = (AccountProperties)((Provider)object).get();
                return new AccountContextHolder(context, accountProperties);
            }
            case 4: {
                WebAuthComponentFactory componentFactory = (WebAuthComponentFactory)provider.get();
                PerformBinderHolder binderHolder = (PerformBinderHolder)((Provider)object).get();
                return new SlothSessionFactory(componentFactory, binderHolder);
            }
            case 5: {
                CoroutineDispatchers dispatchers = (CoroutineDispatchers)provider.get();
                AccountsRetriever accountsRetriever = (AccountsRetriever)((Provider)object).get();
                return new MasterAccountSearcher(dispatchers, accountsRetriever);
            }
            // Any caseIndex outside 0 to 5 ends here, so an index such as 7 given with two
            // providers fails when casting the provider to ModuleHolder.
            default: {
                ModuleHolder moduleHolder = (ModuleHolder)object;
                ServiceHolder serviceHolder = (ServiceHolder)provider.get();
                moduleHolder.getClass();
                ProvidedService service = serviceHolder.service;
                // A null service from the holder throws instead of being provided;
                // moduleHolder.getClass() above only null-checks the module.
                Preconditions.checkNotNullFromProvides(service);
                return service;
            }
        }
    }
}
