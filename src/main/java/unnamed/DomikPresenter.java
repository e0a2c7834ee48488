package unnamed;

import androidx.annotation.NonNull;

import com.yandex.passport.internal.analytics.DomikStatefulReporter;

public final class DomikPresenter extends BaseViewModel {

    @NonNull
    public final DomikTrackHolder loginController;

    public DomikPresenter(@NonNull AuthRepository2 authRepository, @NonNull AuthEventReporter eventReporter, @NonNull DomikRouter router, @NonNull DomikStatefulReporter statefulReporter) {
        // errors is not declared here and comes from the base class. The empty listener overrides
        // nothing, so the holder's callbacks keep their defaults.
        DomikTrackHolder trackHolder = new DomikTrackHolder(
                authRepository,
                errors,
                new DomikTrackHolder.Listener() {});
        register(trackHolder);
        loginController = trackHolder;
    }
}
