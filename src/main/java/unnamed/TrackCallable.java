/*
 * Lazily gets or creates a view-model-style holder for a registration track, choosing which by the
 * type code. Types 0 and 1 build an AuthResultHolder or ProfileHolder from an AuthTrack, and any
 * other value builds a SocialResultHolder from a SocialRegistrationTrack.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.yandex.passport.internal.ui.domik.AuthTrack;
import com.yandex.passport.internal.ui.domik.BaseTrack;
import com.yandex.passport.internal.ui.domik.social.SocialRegistrationTrack;

import java.util.concurrent.Callable;

public final class TrackCallable implements Callable {
    public final int type;

    public final BaseTrack track;

    public TrackCallable(BaseTrack baseTrack, int n){
        this.type = n;
        this.track = baseTrack;
    }

    @Override
    public final Object call() {
        int type = this.type;
        BaseTrack track = this.track;
        // The cast depends on the type code: types 0 and 1 need an AuthTrack, and any other code
        // needs a SocialRegistrationTrack, or a ClassCastException is thrown.
        switch (type) {
            case 0: {
                AuthTrack authTrack = (AuthTrack) track;
                Intrinsics.checkNotNullParameter(authTrack, "$authTrack");
                int n = AuthResultHolder.ID;
                // getOrCreate receives the factory used only when no holder exists yet.
                return (AuthResultHolder) BaseDomikFragment.getOrCreate(authTrack, new InstanceCallable(0));
            }
            case 1: {
                AuthTrack authTrack = (AuthTrack) track;
                Intrinsics.checkNotNullParameter(authTrack, "$authTrack");
                int n = ProfileHolder.ID;
                return (ProfileHolder) BaseDomikFragment.getOrCreate(authTrack, ProfileHolder::new);
            }
            // Any type other than 0 or 1, including negative values, lands here.
            default: {
                SocialRegistrationTrack regTrack = (SocialRegistrationTrack) track;
                Intrinsics.checkNotNullParameter(regTrack, "$regTrack");
                int n = SocialResultHolder.ID;
                return (SocialResultHolder) BaseDomikFragment.getOrCreate(regTrack, new SocialRegistrationFactory(1));
            }
        }
    }
}
