package ru.yandex.direct.web.api5.clients;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Ответ на запрос методом clients.get.
 */
public class ClientResult {
    @SerializedName("Clients")
    @Nullable
    private List<ClientGetItem> clients;

    /**
     * Leaves clients null, so getClients must then be null-checked.
     */
    public ClientResult() {
    }

    /**
     * Stores the given list itself without copying, so later changes to that list show through
     * getClients.
     */
    public ClientResult(@NonNull List<ClientGetItem> clients) {
        this.clients = clients;
    }

    /**
     * Возвращает список клиентов, либо null.
     *
     * @return список клиентов, либо null
     */
    @Nullable
    public List<ClientGetItem> getClients() {
        return clients;
    }
}
