/*
 * One Dagger factory class that serves six bindings: the kind fixed at construction chooses which
 * object get builds from the two providers' current values. Each get call asks both providers
 * again and creates a new object, so nothing is cached here.
 */
package unnamed;

import javax.inject.Provider;

import android.app.Activity;
import android.content.Context;

import com.yandex.passport.internal.network.backend.requests.GetUserInfoRequest;

public final class FactoryProvider implements dagger.internal.Factory {
    public final int kind;
    public final Provider loggerProvider;
    public final Provider uiStateProvider;

    @Override
    public final Object get() {
        final int i = this.kind;
        final Provider first = this.loggerProvider;
        final Provider second = this.uiStateProvider;
        return switch (i) {
            case 0 -> new AccountSyncHelper((Context) first.get(), (AccountSynchronizer) second.get());
            case 1 -> new DiaryRepository((CoroutineDispatchers) first.get(), (DiaryDao) second.get());
            case 2 -> new FeatureEventReporter((MetricaReporter) first.get(), (LoHolder) second.get());
            case 3 -> new AccountDeleteDialogProvider((Activity) first.get(), (WishSource) second.get());
            case 4 -> new UserInfoUseCase((CoroutineDispatchers) first.get(), (GetUserInfoRequest) second.get());
            // Any kind outside 0 to 4, negative ones included, lands here. Each provider value is
            // cast to the type its case expects, so a provider wired to the wrong kind fails with
            // ClassCastException.
            default -> new AccountTracker((AndroidAccountManagerHelper) first.get(), (EventReporter2) second.get());
        };
    }

    /**
     * The first provider feeds the first constructor argument of every case and the second
     * provider feeds the second; n becomes the kind.
     */
    public FactoryProvider(final Provider loggerProvider, final Provider uiStateProvider, final int n) {
        this.kind = n;
        this.loggerProvider = loggerProvider;
        this.uiStateProvider = uiStateProvider;
    }
}
