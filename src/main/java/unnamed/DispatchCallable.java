/*
 * Callable whose call() runs one of three unrelated tasks, chosen by kind, and casts first and
 * second to the types that task needs. Kind 0 looks up the master token of the Uid's account,
 * sends taskId, codeChallenge and that token through the activity's backend client, and returns
 * the parsed boolean. Kind 1 builds an SMS fragment for a registration track and stores the phone
 * confirmation result in its arguments. Any other kind selects local changes of the given type
 * from a ChangesRepository.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.yandex.passport.common.account.MasterToken;
import com.yandex.passport.internal.entities.Uid;
import com.yandex.passport.internal.network.response.PhoneConfirmationResult;
import com.yandex.passport.internal.ui.SocialApplicationBindActivity;
import com.yandex.passport.internal.ui.domik.RegTrack;

import java.util.concurrent.Callable;

import ru.yandex.direct.domain.Changes;
import ru.yandex.direct.repository.changes.ChangesRepository;

public final class DispatchCallable implements Callable {
    /**
     * Selects the branch in call(); if kind does not match the runtime types of first and second,
     * the call ends in a ClassCastException.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0: {
                SocialApplicationBindActivity activity = (SocialApplicationBindActivity) this.first;
                Uid uid = (Uid) this.second;
                BackendClient backendClient = activity.backendClient;
                String taskId = activity.taskId;
                String codeChallenge = activity.codeChallenge;
                // getByUid's result is dereferenced directly, so the Uid must belong to a stored
                // account.
                MasterToken masterToken = activity.accountsRetriever.retrieve().getByUid(uid).masterToken;
                String masterTokenValue = masterToken.getValue();
                RequestFactory requestFactory = backendClient.requestFactory;
                // The request is built from the three values, and its response is parsed by a
                // ResultParser bound to the client's reporter; the boolean is boxed again as
                // call()'s result.
                return backendClient.execute(requestFactory.create(new TaskAuthorizationParams(taskId, codeChallenge, masterTokenValue)), new ResultParser(backendClient.reporter)).booleanValue();
            }
            case 1: {
                RegTrack track = (RegTrack) this.first;
                PhoneConfirmationResult result = (PhoneConfirmationResult) this.second;
                // The fragment is created with FragmentCreator(3) and cast to SmsFragment; its
                // arguments must already exist, because checkNotNull fails otherwise.
                Fragment fragment = (SmsFragment) BaseDomikFragment.newInstance(track, new FragmentCreator(3));
                Bundle arguments = fragment.getArguments();
                Intrinsics.checkNotNull(arguments);
                // Stored under "phone_confirmation_result" so the fragment can read it back from
                // its arguments by that key.
                arguments.putParcelable("phone_confirmation_result", result);
                return fragment;
            }
            // Every kind other than 0 and 1, negatives included, lands here.
            default: {
                return ChangesRepository.selectLocalChanges((ChangesRepository) this.first, (Changes.Type) this.second);
            }
        }
    }

    public DispatchCallable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
