/*
 * Maps concrete repositories onto the generic BaseRemoteRepository and BaseLocalRepository types,
 * keyed by query type and result type. For example, a request for a BaseLocalRepository from
 * CurrencyQuery to a list of Currency is met by CurrencyLocalRepository. The class is abstract and
 * its methods have no bodies, so they only declare each mapping from concrete class to interface.
 */
package ru.yandex.direct.repository;

import java.net.URL;
import java.util.List;

import ru.yandex.direct.domain.RegionInfo;
import ru.yandex.direct.domain.ShortCampaignInfo;
import ru.yandex.direct.domain.banners.BannerGroup;
import ru.yandex.direct.domain.enums.Currency;
import ru.yandex.direct.repository.base.BaseLocalRepository;
import ru.yandex.direct.repository.base.BaseRemoteRepository;
import ru.yandex.direct.repository.campaigns.CampaignsLocalRepository;
import ru.yandex.direct.repository.campaigns.CampaignsQuery;
import ru.yandex.direct.repository.clients.Avatar;
import ru.yandex.direct.repository.clients.AvatarLocalRepository;
import ru.yandex.direct.repository.dicts.CurrencyLocalRepository;
import ru.yandex.direct.repository.dicts.CurrencyQuery;
import ru.yandex.direct.repository.dicts.RegionsLocalQuery;
import ru.yandex.direct.repository.dicts.RegionsLocalRepository;
import ru.yandex.direct.repository.groups.BannerGroupsQuery;
import ru.yandex.direct.repository.groups.GroupsLocalRepository;
import ru.yandex.direct.repository.groups.GroupsRemoteRepository;

public abstract class RepositoryModule {

    public abstract BaseRemoteRepository<BannerGroupsQuery, List<BannerGroup>> bindGroupsRemoteRepository(GroupsRemoteRepository repo);

    /**
     * Avatars are keyed by their URL instead of by a dedicated query object.
     */
    public abstract BaseLocalRepository<URL, Avatar> bindAvatarLocalRepository(AvatarLocalRepository repo);

    public abstract BaseLocalRepository<BannerGroupsQuery, List<BannerGroup>> bindGroupsLocalRepository(GroupsLocalRepository repo);

    public abstract BaseLocalRepository<CurrencyQuery, List<Currency>> bindCurrencyLocalRepository(CurrencyLocalRepository repo);

    public abstract BaseLocalRepository<CampaignsQuery, List<ShortCampaignInfo>> bindCampaignsLocalRepository(CampaignsLocalRepository repo);

    public abstract BaseLocalRepository<RegionsLocalQuery, List<RegionInfo>> bindRegionsLocalRepository(RegionsLocalRepository repo);
}
