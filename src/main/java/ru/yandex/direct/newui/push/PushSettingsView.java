package ru.yandex.direct.newui.push;

import androidx.annotation.NonNull;

import java.util.Set;

import ru.yandex.direct.domain.enums.EventType;
import ru.yandex.direct.domain.enums.PushPollingInterval;
import ru.yandex.direct.newui.base.BaseView;

/**
 * Implemented by the push settings screen. showLoadingDialog(true) precedes each save, finish
 * follows a successful save, and showErrorDialog follows a resolved error.
 */
public interface PushSettingsView extends BaseView {

    /**
     * Показать данные о настройках пушей
     * @param pushPollingInterval - интервал опроса сервера для получения событий
     * @param eventTypesEnabled - список событий, о которых получения push
     */
    void showData(@NonNull PushPollingInterval pushPollingInterval, @NonNull Set<EventType> eventTypesEnabled);

    /**
     * Завершить экран
     */
    void finish();

    /**
     * Показать диалога загрузки
     * @param show - показать или нет
     */
    void showLoadingDialog(boolean show);

    /**
     * Показать диалог ошибки
     * @param errorMessage - сообщение об ошибке
     */
    void showErrorDialog(@NonNull String errorMessage);
}
