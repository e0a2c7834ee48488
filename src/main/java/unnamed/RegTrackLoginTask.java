/*
 * A Runnable holding three untyped slots whose meaning depends on kind. Kind 0 passes them to
 * DefaultSpecialEffectsController.e as a transition impl, a view and a rect. Any other kind runs a
 * credential login for a chosen account through a view model and sends success, a
 * "phone.not_confirmed" failure and other failures to different outputs. Callers must pass objects
 * of the types each branch casts to, or run throws ClassCastException.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Rect;
import android.view.View;

import androidx.fragment.app.DefaultSpecialEffectsController;
import androidx.fragment.app.FragmentTransitionImpl;
import androidx.lifecycle.MutableLiveData;

import com.yandex.passport.internal.Environment;
import com.yandex.passport.internal.analytics.AnalyticsFromValue;
import com.yandex.passport.internal.ui.domik.RegTrack;

public final class RegTrackLoginTask implements Runnable {
    public final Object extra;
    public final int kind;
    public final Object receiver;
    public final Object subject;

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                DefaultSpecialEffectsController.e((FragmentTransitionImpl) this.receiver, (View) this.subject, (Rect) this.extra);
                return;
            default:
                AccountSelectionViewModel accountSelectionViewModel = (AccountSelectionViewModel) this.receiver;
                RegTrack track = (RegTrack) this.subject;
                String selectedUid = (String) this.extra;
                // These checks fail fast on a null view model, track or uid before any login work
                // starts.
                Intrinsics.checkNotNullParameter(accountSelectionViewModel, "this$0");
                ErrorReporter2 errorReporter = accountSelectionViewModel.router;
                MutableLiveData resultLiveData = accountSelectionViewModel.resultLiveData;
                ObservableEvent observableEvent = accountSelectionViewModel.loadingEvent;
                Intrinsics.checkNotNullParameter(track, "$regTrack");
                Intrinsics.checkNotNullParameter(selectedUid, "$selectedUid");
                try {
                    try {
                        // The callee throws this checked exception without declaring it
                        if (false) {
                            throw (ValidationException) null;
                        }
                        AuthRepository2 authRepository = accountSelectionViewModel.domikLoginHelper;
                        Environment h = track.h();
                        String m = track.m();
                        String k = track.k;
                        // The track fields k and l must be non-null. If either is null,
                        // checkNotNull throws, and the generic catch below turns that into an
                        // error result.
                        Intrinsics.checkNotNull(k);
                        String l = track.l;
                        Intrinsics.checkNotNull(l);
                        // On success, the track and the login result go to onResult.
                        accountSelectionViewModel.onResult.invoke(track, authRepository.loginWithCredentials(h, m, k, l, selectedUid, AnalyticsFromValue.F));
                    } catch (ValidationException e) {
                        // Only this exact message is treated as a continuation case. RegTrack.w is
                        // called with the track, selectedUid and fixed remaining arguments, and
                        // its result goes to onFinished instead of being reported as an error.
                        if (Intrinsics.areEqual("phone.not_confirmed", e.getMessage())) {
                            accountSelectionViewModel.onFinished.invoke(RegTrack.w(track, null, null, null, null, null, null, null, null, null, null, null, selectedUid, false, 0, 57343));
                        } else {
                            // Any other validation message is converted by the router's handle
                            // method and posted to resultLiveData.
                            resultLiveData.postValue(errorReporter.handle(e));
                        }
                    } catch (Exception e2) {
                        // postValue, unlike setValue, may be called from a non-main thread, which
                        // is where this runnable may run.
                        resultLiveData.postValue(errorReporter.handle(e2));
                    }
                    return;
                } finally {
                    // Runs on every exit from the login branch, including when handle itself
                    // throws, so the loading event always ends at false.
                    observableEvent.postValue(Boolean.FALSE);
                }
        }
    }

    public RegTrackLoginTask(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.receiver = obj;
        this.subject = obj2;
        this.extra = obj3;
    }
}
