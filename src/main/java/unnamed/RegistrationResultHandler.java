/*
 * Two-argument callback for a finished registration. It null-checks the registration track and the
 * result, and reports a successNeoPhonishReg event. It then passes both to
 * DomikRouting.handleResult with the holder's domikRouter and returns the Unit instance.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import com.yandex.passport.internal.analytics.DomikStatefulReporter;
import com.yandex.passport.internal.ui.domik.DomikResult;
import com.yandex.passport.internal.ui.domik.RegTrack;

public final class RegistrationResultHandler extends Lambda implements Function2 {
    public final DomikStatefulReporter statefulReporter;
    public final RouterHolder router;

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        RegTrack regTrack = (RegTrack) obj1;
        DomikResult domikResult = (DomikResult) obj2;
        Checks.checkNotNullParameter(regTrack, "regTrack");
        Checks.checkNotNullParameter(domikResult, "domikResult");
        // Reporting comes before routing, so the event is recorded even if handleResult throws.
        this.statefulReporter.h(RegistrationEvent.successNeoPhonishReg);
        DomikRouting.handleResult(this.router.domikRouter, regTrack, domikResult);
        return UnitResult.INSTANCE;
    }

    public RegistrationResultHandler(DomikStatefulReporter statefulReporter, RouterHolder routerHolder) {
        super(2);
        this.statefulReporter = statefulReporter;
        this.router = routerHolder;
    }
}
