/*
 * View model for the lite authentication flow. It passes all its dependencies unchanged to
 * AuthTrackViewModel and changes one step: showLiteRegistration builds a LiteTrack from the auth
 * track and opens it through liteRegistrationRouter.
 */
package unnamed;

import com.yandex.passport.internal.analytics.DomikStatefulReporter;
import com.yandex.passport.internal.ui.domik.AuthTrack;
import com.yandex.passport.internal.ui.domik.LiteTrack;
import com.yandex.passport.internal.ui.domik.RegTrack;

public final class DomikLiteAuthViewModel extends AuthTrackViewModel {
    public DomikLiteAuthViewModel(
            AuthRepository2 domikLoginHelper,
            EventReporter2 eventReporter,
            ClientChooser clientChooser,
            FlagRepository flagRepository,
            ContextUtils contextUtils,
            AnalyticsHelper analyticsHelper,
            AccountProperties accountProperties,
            DomikStatefulReporter statefulReporter,
            DomikRouter domikRouter,
            CommonRegistrationRouter regRouter,
            AuthRouterHolder authRouter,
            AuthByCookieUseCase authByCookieUseCase,
            RequestSmsUseCase<AuthTrack> requestSmsAuthUseCase,
            RequestSmsUseCase<RegTrack> requestSmsRegUseCase,
            DomikFlow startAuthorizationUseCase) {
        // Forwards all fifteen arguments in the same order and adds no state of its own.
        super(domikLoginHelper,
                eventReporter,
                clientChooser,
                flagRepository,
                contextUtils,
                analyticsHelper,
                accountProperties,
                statefulReporter,
                domikRouter,
                regRouter,
                authRouter,
                authByCookieUseCase,
                requestSmsAuthUseCase,
                requestSmsRegUseCase,
                startAuthorizationUseCase);
    }

    @Override
    public final void showLiteRegistration(AuthTrack authTrack) {
        // Copies selected auth track fields into a new LiteTrack, passes it through LiteTrack.w
        // with one flag set to true and the value 15871, then applies authTrack.w through A. Only
        // the result of A is opened.
        LiteTrack liteTrack = LiteTrack.w(
                new LiteTrack(authTrack.f, authTrack.g, authTrack.h, authTrack.j,
                        authTrack.q, null, null,
                        authTrack.m, null, false,
                        0, 0, authTrack.o, authTrack.w),
                null, null, null, null, null, true, 0, 0, 0, 15871)
                .A(authTrack.w);
        liteRegistrationRouter.open(liteTrack);
    }
}
