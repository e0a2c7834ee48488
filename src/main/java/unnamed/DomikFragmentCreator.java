/*
 * Builds a NativeToBrowserDialogFragment for a login track when called, then stores the result and
 * the user-approval flag in its argument bundle. Wrapping this in a Callable means the fragment is
 * made only when call runs.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

import com.yandex.passport.internal.ui.domik.BaseTrack;
import com.yandex.passport.internal.ui.domik.DomikResult;

import java.util.concurrent.Callable;

public final class DomikFragmentCreator implements Callable {
    public final BaseTrack authTrack;
    public final DomikResult result;
    public final boolean userApproval;

    public DomikFragmentCreator(BaseTrack authTrack, DomikResult result, boolean userApproval) {
        this.authTrack = authTrack;
        this.result = result;
        this.userApproval = userApproval;
    }

    @Override
    public final Object call() {
        BaseTrack authTrack = this.authTrack;
        // Both object fields are checked for null at call time, not in the constructor.
        Intrinsics.checkNotNullParameter(authTrack, "$authTrack");
        DomikResult result = this.result;
        Intrinsics.checkNotNullParameter(result, "$result");
        boolean userApproval = this.userApproval;
        String s = NativeToBrowserDialogFragment.TAG;
        // The cast assumes createInstance with this factory yields a
        // NativeToBrowserDialogFragment, and the checks below need it to have set an arguments
        // bundle.
        NativeToBrowserDialogFragment fragment = (NativeToBrowserDialogFragment)BaseDomikFragment.createInstance(authTrack, new DomikFragmentFactory(1));
        Bundle arguments = fragment.getArguments();
        Intrinsics.checkNotNull(arguments);
        // The result and flag are added after creation, under KEY_DOMIK_RESULT and
        // KEY_USER_APPROVAL, so any reader of the fragment's arguments must use these same keys.
        arguments.putParcelable("KEY_DOMIK_RESULT", result);
        Bundle arguments1 = fragment.getArguments();
        Intrinsics.checkNotNull(arguments1);
        arguments1.putBoolean("KEY_USER_APPROVAL", userApproval);
        return fragment;
    }
}
