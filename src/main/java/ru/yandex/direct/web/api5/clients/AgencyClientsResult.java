/*
 * Extends the clients.get response with the LimitedBy value that Gson reads alongside the clients
 * list; it stays null when the response omits that key.
 */
package ru.yandex.direct.web.api5.clients;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Ответ на запрос методом clients.get агентству.
 */
public class AgencyClientsResult extends ClientResult {
    @SerializedName("LimitedBy")
    @Nullable
    private Long limitedBy;

    public AgencyClientsResult(@NonNull List<ClientGetItem> clients) {
        super(clients);
    }

    @Nullable
    public Long getLimitedBy() {
        return limitedBy;
    }
}
