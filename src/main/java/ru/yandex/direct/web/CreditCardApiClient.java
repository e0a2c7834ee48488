/*
 * Sends payment data to the Trust service and turns failures into unchecked exceptions. One lazily
 * created instance holds the passport interactor taken from the injector. supplyPaymentData builds
 * a parameter map that includes the current passport token and passes it to makeApiRequest. That
 * method wraps the map as JSON under a "params" key, posts it to the Trust base URL plus the
 * resource path, and parses the reply into the requested class.
 */
package ru.yandex.direct.web;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

import ru.yandex.direct.Configuration;
import ru.yandex.direct.YandexDirectApp;
import ru.yandex.direct.interactor.InteractorComponent;
import ru.yandex.direct.interactor.auth.PassportInteractor;
import ru.yandex.direct.web.exception.CreditCardApiException;
import ru.yandex.direct.web.exception.HttpResponseCodeException;
import ru.yandex.direct.web.response.card.BaseResponse;

import unnamed.ResponseParseException;

public final class CreditCardApiClient {

    @Nullable
    private static CreditCardApiClient instance;

    @NonNull
    private final PassportInteractor passportInteractor;

    private CreditCardApiClient() {

        passportInteractor = YandexDirectApp
                .getInjector()
                .get(InteractorComponent.class)
                .getPassportInteractor();
    }

    @NonNull
    public static CreditCardApiClient getInstance() {
        // Double-checked locking: the outer check skips the lock once the instance exists, and the
        // inner check stops two threads that both saw null from each building one.
        if (instance == null) {
            synchronized (CreditCardApiClient.class) {
                if (instance == null) {
                    instance = new CreditCardApiClient();
                }
            }
        }
        return instance;
    }

    /**
     * Выполняет сетевой запрос и десериализует ответ
     *
     * @param resource путь API запроса
     * @param params   параметры POST запроса
     * @param clazz    - десериализуемый класс ответа
     * @param <T>      - тип ответа
     * @return десериализованный ответ
     */
    @NonNull
    private <T> T makeApiRequest(@NonNull String resource,
                                 @NonNull Map<String, Object> params,
                                 @NonNull Class<T> clazz) {

        // The body is a JSON object whose single key "params" holds the map, for example
        // {"params": {"token": …, "purchase_token": …, "cvn": …}}.
        Request request = new Request.Builder()
                .url(Configuration.get().getUrlSetup().getTrustApiUrl() + resource)
                .post(HttpClient.createJsonRequestBody(Collections.singletonMap("params", params)))
                .build();

        try {
            return HttpClient.makeRequest(request, clazz);
        } catch (HttpResponseCodeException e) {
            // A 401 becomes a CreditCardApiException with code 401 and the original exception as
            // its cause. Other response codes propagate unchanged.
            if (e.getResponseCode() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                CreditCardApiException creditCardApiException =
                        new CreditCardApiException(HttpURLConnection.HTTP_UNAUTHORIZED,
                                "NOT VALID TOKEN");
                creditCardApiException.initCause(e);
                throw creditCardApiException;
            } else {
                throw e;
            }
        } catch (IOException e) {
            // Transport errors are wrapped unchecked because this method declares no checked
            // exceptions. A parse failure becomes a CreditCardApiException without the parse
            // exception attached.
            throw new RuntimeException(e);
        } catch (ResponseParseException e) {
            throw new CreditCardApiException("");
        }
    }

    /**
     * Отправляет данные платежа в сервис Trust
     *
     * @param purchaseToken токен платежа
     * @param cvn           код проверки карты
     *
     * @return статус ответа
     */
    @NonNull
    public BaseResponse supplyPaymentData(@NonNull String purchaseToken, @NonNull String cvn) {
        Map<String, Object> params = new HashMap<>();
        // The token is read from the interactor on each call rather than kept in a field, so the
        // current passport token is always sent.
        params.put("token", passportInteractor.getPassportToken().getValue());
        params.put("purchase_token", purchaseToken);
        params.put("cvn", cvn);

        return makeApiRequest("supply_payment_data", params, BaseResponse.class);
    }
}
