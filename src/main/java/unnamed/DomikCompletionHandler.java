package unnamed;

import com.yandex.passport.internal.analytics.DomikStatefulReporter;
import com.yandex.passport.internal.ui.domik.DomikResult;
import com.yandex.passport.internal.ui.domik.RegTrack;

/**
 * Finishes registration. It reports successNeoPhonishAuth, then hands the track and result to the
 * router.
 */
public final class DomikCompletionHandler extends df4 implements fb3 {
    public final DomikStatefulReporter reporter;
    public final DomikRouter router;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RegTrack regTrack = (RegTrack) obj;
        DomikResult domikResult = (DomikResult) obj2;
        q04.f(regTrack, "regTrack");
        q04.f(domikResult, "domikResult");
        // The success status is recorded before routing.
        this.reporter.h(AuthFlowStatus.successNeoPhonishAuth);
        this.router.onRegistrationComplete(regTrack, domikResult);
        return a78.a;
    }

    public DomikCompletionHandler(DomikStatefulReporter domikStatefulReporter, DomikRouter domikRouter) {
        super(2);
        this.reporter = domikStatefulReporter;
        this.router = domikRouter;
    }
}
