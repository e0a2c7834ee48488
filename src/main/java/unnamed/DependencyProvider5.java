/*
 * Builds a new object on each get() call, chosen by an id fixed at construction. Ids 0, 1 and 2
 * each pull four values from the stored providers and pass them to an interactor or helper
 * constructor. Every other id takes the default branch. That branch reads a DomikModule from the
 * fourth slot instead of a Provider, and uses the three remaining providers to build a
 * DomikViewModel. The second constructor sets up that module case by fixing the id to 3.
 */
package unnamed;

import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

public final class DependencyProvider5 implements Provider {

    public final int id;
    public final Provider mainProvider;
    public final Provider provider2;
    public final Provider provider3;
    /**
     * Typed Object because it holds a Provider for ids 0 to 2 but the DomikModule itself for the
     * default branch.
     */
    public final Object provider4;

    public DependencyProvider5(Provider mainProvider, Provider provider2, Provider provider3, Provider provider4, int id) {
        this.id = id;
        this.mainProvider = mainProvider;
        this.provider2 = provider2;
        this.provider3 = provider3;
        this.provider4 = provider4;
    }

    @Override
    public final Object get() {
        int id = this.id;
        Object provider4 = this.provider4;
        Provider provider3 = this.provider3;
        Provider provider2 = this.provider2;
        Provider mainProvider = this.mainProvider;
        // Nothing is cached here, so two get() calls on the same id give two distinct instances
        // built from whatever the providers return at that moment.
        switch (id) {
            case 0:
                {
                    AccountsRetriever retriever = (AccountsRetriever) mainProvider.get();
                    Callback2 callback = (Callback2) provider2.get();
                    AccountsUpdater updater = (AccountsUpdater) provider3.get();
                    // Only in the numbered cases is the fourth slot treated as a Provider and
                    // asked for a value.
                    AccountsSaver saver = (AccountsSaver) ((Provider) provider4).get();
                    return new AccountsInteractor(retriever, callback, updater, saver);
                }
            case 1:
                {
                    CoroutineDispatchers dispatchers = (CoroutineDispatchers) mainProvider.get();
                    Context context = (Context) provider2.get();
                    AnalyticsTracker tracker = (AnalyticsTracker) provider3.get();
                    FlagRepository flagRepository = (FlagRepository) ((Provider) provider4).get();
                    return new ContextHelper(dispatchers, context, tracker, flagRepository);
                }
            case 2:
                {
                    CoroutineDispatchers dispatchers = (CoroutineDispatchers) mainProvider.get();
                    SessionStore sessionStore = (SessionStore) provider2.get();
                    ApiClient apiClient = (ApiClient) provider3.get();
                    RequestBuilder requestBuilder = (RequestBuilder) ((Provider) provider4).get();
                    return new ApiInteractor(dispatchers, sessionStore, apiClient, requestBuilder);
                }
            default:
                {
                    // Reached for any id other than 0, 1 or 2; the fourth slot must hold a
                    // DomikModule or this cast throws ClassCastException.
                    DomikModule module = (DomikModule) provider4;
                    CommonViewModel commonViewModel = (CommonViewModel) mainProvider.get();
                    DomikRouter domikRouter = (DomikRouter) provider2.get();
                    FlagRepository flagRepository = (FlagRepository) provider3.get();
                    // Calling getClass() forces a NullPointerException here if the module is null,
                    // before any view model is built.
                    module.getClass();
                    Intrinsics.checkNotNullParameter(commonViewModel, "commonViewModel");
                    Intrinsics.checkNotNullParameter(domikRouter, "domikRouter");
                    Intrinsics.checkNotNullParameter(flagRepository, "flagRepository");
                    // The constructor takes the flag repository first, unlike the order in which
                    // the providers are read.
                    return new DomikViewModel(flagRepository, commonViewModel, domikRouter);
                }
        }
    }

    /**
     * Stores the module directly in the untyped slot so the default branch can use it without a
     * provider lookup.
     */
    public DependencyProvider5(DomikModule module, Provider mainProvider, Provider provider2, Provider provider3) {
        this.id = 3;
        this.provider4 = module;
        this.mainProvider = mainProvider;
        this.provider2 = provider2;
        this.provider3 = provider3;
    }
}
