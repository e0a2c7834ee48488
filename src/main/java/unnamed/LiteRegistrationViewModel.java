/*
 * View model for lite registration that connects a RegistrationInteraction to two callbacks and
 * registers it. On success, the callback passes ReporterEvent.regSuccess to statefulReporter and
 * then hands the track and result to router. On failure, it converts the exception with
 * errorConverter and posts the result to errorEvent. Both callbacks are inner classes, so they
 * reach these fields through the enclosing view model.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import com.yandex.passport.internal.analytics.DomikStatefulReporter;
import com.yandex.passport.internal.ui.domik.DomikResult;
import com.yandex.passport.internal.ui.domik.LiteTrack;

public final class LiteRegistrationViewModel extends BaseViewModel {

    /**
     * Function of two arguments taking a LiteTrack and a DomikResult; arguments of other types
     * fail their casts with ClassCastException, and Intrinsics rejects nulls.
     */
    final class RegistrationSuccessHandler extends Lambda implements Function2 {
        @Override
        public final Object invoke(Object obj, Object obj2) {
            LiteTrack liteTrack = (LiteTrack) obj;
            DomikResult domikResult = (DomikResult) obj2;
            Intrinsics.checkNotNullParameter(liteTrack, "track");
            Intrinsics.checkNotNullParameter(domikResult, "domikResult");

            LiteRegistrationViewModel liteRegistrationViewModel = LiteRegistrationViewModel.this;
            // statefulReporter is called before router.
            liteRegistrationViewModel.statefulReporter.h(ReporterEvent.regSuccess);
            liteRegistrationViewModel.router.onRegistrationSuccess(liteTrack, domikResult);
            return Unit.INSTANCE;
        }

        public RegistrationSuccessHandler() {
            super(2);
        }
    }

    /**
     * Function of two arguments taking a LiteTrack and an Exception; the track is only
     * null-checked and is not used otherwise.
     */
    final class RegistrationErrorHandler extends Lambda implements Function2 {
        @Override
        public final Object invoke(Object obj, Object obj2) {
            LiteTrack liteTrack = (LiteTrack) obj;
            Exception exc = (Exception) obj2;
            Intrinsics.checkNotNullParameter(liteTrack, "track");
            Intrinsics.checkNotNullParameter(exc, "e");

            LiteRegistrationViewModel liteRegistrationViewModel = LiteRegistrationViewModel.this;
            // errorEvent and errorConverter are not declared in this class, so they come from
            // BaseViewModel.
            liteRegistrationViewModel.errorEvent.postValue(liteRegistrationViewModel.errorConverter.convert(exc));
            return Unit.INSTANCE;
        }

        public RegistrationErrorHandler() {
            super(2);
        }
    }

    public final RegistrationInteraction loginProcess;
    public final DomikStatefulReporter statefulReporter;
    public final LiteRegRouter router;
    public final RequestSmsUseCase<LiteTrack> requestSmsUseCase;

    /**
     * Arguments are null-checked right after super(). A null authRepository2 is reported under the name
     * domikLoginHelper.
     */
    public LiteRegistrationViewModel(AuthRepository2 authRepository2, LiteRegRouter liteRegRouter, DomikStatefulReporter statefulReporter, RequestSmsUseCase<LiteTrack> requestSmsUseCase) {
        Intrinsics.checkNotNullParameter(authRepository2, "domikLoginHelper");
        Intrinsics.checkNotNullParameter(liteRegRouter, "liteRegRouter");
        Intrinsics.checkNotNullParameter(statefulReporter, "statefulReporter");
        Intrinsics.checkNotNullParameter(requestSmsUseCase, "requestSmsUseCase");

        this.router = liteRegRouter;
        this.statefulReporter = statefulReporter;
        this.requestSmsUseCase = requestSmsUseCase;

        // The interaction is registered with addInteraction before it is stored in loginProcess.
        RegistrationInteraction interaction = new RegistrationInteraction(authRepository2, new RegistrationSuccessHandler(), new RegistrationErrorHandler());
        addInteraction(interaction);
        this.loginProcess = interaction;
    }
}
