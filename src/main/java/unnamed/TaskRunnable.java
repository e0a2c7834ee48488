/*
 * Runnable whose kind selects one of two tasks. Kind 0 loads login suggestions for a registration
 * track: it blocks the current thread on the request, then either passes the owner a track built
 * with the loaded logins or posts failure state. Any other kind smooth-scrolls a fragment's scroll
 * view to a text view's bottom edge.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import com.yandex.passport.internal.Environment;
import com.yandex.passport.internal.ui.EventError;
import com.yandex.passport.internal.ui.domik.RegTrack;

import java.util.List;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object argument;
    public final Object target;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                LoginSuggestionsLoader owner = (LoginSuggestionsLoader) this.target;
                RegTrack regTrack = (RegTrack) this.argument;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(regTrack, "$regTrack");
                // runBlocking holds the current thread until the suggestion request finishes.
                try {
                    LoginSuggestionsRequest useCase = owner.loginSuggestionsUseCase;
                    Environment environment = regTrack.h();
                    String trackId = regTrack.m();
                    String suggestedLogin = regTrack.h;
                    String clientTokenString = regTrack.n;
                    // A missing client token string throws here, inside the try, so it is reported
                    // like any other failure.
                    Intrinsics.checkNotNull(clientTokenString);
                    String firstName = regTrack.l;
                    String lastName = regTrack.k;
                    LoginSuggestionsRequest.Params params = new LoginSuggestionsRequest.Params(environment, trackId, suggestedLogin, clientTokenString, firstName, lastName);
                    Intrinsics.checkNotNullParameter(useCase, "useCase");
                    List<String> logins = ((LoginSuggestionsRequest.Result) CommonUtils2.runBlocking(new UseCaseInvocation((BackendCalls) useCase, params, null))).logins;
                    Intrinsics.checkNotNullParameter(logins, "loginSuggestions");
                    owner.onSuggestionsLoaded(RegTrack.w(regTrack, null, null, null, null, null, null, logins, null, null, null, null, null, false, 0, 65407));
                } catch (Throwable throwable) {
                    // On any failure, progress is hidden and the mapped error is posted; postValue
                    // may be called from any thread.
                    owner.showProgress.postValue(Boolean.FALSE);
                    EventError eventError = owner.errors.toEventError(throwable);
                    owner.errorEvent.postValue(eventError);
                }
                return;
            }
            default: {
                BaseDomikFragment fragment = (BaseFragment4) this.target;
                View target = (TextView) this.argument;
                int initToken = BaseFragment4.initToken;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(target, "$target");
                // The scroll view must exist, otherwise checkNotNull throws.
                ScrollView scrollView = fragment.scrollView;
                Intrinsics.checkNotNull(scrollView);
                // Sets the vertical scroll target to the text view's bottom coordinate and the
                // horizontal target to 0.
                scrollView.smoothScrollTo(0, target.getBottom());
                return;
            }
        }
    }

    /**
     * Takes kind first, then target and argument, unlike SwitchObserver, which takes target before
     * kind.
     */
    public TaskRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }
}
