/*
 * List item model for one ad group. It holds the group, its display state, a map from region id to
 * region info, and a cover banner chosen from the group's banners when the item is built.
 */
package ru.yandex.direct.newui.groups;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.Map;

import ru.yandex.direct.domain.RegionInfo;
import ru.yandex.direct.domain.banners.BannerGroup;
import ru.yandex.direct.domain.banners.ShortBannerInfo;
import ru.yandex.direct.ui.adapter.DirectEntityState;
import ru.yandex.direct.util.singletones.Utils;

import unnamed.ItemValidator;

public class GroupItem {

    @NonNull
    private final BannerGroup mBannerGroup;

    @NonNull
    private final ShortBannerInfo mCoverBanner;

    @NonNull
    private final DirectEntityState mState;

    /**
     * Region lookup table used when the group's region ids are formatted for display.
     */
    @NonNull
    private final Map<Long, RegionInfo> mRegionsMap;

    public GroupItem(@NonNull BannerGroup group,
                     @NonNull DirectEntityState state,
                     @NonNull Map<Long, RegionInfo> regionsMap) {
        mBannerGroup = group;
        // The cover banner is the minimum of the group's banners under the comparator built from
        // the validator. Collections.min throws NoSuchElementException if the group has no
        // banners.
        mCoverBanner = Collections.min(mBannerGroup.getBanners(), Utils.comparing(new ItemValidator(25)));
        mState = state;
        mRegionsMap = regionsMap;
    }

    @NonNull
    public BannerGroup getBannerGroup() {
        return mBannerGroup;
    }

    @NonNull
    public ShortBannerInfo getCoverBanner() {
        return mCoverBanner;
    }

    @NonNull
    public Map<Long, RegionInfo> getRegionsMap() {
        return mRegionsMap;
    }

    @NonNull
    public DirectEntityState getState() {
        return mState;
    }
}
