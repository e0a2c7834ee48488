/*
 * Resolves URLs for a login environment by turning LoginParams into an environment with
 * FunctionInvoker.toEnvironment and asking the EnvironmentUrls dispatcher for the matching URL.
 */
package unnamed;

public final class EnvironmentUrlResolver implements UrlResolver {
    public final EnvironmentUrls baseUrlDispatcher;

    public EnvironmentUrlResolver(EnvironmentUrls environmentUrls) {
        Checks.checkNotNullParameter(environmentUrls, "baseUrlDispatcher");
        this.baseUrlDispatcher = environmentUrls;
    }

    @Override
    public final String getUrlForClient(LoginParams loginParams, String str) {
        Checks.checkNotNullParameter(loginParams, "environment");
        Checks.checkNotNullParameter(str, "clientId");
        // The client id is passed to the dispatcher as the path part of the URL for that
        // environment.
        return this.baseUrlDispatcher.getUrlWithPath(FunctionInvoker.toEnvironment(loginParams), str);
    }

    @Override
    public final String getBaseUrl(LoginParams loginParams) {
        Checks.checkNotNullParameter(loginParams, "environment");
        return this.baseUrlDispatcher.getApiUrl(FunctionInvoker.toEnvironment(loginParams));
    }

    @Override
    public final String getUserIdUrl(LoginParams loginParams) {
        Checks.checkNotNullParameter(loginParams, "environment");
        // The dispatcher's environment is set as a side effect, but the returned URL is fixed and
        // does not depend on the environment.
        this.baseUrlDispatcher.setEnvironment(FunctionInvoker.toEnvironment(loginParams));
        return "https://yandex.ru/user-id";
    }
}
