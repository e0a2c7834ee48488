package ru.yandex.direct.web.api4.request;

import androidx.annotation.NonNull;

import unnamed.NameAlias;

/**
 * Envelope for every api4 call. Method and param are fixed at construction. Token and locale stay
 * null until their setters run.
 */
public class BaseApi4Request<T> {

    @NameAlias("application_id")
    private final String applicationId = "YOUR_APPLICATION_ID";

    @NameAlias("method")
    private final String method;

    @NameAlias("param")
    private final T param;

    @NameAlias("token")
    private String authToken;

    @NameAlias("locale")
    private String locale;


    public BaseApi4Request(@NonNull String method, @NonNull T structure) {
        this.method = method;
        this.param = structure;
    }

    public void setAuthToken(@NonNull String authToken) {
        this.authToken = authToken;
    }

    public void setLocale(@NonNull String locale) {
        this.locale = locale;
    }
}
