/*
 * Resolves a user for SocialAuthViewModel. It builds a set-current-account component for the given
 * uid, with this object as its view model, and returns the value from the component's session
 * provider cast to SetCurrentAccountViewModel. A null uid fails the not-null check.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.yandex.passport.internal.entities.Uid;

public final class SetCurrentAccountViewModelFactory extends SocialAuthViewModel {
    @Override // unnamed.SocialAuthViewModel
    public final HostNameVerifier resolveUser(Uid uid) {
        Intrinsics.checkNotNullParameter(uid, "uid");
        return (SetCurrentAccountViewModel) PassportComponentProvider.get().createSetCurrentAccountComponent().uid(uid)
                .viewModel(this).build().getSessionProvider().get();
    }
}
