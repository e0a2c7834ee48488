/*
 * Kotlin reference to PasswordFragment's onAuthorizeBySms. Invoking it calls the fragment's
 * stateful reporter, then starts a coroutine on the view model's scope on the main dispatcher that
 * runs IdentifierSmsSendCollector for the fragment's current track.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModelKt;

import com.yandex.passport.internal.analytics.DomikStatefulReporter;
import com.yandex.passport.internal.ui.domik.AuthTrack;
import com.yandex.passport.internal.ui.domik.BaseTrack;
import kotlinx.coroutines.Dispatchers;

/**
 * Function reference to {@code onAuthorizeBySms} of the password screen.
 */
public final class OnAuthorizeBySmsFunction extends FunctionReference implements Function0 {

    @Override
    public final Object invoke() {
        PasswordFragment passwordFragment = (PasswordFragment) this.receiver;
        String str = PasswordFragment.TAG;
        DomikStatefulReporter domikStatefulReporter = passwordFragment.statefulReporter;
        domikStatefulReporter.e(domikStatefulReporter.f, 31, EmptyMap.INSTANCE);
        PasswordViewModel passwordViewModel = (PasswordViewModel) passwordFragment.viewModel;
        BaseTrack currentTrack = passwordFragment.currentTrack;
        // A null track throws here, and the cast on the next line throws unless the track is an
        // AuthTrack.
        Intrinsics.checkNotNullExpressionValue(currentTrack, "currentTrack");
        AuthTrack authTrack = (AuthTrack) currentTrack;

        passwordViewModel.getClass();
        // Runs on the main dispatcher within the view model's scope.
        CoroutineUtilsKt.launchWithContext(ViewModelKt.getViewModelScope(passwordViewModel), Dispatchers.Main, new IdentifierSmsSendCollector(passwordViewModel, authTrack, null), 2);
        return Unit.INSTANCE;
    }

    public OnAuthorizeBySmsFunction(Object obj) {
        // Arity 0 with JVM descriptor ()V: the referenced method takes no arguments and returns
        // void.
        super(0, obj, PasswordFragment.class, "onAuthorizeBySms", "onAuthorizeBySms()V", 0);
    }
}
