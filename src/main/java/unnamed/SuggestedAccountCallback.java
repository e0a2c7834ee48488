/*
 * Callback that, given a RegTrack, starts authorizing a suggested account. It builds a fresh
 * AuthTrack from the RegTrack's f value, passes the suggested account's b (with false) to H and
 * its c to F on the result, and launches StartAuthorizationAction in the auth view model's scope
 * on Dispatchers.b. It returns Unit at once, while the work runs in the launched coroutine.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.os.Parcelable;

import androidx.lifecycle.ViewModelKt;

import com.yandex.passport.internal.network.response.AccountSuggestResult;
import com.yandex.passport.internal.ui.domik.AuthTrack;
import com.yandex.passport.internal.ui.domik.RegTrack;
import kotlinx.coroutines.Dispatchers;

public final class SuggestedAccountCallback extends Lambda implements Function1 {
    public final AccountSuggestionsModel model;
    public final AccountSuggestResult.SuggestedAccount suggestedAccount;
    public final RegTrack track;

    public SuggestedAccountCallback(AccountSuggestResult.SuggestedAccount suggestedAccount, RegTrack track, AccountSuggestionsModel model) {
        super(1);
        this.model = model;
        this.suggestedAccount = suggestedAccount;
        this.track = track;
    }

    @Override
    public final Object invoke(Object obj) {
        RegTrack regTrack = (RegTrack) obj;
        // A null argument fails here under the name "it" before any coroutine is launched.
        Intrinsics.checkNotNullParameter(regTrack, "it");
        AuthTrackViewModel authTrackViewModel = this.model.authTrackViewModel;
        // The getClass call forces a null check on the view model before it is used as the scope.
        authTrackViewModel.getClass();
        Parcelable.Creator<AuthTrack> creator = AuthTrack.CREATOR;
        AuthTrack authTrack = AuthTrack.a.a(regTrack.f, null);
        AccountSuggestResult.SuggestedAccount suggestedAccount = this.suggestedAccount;
        // StartAuthorizationAction gets g from the constructor's track, not from the invoked
        // regTrack, which only supplies f for the new AuthTrack.
        CoroutineBuilders.launchWithContext(ViewModelKt.getViewModelScope(authTrackViewModel), Dispatchers.b, new StartAuthorizationAction(authTrackViewModel, authTrack.H(suggestedAccount.b, false).F(suggestedAccount.c), this.track.g, null), 2);
        return Unit.INSTANCE;
    }
}
