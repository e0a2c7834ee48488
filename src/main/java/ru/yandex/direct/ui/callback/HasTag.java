package ru.yandex.direct.ui.callback;

import androidx.annotation.NonNull;

/**
 * Интерфейс который даёт возможность по значению для последующей идентификации
 */
public interface HasTag {

    /**
     * Вернуть значения тега который идентифицирует этот объект
     *
     * @return значение тега
     */
    @NonNull
    String getTagValue();
}
