/*
 * Defers one of four unrelated calls until call() runs, choosing by kind and casting receiver and
 * argument to the types that call needs. Kind 0 builds an identifier screen, kind 1 authorizes
 * with a master token, kind 2 resumes banners, and every other kind requests a daily budget
 * update. Passing the wrong types for a kind fails with ClassCastException, and only when call()
 * runs.
 */
package unnamed;

import com.yandex.passport.common.account.MasterToken;
import com.yandex.passport.internal.Environment;
import com.yandex.passport.internal.analytics.AnalyticsFromValue;
import com.yandex.passport.internal.properties.LoginProperties;
import com.yandex.passport.internal.ui.EventError;
import com.yandex.passport.internal.ui.domik.AuthTrack;

import java.util.List;
import java.util.concurrent.Callable;

import ru.yandex.direct.domain.ShortCampaignInfo;
import ru.yandex.direct.interactor.banners.BannersInteractor;
import ru.yandex.direct.interactor.campaigns.CampaignsInteractor;

public final class CallableDispatcher
implements Callable {
    public final int kind;
    public final Object receiver;
    public final Object argument;

    public CallableDispatcher(int n, Object object, Object object2) {
        this.kind = n;
        this.receiver = object;
        this.argument = object2;
    }

    @Override
    public final Object call() {
        // Case 0 has no body and falls through to the code after the switch.
        switch (this.kind) {
            default: {
                return CampaignsInteractor.requestDailyBudgetUpdate((CampaignsInteractor)this.receiver, (ShortCampaignInfo)this.argument);
            }
            case 2: {
                return BannersInteractor.resumeRemoteBanners((BannersInteractor)this.receiver, (List)this.argument);
            }
            case 1: {
                LoginModel loginModel = (LoginModel)this.receiver;
                MasterToken masterToken = (MasterToken)this.argument;
                LoginProperties loginProperties = loginModel.loginProperties;
                Environment environment = loginProperties.d.a_5;
                AnalyticsFromValue analyticsFromValue = AnalyticsFromValue.s;
                // The analytics value copies the first two fields of AnalyticsFromValue.s and
                // takes its third from loginProperties.l, so only that field varies per login.
                AnalyticsFromValue analyticsFromValue2 = new AnalyticsFromValue(analyticsFromValue.a, analyticsFromValue.b, loginProperties.l);
                // The first authorize argument is always 0 on this path.
                return loginModel.loginHelper.authorize(0, masterToken, environment, analyticsFromValue2);
            }
            case 0: 
        }
        AuthTrack authTrack = (AuthTrack)this.receiver;
        EventError eventError = (EventError)this.argument;
        Checks.checkParameter(authTrack, "$authTrack");
        String tag = IdentifierScreen.TAG;
        return IdentifierScreen.Factory.newInstance(authTrack, eventError);
    }
}
