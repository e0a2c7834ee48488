/*
 * Response whose data carries the statistic start date and the list of statistic items, read from
 * StartDate and Stat. StatisticResponse unwraps the list.
 */
package ru.yandex.direct.web.response;

import java.util.List;

import ru.yandex.direct.domain.StatItem;

import com.google.gson.annotations.SerializedName;

public class BannerStatisticResponse extends BaseResponse<BannerStatisticResponse.BannerStatWrapper> {
    public static class BannerStatWrapper {
        @SerializedName("StartDate")
        public String startDate;
        @SerializedName("Stat")
        public List<StatItem> stat;
    }
}
