/*
 * Declares lookups of API, auth, mail and social URLs for an Environment, URLs with an added
 * parameter or path, a host, and an environment setter.
 */
package unnamed;

import com.yandex.passport.internal.Environment;

public interface EnvironmentUrls {
    String getApiUrl(Environment environment);

    String getAuthUrl(Environment environment);

    String getHost();

    String getMailUrl(Environment environment);

    String getSocialUrl(Environment environment);

    String getUrlWithParam(Environment environment, String param);

    String getUrlWithPath(Environment environment, String clientId);

    void setEnvironment(Environment environment);
}
