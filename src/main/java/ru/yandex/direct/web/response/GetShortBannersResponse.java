/*
 * Wraps each API 5 ad item in a ShortBannerInfo, keeping input order.
 */
package ru.yandex.direct.web.response;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import ru.yandex.direct.domain.banners.ShortBannerInfo;
import ru.yandex.direct.web.api5.ads.AdGetItem;

public class GetShortBannersResponse extends BaseResponse<List<ShortBannerInfo>> {
    @NonNull
    public static GetShortBannersResponse fromApi5(@Nullable List<AdGetItem> ads) {
        GetShortBannersResponse response = new GetShortBannersResponse();
        // Data is set before the null check, so a null ads list yields an empty list rather than
        // null data.
        response.data = new ArrayList<>();
        if (ads == null) {
            return response;
        }

        for (AdGetItem ad : ads) {
            response.data.add(new ShortBannerInfo(ad));
        }
        return response;
    }
}
