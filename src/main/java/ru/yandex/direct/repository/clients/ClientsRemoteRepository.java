/*
 * Fetches client data from the Direct API v5 and converts it to ClientInfo. fetch picks a request
 * from the query type. Agency requests go through getAgencyClients with single-client or
 * all-client parameters; the independent case goes through getClient. Each response then passes
 * through validate and convertToClientInfo, so every path returns a list, possibly empty.
 */
package ru.yandex.direct.repository.clients;

import lombok.SneakyThrows;
import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.List;

import retrofit2.Response;

import ru.yandex.direct.domain.clients.ClientInfo;
import ru.yandex.direct.repository.base.DirectApiRemoteRepository;
import ru.yandex.direct.util.singletones.CollectionUtils;
import ru.yandex.direct.web.ApiInstanceHolder;
import ru.yandex.direct.web.api5.IDirectApi5;
import ru.yandex.direct.web.api5.clients.ClientGetItem;
import ru.yandex.direct.web.api5.clients.ClientResult;
import ru.yandex.direct.web.api5.request.AgencyClientsGetParams;
import ru.yandex.direct.web.api5.request.BaseGet;
import ru.yandex.direct.web.api5.request.ClientGetParams;
import ru.yandex.direct.web.api5.result.BaseResult;

public class ClientsRemoteRepository extends DirectApiRemoteRepository<ClientsRemoteQuery, List<ClientInfo>> {
    public ClientsRemoteRepository(@NonNull ApiInstanceHolder<IDirectApi5> directApi5Holder) {
        super(directApi5Holder);
    }

    @NonNull
    private List<ClientInfo> fetchAgencyClient(@NonNull String clientLogin) {
        // Builds the single-client parameters; the result is still a list, which may hold zero or
        // one item.
        return baseFetchAgencyClients(AgencyClientsGetParams.forSingleClient(clientLogin));
    }

    @NonNull
    private List<ClientInfo> fetchAllAgencyClients() {
        return baseFetchAgencyClients(AgencyClientsGetParams.forAllClients());
    }

    @NonNull
    @SneakyThrows
    private List<ClientInfo> baseFetchAgencyClients(@NonNull AgencyClientsGetParams agencyClientsGetParams) {
        // execute() is Retrofit's blocking call, so this runs on the caller's thread.
        // @SneakyThrows lets its checked IOException escape without being declared. validate then
        // unwraps the response, and convertToClientInfo maps each item.
        return convertToClientInfo(validate(getApi().getAgencyClients(BaseGet.from(agencyClientsGetParams)).execute()));
    }

    @NonNull
    @SneakyThrows
    private List<ClientInfo> fetchCurrentClient() {
        // Uses empty ClientGetParams, so the request names no client and asks for the current
        // user's own record.
        return convertToClientInfo(validate(getApi().getClient(BaseGet.from(new ClientGetParams())).execute()));
    }

    @NonNull
    @Override
    public List<ClientInfo> fetch(@NonNull ClientsRemoteQuery query) {
        // Only the three nested query types are handled; any other subclass ends in
        // IllegalStateException with its class name.
        if (query instanceof ClientsRemoteQuery.OfAgencyClient) {
            return fetchAgencyClient(((ClientsRemoteQuery.OfAgencyClient) query).getClientLogin());
        } else if (query instanceof ClientsRemoteQuery.OfAllAgencyClients) {
            return fetchAllAgencyClients();
        } else if (query instanceof ClientsRemoteQuery.OfIndependentClient) {
            return fetchCurrentClient();
        } else {
            throw new IllegalStateException("Invalid query: " + query.getClass().getName());
        }
    }

    @NonNull
    public List<ClientInfo> convertToClientInfo(@NonNull List<ClientGetItem> clients) {
        // Maps each API item through ClientInfo::fromApi5.
        return CollectionUtils.map(clients, ClientInfo::fromApi5);
    }

    @NonNull
    public <T extends ClientResult> List<ClientGetItem> validate(@NonNull Response<BaseResult<T>> response) {
        // validateResponse comes from the base class and is applied before the result is read.
        T result = validateResponse(response).getResult();
        // A missing result or a missing client list both become an empty list, so callers never
        // receive null.
        return result == null || result.getClients() == null ? Collections.emptyList() : result.getClients();
    }
}
