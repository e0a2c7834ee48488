/*
 * A registration listener that, on a result, first hands the success status to the stateful
 * reporter and then forwards the track and result to the router.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.yandex.passport.internal.analytics.DomikStatefulReporter;
import com.yandex.passport.internal.ui.domik.DomikResultImpl;
import com.yandex.passport.internal.ui.domik.RegTrack;

public final class RegTrackCallback implements RegistrationPresenter.RegistrationListener {
    public final DomikStatefulReporter reporter;
    public final DomikRouter delegate;

    public RegTrackCallback(DomikStatefulReporter domikStatefulReporter, DomikRouter domikRouter) {
        this.reporter = domikStatefulReporter;
        this.delegate = domikRouter;
    }

    @Override
    public final void onRegistrationResult(@NonNull RegTrack track, @NonNull DomikResultImpl domikResult) {
        RegistrationStatus regSuccess = RegistrationStatus.regSuccess;
        // This call comes before the routing below, so it happens even if routing throws.
        this.reporter.h(regSuccess);
        DomikRouter delegate = this.delegate;
        // The getClass call is a null check on the router before the static call receives it.
        delegate.getClass();
        DomikRouter.onRegistrationSuccess(delegate, track, domikResult);
    }
}
