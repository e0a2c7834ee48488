/*
 * Keeps the agency's client list in the local ClientDao store. It answers reads with a search over
 * that table and writes in one of two ways: a whole-table replace for an unfiltered query, or a
 * replace limited to the rows the search matches.
 */
package ru.yandex.direct.repository.clients;

import androidx.annotation.NonNull;

import java.util.List;

import ru.yandex.direct.db.client.ClientDao;
import ru.yandex.direct.domain.clients.ClientInfo;
import ru.yandex.direct.repository.base.BaseLocalRepository;
import ru.yandex.direct.util.singletones.Safe;

public class AgencyClientsLocalRepository implements BaseLocalRepository<ClientsLocalQuery, List<ClientInfo>> {
    @NonNull
    private final ClientDao mClientDao;

    public AgencyClientsLocalRepository(@NonNull ClientDao clientDao) {
        mClientDao = clientDao;
    }

    @Override
    public boolean containsActualData(@NonNull ClientsLocalQuery query) {
        // Ignores the query: any stored client at all, even one that does not match the search,
        // counts as actual data.
        return mClientDao.getCount() > 0;
    }

    @NonNull
    @Override
    public List<ClientInfo> select(@NonNull ClientsLocalQuery query) {
        // Passes the query's search string, which is null for all clients, to searchLike together
        // with the fixed "IsArchived, Login" argument and two nulls.
        return mClientDao.searchLike(query.getSearchQuery(), "IsArchived, Login", null, null);
    }

    @Override
    public void update(@NonNull ClientsLocalQuery query, @NonNull List<ClientInfo> clients) {
        if (Safe.isNullOrEmpty(query.getSearchQuery())) {
            // With no search text the fetched list is the full set, so the whole table is
            // replaced.
            mClientDao.deleteThenInsert(clients);
        } else {
            // Replace only the clients matching the search query
            mClientDao.doInTransaction(db -> {
                // The rows matching the search are read and removed inside the same transaction,
                // so rows outside the search stay untouched.
                List<ClientInfo> oldClients = select(query);

                // Skips deleteAll when nothing matched.
                if (!oldClients.isEmpty()) {
                    mClientDao.deleteAll(oldClients);
                }

                mClientDao.insertOnExistingUpdate(clients);
            });
        }
    }
}
