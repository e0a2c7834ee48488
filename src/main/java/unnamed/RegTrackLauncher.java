/*
 * One-argument Kotlin lambda that, given a registration track, starts a coroutine running
 * TrackLaunch for the held view model on the background dispatcher, then returns Unit.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModelKt;

import com.yandex.passport.internal.ui.domik.RegTrack;

public final class RegTrackLauncher extends Lambda implements Function1 {
    public final RegSmsCodeViewModel viewModel;

    @Override
    public final Object invoke(Object o) {
        RegTrack track = (RegTrack) o;
        Intrinsics.checkNotNullParameter(track, "it");
        RegSmsCodeViewModel viewModel = this.viewModel;
        // getClass here throws NullPointerException when viewModel is null, before anything is
        // launched.
        viewModel.getClass();
        // The coroutine is given the view model's own scope, and the received track is passed into
        // TrackLaunch.
        CommonUtils2.launchWithContext(ViewModelKt.getViewModelScope(viewModel), CoroutineDispatchers.background, null, new BaseSmsCodeViewModel.TrackLaunch(viewModel, track, null), 2);
        return Unit.INSTANCE;
    }

    public RegTrackLauncher(RegSmsCodeViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
