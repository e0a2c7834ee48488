/*
 * Builds a BindPhoneFragment when called. The captured login properties, Domik result and show
 * flag go into a new BindPhoneTrack, and that track's bundle becomes the fragment's arguments, so
 * each call returns a fresh fragment.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.yandex.passport.internal.properties.LoginProperties;
import com.yandex.passport.internal.ui.bind_phone.BindPhoneTrack;
import com.yandex.passport.internal.ui.domik.BaseTrack;
import com.yandex.passport.internal.ui.domik.DomikResult;

import java.util.concurrent.Callable;

public final class BindPhoneFragmentCallable implements Callable {
    public final LoginProperties loginProperties;
    public final DomikResult domikResult;
    public final boolean showBindPhone;

    public BindPhoneFragmentCallable(LoginProperties loginProperties, DomikResult domikResult, boolean showBindPhone) {
        this.loginProperties = loginProperties;
        this.domikResult = domikResult;
        this.showBindPhone = showBindPhone;
    }

    @Override
    public final Object call() {
        boolean showBindPhone = this.showBindPhone;
        LoginProperties loginProperties = this.loginProperties;
        // Both checks throw on null before the track is built, so a null argument fails at call
        // time rather than at construction.
        Intrinsics.checkNotNullParameter(loginProperties, "$loginProperties");
        DomikResult dr = this.domikResult;
        Intrinsics.checkNotNullParameter(dr, "$domikResult");
        // The two nulls fill the track's second and third constructor arguments; only the
        // properties, the result and the flag come from this callable.
        BaseTrack newTrack = new BindPhoneTrack(loginProperties, null, null, dr, showBindPhone);
        Fragment newInstance = new BindPhoneFragment();
        Bundle arguments = new Bundle();
        // The fragment's arguments are a new Bundle filled with a copy of the track's mappings,
        // not the bundle object that toBundle returns.
        arguments.putAll(newTrack.toBundle());
        newInstance.setArguments(arguments);
        return newInstance;
    }
}
