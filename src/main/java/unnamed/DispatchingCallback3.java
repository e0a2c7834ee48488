/*
 * One object implements several unrelated callback interfaces, and each method casts the shared
 * target to the type that its interface expects. An instance only works for the interface it was
 * built for: calling a method whose cast does not match the target throws ClassCastException. Of
 * all the methods, only run() reads kind, and it uses it to choose between two presenters. The
 * rest of the methods delegate straight to the target or to static helpers.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.os.Bundle;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.yandex.passport.common.account.MasterToken;
import com.yandex.passport.internal.Environment;
import com.yandex.passport.internal.SocialConfiguration;
import com.yandex.passport.internal.properties.LoginProperties;
import com.yandex.passport.internal.ui.EventError;
import com.yandex.passport.internal.ui.webview.WebViewActivity;

import ru.yandex.direct.domain.enums.EventStatus;
import ru.yandex.direct.domain.events.LightWeightEvent;
import ru.yandex.direct.interactor.events.EventsInteractor;
import ru.yandex.direct.newui.base.BaseListFragment;
import ru.yandex.direct.newui.campaigns.CampaignsListPresenter;
import ru.yandex.direct.newui.phrases.PhrasesListPresenter;
import ru.yandex.direct.util.functional.Predicate;

public final class DispatchingCallback3 implements VariableMap, Observer3, IntentFactory, com.yandex.pulse.metrics.i.a, Predicate, SwipeRefreshLayout.OnRefreshListener, Action {
    // selects which presenter run() dispatches to
    public final int kind;
    /**
     * The receiver for every callback. Its runtime type must match whichever interface method is
     * called on this instance.
     */
    public final Object target;

    public DispatchingCallback3(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object get(String name) {
        VariableHolder holder = (VariableHolder) this.target;
        Intrinsics.checkNotNullParameter(holder, "this$0");
        Intrinsics.checkNotNullParameter(name, "variableName");
        // An unknown variable name returns null rather than throwing, so callers must handle a
        // missing variable themselves.
        Variable variable = holder.variables.get(name);
        if (variable == null) {
            return null;
        }
        return variable.getValue();
    }

    @Override
    public final void onResult(Object obj) {
        CaptchaViewModel viewModel = (CaptchaViewModel) this.target;
        Throwable th = (Throwable) obj;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        // Only a non-null throwable is logged, mapped through errorMapper to an EventError and
        // published. A null result means the download succeeded.
        if (th != null) {
            PassportLogger.d("Error download captcha", th);
            EventError errorEvent = viewModel.errorMapper.map(th);
            viewModel.errorEvent.setValue(errorEvent);
        }
        // The loading flag is cleared whether or not an error occurred. It goes through postValue,
        // while the error above went through setValue.
        viewModel.loadingState.postValue(Boolean.FALSE);
    }

    @Override
    public final Object createSocialIntent(Object obj) {
        SocialLoginActivity activity = (SocialLoginActivity) this.target;
        Context context = (Context) obj;
        LoginProperties loginProperties = activity.loginProperties;
        Environment environment = loginProperties.d.a_5;
        SocialConfiguration socialConfiguration = activity.socialConfiguration;
        Intrinsics.checkNotNullParameter(socialConfiguration, "socialConfiguration");
        MasterToken masterToken = activity.masterToken;
        Intrinsics.checkNotNullParameter(masterToken, "masterToken");
        // The social configuration and the string form of the master token reach the web view
        // through this bundle, under the keys social-provider and master-token.
        Bundle bundle = new Bundle();
        bundle.putParcelable("social-provider", socialConfiguration);
        bundle.putString("master-token", masterToken.c());
        return WebViewActivity.u(environment, context, loginProperties.e, 9, bundle);
    }

    @Override
    public final void onRefresh() {
        // Pull-to-refresh does no work itself; it hands the fragment held as target to a static
        // helper.
        BaseListFragment.l((BaseListFragment) this.target);
    }

    @Override
    public final void run() {
        // A kind of 6 runs the campaigns presenter. Every other value, including one that is not
        // expected, falls to the phrases presenter.
        switch (this.kind) {
            case 6:
                CampaignsListPresenter.p((CampaignsListPresenter) this.target);
                return;
            default:
                PhrasesListPresenter.f((PhrasesListPresenter) this.target);
                return;
        }
    }

    @Override
    public final boolean test(Object obj) {
        // The target is the EventStatus that each tested event is checked against; the decision is
        // made by EventsInteractor.E.
        return EventsInteractor.E((EventStatus) this.target, (LightWeightEvent) obj);
    }

}
