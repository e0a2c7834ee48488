/*
 * Drives a WebView by sorting each navigation into load in place, block, or hand to another app,
 * and turns page-load and SSL failures into error screens and reports. shouldOverrideUrlLoading is
 * the main gate and calls resolveUrlAction after its own checks. onPageStarted repeats the
 * classification and stops any page that is not an in-place load. Navigation hooks set currentUrl,
 * and handleLoadError compares failures against it. hasError is cleared at each page start and set
 * by any page error, and onPageFinished reads it to decide whether the content view replaces the
 * progress and error views.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.URLUtil;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.yandex.passport.R;

import java.util.Locale;
import java.util.regex.Pattern;

public final class AuthWebViewClient extends WebViewClient {
    public final Activity activity;
    /**
     * URL from the last page start or override check; handleLoadError treats only failures of this
     * exact URL as page errors.
     */
    public String currentUrl;
    /**
     * True once the current page has failed; cleared in onPageStarted and read by onPageFinished.
     */
    public boolean hasError;
    public final ErrorReporter2<?> viewModel;
    public final ErrorViewController viewController;
    public final EventReporter2 eventReporter;
    public final UrlChecker urlChecker;

    public AuthWebViewClient(Activity activity, ErrorReporter2<?> viewModel, ErrorViewController viewController, EventReporter2 eventReporter, UrlChecker urlChecker) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(viewController, "viewController");
        Intrinsics.checkNotNullParameter(eventReporter, "eventReporter");
        Intrinsics.checkNotNullParameter(urlChecker, "urlChecker");
        this.activity = activity;
        this.viewModel = viewModel;
        this.viewController = viewController;
        this.eventReporter = eventReporter;
        this.urlChecker = urlChecker;
    }

    /**
     * Returns 1 to load the url in place, 2 to block it, 3 to open it externally
     * and 4 for restoration pages, which are opened externally as well.
     */
    public final int resolveUrlAction(String str) {
        // The view model's getHost value is used as a URL whose host is compared with the target's
        // host near the end.
        String webAmUrl = this.viewModel.getHost();
        UrlChecker urlChecker = this.urlChecker;
        Intrinsics.checkNotNullParameter(str, "url");
        Intrinsics.checkNotNullParameter(webAmUrl, "webAmUrl");
        Locale locale = Locale.US;
        String scheme = TextCase.toLowerCase(locale, "US", AuthUrl.getScheme(str), locale, "this as java.lang.String).toLowerCase(locale)");
        // Stays false for schemes other than http and https and for URLs without a path, so those
        // skip every external-link rule.
        boolean openExternally = false;
        if (Intrinsics.areEqual(scheme, "https") || Intrinsics.areEqual(scheme, "http")) {
            String host = AuthUrl.getHost(str).toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(host, "this as java.lang.String).toLowerCase(locale)");
            // Hosts such as youtube.com or m.youtube.com match, so the link goes to another app
            // instead of the WebView.
            Pattern youtubePattern = Pattern.compile("^(?:[a-z0-9]\\.)*youtube\\.[a-z]+$");
            Intrinsics.checkNotNullExpressionValue(youtubePattern, "compile(pattern)");
            if (youtubePattern.matcher(host).find()) {
                openExternally = true;
            } else {
                String path = AuthUrl.getPath(str);
                if (path != null) {
                    String lowerPath = path.toLowerCase(locale);
                    Intrinsics.checkNotNullExpressionValue(lowerPath, "this as java.lang.String).toLowerCase(locale)");
                    Pattern portalPattern = Pattern.compile("^portal(?:-staff)?\\.example$");
                    Intrinsics.checkNotNullExpressionValue(portalPattern, "compile(pattern)");
                    // Portal pages whose lower-cased path passes cq7.g0 with /legal/ or /support/
                    // are external; other portal pages fall through to the next rules.
                    if (portalPattern.matcher(host).find() && (cq7.g0(lowerPath, "/legal/", false) || cq7.g0(lowerPath, "/support/", false))) {
                        openExternally = true;
                    } else {
                        Pattern accountPattern = Pattern.compile("^account.portal(?:-staff)?\\.example$");
                        Intrinsics.checkNotNullExpressionValue(accountPattern, "compile(pattern)");
                        // The last external rule tests the whole URL, not only its host, against
                        // urlChecker.externalUrls.
                        openExternally = (accountPattern.matcher(host).find() && cq7.g0(lowerPath, "/about", false)) || urlChecker.externalUrls.matches(str);
                    }
                }
            }
        }
        // External rules run before the restoration and trust checks, so an external match is
        // never loaded in place.
        if (openExternally) {
            return 3;
        }
        HostMatcher trustedHosts = UrlChecker.trustedHosts;
        String restorationScheme = AuthUrl.getScheme(str).toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(restorationScheme, "this as java.lang.String).toLowerCase(locale)");
        // Restoration is checked for http as well as https, so an http restoration URL on a
        // trusted host yields 4 before the https-only rule below can block it.
        if (Intrinsics.areEqual(restorationScheme, "http") || Intrinsics.areEqual(restorationScheme, "https")) {
            String host = AuthUrl.getHost(str).toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(host, "this as java.lang.String).toLowerCase(locale)");
            String path = AuthUrl.getPath(str);
            if (path != null) {
                String lowerPath = path.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(lowerPath, "this as java.lang.String).toLowerCase(locale)");
                if (trustedHosts.matches(host) && (cq7.g0(lowerPath, "/restoration/semi_auto", false) || cq7.g0(lowerPath, "/restoration/twofa", false))) {
                    return 4;
                }
            }
        }
        boolean z = true;
        String action = AuthUrl.getScheme(str).toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(action, "this as java.lang.String).toLowerCase(locale)");
        // From here on any scheme but https is blocked; for example, http on a trusted host
        // returns 2.
        if (!Intrinsics.areEqual(action, "https")) {
            return 2;
        }
        // The host passes if cq7.Y pairs it with the host of the view model's URL or with either
        // fixed host; otherwise its lower-cased form must be in trustedHosts.
        if (!cq7.Y(AuthUrl.getHost(str), AuthUrl.getHost(webAmUrl)) && !cq7.Y(AuthUrl.getHost(str), "login-gateway.example") && !cq7.Y(AuthUrl.getHost(str), "crowd-accounts.example")) {
            String lowerCase = AuthUrl.getHost(str).toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(locale)");
            if (!trustedHosts.matches(lowerCase)) {
                z = false;
            }
        }
        // Example: https on a host in trustedHosts returns 1; https on an unknown host returns 2.
        return !z ? 2 : 1;
    }

    /**
     * Shared by both onReceivedError overloads. A failure of any URL other than currentUrl is only
     * reported and leaves the screen and hasError alone. A failure of the current page picks the
     * network or unknown error type, shows its message, reports it and sets hasError.
     */
    public final void handleLoadError(int i, String str) {
        boolean isCurrent = Intrinsics.areEqual(str, this.currentUrl);
        EventReporter2 reporter = this.eventReporter;
        if (!isCurrent) {
            reporter.reportResourceError(i, str);
            return;
        }
        // Codes -6, -2, -7 and -8 take the network branch; any other code, for example -1, is
        // shown as unknown and reported as a Throwable that carries the code and URL.
        if (-6 != i && -2 != i && -7 != i && -8 != i) {
            this.viewModel.onError(ErrorReporter2.ErrorType.UNKNOWN);
            this.viewController.showError(R.string.passport_reg_error_unknown);
            reporter.reportError(new Throwable("errorCode=" + i + " url=" + str));
        } else {
            this.viewModel.onError(ErrorReporter2.ErrorType.NETWORK);
            this.viewController.showError(R.string.passport_error_network);
            reporter.reportNetworkError(i, str);
        }
        // Set after the error is shown so the next onPageFinished keeps the error view on screen
        // instead of showing the content.
        this.hasError = true;
    }

    @Override // android.webkit.WebViewClient
    public final void onPageFinished(WebView webView, String str) {
        Intrinsics.checkNotNullParameter(webView, "view");
        Intrinsics.checkNotNullParameter(str, "url");
        // The content view replaces the progress and error views and takes focus only when no
        // error was recorded since the last page start.
        if (!this.hasError) {
            WebViewUi binding = this.viewController.ui;
            binding.progressView.setVisibility(8);
            binding.errorView.setVisibility(8);
            View contentView = binding.contentView;
            contentView.setVisibility(0);
            contentView.requestFocus();
        }
        super.onPageFinished(webView, str);
    }

    @Override // android.webkit.WebViewClient
    public final void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        Intrinsics.checkNotNullParameter(webView, "view");
        Intrinsics.checkNotNullParameter(str, "urlString");
        super.onPageStarted(webView, str, bitmap);
        Logger3.INSTANCE.getClass();
        if (Logger3.isEnabled()) {
            Logger3.log(LogLevel.DEBUG, null, "Page started: " + str, null);
        }
        // Recorded so handleLoadError can tell a failure of this page from failures of other
        // resources.
        this.currentUrl = str;
        ErrorReporter2<?> viewModel = this.viewModel;
        viewModel.setToken(str);
        // Cleared here so an error from an earlier page does not keep this page's content hidden.
        this.hasError = false;
        boolean z = true;
        // The classification is repeated at page start, and any page whose action is not 1 is
        // stopped.
        if (resolveUrlAction(str) != 1) {
            z = false;
        }
        if (!z) {
            webView.stopLoading();
        }
    }

    @Override // android.webkit.WebViewClient
    @TargetApi(23)
    public final void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        Intrinsics.checkNotNullParameter(webView, "view");
        Intrinsics.checkNotNullParameter(webResourceRequest, "request");
        Intrinsics.checkNotNullParameter(webResourceError, "error");
        int errorCode = webResourceError.getErrorCode();
        String uri = webResourceRequest.getUrl().toString();
        Intrinsics.checkNotNullExpressionValue(uri, "request.url.toString()");
        handleLoadError(errorCode, uri);
    }

    @Override // android.webkit.WebViewClient
    public final void onReceivedError(WebView webView, int i, String str, String str2) {
        Intrinsics.checkNotNullParameter(webView, "view");
        Intrinsics.checkNotNullParameter(str, "description");
        Intrinsics.checkNotNullParameter(str2, "failingUrl");
        handleLoadError(i, str2);
    }

    @Override // android.webkit.WebViewClient
    public final void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        Intrinsics.checkNotNullParameter(webView, "view");
        Intrinsics.checkNotNullParameter(sslErrorHandler, "handler");
        Intrinsics.checkNotNullParameter(sslError, "error");
        // The handler is cancelled first so the WebView abandons the load instead of proceeding
        // past the certificate error. The SSL screen is then shown, and hasError keeps it visible
        // after the page finishes.
        sslErrorHandler.cancel();
        Logger3.INSTANCE.getClass();
        if (Logger3.isEnabled()) {
            Logger3.log(LogLevel.DEBUG, null, "onReceivedSslError: error=" + sslError, null);
        }
        this.viewModel.onError(ErrorReporter2.ErrorType.SSL);
        this.viewController.showError(R.string.passport_login_ssl_error);
        this.hasError = true;
    }

    /**
     * Returning true tells the WebView the app has handled the URL and it must not load it, while
     * false lets it load. The checks run in a fixed order: track validation, non-network schemes,
     * the view model's isAllowed, then resolveUrlAction.
     */
    @Override // android.webkit.WebViewClient
    public final boolean shouldOverrideUrlLoading(WebView webView, String str) {
        Intrinsics.checkNotNullParameter(webView, "view");
        Intrinsics.checkNotNullParameter(str, "urlString");
        Logger3.INSTANCE.getClass();
        if (Logger3.isEnabled()) {
            Logger3.log(LogLevel.DEBUG, null, "shouldOverrideUrlLoading: " + str, null);
        }
        // currentUrl is updated even for URLs that end up blocked or sent to another app.
        this.currentUrl = str;
        // When TrackValidation is enabled, a URL in which trackPattern finds no match is refused
        // with a toast before any other rule runs.
        if (TrackValidation.isEnabled() && !((Pattern) TrackPatterns.trackPattern.getValue()).matcher(str).find()) {
            Toast.makeText(this.activity, R.string.passport_error_track_invalid, 0).show();
            return true;
        } else if (!URLUtil.isNetworkUrl(str)) {
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse(str));
            CommonUtils.startActivitySafely(this.activity, intent);
            return true;
        } else {
            // A URL the view model accepts is passed to setUserAgent and consumed, so the WebView
            // does not navigate to it.
            if (this.viewModel.isAllowed(str)) {
                this.viewModel.setUserAgent(str);
                return true;
            }
            // The action's ordinal picks the branch. Ordinal 0 lets the WebView load the URL after
            // setHost, 1 consumes it and does nothing else, 2 and 3 open it in another app, and
            // any other value throws e01.
            int ordinal = EnumUnboxing.ordinal(resolveUrlAction(str));
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2 && ordinal != 3) {
                        throw new e01();
                    }
                    Intent intent2 = new Intent("android.intent.action.VIEW", AuthUrl.toUri(str));
                    // If no app handles the intent, the exception is swallowed and the URL is
                    // still consumed, so nothing opens.
                    try {
                        this.activity.startActivity(intent2);
                    } catch (ActivityNotFoundException unused) {
                        // No app can open the link; it is simply not loaded.
                    }
                }
                return true;
            }
            // setHost is called only on the in-place path, just before the WebView is allowed to
            // load the URL.
            this.viewModel.setHost(str);
            return false;
        }
    }

    /**
     * Converts the request URL to a string so this overload follows the same rules as the
     * string-based overload.
     */
    @Override // android.webkit.WebViewClient
    @TargetApi(24)
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        Intrinsics.checkNotNullParameter(webView, "view");
        Intrinsics.checkNotNullParameter(webResourceRequest, "request");
        String uri = webResourceRequest.getUrl().toString();
        Intrinsics.checkNotNullExpressionValue(uri, "request.url.toString()");
        return shouldOverrideUrlLoading(webView, uri);
    }
}
