/*
 * A view model for social registration that creates and registers two helpers. The first is a
 * LoginValidationDelegate built from the validation request, and getPresenter returns it. The
 * second is a SocialRegistrationViewModel3 controller, which receives a callback. On success the
 * callback reports regSuccess and passes the track and result to the router's reporter. On error
 * it maps the exception to an EventError and posts it to errorLiveData.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.yandex.passport.internal.analytics.DomikStatefulReporter;
import com.yandex.passport.internal.ui.domik.DomikResultImpl;
import com.yandex.passport.internal.ui.domik.social.SocialRegistrationTrack;

public final class SocialRegistrationViewModel2 extends BaseViewModel implements BaseLoginFragment2.PresenterHost  {
    @NonNull
    public final LoginValidationDelegate registrationRouter;
    @NonNull
    public final SocialRegistrationViewModel3 socialRegistrationController;

    public SocialRegistrationViewModel2(@NonNull final ClientChooser clientChooser, @NonNull final LoginController loginController, @NonNull final SocialRegistrationRouter socialRegistrationRouter, @NonNull final DomikStatefulReporter reporter, @NonNull final SuggestedLanguageInteractor suggestedLanguageInteractor, @NonNull final LoginValidationRequest loginValidationRequest) {
        super();
        SocialRegistrationViewModel3.Callback2 socialRegistrationCallback = new SocialRegistrationViewModel3.Callback2() {
            @Override
            public void onSuccess(@NonNull final SocialRegistrationTrack socialRegistrationTrack, @NonNull final DomikResultImpl domikResult) {
                reporter.h(ReporterEvent.regSuccess);
                socialRegistrationRouter.reporter.onRegistrationSuccess(socialRegistrationTrack, domikResult, true);
            }

            @Override
            public void onError(@NonNull final Exception exception) {
                // postValue lets a callback that runs off the main thread still deliver the error
                // to observers.
                SocialRegistrationViewModel2.this.errorLiveData.postValue(SocialRegistrationViewModel2.this.errorMapper.toEventError(exception));
            }
        };
        LoginValidationDelegate validationDelegate = new LoginValidationDelegate(loginValidationRequest);
        register(validationDelegate);
        // The field named registrationRouter holds the validation delegate, not a router.
        registrationRouter = validationDelegate;
        SocialRegistrationViewModel3 controller = new SocialRegistrationViewModel3(loginController, clientChooser, socialRegistrationCallback, suggestedLanguageInteractor);
        register(controller);
        socialRegistrationController = controller;
    }

    @NonNull
    @Override
    public LoginValidationDelegate getPresenter() {
        return registrationRouter;
    }
}
