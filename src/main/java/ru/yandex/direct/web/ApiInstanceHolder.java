package ru.yandex.direct.web;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Класс для хранения экземпляра объекта используемого для обращение к API.
 *
 * @param <TApiInstance> тип объекта.
 */
public abstract class ApiInstanceHolder<TApiInstance> {
    /**
     * Cached instance. It stays null until the first getApiInstance or updateApiInstance call.
     */
    @Nullable
    private TApiInstance apiInstance;

    /**
     * Получение экземпляра объекта.
     *
     * @return объекта для обращение к API. Возвращаемое значение не может быть null
     */
    @NonNull
    public TApiInstance getApiInstance() {
        if (apiInstance == null) {
            apiInstance = createApiInstance();
        }
        return apiInstance;
    }

    /**
     * Создание {@link TApiInstance} объекта.
     */
    @NonNull
    public abstract TApiInstance createApiInstance();

    /**
     * Пересоздаёт экземпляр через {@link #createApiInstance()} и сохраняет его
     * в {@link #apiInstance}.
     */
    public void updateApiInstance() {
        // Replaces the cached instance unconditionally. Anyone still holding the previous instance
        // keeps using it.
        apiInstance = createApiInstance();
    }

    /**
     * Утилитный метод для создания экземпляра {@link ApiInstanceHolder} для {@link TApiInstance}
     */
    @NonNull
    public static <T> ApiInstanceHolder<T> just(@NonNull T instance) {
        // createApiInstance returns the same object every time, so updateApiInstance changes
        // nothing for holders built here.
        return new ApiInstanceHolder<T>() {
            @NonNull
            @Override
            public T createApiInstance() {
                return instance;
            }
        };
    }
}
