/*
 * Validates a login for a registration track. It builds LoginValidationUseCase params from two
 * values of the track and the login, then runs the delegate's use case, blocking the calling
 * thread until it finishes. The result comes back as a String.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.yandex.passport.internal.ui.domik.BaseTrack;

import java.util.concurrent.Callable;

public final class SubmitLoginCallable implements Callable {
    public final LoginValidationDelegate loginValidationDelegate;
    public final BaseTrack regTrack;
    public final String login;

    @Override
    public final Object call() {
        LoginValidationDelegate loginValidationDelegate = this.loginValidationDelegate;
        // The checks run on the captured fields at call time, so a null passed to the constructor
        // fails here and not at construction.
        Intrinsics.checkNotNullParameter(loginValidationDelegate, "this$0");
        BaseTrack baseTrack = this.regTrack;
        Intrinsics.checkNotNullParameter(baseTrack, "$regTrack");
        String str = this.login;
        Intrinsics.checkNotNullParameter(str, "$login");
        // Params are built from the track's h() and m() values followed by the login, in that
        // order.
        LoginValidationUseCase.Params params = new LoginValidationUseCase.Params(baseTrack.h(), baseTrack.m(), str);
        LoginValidationUseCase useCase = loginValidationDelegate.useCase;
        Intrinsics.checkNotNullParameter(useCase, "useCase");
        // runBlocking blocks the calling thread until the use case completes; the result is cast
        // to String, so a null result passes through and any other type throws ClassCastException.
        return (String) CommonUtils2.runBlocking(new InvokeUseCaseLambda((UseCase) useCase, params, null));
    }

    public SubmitLoginCallable(LoginValidationDelegate loginValidationDelegate, BaseTrack baseTrack, String str) {
        this.loginValidationDelegate = loginValidationDelegate;
        this.regTrack = baseTrack;
        this.login = str;
    }
}
