/*
 * Produces one of three values on call, chosen by kind. Kind 0 builds a phone confirmation
 * fragment for a registration track and stores the confirmation result in its arguments. Kind 1
 * asks a caching interactor whether its local data is current. Any other kind fetches a remote
 * result from a changes repository.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.yandex.passport.internal.network.response.PhoneConfirmationResult;
import com.yandex.passport.internal.ui.domik.RegTrack;

import java.util.concurrent.Callable;

import ru.yandex.direct.interactor.base.BaseCachingInteractor;
import ru.yandex.direct.repository.changes.ChangesRemoteQuery;
import ru.yandex.direct.repository.changes.ChangesRepository;

public final class BackgroundTask implements Callable {
    public final int kind;
    public final Object target;
    public final Object argument;


    public BackgroundTask(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    public final Object call() {
        int kind = this.kind;
        Object argument = this.argument;
        Object target = this.target;
        switch(kind) {
            case 0:
                RegTrack regTrack = (RegTrack) target;
                PhoneConfirmationResult result = (PhoneConfirmationResult) argument;
                String tag = PhoneConfirmationFragment.FRAGMENT_TAG;
                Fragment fragment = (PhoneConfirmationFragment) BaseDomikFragment.newInstance(regTrack, new LazyInstanceProvider(1));
                Bundle arguments = fragment.getArguments();
                // Adds the result to the bundle the fragment already carries instead of replacing
                // it, so the entries newInstance put there are kept.
                arguments.putParcelable("phone_confirmation_result", result);
                return fragment;
            case 1:
                return BaseCachingInteractor.checkLocalContainsActualData((BaseCachingInteractor) target, argument);
            default:
                // Any kind other than 0 or 1 comes here, so target must then be a
                // ChangesRepository and argument a ChangesRemoteQuery.
                return ChangesRepository.fetchRemoteResult((ChangesRepository) target, (ChangesRemoteQuery) argument);
        }
    }
}
