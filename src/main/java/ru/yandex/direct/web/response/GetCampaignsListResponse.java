/*
 * Builds the campaign list from API 5 campaign items, wrapping each one in a ShortCampaignInfo in
 * input order.
 */
package ru.yandex.direct.web.response;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ru.yandex.direct.domain.ShortCampaignInfo;
import ru.yandex.direct.web.api5.campaign.CampaignGetItem;

public class GetCampaignsListResponse extends BaseResponse<List<ShortCampaignInfo>> {
    public static GetCampaignsListResponse fromApi5(List<CampaignGetItem> items) {
        GetCampaignsListResponse response = new GetCampaignsListResponse();
        if (items != null) {
            response.data = new ArrayList<>(items.size());
            for (CampaignGetItem item : items) {
                response.data.add(new ShortCampaignInfo(item));
            }
        } else {
            // A null input gives an immutable empty list, unlike the resizable ArrayList of the
            // other branch, so callers must not add to it.
            response.data = Collections.emptyList();
        }
        return response;
    }
}
