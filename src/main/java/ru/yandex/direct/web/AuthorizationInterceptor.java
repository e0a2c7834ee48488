/*
 * Adds headers to every outgoing OkHttp request: a Bearer token built from the provider's passport
 * token, and the user's preferred language. For URLs that ApiUrlMatcher accepts, it also adds a
 * Client-Login header naming the current account, but only for agency users when the caller has
 * not set one.
 */
package ru.yandex.direct.web;

import androidx.annotation.NonNull;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import ru.yandex.direct.util.singletones.Safe;

import unnamed.ApiUrlMatcher;

/**
 * Перехватчик запросов http для отправки токена авторизации.
 */
public class AuthorizationInterceptor implements Interceptor {
    @NonNull
    private final AuthorizationDataProvider mAuthorizationDataProvider;

    public AuthorizationInterceptor(@NonNull AuthorizationDataProvider authorizationDataProvider) {
        mAuthorizationDataProvider = authorizationDataProvider;
    }

    @Override
    public Response intercept(@NonNull final Interceptor.Chain chain) throws IOException {
        final Request.Builder request = chain.request().newBuilder();
        final String clientLogin;
        final String accountName;

        if (ApiUrlMatcher.matches(chain.request().url())) {
            clientLogin = chain.request().header(ApiHeader.CLIENT_LOGIN);
            accountName = mAuthorizationDataProvider.getAccountName();

            // A Client-Login header already set by the caller wins. A null or empty account name,
            // or a non-agency user, leaves the header out.
            if (!Safe.isNullOrEmpty(accountName)
                    && mAuthorizationDataProvider.isAgency()
                    && clientLogin == null) {
                request.header(ApiHeader.CLIENT_LOGIN, accountName);
            }
        }

        // Добавляем актуальный токен авторизации
        request.header(ApiHeader.AUTHORIZATION, String.format("Bearer %s", mAuthorizationDataProvider.getPassportToken().getValue()));

        // Language and Authorization are set outside the URL check, so every request gets them,
        // whether the URL matched or not.
        request.header(ApiHeader.ACCEPT_LANGUAGE, mAuthorizationDataProvider.getUserLanguage());

        return chain.proceed(request.build());
    }
}
