/*
 * Searches an agency's clients by text through the caching base class, choosing on each call
 * between the base class's fetchForced and fetchIfAbsent.
 */
package ru.yandex.direct.interactor.clients;

import androidx.annotation.NonNull;

import java.util.List;

import ru.yandex.direct.domain.clients.ClientInfo;
import ru.yandex.direct.interactor.base.BaseCachingInteractor;
import ru.yandex.direct.repository.clients.AgencyClientsLocalRepository;
import ru.yandex.direct.repository.clients.ClientsLocalQuery;
import ru.yandex.direct.repository.clients.ClientsRemoteQuery;
import ru.yandex.direct.repository.clients.ClientsRemoteRepository;

import io.reactivex.Scheduler;
import io.reactivex.Single;

public class SearchAgencyClientsInteractor extends BaseCachingInteractor<ClientsLocalQuery, ClientsRemoteQuery, List<ClientInfo>> {

    @NonNull
    public Single<List<ClientInfo>> searchAgencyClients(@NonNull String searchString, boolean fetch) {
        // The remote query is the same for every search string; only the local query carries the
        // text, so two searches differ in their local query, not in what is requested remotely.
        ClientsRemoteQuery remoteQuery = ClientsRemoteQuery.ofAllAgencyClients();
        ClientsLocalQuery localQuery = ClientsLocalQuery.searchFor(searchString);

        // A true fetch flag selects fetchForced and false selects fetchIfAbsent; both receive the
        // remote query first and the local query second.
        return fetch
                ? fetchForced(remoteQuery, localQuery)
                : fetchIfAbsent(remoteQuery, localQuery);
    }

    public SearchAgencyClientsInteractor(@NonNull AgencyClientsLocalRepository localRepository,
                                         @NonNull ClientsRemoteRepository remoteRepository,
                                         @NonNull Scheduler ioScheduler,
                                         @NonNull Scheduler networkScheduler) {
        super(localRepository, remoteRepository, ioScheduler, networkScheduler);
    }
}
