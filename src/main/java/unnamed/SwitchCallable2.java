/*
 * Callable whose behavior is chosen by kind. Kind 0 wraps the component's application context in
 * an AppContextHolder, kind 1 creates a SocialRegistrationFragment for the track, and any other
 * kind returns the configuration's push event types. payload must have the type that matches kind,
 * or the cast throws.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.yandex.passport.internal.di.component.PassportProcessGlobalComponent;
import com.yandex.passport.internal.ui.domik.social.SocialRegistrationTrack;

import java.util.concurrent.Callable;

import ru.yandex.direct.Configuration;

public final class SwitchCallable2 implements Callable {
    public final Object payload;
    public final int kind;


    public SwitchCallable2(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                PassportProcessGlobalComponent passportProcessGlobalComponent = (PassportProcessGlobalComponent) payload;
                final int FLAG_NONE = OpenWithDialogFragment.FLAG_NONE;
                Intrinsics.checkNotNullParameter(passportProcessGlobalComponent, "$component");
                return new AppContextHolder(passportProcessGlobalComponent.getApplicationContext());
            case 1:
                final SocialRegistrationTrack track = (SocialRegistrationTrack) payload;
                Intrinsics.checkNotNullParameter(track, "$track");
                final int defaultFlags = SocialRegistrationFragment.DEFAULT_FLAGS;
                // FragmentInstances.create receives the track and a SocialFragmentSupplier(0); its
                // result is cast, so it must be a SocialRegistrationFragment.
                return (SocialRegistrationFragment) FragmentInstances.create(track, new SocialFragmentSupplier(0));

            default:
                return ((Configuration) payload).getEventTypesForPush();
        }
    }
}
