/*
 * Collects the dependencies for web authentication and turns them into a WebAuthComponent when
 * build() is called. build() switches to the application context, wraps the EULA support in an
 * EulaUrlCheckerAdapter, and reads three feature flags to form SlothFlags; every other dependency
 * is passed through unchanged. The constructor rejects null for each of its ten arguments, so
 * build() can use the fields without checks. Each build() call reads the flags afresh, so a
 * component reflects the flag values at build time.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import java.util.List;

public final class WebAuthComponentFactory {
    public final Context context;
    public final CoroutineDispatchers coroutineDispatchers;
    public final AuthDelegate authDelegate;
    public final SlothUrlProviderImpl urlProviderImpl;
    public final EnvironmentUrlResolver baseUrlProvider;
    public final WebAmEulaSupport webAmEulaSupport;
    public final FlagRepository flagRepository;
    public final ReportDelegate reportDelegate;
    public final BindUiLanguage uiLanguageProvider;
    public final WebParamsProvider webParamsProvider;

    public WebAuthComponentFactory(Context context, CoroutineDispatchers coroutineDispatchers, AuthDelegate authDelegate, SlothUrlProviderImpl urlProviderImpl, EnvironmentUrlResolver baseUrlProvider, WebAmEulaSupport webAmEulaSupport, FlagRepository flagRepository, ReportDelegate reportDelegate, BindUiLanguage uiLanguageProvider, WebParamsProvider webParamsProvider) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(coroutineDispatchers, "coroutineDispatchers");
        Intrinsics.checkNotNullParameter(authDelegate, "authDelegate");
        Intrinsics.checkNotNullParameter(urlProviderImpl, "urlProviderImpl");
        Intrinsics.checkNotNullParameter(baseUrlProvider, "baseUrlProvider");
        Intrinsics.checkNotNullParameter(webAmEulaSupport, "webAmEulaSupport");
        Intrinsics.checkNotNullParameter(flagRepository, "flagRepository");
        Intrinsics.checkNotNullParameter(reportDelegate, "reportDelegate");
        Intrinsics.checkNotNullParameter(uiLanguageProvider, "uiLanguageProvider");
        Intrinsics.checkNotNullParameter(webParamsProvider, "webParamsProvider");
        this.context = context;
        this.coroutineDispatchers = coroutineDispatchers;
        this.authDelegate = authDelegate;
        this.urlProviderImpl = urlProviderImpl;
        this.baseUrlProvider = baseUrlProvider;
        this.webAmEulaSupport = webAmEulaSupport;
        this.flagRepository = flagRepository;
        this.reportDelegate = reportDelegate;
        this.uiLanguageProvider = uiLanguageProvider;
        this.webParamsProvider = webParamsProvider;
    }

    public final WebAuthComponent build() {
        Context context = this.context;
        // The component receives the application context, not the context given to the
        // constructor; a null result fails the Intrinsics check.
        Context context2 = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(context2, "context.applicationContext");
        CoroutineDispatchers coroutineDispatchers = this.coroutineDispatchers;
        AuthDelegate authDelegate = this.authDelegate;
        SlothUrlProviderImpl urlProvider = this.urlProviderImpl;
        EnvironmentUrlResolver baseUrlProvider = this.baseUrlProvider;
        WebAmEulaSupport webAmEulaSupport = this.webAmEulaSupport;
        // A fresh adapter is created on each build and delegates EULA URL checks to
        // webAmEulaSupport.
        EulaUrlCheckerAdapter eulaUrlCheckerAdapter = new EulaUrlCheckerAdapter(webAmEulaSupport);

        BooleanFlag neophonishFlag = FeatureFlags.TURN_NEOPHONISH_REG_ON;
        FlagRepository flagRepository = this.flagRepository;
        // The flag value is unboxed here, so a null Boolean from the repository would throw
        // NullPointerException.
        boolean neophonishRegOn = flagRepository.get(neophonishFlag).booleanValue();
        List listValue = flagRepository.get(FeatureFlags.WEB_AM_LIST);
        WebAmRegType regType = flagRepository.get(FeatureFlags.WEB_AM_REG_TYPE);
        Intrinsics.checkNotNullParameter(regType, "<this>");
        // Maps the registration type by its ordinal. Example: ordinal 2 gives
        // PhonishKind.Doregish, while an ordinal above 3 throws InvalidValueException and no
        // component is built.
        int iOrdinal = regType.ordinal();
        PhonishKind phonishKind;
        if(iOrdinal == 0) {
            phonishKind = PhonishKind.Portal;
        }
        else if(iOrdinal == 1) {
            phonishKind = PhonishKind.Neophonish;
        }
        else if(iOrdinal == 2) {
            phonishKind = PhonishKind.Doregish;
        }
        else if(iOrdinal == 3) {
            phonishKind = PhonishKind.Nothing;
        }
        else {
            throw new InvalidValueException();
        }
        // Flag order is the neophonish switch, then the web list, then the phonish kind.
        SlothFlags slothFlags = new SlothFlags(neophonishRegOn, listValue, phonishKind);
        // The report delegate, UI language provider and web params provider go to the component
        // exactly as stored.
        return new WebAuthComponent(context2, coroutineDispatchers, authDelegate, urlProvider, baseUrlProvider, eulaUrlCheckerAdapter, slothFlags, this.reportDelegate, this.uiLanguageProvider, this.webParamsProvider);
    }
}
