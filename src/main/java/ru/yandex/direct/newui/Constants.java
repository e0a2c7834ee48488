package ru.yandex.direct.newui;

import ru.yandex.direct.domain.daterange.Duration;
import ru.yandex.direct.util.ViewIdGenerator;

/**
 * Shared keys, IDs and timings for the UI. Every member is static.
 */
public class Constants {
    // кол-во экранов для быстрого переключения в ViewPager.OffscreenPageLimit
    public static final int DEFAULT_OFFSCREEN_PAGE_LIMIT = 5;
    // кнопки фильтра
    public static final int DEFAULT_FILTER_BUTTON_ID = ViewIdGenerator.generate();

    /**
     * Button IDs come from ViewIdGenerator when the class initialises, not at compile time, so
     * they cannot be used as switch case labels.
     */
    public static final int MODIFIED_FILTER_BUTTON_ID = ViewIdGenerator.generate();

    // кнопка настроек
    public static final int SETTINGS_BUTTON_ID = ViewIdGenerator.generate();
    // кнопка помощи
    public static final int HELP_BUTTON_ID = ViewIdGenerator.generate();
    // ключи аргументов
    public static final String EXTRA_CLIENT_INFO = "Constants.EXTRA_CLIENT_INFO";
    // экран, на котором нужно стартовать
    public static final String ARG_STARTING_SCREEN = "Constants.EXTRA_STARTING_SCREEN";

    // параметры запросов событий
    // максимальный интервал данных - 2 дня
    public static final Duration EVENTS_QUERY_MAX_INTERVAL = Duration.days(2);
    // максимальное кол-во событий - 100
    public static final int EVENTS_ARCHIVE_SIZE = 100;
    // запас для конца временнОго отрезка запроса событий
    public static final Duration EVENTS_QUERY_RESERVE_INTERVAL_FOR_TO = Duration.days(36500);
    // время жизни кеша событий
    public static final Duration EVENTS_CACHE_TTL = Duration.minutes(5);
    
    /**
     * One hour, which is twelve times EVENTS_CACHE_TTL. Nothing in this class reads it.
     */
    public static final Duration INVALIDATION_INTERVAL = Duration.hours(1);

    // таг диалога ошибки статистики
    public static final String STATISTICS_ERROR_DIALOG_TAG = "Constants.STATISTICS_ERROR_DIALOG_TAG";
    // ключ для состояния презентора
    public static final String STATE_PRESENTER = "Constants.STATE_PRESENTER";
    // задержка показа прогресс-индикатора
    public static final int PROGRESS_INDICATOR_DELAY = 100;

    // минимальный интервал между обрабатываемыми нажатиями
    public static final int DEFAULT_CLICK_THROTTLE_MS = 400;

    // время ожидания для поиска(и аналогичных операций с задержками)
    public static final int SEARCH_QUERY_DELAY_MS = 500;

    /**
     * Private, so the class is never instantiated.
     */
    private Constants() {
    }
}
