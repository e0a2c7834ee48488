/*
 * Converts API 5 client items into ClientInfo objects, one per item, in the same order.
 */
package ru.yandex.direct.web.response;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import ru.yandex.direct.domain.clients.ClientInfo;
import ru.yandex.direct.web.api5.clients.ClientGetItem;

public class ClientInfoResponse extends BaseResponse<List<ClientInfo>> {
    @NonNull
    public static ClientInfoResponse fromApi5(@Nullable List<ClientGetItem> items) {
        ClientInfoResponse response = new ClientInfoResponse();
        // The list is created before the null check, so a null input yields an empty list and
        // never null data.
        response.data = new ArrayList<>();

        if (items == null) {
            return response;
        }

        for (ClientGetItem item : items) {
            response.data.add(ClientInfo.fromApi5(item));
        }

        return response;
    }
}
