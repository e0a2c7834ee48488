/*
 * Forwards one observed value to a receiver fixed at construction, acting according to kind. Kind
 * 0 launches track-based authorization in the activity's view model scope. Kind 1 passes a Boolean
 * to BaseFragment3.updateState. Any other kind shows or hides a fragment's content view depending
 * on whether the observed list is empty.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;

import com.yandex.passport.internal.entities.TrackId;
import com.yandex.passport.internal.ui.authbytrack.AuthByTrackActivity;

import java.util.Collection;
import java.util.List;

public final class ActivityObserver
implements ValueObserver {
    public final int kind;
    public final Object receiver;

    public ActivityObserver(Object object, int n) {
        this.kind = n;
        this.receiver = object;
    }

    @Override
    public final void onChanged(Object value) {
        // Case 0 has no body and falls through to the code after the switch, so the authorization
        // path belongs to kind 0.
        switch (this.kind) {
            default: {
                BaseDomikFragment baseDomikFragment = (ListDomikFragment)this.receiver;
                List list = (List)value;
                String tag = ListDomikFragment.FRAGMENT_TAG;
                Checks.checkParameter(baseDomikFragment, "this$0");
                Checks.checkParameter(list, "it");
                // 0 is View.VISIBLE and 8 is View.GONE: a list with one item shows the view, and
                // an empty list hides it.
                baseDomikFragment.contentView.setVisibility(!((Collection)list).isEmpty() ? 0 : 8);
                return;
            }
            case 1: {
                BaseFragment3 baseFragment3 = (BaseFragment3)this.receiver;
                baseFragment3.updateState((Boolean)value);
                return;
            }
            case 0: 
        }
        AuthByTrackActivity activity = (AuthByTrackActivity)this.receiver;
        ((Boolean)value).booleanValue();
        int i = AuthByTrackActivity.i;
        Checks.checkParameter(activity, "this$0");
        AuthResultViewModel viewModel = activity.viewModel;
        if (viewModel == null) {
            Checks.throwUninitialized("viewModel");
            throw null;
        }
        TrackId trackId = activity.trackId;
        if (trackId == null) {
            Checks.throwUninitialized("trackId");
            throw null;
        }
        CommonUtils2.launchWithContext(ViewModelKt.getViewModelScope(viewModel), null, null, new AuthorizeByTrackCoroutine(viewModel, trackId, null), 3);
    }
}
