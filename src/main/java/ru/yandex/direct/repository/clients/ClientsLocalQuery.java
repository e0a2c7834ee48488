/*
 * Value object naming which local clients to read or replace. A null search string means all
 * clients.
 */
package ru.yandex.direct.repository.clients;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.yandex.direct.util.singletones.Utils;

public class ClientsLocalQuery {
    @Nullable
    private final String mSearchQuery;

    private ClientsLocalQuery(@Nullable String searchQuery) {
        mSearchQuery = searchQuery;
    }

    @NonNull
    public static ClientsLocalQuery searchFor(@NonNull String searchQuery) {
        return new ClientsLocalQuery(searchQuery);
    }

    @NonNull
    public static ClientsLocalQuery ofAllClients() {
        return new ClientsLocalQuery(null);
    }

    @Nullable
    public String getSearchQuery() {
        return mSearchQuery;
    }

    /**
     * Equality and hashCode depend only on the search string, so queries can serve as map keys.
     * For example, searchFor("") is not equal to ofAllClients(), even though the local
     * repository's update treats both as a full replace.
     */
    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        ClientsLocalQuery that = (ClientsLocalQuery) o;
        return Utils.equals(mSearchQuery, that.mSearchQuery);
    }

    @Override
    public int hashCode() {
        // Null search hashes to 0, matching Utils.equals treating two nulls as equal.
        return mSearchQuery != null ? mSearchQuery.hashCode() : 0;
    }
}
