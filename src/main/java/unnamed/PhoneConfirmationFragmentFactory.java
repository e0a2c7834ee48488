/*
 * Callable that builds a phone confirmation fragment for a registration track and stores the
 * confirmation result in the fragment's argument bundle under "phone_confirmation_result".
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.yandex.passport.internal.network.response.PhoneConfirmationResult;
import com.yandex.passport.internal.ui.domik.RegTrack;

import java.util.concurrent.Callable;

public final class PhoneConfirmationFragmentFactory implements Callable {
    public final RegTrack regTrack;
    public final PhoneConfirmationResult result;

    @Override
    public final Object call() {
        RegTrack regTrack = this.regTrack;
        Intrinsics.checkNotNullParameter(regTrack, "$regTrack");
        PhoneConfirmationResult result = this.result;
        Intrinsics.checkNotNullParameter(result, "$result");
        String tag = PhoneConfirmationFragment.FRAGMENT_TAG;
        // The fragment must already carry an argument bundle from newInstance, because the
        // checkNotNull below throws if getArguments returns null. The result is added to that same
        // bundle, so the fragment can read it back together with the track.
        Fragment phoneConfirmationFragment = (PhoneConfirmationFragment) BaseDomikFragment.newInstance(regTrack, new FragmentCreator(0));
        Bundle arguments2 = phoneConfirmationFragment.getArguments();
        Intrinsics.checkNotNull(arguments2);
        arguments2.putParcelable("phone_confirmation_result", result);
        return phoneConfirmationFragment;
    }

    public PhoneConfirmationFragmentFactory(RegTrack regTrack, PhoneConfirmationResult phoneConfirmationResult) {
        this.regTrack = regTrack;
        this.result = phoneConfirmationResult;
    }
}
