/*
 * Handles the choice of an account on a registration track. onAccountSelected turns on the
 * progress flag and then starts a RegTrackLoginTask, which gets this instance, the track and the
 * chosen uid. The task is registered through addCanceller so it can be cancelled along with the
 * holder. Because the task gets this instance, it can reach the login helper, router and callback
 * fields.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import com.yandex.passport.internal.ui.domik.DomikResult;
import com.yandex.passport.internal.ui.domik.RegTrack;

public final class AccountSelectionViewModel extends BaseItemHolder {
    public final AuthRepository2 domikLoginHelper;
    public final ErrorReporter2 router;
    public final Function1<RegTrack, Unit> onFinished;
    public final Function2<RegTrack, DomikResult, Unit> onResult;

    /**
     * Only domikLoginHelper is null-checked; router, onResult and onFinished are stored as given.
     */
    public AccountSelectionViewModel(AuthRepository2 domikLoginHelper, DomikErrorReporter router, Function2 onResult, Function1 onFinished) {
        Intrinsics.checkNotNullParameter(domikLoginHelper, "domikLoginHelper");
        this.domikLoginHelper = domikLoginHelper;
        this.router = router;
        this.onResult = onResult;
        this.onFinished = onFinished;
    }

    public final void onAccountSelected(RegTrack regTrack, String selectedUid) {
        Intrinsics.checkNotNullParameter(regTrack, "regTrack");
        Intrinsics.checkNotNullParameter(selectedUid, "selectedUid");
        // postValue sets the progress flag asynchronously, so this is callable off the main
        // thread; the flag is set before the task is created.
        showProgressData.postValue(Boolean.TRUE);
        addCanceller(Cancellable.fromRunnable(new RegTrackLoginTask(this, regTrack, selectedUid, 1)));
    }
}
