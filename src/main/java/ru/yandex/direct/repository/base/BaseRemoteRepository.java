package ru.yandex.direct.repository.base;

import androidx.annotation.NonNull;

/**
 * Базовая реализация удалённого хранилища
 */
public interface BaseRemoteRepository<TQuery, TEntity> {
    /**
     * Загрузить данные в виде определённой сущности
     */
    @NonNull
    TEntity fetch(@NonNull TQuery query);
}
