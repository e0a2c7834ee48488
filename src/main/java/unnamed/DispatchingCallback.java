/*
 * Multi-purpose callback whose behavior is chosen by the kind fixed at construction, with target
 * cast to whatever that kind needs. As a result observer, kind 0 turns a login-validation error
 * into a state posted to the delegate's LiveData, and other kinds pass a MasterAccount to an
 * AccountCallback. As a runnable, kind 4 forces an audience-target update and other kinds start
 * the splash presenter's account manager. create ignores kind and wraps target as an
 * EventListener.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.MutableLiveData;

import com.yandex.passport.internal.account.MasterAccount;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.internal.Util;

import ru.yandex.direct.interactor.audiencetargets.AudienceTargetsInteractor;
import ru.yandex.direct.newui.splash.SplashPresenter;

public final class DispatchingCallback implements Observer3, com.yandex.pulse.metrics.f.a, EventListener.Factory, RunCallback
{
    /**
     * Object the selected branch acts on; its real type must match kind, or the cast in that
     * branch throws.
     */
    public final Object target;

    public final int kind;


    public DispatchingCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onResult(final Object Result) {
        switch (this.kind) {
            case 0:
                LoginValidationDelegate delegate = (LoginValidationDelegate) this.target;
                final Throwable throwable = (Throwable) Result;
                Intrinsics.checkNotNullParameter(delegate, "this$0");
                Intrinsics.checkNotNullExpressionValue(throwable,  "it");
                MutableLiveData<LoginValidationDelegate.State> stateLiveData = delegate.stateLiveData;
                // A MessageException's text becomes state 4; a null message throws from
                // checkNotNull instead of being posted.
                if (throwable instanceof MessageException) {
                    String o = throwable.getMessage();
                    Intrinsics.checkNotNull(o);
                    stateLiveData.postValue(new LoginValidationDelegate.State(4, o));
                } else {
                    stateLiveData.postValue(new LoginValidationDelegate.State(1));
                    Logger3.INSTANCE.getClass();
                    if (Logger3.isEnabled()) {
                        Logger3.log(LogLevel.DEBUG, null, "Error validate login", throwable);
                    }
                }
                return;
            // Every kind other than 0 lands here and treats the result as a MasterAccount.
            default:
                AccountCallback accountCallback = (AccountCallback) this.target;
                accountCallback.onAccount((MasterAccount) Result);
        }
    }

    /**
     * Does not consult kind; target must be an EventListener for every instance used as a factory.
     */
    @Override
    public final EventListener create(final Call call) {
        return Util.b((EventListener) this.target, call);
    }

    @Override
    public final void run() {
        switch (kind) {
            // Any kind other than 4 falls to the default branch and casts target to
            // SplashPresenter.
            case 4:
                AudienceTargetsInteractor.invokeForcedUpdate((UpdateEmitter) this.target);
                break;
            default:
                SplashPresenter.startAccountManager((SplashPresenter) this.target);
        }
    }

}
