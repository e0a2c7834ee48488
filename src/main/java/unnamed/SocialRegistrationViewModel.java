/*
 * View model for social registration that builds a SocialRegistrationViewModel3 controller with a
 * callback bridging its outcomes back to the screen, then registers that controller with the base
 * class.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.yandex.passport.internal.analytics.DomikStatefulReporter;
import com.yandex.passport.internal.ui.domik.DomikResultImpl;
import com.yandex.passport.internal.ui.domik.social.SocialRegistrationTrack;

public final class SocialRegistrationViewModel extends BaseViewModel {
    public final SocialRegistrationViewModel3 controller;

    public SocialRegistrationViewModel(LoginController loginController, ClientChooser clientChooser, final SocialRegistrationRouter socialRegRouter, final DomikStatefulReporter statefulReporter, SuggestedLanguageInteractor suggestedLanguageUseCase) {
        SocialRegistrationViewModel3 viewModel;
        Intrinsics.checkNotNullParameter(loginController, "loginController");
        Intrinsics.checkNotNullParameter(clientChooser, "clientChooser");
        Intrinsics.checkNotNullParameter(socialRegRouter, "socialRegRouter");
        Intrinsics.checkNotNullParameter(statefulReporter, "statefulReporter");
        Intrinsics.checkNotNullParameter(suggestedLanguageUseCase, "suggestedLanguageUseCase");
        // The same instance goes to the field and to registerController; the anonymous callback
        // captures the final router and reporter parameters.
        controller = viewModel = new SocialRegistrationViewModel3(loginController, clientChooser, new SocialRegistrationViewModel3.Callback2() {
            @Override
            public final void onError(Exception e) {
                SocialRegistrationViewModel.this.errorLiveData.postValue(SocialRegistrationViewModel.this.errorMapper.map(e));
            }

            @Override
            public final void onSuccess(SocialRegistrationTrack regTrack, DomikResultImpl domikResult) {
                RegistrationResult regSuccess = RegistrationResult.regSuccess;
                statefulReporter.h(regSuccess);
                socialRegRouter.reporter.finishRegistration(regTrack, domikResult, true);
            }
        }, suggestedLanguageUseCase);
        registerController(viewModel);
    }
}
