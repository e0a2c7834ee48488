/*
 * Callable that creates one of two social-registration fragments from the stored argument,
 * choosing the fragment by classId.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.yandex.passport.internal.ui.domik.social.SocialRegistrationTrack;

import java.util.concurrent.Callable;

public final class RegistrationTaskCallable implements Callable {
    public final int classId;
    public final Object argument;

    @Override
    public Object call() {
        int i = this.classId;
        Object obj = this.argument;
        // classId 0 expects an nj6 whose field a holds the registration track and builds a
        // SocialRegStepFragment; any other id expects the SocialRegistrationTrack itself and
        // builds a SocialRegChoosePasswordFragment. A mismatched argument type fails the cast with
        // ClassCastException, and a null track fails the non-null check.
        switch (i) {
            case 0:
                nj6 newTrackRef = (nj6) obj;
                Intrinsics.checkNotNullParameter(newTrackRef, "$newTrack");
                int i1 = SocialRegStepFragment.FRAGMENT_ID;
                SocialRegistrationTrack socialRegistrationTrack = (SocialRegistrationTrack) newTrackRef.a;
                Intrinsics.checkNotNullParameter(socialRegistrationTrack, "regTrack");
                return (SocialRegStepFragment) BaseDomikFragment.newInstance(socialRegistrationTrack, new SocialRegFragmentFactory(2));
            default:
                SocialRegistrationTrack socialRegistrationTrack2 = (SocialRegistrationTrack) obj;
                Intrinsics.checkNotNullParameter(socialRegistrationTrack2, "$track");
                String str = SocialRegChoosePasswordFragment.TAG;
                return (SocialRegChoosePasswordFragment) BaseDomikFragment.newInstance(socialRegistrationTrack2, new ChoosePasswordFragmentFactory(2));
        }
    }

    /**
     * The argument comes first and the selector second.
     */
    public RegistrationTaskCallable(Object obj, int i) {
        this.classId = i;
        this.argument = obj;
    }
}
