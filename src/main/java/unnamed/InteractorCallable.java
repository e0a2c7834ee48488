/*
 * Runs work chosen by mode. Mode 0 builds an AuthTrack from the DomikAuthHelper's properties, with
 * null as the second argument, and transforms it through TrackTransform(3) into a DerivedTrack.
 * Any other mode returns the EventsInteractor's event filter description.
 */
package unnamed;

import android.os.Parcelable;

import com.yandex.passport.internal.ui.domik.AuthTrack;

import java.util.concurrent.Callable;

import ru.yandex.direct.interactor.events.EventsInteractor;

public final class InteractorCallable implements Callable {
    public final int mode;
    public final Object target;

    /**
     * The target must have the type that the mode expects, or call throws ClassCastException.
     */
    public InteractorCallable(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    public final Object call() {
        switch (this.mode) {
            case 0:
                DomikAuthHelper domikAuthHelper = (DomikAuthHelper) this.target;
                int i = DerivedTrack.MARKER;
                Parcelable.Creator<AuthTrack> creator = AuthTrack.CREATOR;
                return (DerivedTrack) TrackUtil.transform(AuthTrack.a.a(domikAuthHelper.properties, null), new TrackTransform(3));
            default:
                return EventsInteractor.loadEventFilterDescription((EventsInteractor) this.target);
        }
    }
}
