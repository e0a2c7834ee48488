/*
 * Work item that asks the login-suggestions use case for logins matching a social registration
 * track. It hands the track, updated with those suggestions, to the registration router. The
 * request runs through blockingGet, so the thread executing run waits until it finishes. Any
 * Throwable along the way, whether from the request, a null language or the router cast, is caught
 * and turned into an error event and a cleared loading flag on the presenter.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.yandex.passport.internal.Environment;
import com.yandex.passport.internal.ui.EventError;
import com.yandex.passport.internal.ui.domik.social.SocialRegistrationTrack;

import java.util.List;

public final class SocialRegistrationTask implements Runnable {

    public final SocialRegistrationPresenter presenter;

    public final SocialRegistrationTrack track;

    public SocialRegistrationTask(SocialRegistrationPresenter socialRegistrationPresenter, SocialRegistrationTrack socialRegistrationTrack) {
        this.presenter = socialRegistrationPresenter;
        this.track = socialRegistrationTrack;
    }

    @Override
    public final void run() {
        SocialRegistrationTrack socialRegistrationTrack = this.track;
        SocialRegistrationPresenter socialRegistrationPresenter = this.presenter;
        try {
            LoginSuggestionsRequest useCase = socialRegistrationPresenter.useCase;
            Environment environment = socialRegistrationTrack.getEnvironment();
            String trackId = socialRegistrationTrack.getTrackId();
            String login = socialRegistrationTrack.login;
            String language = socialRegistrationTrack.language;
            // A null language throws here and is reported through the catch block like a request
            // failure.
            Intrinsics.checkNotNull(language);
            String firstName = socialRegistrationTrack.firstName;
            String lastName = socialRegistrationTrack.lastName;
            LoginSuggestionsRequest.Params params = new LoginSuggestionsRequest.Params(environment, trackId, login, language, firstName, lastName);
            Intrinsics.checkNotNullParameter(useCase, "useCase");
            List<String> logins = ((LoginSuggestionsRequest.LoginSuggestions) CommonUtils2.blockingGet(new UseCaseCall((UseCase) useCase, params, null))).logins;
            // The callback must be a SocialRegistrationRouter; any other type throws
            // ClassCastException, which the catch also reports as an error.
            SocialRegistrationPresenter.Callback callback = socialRegistrationPresenter.callback;
            SocialRegistrationTrack updatedTrack = socialRegistrationTrack.withSuggestedLogins(logins);
            ((SocialRegistrationRouter) callback).onSocialRegistered(updatedTrack);
        } catch (Throwable th) {
            socialRegistrationPresenter.loading.postValue(Boolean.FALSE);
            EventError eventError = socialRegistrationPresenter.errors.toEventError(th);
            socialRegistrationPresenter.errorEvent.postValue(eventError);
        }
    }
}
