package ru.yandex.direct.repository.base;

import androidx.annotation.NonNull;

/**
 * Базовая реализация локального хранилища
 *
 * Локальное хранилище поддерживает следующие операции:
 * - выбор
 * - обновление
 * - проверка актуальности данных
 */
public interface BaseLocalRepository<TQuery, TEntity> {
    /**
     * Получить данные в виде определённой сущности
     */
    @NonNull
    TEntity select(@NonNull TQuery query);

    /**
     * Обновить сущность в БД
     */
    void update(@NonNull TQuery query, @NonNull TEntity entity);

    /**
     * Метод проверяет актуальность информации в локальном хранилище
     *
     * Смотрит на запрос, определяет сохранённые данные и если последние более
     * свежие, то возвращает true, иначе false
     */
    boolean containsActualData(@NonNull TQuery query);
}
