/*
 * Forms the JSON envelope of every version 4 call. It holds a fixed application_id, the method
 * name passed in by a subclass, its param block, and a token and locale that can be set after
 * construction.
 */
package ru.yandex.direct.web.api4.request;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

public class BaseApi4Request<T> {

    @SerializedName("application_id")
    private final String applicationId = "YOUR_APPLICATION_ID";

    @SerializedName("method")
    private final String method;

    @SerializedName("param")
    private final T param;

    /**
     * Stays null until setAuthToken runs, and default Gson then omits token from the body
     * entirely.
     */
    @SerializedName("token")
    private String authToken;

    @SerializedName("locale")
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
