/*
 * Starts social registration for a track in the background. It first posts a loading value of
 * true, then runs a SocialRegistrationTask that the base holder tracks as a cancellable. The
 * router, client chooser, analytics interactor and result callback are held as fields, and the
 * task receives this holder.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.yandex.passport.internal.ui.domik.DomikResultImpl;
import com.yandex.passport.internal.ui.domik.social.SocialRegistrationTrack;

public final class SocialRegistrationViewModel3 extends BaseItemHolder {

    @NonNull
    public final Callback2 callback;
    @NonNull
    public final ClientChooser interactor;
    @NonNull
    public final SuggestedLanguageInteractor analytics;
    @NonNull
    public final LoginController router;

    /**
     * Receives either the failure or the track together with the registration result.
     */
    public interface Callback2 {
        void onError(@NonNull Exception exception);

        void onSuccess(@NonNull SocialRegistrationTrack socialRegistrationTrack, @NonNull DomikResultImpl domikResult);
    }

    public SocialRegistrationViewModel3(@NonNull LoginController loginController, @NonNull ClientChooser clientChooser, @NonNull Callback2 callback2, @NonNull SuggestedLanguageInteractor suggestedLanguageInteractor) {
        this.router = loginController;
        this.interactor = clientChooser;
        this.callback = callback2;
        this.analytics = suggestedLanguageInteractor;
    }

    public final void startSocialRegistration(@NonNull SocialRegistrationTrack track, @NonNull String str, @NonNull String str2) {
        this.loadingEvent.postValue(Boolean.TRUE);
        // The task is built with the track, then the second string, then the first, so its
        // argument order differs from this method's parameters.
        addCancellable(Cancellable.fromRunnable(new SocialRegistrationTask(this, track, str2, str)));
    }
}
