/*
 * A registration view model holding the router, the analytics reporter and the start-registration
 * use case, plus a listener that calls back into it.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.yandex.passport.internal.analytics.DomikStatefulReporter;

public final class RegistrationController extends BaseViewModel {

    public final CommonRegistrationRouter regRouter;
    public final DomikStatefulReporter statefulReporter;
    public final StartRegistration startRegistrationUseCase;
    public final RegistrationListener registrationListener;

    public RegistrationController(DomikStatefulReporter statefullReporter, CommonRegistrationRouter regRouter, StartRegistration startRegistrationUseCase) {
        // The null checks run before any field is set, so a missing dependency fails before a
        // half-built instance exists.
        Intrinsics.checkNotNullParameter(regRouter, "regRouter");
        Intrinsics.checkNotNullParameter(statefullReporter, "statefullReporter");
        Intrinsics.checkNotNullParameter(startRegistrationUseCase, "startRegistrationUseCase");
        this.regRouter = regRouter;
        this.statefulReporter = statefullReporter;
        this.startRegistrationUseCase = startRegistrationUseCase;
        // The listener is created last, so every field it may read through this is already
        // assigned.
        this.registrationListener = new RegistrationListener(this);
    }
}
