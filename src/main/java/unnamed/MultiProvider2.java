/*
 * One provider class serves four bindings. index chooses which object get() builds, and the three
 * held providers supply its constructor arguments in order. Each call creates a new instance and
 * calls all three providers again.
 */
package unnamed;

import javax.inject.Provider;

import android.app.Activity;

import com.yandex.passport.internal.network.backend.requests.GetChildrenInfoRequest;

public final class MultiProvider2 implements Provider {
    public final Provider firstProvider;
    public final int index;
    public final Provider secondProvider;
    public final Provider thirdProvider;

    public MultiProvider2(Provider first, Provider second, Provider third, int i) {
        this.index = i;
        this.firstProvider = first;
        this.secondProvider = second;
        this.thirdProvider = third;
    }

    @Override
    public final Object get() {
        // 0 builds a DivErrorBinder, 1 a DatabaseHolder, 2 an AccountDeleteDialogHelper, and any
        // other index a ChildrenInfoUseCase. Each provider must yield the type it is cast to, or a
        // ClassCastException is thrown.
        switch (this.index) {
            case 0:
                // The second provider's Boolean is unboxed, so a null from it throws
                // NullPointerException.
                return new DivErrorBinder((DivErrorCollectors) this.firstProvider.get(), ((Boolean) this.secondProvider.get()).booleanValue(), (StateHolder2) this.thirdProvider.get());
            case 1:
                return new DatabaseHolder((SlothFeature) this.firstProvider.get(), (AccountProperties) this.secondProvider.get(), (DatabaseSettings) this.thirdProvider.get());
            case 2:
                return new AccountDeleteDialogHelper((Activity) this.firstProvider.get(), (WishSource) this.secondProvider.get(), (AccountDeleteDialogProvider) this.thirdProvider.get());
            default:
                return new ChildrenInfoUseCase((CoroutineDispatchers) this.firstProvider.get(), (GetChildrenInfoRequest) this.secondProvider.get(), (DatabaseHelper) this.thirdProvider.get());
        }
    }
}
