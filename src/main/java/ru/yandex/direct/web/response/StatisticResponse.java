/*
 * Flattens a BannerStatisticResponse into a plain list of statistic items, copying its three error
 * fields unchanged.
 */
package ru.yandex.direct.web.response;

import java.util.List;

import ru.yandex.direct.domain.StatItem;

public class StatisticResponse extends BaseResponse<List<StatItem>> {

    public static StatisticResponse fromBannerStatistic(BannerStatisticResponse response) {
        StatisticResponse statisticResponse = new StatisticResponse();

        statisticResponse.errorCode = response.errorCode;
        statisticResponse.errorDetail = response.errorDetail;
        statisticResponse.errorStr = response.errorStr;

        // Without data, this response's data stays null. The start date is dropped in every case.
        if (response.data != null) {
            statisticResponse.data = response.data.stat;
        }
        return statisticResponse;
    }
}
