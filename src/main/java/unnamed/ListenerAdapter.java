/*
 * One adapter that implements several callback interfaces over a single target held as Object.
 * Each method casts target to the type it needs and forwards to a static helper or a method of
 * target. Only test reads kind: 3 selects the list-report freshness check, and any other value
 * selects the loader-started check. The other methods ignore kind, so each adapter must be built
 * with a target matching the interface it is used through, or the cast throws ClassCastException.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.fragment.app.FragmentKt;
import androidx.fragment.app.FragmentResultListener;
import androidx.loader.app.LoaderManager;

import com.yandex.passport.internal.Environment;
import com.yandex.passport.internal.SocialConfiguration;
import com.yandex.passport.internal.properties.LoginProperties;
import com.yandex.passport.internal.ui.webview.WebViewActivity;

import ru.yandex.direct.domain.enums.BidModifierType;
import ru.yandex.direct.domain.statistics.ListReport;
import ru.yandex.direct.interactor.statistics.StatisticsInteractor;
import ru.yandex.direct.loaders.AbstractStarter;
import ru.yandex.direct.newui.payment.amount.PaymentAmountPresenter;
import ru.yandex.direct.ui.fragment.campaign.page.CampaignHeaderViewHolder;
import ru.yandex.direct.util.functional.Converter;
import ru.yandex.direct.util.functional.Predicate;

public final class ListenerAdapter implements FragmentResultListener, Mapper, Transformer, Predicate, Action, Converter {
    public final int kind;
    public final Object target;

    public ListenerAdapter(Object r, int i) {
        this.kind = i;
        this.target = r;
    }

    @Override
    public final void run() {
        ((PaymentAmountPresenter) this.target).onSuccessDoPayment();
    }

    @Override
    public final boolean test(Object object) {
        switch (this.kind) {
            case 3:
                return StatisticsInteractor.isListReportFresh((StatisticsInteractor) this.target, (ListReport) object);
            default:
                return AbstractStarter.isLoaderStarted((LoaderManager) this.target, (Integer) object);
        }
    }

    @Override
    public final Object convert(Object object) {
        // target serves as the Resources used to format the bid modifier passed in.
        return CampaignHeaderViewHolder.formatBidModifier((Resources) this.target, (BidModifierType) object);
    }

    @Override
    public final Object convertToContext(Object object) {
        // Returns WebViewActivity.u's result for the given context. It passes the environment and
        // the e value from the model's login properties, the value 3, and a Bundle carrying the
        // social configuration under "social-provider".
        SocialModel model = (WebSocialModel) this.target;
        Context context = (Context) object;
        LoginProperties loginProperties = model.loginProperties;
        Environment environment = loginProperties.d.a_5;
        SocialConfiguration socialConfiguration = model.socialConfiguration;
        // A null social configuration throws here, before the Bundle is built.
        Intrinsics.checkNotNullParameter(socialConfiguration, "socialConfiguration");
        Bundle bundle = new Bundle();
        bundle.putParcelable("social-provider", socialConfiguration);
        return WebViewActivity.u(environment, context, loginProperties.e, 3, bundle);
    }

    @Override
    public final void onFragmentResult(String requestKey, Bundle bundle) {
        // target is treated as a two-argument function and handed to FragmentKt.a along with the
        // request key and bundle.
        FragmentKt.a((Function2) this.target, requestKey, bundle);
    }
}
