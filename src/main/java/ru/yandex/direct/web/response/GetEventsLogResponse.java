/*
 * Response whose data is a list of event log items; adds nothing to BaseResponse.
 */
package ru.yandex.direct.web.response;

import java.util.List;

import ru.yandex.direct.domain.events.EventsLogItem;

public class GetEventsLogResponse extends BaseResponse<List<EventsLogItem>> {
}
