/*
 * Adapts one stored object to five callback interfaces, with each method casting it to the type
 * that method needs. The main path, openSocialAuth, builds a browser intent for social login from
 * a BrowserSocialAuthViewModel. It picks the URL builder for the configured environment. It then
 * assembles the start URL with consumer, provider, return prefix and a PKCE code challenge.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.net.Uri;

import androidx.core.os.CancellationSignal;
import androidx.fragment.app.SpecialEffectsController;

import com.yandex.div.internal.widget.tabs.BaseIndicatorTabLayout;
import com.yandex.div.internal.widget.tabs.TabView;
import com.yandex.passport.internal.Environment;

import ru.yandex.direct.interactor.events.EventsInteractor;
import ru.yandex.direct.interactor.payment.PaymentInteractor;
import ru.yandex.direct.util.Optional;

public final class SocialAuthLauncher implements CancellationSignal.OnCancelListener, TabView.a, ValueMapper, ValueCombiner, RunnableAction {
    public final Object presenter;

    public SocialAuthLauncher(Object obj) {
        this.presenter = obj;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        // Combines a String and an Optional into a query through the events interactor.
        return EventsInteractor.buildQuery((EventsInteractor) this.presenter, (String) obj, (Optional) obj2);
    }

    @Override
    public final int b() {
        return BaseIndicatorTabLayout.f((BaseIndicatorTabLayout) this.presenter);
    }

    @Override
    public final Object openSocialAuth(Object obj) {
        BrowserSocialAuthViewModel browserSocialAuthViewModel = (BrowserSocialAuthViewModel) this.presenter;
        Context context = (Context) obj;
        Intrinsics.checkNotNullParameter(browserSocialAuthViewModel, "this$0");
        Environment environment = browserSocialAuthViewModel.authConfig.environments.environment;
        AuthUrlBuilder authUrlBuilder = browserSocialAuthViewModel.clientChooser.getUrlBuilder(environment);
        String provider = browserSocialAuthViewModel.socialConfig.getProviderCode();
        // The context must be non-null; a null one throws before any URL is built.
        Intrinsics.checkNotNull(context);
        String redirectPrefix = SocialBrowserIntents.buildRedirectPrefix(context);
        String str = browserSocialAuthViewModel.codeChallenge;
        Intrinsics.checkNotNull(str);
        // The stored codeChallenge must already be set. It is sent as its SHA-256 Base64 hash,
        // which is why code_challenge_method is S256.
        String codeChallengeHash = AppHelpers.sha256Base64(str);
        Uri.Builder buildUpon = AuthUrl.toUri(authUrlBuilder.getFrontendBaseUrl()).buildUpon();
        buildUpon.appendEncodedPath("auth/social/start").appendQueryParameter("consumer", authUrlBuilder.clientCredentials.getConsumer()).appendQueryParameter("provider", provider).appendQueryParameter("retpath", redirectPrefix).appendQueryParameter("code_challenge", codeChallengeHash).appendQueryParameter("place", "query").appendQueryParameter("display", "touch").appendQueryParameter("code_challenge_method", "S256").appendQueryParameter("passthrough_errors", "UserDeniedError");
        String deviceId = authUrlBuilder.deviceInfo.getDeviceId();
        // device_id and application are appended only when present, so a missing device id or
        // state token omits that parameter rather than failing.
        if (deviceId != null) {
            buildUpon.appendQueryParameter("device_id", deviceId);
        }
        String str2 = browserSocialAuthViewModel.stateToken;
        if (str2 != null) {
            buildUpon.appendQueryParameter("application", str2);
        }
        // The built string is parsed back into a Uri because the intent factory takes a Uri.
        String url = buildUpon.toString();
        Intrinsics.checkNotNullExpressionValue(url, "frontendBaseUrl\n        \u2026}\n            .toString()");
        Uri uri = Uri.parse(url);
        Intrinsics.checkNotNullExpressionValue(uri, "parse(url)");
        return SocialBrowserIntents.createSocialBrowserIntent(context, uri, null, false);
    }

    @Override
    public final void onCancel() {
        SpecialEffectsController.Operation.a((SpecialEffectsController.Operation) this.presenter);
    }

    @Override
    public final void run() {
        PaymentInteractor.notifyAccountByYmOrOverdraftPaid((PaymentInteractor) this.presenter);
    }
}
