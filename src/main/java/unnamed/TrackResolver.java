/*
 * Produces a value on demand for one of three uses picked by the type code. Type 0 builds a
 * LiteTrackFragment for a LiteTrack, type 1 builds a RegTrackFragment for a RegTrack, and any
 * other code reads the push polling interval from a Configuration. The argument must be of the
 * class its type expects, or call throws ClassCastException.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.yandex.passport.internal.ui.domik.LiteTrack;
import com.yandex.passport.internal.ui.domik.RegTrack;

import java.util.concurrent.Callable;

import ru.yandex.direct.Configuration;

public final class TrackResolver implements Callable {
    public final int type;
    public final Object argument;

    public TrackResolver(Object obj, int n) {
        this.type = n;
        this.argument = obj;
    }

    @Override
    public final Object call() {
        int n = this.type;
        Object object = this.argument;
        switch (n) {
            default: {
                return ((Configuration)object).getPushPollingInterval();
            }
            case 1: {
                RegTrack regTrack = (RegTrack)object;
                Intrinsics.checkNotNullParameter(regTrack, "$regTrack");
                int marker = RegTrackFragment.INIT_MARKER;
                // The track goes to BaseDomikFragment.o together with a fragment factory, the same
                // call the lite-track path makes with a constructor reference.
                return (RegTrackFragment)BaseDomikFragment.o(regTrack, new TrackFragmentFactory(1));
            }
            // case 0 leaves the switch and builds the lite-track fragment below
            case 0:
        }
        LiteTrack liteTrack = (LiteTrack)object;
        Intrinsics.checkNotNullParameter(liteTrack, "$track");
        object = LiteTrackFragment.TAG;
        return (LiteTrackFragment)BaseDomikFragment.o(liteTrack, LiteTrackFragment::new);
    }
}
