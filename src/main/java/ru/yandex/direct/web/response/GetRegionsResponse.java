/*
 * Response whose data is a list of region info items, with no added behaviour.
 */
package ru.yandex.direct.web.response;

import java.util.List;

import ru.yandex.direct.domain.RegionInfo;

public class GetRegionsResponse extends BaseResponse<List<RegionInfo>> {
}
