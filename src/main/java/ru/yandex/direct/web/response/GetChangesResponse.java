/*
 * Response listing changes to campaigns, banners and logins, changes to campaign statistics, and
 * whether rubrics, time zones and regions changed, mapped from the JSON names on Data. The
 * fromApi5 factory builds it from an API 5 dictionary check and fills only the regions flag and
 * the timestamp. Every other field stays null.
 */
package ru.yandex.direct.web.response;

import androidx.annotation.Nullable;

import java.util.List;

import ru.yandex.direct.domain.changes.CampaignStatChangeItem;
import ru.yandex.direct.domain.changes.ChangesData;
import ru.yandex.direct.domain.enums.YesNo;
import ru.yandex.direct.web.api5.result.CheckDictionariesResult;

import com.google.gson.annotations.SerializedName;

/**
 * Обертка для просто Data
 */
public class GetChangesResponse extends BaseResponse<GetChangesResponse.Data> {
    @Nullable
    public static GetChangesResponse fromApi5(@Nullable CheckDictionariesResult checkResult) {
        // Unlike the other factories, a null input returns null rather than an empty response, so
        // callers must handle null.
        if (checkResult == null) {
            return null;
        }
        GetChangesResponse response = new GetChangesResponse();
        response.data = new Data();
        // The boolean is turned into a YesNo value. rubricsChanged and timeZonesChanged are never
        // set here and remain null.
        response.data.regionsChanged = YesNo.fromBoolean(checkResult.areRegionsChanged());
        response.data.timestamp = checkResult.getTimestampString();
        return response;
    }

    public static class Data {
        @SerializedName("Campaigns")
        public ChangesData<Long> campaigns;
        @SerializedName("Banners")
        public ChangesData<Long> banners;
        @SerializedName("Logins")
        public ChangesData<String> logins;
        @SerializedName("CampaignsStatChange")
        public List<CampaignStatChangeItem> campaignsStatChange;
        @SerializedName("Timestamp")
        public String timestamp;
        @SerializedName("RubricsChanged")
        public YesNo rubricsChanged;
        @SerializedName("TimeZonesChanged")
        public YesNo timeZonesChanged;
        @SerializedName("RegionsChanged")
        public YesNo regionsChanged;

        @Override
        public String toString() {
            // All eight fields are listed; only the timestamp is quoted.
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
