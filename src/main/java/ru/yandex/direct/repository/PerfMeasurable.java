package ru.yandex.direct.repository;

import androidx.annotation.NonNull;

/**
 * Предоставляет имя, под которым репозиторий будет фигурировать в журнале производительности
 */
public interface PerfMeasurable {
    /**
     * Declared non-null, so callers may use the name without checking.
     */
    @NonNull
    String getLoggableName();
}
