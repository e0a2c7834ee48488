/*
 * A javax.inject Provider that builds a new WebPageController on every get call, not an
 * AuthWebViewClient, taking one fresh value from each of its six providers. create is a static
 * shortcut for the constructor.
 */
package unnamed;

import javax.inject.Provider;

import android.app.Activity;

public final class AuthWebViewClientFactory implements Provider {
    public final Provider<Activity> activityProvider;
    public final Provider<WebViewUi> bindingProvider;
    public final Provider<EventReporter2> eventReporterProvider;
    public final Provider<AnalyticsReporter> reporterProvider;
    public final Provider<ErrorViewController> viewControllerProvider;
    public final Provider<UrlChecker> urlCheckerProvider;

    /**
     * The constructor's parameter order differs from the order in which get passes values to
     * WebPageController; the providers are kept so that each get call resolves them again.
     */
    public AuthWebViewClientFactory(Provider<WebViewUi> bindingProvider, Provider<Activity> activityProvider, Provider<ErrorViewController> viewControllerProvider, Provider<EventReporter2> eventReporterProvider, Provider<UrlChecker> urlCheckerProvider, Provider<AnalyticsReporter> reporterProvider) {
        this.bindingProvider = bindingProvider;
        this.activityProvider = activityProvider;
        this.viewControllerProvider = viewControllerProvider;
        this.eventReporterProvider = eventReporterProvider;
        this.urlCheckerProvider = urlCheckerProvider;
        this.reporterProvider = reporterProvider;
    }

    public static AuthWebViewClientFactory create(Provider<WebViewUi> bindingProvider, Provider<Activity> activityProvider, Provider<ErrorViewController> viewControllerProvider, Provider<EventReporter2> eventReporterProvider, Provider<UrlChecker> urlCheckerProvider, Provider<AnalyticsReporter> reporterProvider) {
        return new AuthWebViewClientFactory(bindingProvider, activityProvider, viewControllerProvider, eventReporterProvider, urlCheckerProvider, reporterProvider);
    }

    @Override // unnamed.jb6
    public final Object get() {
        // Each call resolves all six providers in this order: binding, activity, view controller,
        // event reporter, URL checker, analytics reporter. None of the results is cached.
        return new WebPageController(this.bindingProvider.get(), this.activityProvider.get(), this.viewControllerProvider.get(), this.eventReporterProvider.get(), this.urlCheckerProvider.get(), this.reporterProvider.get());
    }
}
