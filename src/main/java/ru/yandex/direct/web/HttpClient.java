package ru.yandex.direct.web;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import lombok.SneakyThrows;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import ru.yandex.direct.R;
import ru.yandex.direct.web.exception.HttpResponseCodeException;
import ru.yandex.direct.web.response.GetYandexMoneyTokenResponse;

import unnamed.ResponseParseException;

/**
 * Carries the v4 "live" JSON calls (one URL; the method is named in the body, next to "param"),
 * avatar loading and the e-wallet token exchange, on the OkHttpClient that RestClient shares.
 * The token and the language reach the server in the headers AuthorizationInterceptor sets.
 */
public final class HttpClient {
    @NonNull
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    @NonNull
    private static final Gson GSON = new Gson();
    @Nullable
    private static OkHttpClient okHttpClient;

    private HttpClient() {
    }

    public static void setOkHttpClient(@NonNull OkHttpClient client) {
        okHttpClient = client;
    }

    @NonNull
    public static RequestBody createJsonRequestBody(@NonNull Object body) {
        return RequestBody.create(GSON.toJson(body), JSON);
    }

    /**
     * Sends {"method": method, "param": apiParams} plus the optional top-level fields (payment
     * token, operation number). Network failures are rethrown undeclared as the IOException they
     * are; a non-2xx answer throws HttpResponseCodeException.
     */
    @NonNull
    @SneakyThrows
    public static <T> T makeApiRequest(@NonNull String url, @NonNull Map<String, Object> apiOptionalParams,
                                       @NonNull String method, @NonNull Object apiParams, @NonNull Class<T> clazz) {
        Map<String, Object> body = new HashMap<>(apiOptionalParams);
        body.put("method", method);
        body.put("param", apiParams);
        return makeRequest(new Request.Builder().url(url).post(createJsonRequestBody(body)).build(), clazz);
    }

    @NonNull
    public static <T> T makeApiRequest(@NonNull String url, @NonNull String method, @NonNull Object apiParams,
                                       @NonNull Class<T> clazz) {
        return makeApiRequest(url, Collections.<String, Object>emptyMap(), method, apiParams, clazz);
    }

    @NonNull
    public static <T> T makeRequest(@NonNull Request request, @NonNull Class<T> clazz)
            throws IOException, ResponseParseException {
        try (Response response = okHttpClient.newCall(request).execute()) {
            if (!response.isSuccessful()) {
                throw new HttpResponseCodeException(response.code());
            }
            T result = GSON.fromJson(response.body().charStream(), clazz);
            if (result == null) {
                throw new ResponseParseException(null);
            }
            return result;
        } catch (JsonParseException e) {
            throw new ResponseParseException(e);
        }
    }

    /**
     * Null when the image can't be fetched or decoded.
     */
    @Nullable
    public static Bitmap loadBitmap(@NonNull String url) {
        try (Response response = okHttpClient.newCall(new Request.Builder().url(url).build()).execute()) {
            return response.isSuccessful() ? BitmapFactory.decodeStream(response.body().byteStream()) : null;
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Exchanges the code that the e-wallet sign-in page redirected with for an access token, at the
     * "token" endpoint beside the authorization URL.
     */
    @NonNull
    @SneakyThrows
    public static GetYandexMoneyTokenResponse getYandexMoneyToken(@NonNull Resources resources, @NonNull String requestId) {
        RequestBody body = new FormBody.Builder()
                .add("code", requestId)
                .add("client_id", resources.getString(R.string.ya_money_client_id))
                .add("grant_type", "authorization_code")
                .add("redirect_uri", resources.getString(R.string.ya_money_redirect_url))
                .build();
        HttpUrl url = HttpUrl.get(resources.getString(R.string.ya_money_auth_url)).resolve("token");
        return makeRequest(new Request.Builder().url(url).post(body).build(), GetYandexMoneyTokenResponse.class);
    }
}
