/*
 * Packs one receiver and one argument with an integer id, so a single class can serve as intent
 * factory, converter, predicate, component task and plain task. Each interface method casts
 * receiver and argument to the types its call expects, then forwards them with the method's own
 * input to a static helper or builder. Only create and convert branch on id; test, execute and run
 * ignore it. The caller must therefore pair each id and method with matching receiver and argument
 * types, or a ClassCastException follows.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import com.yandex.passport.internal.Environment;
import com.yandex.passport.internal.properties.LoginProperties;
import com.yandex.passport.internal.ui.webview.WebViewActivity;
import com.yandex.pulse.ComponentParams;
import com.yandex.pulse.PulseService;

import java.util.List;
import java.util.Map;

import ru.yandex.direct.domain.banners.BannerGroup;
import ru.yandex.direct.domain.clients.ClientInfo;
import ru.yandex.direct.interactor.banners.BannersInteractor;
import ru.yandex.direct.interactor.groups.BannerGroupsInteractor;
import ru.yandex.direct.newui.events.navigation.EventDestination;
import ru.yandex.direct.newui.events.navigation.EventNavigationDataHolder;
import ru.yandex.direct.newui.events.navigation.NavigationScenarioImpl;
import ru.yandex.direct.newui.profile.ProfilePresenter;
import ru.yandex.direct.ui.adapter.DirectEntityState;
import ru.yandex.direct.util.functional.Converter;
import ru.yandex.direct.util.functional.Predicate;

public final class ActionRouter implements ComponentTask, ThreadUtils.Task2, Converter, Predicate, IntentFactory {
    /**
     * Selects the branch in create and convert; any value other than the one named case falls to
     * the default branch.
     */
    public final int id;
    public final Object receiver;
    public final Object argument;

    @Override
    public final Object create(Object obj) {
        // Id 0 puts argument into a bundle as a URL; any other id treats argument as a code
        // verifier. Environment and login properties come from the receiver, and the context comes
        // from obj.
        int i = this.id;
        Object arg = this.argument;
        Object target = this.receiver;
        switch (i) {
            case 0:
                com.yandex.passport.internal.ui.authsdk.a authSdk = (com.yandex.passport.internal.ui.authsdk.a) target;
                String str = (String) arg;
                Context context = (Context) obj;
                LoginProperties loginProperties = authSdk.p.d;
                Environment environment = loginProperties.d.a_5;
                // A null URL argument fails here, before the bundle is built.
                Intrinsics.checkNotNullParameter(str, "url");
                Bundle bundle = new Bundle();
                bundle.putString("url", str);
                return WebViewActivity.u(environment, context, loginProperties.e, 13, bundle);
            default:
                SocialBindingModel bindingModel = (SocialBindingModel) target;
                String codeVerifier = (String) arg;
                Context context2 = (Context) obj;
                Environment environment2 = bindingModel.properties.d.a_5;
                AuthUrlBuilder urlBuilder = bindingModel.urlDispatcher.getUrlBuilder(environment2);
                String provider = bindingModel.socialConfiguration.getProviderCode();
                String redirectPrefix = SocialBrowserIntents.buildRedirectPrefix(context2);
                String token = bindingModel.masterToken.value;
                // The verifier itself never enters the URL; only its SHA-256 digest in Base64 is
                // sent, matching the S256 method declared below, as PKCE requires.
                String codeChallenge = AppHelpers.sha256Base64(codeVerifier);
                // Query parameters are appended in a fixed order under broker2/start on the
                // environment's base URL, and the redirect prefix built from the context is passed
                // as retpath.
                String uri = AuthUrl.toUri(urlBuilder.baseUrlProvider.getBaseUrl(urlBuilder.environment)).buildUpon().appendEncodedPath("broker2/start").appendQueryParameter("bind", "1").appendQueryParameter("yandex_token", token).appendQueryParameter("consumer", urlBuilder.clientInfo.getConsumer()).appendQueryParameter("provider", provider).appendQueryParameter("retpath", redirectPrefix).appendQueryParameter("place", "query").appendQueryParameter("display", "touch").appendQueryParameter("code_challenge", codeChallenge).appendQueryParameter("code_challenge_method", "S256").appendQueryParameter("passthrough_errors", "UserDeniedError").toString();
                Intrinsics.checkNotNullExpressionValue(uri, "socialBaseUrl\n          \u2026)\n            .toString()");
                return SocialBrowserIntents.getDefaultBrowserIntent(context2, Uri.parse(uri));
        }
    }

    public ActionRouter(int id, Object receiver, Object argument) {
        this.id = id;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Object convert(Object obj) {
        // Id 3 filters a banner list by state. Any other id builds a group item, and the roles
        // shift: receiver is then the state, argument the map and obj the group.
        int i = this.id;
        Object arg = this.argument;
        Object target = this.receiver;
        switch (i) {
            case 3:
                return BannersInteractor.filterBannersWithState((BannersInteractor) target, (List) arg, (DirectEntityState) obj);
            default:
                return BannerGroupsInteractor.createGroupItem((DirectEntityState) target, (Map) arg, (BannerGroup) obj);
        }
    }

    @Override
    public final boolean test(Object obj) {
        return NavigationScenarioImpl.isDestinationAvailableFor((NavigationScenarioImpl) this.receiver, (EventNavigationDataHolder) this.argument, (EventDestination) obj);
    }

    @Override
    public final ComponentResult execute() {
        return PulseService.b((PulseService) this.receiver, (ComponentParams) this.argument);
    }

    @Override
    public final void run() {
        ProfilePresenter.onClientSaved((ProfilePresenter) this.receiver, (ClientInfo) this.argument);
    }
}
