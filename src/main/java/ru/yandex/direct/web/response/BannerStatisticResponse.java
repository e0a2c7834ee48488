package ru.yandex.direct.web.response;

import java.util.List;

import ru.yandex.direct.domain.StatItem;

import unnamed.NameAlias;

/**
 * Only stat is read by StatisticResponse.fromBannerStatistic. startDate is carried but not used
 * there.
 */
public class BannerStatisticResponse extends BaseResponse<BannerStatisticResponse.BannerStatWrapper> {
    public static class BannerStatWrapper {
        @NameAlias("StartDate")
        public String startDate;
        @NameAlias("Stat")
        public List<StatItem> stat;
    }
}
