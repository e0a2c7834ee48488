package ru.yandex.direct.web;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.PassportToken;

/**
 * Supplies auth data. AuthorizationInterceptor reads it on every request, so the values may differ
 * from one request to the next.
 */
public interface AuthorizationDataProvider {
    /**
     * @return The name of the currently used account.
     */
    @Nullable
    String getAccountName();

    /**
     * @return Is the current user agency
     */
    boolean isAgency();

    /**
     * @return passport token
     */
    @NonNull
    PassportToken getPassportToken();

    /**
     * Вернёт язык, на котором пользователь хочет получить сообщения
     * об ошибках от API Директа.
     *
     * @return предпочитаемый пользователем язык (код языка)
     */
    @NonNull
    String getUserLanguage();
}
