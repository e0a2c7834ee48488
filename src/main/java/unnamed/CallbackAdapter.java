/*
 * One adapter class serves four unrelated callback interfaces. The two constructor arguments mean
 * different things depending on which callback method is used, and each method casts them to its
 * own expected types. An instance can therefore only be used through the interface its arguments
 * were built for; calling another method throws ClassCastException.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.util.Log;

import com.yandex.passport.internal.analytics.DomikStatefulReporter;
import com.yandex.passport.internal.entities.Uid;
import com.yandex.passport.internal.properties.LoginProperties;
import com.yandex.passport.internal.ui.SocialApplicationBindActivity;
import com.yandex.passport.internal.ui.domik.social.SocialRegistrationTrack;
import com.yandex.passport.internal.ui.router.GlobalRouterActivity;

import ru.yandex.direct.domain.ShortCampaignInfo;
import ru.yandex.direct.domain.banners.ShortBannerInfo;
import ru.yandex.direct.interactor.auth.PassportInteractor;
import ru.yandex.direct.ui.fragment.banner.BannerAction;
import ru.yandex.direct.ui.fragment.group.GroupAction;
import ru.yandex.direct.util.functional.Predicate;

public final class CallbackAdapter implements ValueConsumer, Predicate, PlainAction, RegistrationFlow.Listener {
    public final Object target;
    public final Object payload;

    public CallbackAdapter(Object target, Object params) {
        this.target = target;
        this.payload = params;
    }

    @Override
    public boolean test(Object bannerInfo) {
        // Delegates to GroupAction.isActionPossible, with target as the campaign, payload as the
        // banner action and the tested item as the banner.
        return GroupAction.isActionPossible((ShortCampaignInfo)this.target, (BannerAction)this.payload, (ShortBannerInfo)bannerInfo);
    }

    @Override
    public void accept(Object error) {
        SocialApplicationBindActivity activity = (SocialApplicationBindActivity) target;
        Uid uid = (Uid) payload;
        Throwable throwable = (Throwable) error;
        // On a relogin error the activity starts a login flow for the same uid with request code 4
        // and stays open. Any other error is logged, result code 0 is set, the full stack trace is
        // reported under "error", and the activity finishes.
        if (throwable instanceof ReloginRequiredException) {
            // the account needs a fresh login before the application can be bound
            LoginProperties.a builder = new LoginProperties.a();
            builder.s(activity.d.a);
            builder.q = "passport/social_application_bind";
            builder.q(uid);
            activity.startActivityForResult(GlobalRouterActivity.a.a(activity, builder.o(), true, null, null), 4);
            activity.i.reportBindStatus("relogin_required");
        } else {
            PassportLog.error("Error finish bind application", throwable);
            activity.setResult(0);
            BindEventReporter reporter = activity.i;
            AnalyticsEvents.ApplicationBind event = AnalyticsEvents.ApplicationBind.ERROR;
            ParamPair[] params = new ParamPair[1];
            String stackTraceString = Log.getStackTraceString(throwable);
            params[0] = new ParamPair<>("error", stackTraceString);
            reporter.reportEvent(event, params);
            activity.finish();
        }
    }

    public void onSocialRegistered(SocialRegistrationTrack track) {
        // Here target is the stateful reporter and payload is the social registration router. The
        // reporter records the login screen before the router posts the event that shows the next
        // screen for the given track.
        DomikStatefulReporter statefulReporter = (DomikStatefulReporter) this.target;
        SocialRegRouter socialRegRouter = (SocialRegRouter) this.payload;
        Intrinsics.checkNotNullParameter(statefulReporter, "$statefulReporter");
        Intrinsics.checkNotNullParameter(socialRegRouter, "$socialRegRouter");
        statefulReporter.h(ReporterScreen.login);
        socialRegRouter.viewModel.showScreenEvent.postValue(socialRegRouter.createShowEvent(track));
    }

    @Override
    public void run() {
        // Here target is the interactor and payload is the uid to log in with.
        PassportInteractor.performLoginAction((PassportInteractor) target, (PassportUid) payload);
    }
}
