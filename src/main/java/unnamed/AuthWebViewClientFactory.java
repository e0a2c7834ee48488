package unnamed;

import android.app.Activity;

/**
 * Despite its name, get() builds a WebPageController, not an AuthWebViewClient.
 */
public final class AuthWebViewClientFactory implements jb6 {
    public final jb6<Activity> activityProvider;
    public final jb6<WebViewUi> bindingProvider;
    public final jb6<EventReporter2> eventReporterProvider;
    public final jb6<AnalyticsReporter> reporterProvider;
    public final jb6<ErrorViewController> viewControllerProvider;
    public final jb6<UrlChecker> urlCheckerProvider;

    public AuthWebViewClientFactory(jb6<WebViewUi> bindingProvider, jb6<Activity> activityProvider, jb6<ErrorViewController> viewControllerProvider, jb6<EventReporter2> eventReporterProvider, jb6<UrlChecker> urlCheckerProvider, jb6<AnalyticsReporter> reporterProvider) {
        this.bindingProvider = bindingProvider;
        this.activityProvider = activityProvider;
        this.viewControllerProvider = viewControllerProvider;
        this.eventReporterProvider = eventReporterProvider;
        this.urlCheckerProvider = urlCheckerProvider;
        this.reporterProvider = reporterProvider;
    }

    /**
     * Equivalent to calling the constructor with the same arguments in the same order.
     */
    public static AuthWebViewClientFactory create(jb6<WebViewUi> bindingProvider, jb6<Activity> activityProvider, jb6<ErrorViewController> viewControllerProvider, jb6<EventReporter2> eventReporterProvider, jb6<UrlChecker> urlCheckerProvider, jb6<AnalyticsReporter> reporterProvider) {
        return new AuthWebViewClientFactory(bindingProvider, activityProvider, viewControllerProvider, eventReporterProvider, urlCheckerProvider, reporterProvider);
    }

    @Override // unnamed.jb6
    public final Object get() {
        // Every call reads each provider again and returns a new instance. The argument order must
        // match WebPageController's constructor, not the field order.
        return new WebPageController(this.bindingProvider.get(), this.activityProvider.get(), this.viewControllerProvider.get(), this.eventReporterProvider.get(), this.urlCheckerProvider.get(), this.reporterProvider.get());
    }
}
