package unnamed;

import androidx.fragment.app.Fragment;

import com.yandex.passport.internal.network.response.AccountSuggestResult;
import com.yandex.passport.internal.ui.domik.RegTrack;

import java.util.concurrent.Callable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Builds the suggested-accounts fragment only when call runs, from the two captured values.
 */
public final class SuggestedAccountsFragmentFactory implements Callable {
    public final RegTrack regTrack;

    public final AccountSuggestResult suggestedAccounts;

    @Override
    public final Object call() {
        RegTrack regTrack = this.regTrack;
        // A null passed to the constructor only fails here, at call time, not at construction.
        Intrinsics.checkNotNullParameter(regTrack, "$regTrack");
        AccountSuggestResult accountSuggestResult = this.suggestedAccounts;
        Intrinsics.checkNotNullParameter(accountSuggestResult, "$suggestedAccounts");
        String str = SuggestedAccountsFragment.TAG;
        Fragment fragment = (SuggestedAccountsFragment) BaseDomikFragment.create(regTrack, new FragmentSupplier(2));
        // The result travels in the arguments Bundle under "suggested_accounts"; the reading side
        // must use the same key.
        fragment.requireArguments().putParcelable("suggested_accounts", accountSuggestResult);
        return fragment;
    }

    public SuggestedAccountsFragmentFactory(RegTrack regTrack, AccountSuggestResult accountSuggestResult) {
        this.regTrack = regTrack;
        this.suggestedAccounts = accountSuggestResult;
    }
}
