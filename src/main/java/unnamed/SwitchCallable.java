/*
 * Callable whose result depends on kind. Kind 0 builds a RegTrackFragment for the RegTrack
 * payload, and any other kind returns the client currency from the EventsInteractor payload.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.yandex.passport.internal.ui.domik.RegTrack;

import java.util.concurrent.Callable;

import ru.yandex.direct.interactor.events.EventsInteractor;

public final class SwitchCallable
        implements Callable {

    public final Object payload;
    public final int kind;

    public SwitchCallable(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object call() {
        Object payload = this.payload;
        switch (kind) {
            case 0:
                {
                    RegTrack track = (RegTrack) payload;
                    Intrinsics.checkNotNullParameter(track, "$regTrack");
                    int id = RegTrackFragment.ID;
                    // BaseDomikFragment.newInstance gets the track and FragmentFactory(0), and its
                    // result is cast back, so the call fails if it returns another type.
                    return (RegTrackFragment) BaseDomikFragment.newInstance(track, new FragmentFactory(0));
                }
            default:
                return EventsInteractor.getClientCurrency((EventsInteractor) payload);
        }
    }
}
