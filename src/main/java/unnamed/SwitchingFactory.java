/*
 * A Dagger factory that builds one of three types on each get, picked by kind, from the same four
 * providers. Kind 0 yields SessionRecorder, kind 1 WishPresenter, and every other value, negative
 * ones included, AuthByCookieUseCase. The providers are untyped, so their order must match the
 * chosen constructor or a cast in get throws ClassCastException.
 */
package unnamed;

import javax.inject.Provider;

public final class SwitchingFactory implements dagger.internal.Factory {
    public final int kind;
    public final Provider firstProvider;
    public final Provider thirdProvider;
    public final Provider fourthProvider;
    public final Provider secondProvider;

    public SwitchingFactory(Provider provider1, Provider provider2, Provider provider3, Provider provider4, int kind) {
        this.kind = kind;
        this.firstProvider = provider1;
        this.secondProvider = provider2;
        this.thirdProvider = provider3;
        this.fourthProvider = provider4;
    }

    @Override // unnamed.Provider2
    public final Object get() {
        int i = this.kind;
        Provider provider4 = this.fourthProvider;
        Provider provider3 = this.thirdProvider;
        Provider provider2 = this.secondProvider;
        Provider provider1 = this.firstProvider;
        // Each case calls every provider once, in order from first to fourth, and returns a new
        // instance.
        switch (i) {
            case 0:
                return new SessionRecorder((EventSender) provider1.get(), (SessionStore) provider2.get(), (RetryPolicy) provider3.get(), (DefaultLoader) provider4.get());
            case 1:
                return new WishPresenter((WishTheme) provider1.get(), (WishSource) provider2.get(), (Navigator) provider3.get(), (Tracker) provider4.get());
            default:
                return new AuthByCookieUseCase((CoroutineDispatchers) provider1.get(), (FetchAndSaveMasterAccountUseCase) provider2.get(), (GetMasterTokenByCookieRequest) provider3.get(), (AnalyticsReporter2) provider4.get());
        }
    }
}
