/*
 * Fetches the events log from the remote API and turns each item into a LightWeightEvent. fetch
 * formats the query's range as ISO 8601 strings, builds request parameters with text descriptions
 * and the query currency, sends them through the shared RestClient, and throws on an error
 * response before mapping the data.
 */
package ru.yandex.direct.repository.events;

import ru.yandex.direct.domain.events.EventsLogItem;
import androidx.annotation.NonNull;

import java.text.DateFormat;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import ru.yandex.direct.domain.enums.YesNo;
import ru.yandex.direct.domain.events.LightWeightEvent;
import ru.yandex.direct.repository.base.BaseRemoteRepository;
import ru.yandex.direct.util.Iso8601Time;
import ru.yandex.direct.util.singletones.CollectionUtils;
import ru.yandex.direct.web.AuthorizationDataProvider;
import ru.yandex.direct.web.RestClient;
import ru.yandex.direct.web.exception.ApiException;
import ru.yandex.direct.web.request.params.GetEventsLogParamsBuilder;
import ru.yandex.direct.web.response.BaseResponse;


public class EventsRemoteRepository implements BaseRemoteRepository<EventsQuery, List<LightWeightEvent>> {
    @NonNull
    private final AuthorizationDataProvider authDataProvider;

    public EventsRemoteRepository(@NonNull AuthorizationDataProvider authDataProvider) {
        this.authDataProvider = authDataProvider;
    }

    @Override
    @NonNull
    public List<LightWeightEvent> fetch(@NonNull EventsQuery query) {
        // Agency accounts limit the request to the current account name; other accounts send null
        // logins.
        final List<String> logins = authDataProvider.isAgency() ? Collections.singletonList(authDataProvider.getAccountName()) : null;
        // A formatter is obtained on every call rather than kept in a shared field.
        final DateFormat ISO_TIME = Iso8601Time.getDateTimeFormatter();
        final String from = ISO_TIME.format(query.getTimestampFrom());
        final String to = ISO_TIME.format(query.getTimestampTo());
        final GetEventsLogParamsBuilder params = new GetEventsLogParamsBuilder(from, logins)
            .setTimestampTo(to)
            .setWithTextDescription(YesNo.Yes)
            .setCurrency(query.getCurrency());
        final BaseResponse response = RestClient.getInstance().getEventsLog(params);
        // Must run before data is read, so an error response throws instead of being mapped.
        ApiException.throwIfError(response);
        // response.data is cast raw to a Collection and each element to EventsLogItem; an element
        // of another type would throw ClassCastException.
        return CollectionUtils.map((Collection) response.data, item -> LightWeightEvent.fromApi((EventsLogItem) item));
    }
}
