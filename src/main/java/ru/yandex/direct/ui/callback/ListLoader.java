package ru.yandex.direct.ui.callback;

/**
 * Интерфейс для тех кто умеет грузить данные по требованию из БД и с сервера
 */
public interface ListLoader {

    /**
     * Local loading and the server update are separate calls; neither returns a result.
     */
    void loadFromDb();

    void updateFromServer();
}
