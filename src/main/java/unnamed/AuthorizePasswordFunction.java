package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModelKt;

import com.yandex.passport.internal.ui.domik.AuthTrack;

public final class AuthorizePasswordFunction extends FunctionReferenceImpl implements Function0 {
    public AuthorizePasswordFunction(Object obj) {
        super(0, obj, PasswordFragment.class, "onAuthorizeByPassword", "onAuthorizeByPassword()V", 0);
    }

    @Override
    public final Object invoke() {
        PasswordFragment fragment = (PasswordFragment) this.receiver;
        String tag = PasswordFragment.TAG;
        fragment.reporter.reportSubmit();
        PasswordBinding binding = fragment.binding;
        // checkNotNull throws a NullPointerException when the binding is null, so this must run
        // while the fragment's binding is set.
        Intrinsics.checkNotNull(binding);
        String password = binding.passwordInput.getText().toString();
        PasswordBinding binding2 = fragment.binding;
        Intrinsics.checkNotNull(binding2);
        boolean checked = binding2.checkBox.isChecked();
        AuthTrack track = ((AuthTrack) fragment.currentTrack).I(checked);
        // The fragment keeps the track from I; the password track from K goes only to the view
        // model.
        fragment.currentTrack = track;
        PasswordViewModel viewModel = (PasswordViewModel) fragment.viewModel;
        AuthTrack passwordTrack = track.K(password);
        viewModel.getClass();
        // When field g of the password track is null, authorization runs directly; otherwise it is
        // launched as a coroutine in the view model's scope.
        if (passwordTrack.g == null) {
            PasswordAuthActions.authorize(viewModel, passwordTrack);
        } else {
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), null,
                    new PasswordAuthCoroutine(viewModel, passwordTrack, null), 3);
        }
        return Unit.INSTANCE;
    }
}
