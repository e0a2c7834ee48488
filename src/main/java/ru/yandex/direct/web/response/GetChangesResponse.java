package ru.yandex.direct.web.response;

import androidx.annotation.Nullable;

import java.util.List;

import ru.yandex.direct.domain.changes.CampaignStatChangeItem;
import ru.yandex.direct.domain.changes.ChangesData;
import ru.yandex.direct.domain.enums.YesNo;
import ru.yandex.direct.web.api5.result.CheckDictionariesResult;

import unnamed.NameAlias;

/**
 * Обертка для просто Data
 */
public class GetChangesResponse extends BaseResponse<GetChangesResponse.Data> {
    /**
     * Returns null for a null input, unlike the other fromApi5 builders, which return an empty
     * response. Only regionsChanged and timestamp are filled. Every other Data field stays null.
     */
    @Nullable
    public static GetChangesResponse fromApi5(@Nullable CheckDictionariesResult checkResult) {
        if (checkResult == null) {
            return null;
        }
        GetChangesResponse response = new GetChangesResponse();
        response.data = new Data();
        response.data.regionsChanged = YesNo.fromBoolean(checkResult.areRegionsChanged());
        response.data.timestamp = checkResult.getTimestampString();
        return response;
    }

    /**
     * Change sets keyed by campaign and banner ids (Long) and by login (String), plus stat
     * changes, a timestamp and yes/no flags for dictionary changes.
     */
    public static class Data {
        @NameAlias("Campaigns")
        public ChangesData<Long> campaigns;
        @NameAlias("Banners")
        public ChangesData<Long> banners;
        @NameAlias("Logins")
        public ChangesData<String> logins;
        @NameAlias("CampaignsStatChange")
        public List<CampaignStatChangeItem> campaignsStatChange;
        @NameAlias("Timestamp")
        public String timestamp;
        @NameAlias("RubricsChanged")
        public YesNo rubricsChanged;
        @NameAlias("TimeZonesChanged")
        public YesNo timeZonesChanged;
        @NameAlias("RegionsChanged")
        public YesNo regionsChanged;

        @Override
        public String toString() {
            return "Data{" +
                    "campaigns=" + campaigns +
                    ", banners=" + banners +
                    ", logins=" + logins +
                    ", campaignsStatChange=" + campaignsStatChange +
                    ", timestamp='" + timestamp + '\'' +
                    ", rubricsChanged=" + rubricsChanged +
                    ", timeZonesChanged=" + timeZonesChanged +
                    ", regionsChanged=" + regionsChanged +
                    '}';
        }
    }
}
