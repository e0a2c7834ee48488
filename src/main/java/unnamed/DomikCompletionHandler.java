/*
 * Callback with two arguments that runs when registration finishes. It records a successful
 * neo-phonish auth status, then hands the track and result to the router.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.yandex.passport.internal.analytics.DomikStatefulReporter;
import com.yandex.passport.internal.ui.domik.DomikResult;
import com.yandex.passport.internal.ui.domik.RegTrack;

public final class DomikCompletionHandler extends Lambda implements Function2 {
    public final DomikStatefulReporter reporter;
    public final DomikRouter router;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RegTrack regTrack = (RegTrack) obj;
        DomikResult domikResult = (DomikResult) obj2;
        Intrinsics.checkNotNullParameter(regTrack, "regTrack");
        Intrinsics.checkNotNullParameter(domikResult, "domikResult");
        // The status is reported before routing, so it is recorded even if the router moves to
        // another screen.
        this.reporter.h(AuthFlowStatus.successNeoPhonishAuth);
        this.router.onRegistrationComplete(regTrack, domikResult);
        // Function2 must return a value, so Unit stands for "no result".
        return Unit.INSTANCE;
    }

    public DomikCompletionHandler(DomikStatefulReporter domikStatefulReporter, DomikRouter domikRouter) {
        // Declares the lambda's arity as two, to match the two arguments that invoke reads.
        super(2);
        this.reporter = domikStatefulReporter;
        this.router = domikRouter;
    }
}
