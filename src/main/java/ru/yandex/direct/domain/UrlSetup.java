/*
 * Bundles the base URLs for the advertising API and the payment API with the remote config source
 * of one environment. Factories cover production, test, beta, local and empty setups. The getters
 * append fixed endpoint paths to the stored bases. Equality and hashing use only the two URLs, so
 * a setup whose config source was swapped through setRemoteConfigSource still equals its former
 * self. The production setup is one shared instance, so changing its config source is seen by
 * every holder.
 */
package ru.yandex.direct.domain;

import androidx.annotation.NonNull;

import ru.yandex.telepathy.ConfigSource;

public class UrlSetup {

    @NonNull
    private static final String DIRECT_API_4_ENDPOINT = "/live/v4/json/";
    @NonNull
    private static final String DIRECT_API_5_ENDPOINT = "/json/v5/";
    @NonNull
    private static final String DIRECT_XML_API_ENDPOINT = "/xml/v5/";

    @NonNull
    private static final String DIRECT_PROD = "https://api.direct.yandex.com";
    @NonNull
    private static final String DIRECT_TEST = "https://test.ads-api.example:14443";
    @NonNull
    private static final String DIRECT_BETA = "https://beta.ads-api.example:14443";
    @NonNull
    private static final String TRUST_API_ENDPOINT = "/api/";
    @NonNull
    public static final ConfigSource CONFIG_PROD = ConfigSource.externalProd("direct", "android.json");
    @NonNull
    public static final ConfigSource CONFIG_TEST = ConfigSource.testing("direct", "android.json");

    @NonNull
    private final static String APP_NAME = "direct";
    @NonNull
    private static final String TRUST_PROD = "https://payments.example";
    @NonNull
    private static final String TRUST_TEST = "https://payments-test.example:443";

    @NonNull
    private static final String CONFIG_NAME = "android.json";
    @NonNull
    private static final String CONFIG_CUSTOM_URL = "https://config.example/static/android.json";
    @NonNull
    public static final ConfigSource CONFIG_CUSTOM = ConfigSource.custom(CONFIG_CUSTOM_URL);

    @NonNull
    private final String directUrl;
    @NonNull
    private final String trustUrl;
    /**
     * The only mutable field; it takes no part in equals or hashCode.
     */
    @NonNull
    private ConfigSource remoteConfigSource;

    /**
     * Single shared instance returned by production() and used as the reference in isProduction.
     */
    @NonNull
    private static final UrlSetup PRODUCTION_SETUP = new UrlSetup(DIRECT_PROD, TRUST_PROD, CONFIG_PROD);

    private UrlSetup(
            @NonNull final String directUrl,
            @NonNull final String trustUrl,
            @NonNull final ConfigSource remoteConfigSource) {
        this.directUrl = directUrl;
        this.trustUrl = trustUrl;
        this.remoteConfigSource = remoteConfigSource;
    }

    /**
     * With empty bases, each getter returns just its path; for example getDirectApi5Url gives
     * "/json/v5/".
     */
    @NonNull
    public static UrlSetup empty() {
        return new UrlSetup("", "", CONFIG_PROD);
    }

    /**
     * Returns the same object on every call, so setRemoteConfigSource on it changes the config
     * source for all callers.
     */
    @NonNull
    public static UrlSetup production() {
        return PRODUCTION_SETUP;
    }

    @NonNull
    public static UrlSetup test() {
        return new UrlSetup(DIRECT_TEST, TRUST_TEST, CONFIG_TEST);
    }

    /**
     * Differs from test() only in the API base; payments and config stay on the test side.
     */
    @NonNull
    public static UrlSetup beta() {
        return new UrlSetup(DIRECT_BETA, TRUST_TEST, CONFIG_TEST);
    }

    /**
     * Lets any API base be paired with the test payment base and the test config.
     */
    @NonNull
    public static UrlSetup beta(@NonNull final String directUrl) {
        return new UrlSetup(directUrl, TRUST_TEST, CONFIG_TEST);
    }

    /**
     * The API and the card API both at one base, as the stand-in in stubs/ serves them.
     */
    @NonNull
    public static UrlSetup local(@NonNull final String url) {
        return new UrlSetup(url, url, CONFIG_TEST);
    }

    /**
     * Value comparison, so any setup carrying the two production URLs counts as production
     * whatever its config source.
     */
    public boolean isProduction() {
        return this.equals(PRODUCTION_SETUP);
    }

    /**
     * Plain concatenation: a base that already ends in a slash gives two slashes before the path.
     */
    @NonNull
    public String getDirectApi4Url() {
        return directUrl + DIRECT_API_4_ENDPOINT;
    }

    @NonNull
    public String getDirectApi5Url() {
        return directUrl + DIRECT_API_5_ENDPOINT;
    }

    @NonNull
    public String getDirectXmlApiUrl() {
        return directUrl + DIRECT_XML_API_ENDPOINT;
    }

    @NonNull
    public String getTrustApiUrl() {
        return trustUrl + TRUST_API_ENDPOINT;
    }

    @NonNull
    public String getDirectBaseUrl() {
        return directUrl;
    }

    @NonNull
    public ConfigSource getRemoteConfigSource() {
        return remoteConfigSource;
    }

    public void setRemoteConfigSource(@NonNull final ConfigSource remoteConfigSource) {
        this.remoteConfigSource = remoteConfigSource;
    }

    /**
     * Combines the same two fields equals compares, trustUrl times 31 plus directUrl, so equal
     * setups hash alike.
     */
    @Override
    public int hashCode() {
        return trustUrl.hashCode() * 31 + directUrl.hashCode();
    }

    @Override
    public boolean equals(final Object o) {
        if (!(o instanceof UrlSetup)) {
            return false;
        }
        final UrlSetup other = (UrlSetup) o;
        return this.directUrl.equals(other.directUrl) && this.trustUrl.equals(other.trustUrl);
    }

}
