package ru.yandex.direct.web;

import androidx.annotation.NonNull;

/**
 * HTTP header names that AuthorizationInterceptor sets on outgoing requests.
 */
public final class ApiHeader {
    /**
     * Заголовок HTTP запроса "Смена login".
     */
    @NonNull
    public static final String CLIENT_LOGIN = "Client-Login";

    /**
     * Заголовок HTTP запроса "Авторизация".
     */
    @NonNull
    public static final String AUTHORIZATION = "Authorization";

    /**
     * Заголовок HTTP запроса "Язык ответа об ошибке".
     */
    @NonNull
    public static final String ACCEPT_LANGUAGE = "Accept-Language";

    private ApiHeader() {
    }
}
