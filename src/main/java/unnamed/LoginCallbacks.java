/*
 * Turns the outcome of a social registration step into effects. Success is reported as a
 * registration event and handed to the router, while failure is mapped to an error and posted on
 * the view model.
 */
package unnamed;

import com.yandex.passport.internal.analytics.DomikStatefulReporter;
import com.yandex.passport.internal.ui.domik.DomikResultImpl;
import com.yandex.passport.internal.ui.domik.social.SocialRegistrationTrack;

public final class LoginCallbacks implements SocialRegistrationInteraction.Callback {
    public final DomikStatefulReporter statefulReporter;
    public final DomikRouter domikRouter;
    public final DomikLoginViewModel viewModel;

    public LoginCallbacks(DomikStatefulReporter statefulReporter, DomikRouter domikRouter, DomikLoginViewModel viewModel) {
        this.statefulReporter = statefulReporter;
        this.domikRouter = domikRouter;
        this.viewModel = viewModel;
    }

    @Override
    public final void onSuccess(SocialRegistrationTrack track, DomikResultImpl domikResult) {
        this.statefulReporter.h(RegistrationEvent.regSuccess);
        // The third argument is passed as true for every success from this path.
        this.domikRouter.proceedWithResult(track, domikResult, true);
    }

    @Override
    public final void onError(Exception exception) {
        final DomikLoginViewModel viewModel = this.viewModel;
        // The view model's own error mapper converts the exception before it is posted.
        viewModel.errors.postValue(viewModel.errorMapper.map(exception));
    }
}
