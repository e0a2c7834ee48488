/*
 * Turns the current authentication result into an authorization URL and publishes it through
 * uriLiveData. The constructor builds an f95 loader with the shared errors holder and a
 * UriSuccessHandler that points back at this instance, then registers the loader via m.
 * startAuthorization needs domikResult to be set first, because it reads the uid from it. It
 * builds AuthorizationUrlProperties from that uid, a return URL derived from the context and the
 * locale from contextUtils. It then flags loading and hands the request to the loader, and the
 * loaded Uri reaches uriLiveData through the handler.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.net.Uri;

import com.yandex.passport.internal.entities.Uid;
import com.yandex.passport.internal.properties.AuthorizationUrlProperties;
import com.yandex.passport.internal.ui.domik.DomikResult;

import java.util.Locale;

public final class AuthUrlViewModel extends r10 {
    public final uy0 commonViewModel;
    public final et2 reporter;
    public final f95 urlLoader;
    /**
     * Must be assigned before startAuthorization runs, since getDomikResult throws when it is
     * still null.
     */
    public DomikResult domikResult;
    public final y87<Uri> uriLiveData = new y87<>();
    public final e51 contextUtils;

    public AuthUrlViewModel(bu0 clientChooser, b36 personProfileHelper, e51 contextUtils, uy0 domikViewModel, et2 eventReporter) {
        Intrinsics.checkNotNullParameter(clientChooser, "clientChooser");
        Intrinsics.checkNotNullParameter(personProfileHelper, "personProfileHelper");
        Intrinsics.checkNotNullParameter(contextUtils, "contextUtils");
        Intrinsics.checkNotNullParameter(domikViewModel, "commonViewModel");
        Intrinsics.checkNotNullParameter(eventReporter, "reporter");
        this.contextUtils = contextUtils;
        this.commonViewModel = domikViewModel;
        this.reporter = eventReporter;
        th2 errors = this.g;
        Intrinsics.checkNotNullExpressionValue(errors, "errors");
        f95 loader = new f95(clientChooser, personProfileHelper, errors, new UriSuccessHandler(this));
        m(loader);
        this.urlLoader = loader;
    }

    public final void startAuthorization(Context context) {
        et2 eventReporter = this.reporter;
        fe.p reportType = fe.p.d;
        // The event is reported before any other work, so it is logged even when domikResult is
        // missing and the call goes on to throw.
        eventReporter.a_5.b(reportType, do2.a);
        Uid uid = getDomikResult().C().Q();
        e51 contextUtils = this.contextUtils;
        Locale locale = new Locale(contextUtils.a());
        Uri returnUrl = bg0.d(context);
        f95 loader = this.urlLoader;
        Intrinsics.checkNotNullParameter(uid, "uid");
        AuthorizationUrlProperties.a authorizationUrlPropertiesBuilder = new AuthorizationUrlProperties.a();
        authorizationUrlPropertiesBuilder.b(uid);
        String uri = returnUrl.toString();
        Intrinsics.checkNotNullExpressionValue(uri, "returnUrl.toString()");
        authorizationUrlPropertiesBuilder.b = uri;
        loader.d.b(uid.a).f.getClass();
        authorizationUrlPropertiesBuilder.c = xx7.a(locale);
        AuthorizationUrlProperties properties = authorizationUrlPropertiesBuilder.a();
        // Loading is flagged on loader.c before the request is submitted, so observers see the
        // busy state before any result or error.
        loader.c.postValue(Boolean.TRUE);
        loader.a(nu7.d(new e95(loader, properties)));
    }

    /**
     * Fails when domikResult was never assigned. The throw null only ends the branch after Intrinsics.n.
     */
    public final DomikResult getDomikResult() {
        DomikResult result = this.domikResult;
        if (result == null) {
            Intrinsics.throwUninitializedPropertyAccessException("domikResult");
            throw null;
        }
        return result;
    }
}
