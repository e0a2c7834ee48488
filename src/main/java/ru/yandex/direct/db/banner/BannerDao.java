/*
 * Keeps ShortBannerInfo rows for campaigns and ad groups, with row conversion done by
 * BannerMapper. A campaign's or group's whole set of banners can be replaced, banners can be read
 * back filtered by campaign or group with an optional search query, and a group's banners can have
 * their state changed in place.
 */
package ru.yandex.direct.db.banner;

import android.content.ContentValues;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import ru.yandex.direct.db.AbstractDao;
import ru.yandex.direct.db.DbHelper;
import ru.yandex.direct.domain.banners.ShortBannerInfo;
import ru.yandex.direct.web.api5.ads.AdState;

import com.google.gson.Gson;

public class BannerDao extends AbstractDao<Long, ShortBannerInfo> {
    private static final String TABLE_NAME = "ShortBannerInfo";

    public BannerDao(DbHelper dbHelper, Gson jsonConverter) {
        super(dbHelper, new BannerMapper(jsonConverter));
    }

    @Override
    public String getTableName() {
        return TABLE_NAME;
    }

    /**
     * Deletes the rows with this campaign id and inserts the given list inside one doInTransaction
     * callback, so banners missing from the list are dropped; the list's own campaign ids are not
     * checked.
     */
    public void updateForCampaign(final long campaignId, @NonNull final List<ShortBannerInfo> banners) {
        this.doInTransaction(db -> {
            delete(BannerMapper.CAMPAIGN_ID + " = ?", Long.toString(campaignId));
            insertAll(banners);
        });
    }

    public void updateForGroup(final long groupId, @NonNull final List<ShortBannerInfo> banners) {
        this.doInTransaction(db -> {
            delete(BannerMapper.AD_GROUP_ID + " = ?", Long.toString(groupId));
            insertAll(banners);
        });
    }

    @NonNull
    public List<ShortBannerInfo> selectByCampaignId(long campaignId, @Nullable String searchQuery) {
        return searchLike(searchQuery, BannerMapper.BANNER_ID, null, BannerMapper.CAMPAIGN_ID + " = ?", Long.toString(campaignId));
    }

    @NonNull
    public List<ShortBannerInfo> selectByGroupId(long groupId, @Nullable String searchQuery) {
        return searchLike(searchQuery, BannerMapper.BANNER_ID, null, BannerMapper.AD_GROUP_ID + " = ?", Long.toString(groupId));
    }

    /**
     * Writes the enum name, the form BannerMapper stores and reads back with AdState.valueOf, to
     * every banner in the group without loading the banners.
     */
    public void updateGroupState(long groupId, @NonNull AdState state) {
        ContentValues cv = new ContentValues();
        cv.put(BannerMapper.BANNER_STATE, state.name());
        this.update(cv, BannerMapper.AD_GROUP_ID + " = ? ", String.valueOf(groupId));
    }
}
