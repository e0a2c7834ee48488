/*
 * Holds one ad group as the app models it: id, name, owning campaign, region ids, status, type, an
 * optional store URL and an attached list of short banner records. The Gson-annotated fields take
 * their keys from the API names. fromApi5 copies an API get-item into a new instance.
 * writeToParcel and the Parcel constructor move an instance between Android components. The banner
 * list is transient and is not written to the parcel, so it stays only with the instance that
 * setBanners was called on.
 */
package ru.yandex.direct.domain.banners;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ru.yandex.direct.domain.HasId;
import ru.yandex.direct.web.api5.adgroups.AdGroupGetItem;
import ru.yandex.direct.web.api5.adgroups.AdGroupsStatus;
import ru.yandex.direct.web.api5.adgroups.AdGroupsType;

import com.google.gson.annotations.SerializedName;

public class BannerGroup implements HasId<Long>, Serializable, Parcelable {

    @SerializedName("Id")
    private long mId;

    @SerializedName("Name")
    @NonNull
    private String mName = "";

    @SerializedName("CampaignId")
    private long mCampaignId;

    @SerializedName("RegionIds")
    @NonNull
    private List<Long> mRegionIds = Collections.emptyList();

    @SerializedName("Status")
    @NonNull
    private AdGroupsStatus mStatus = AdGroupsStatus.DRAFT;

    /**
     * Has no SerializedName key. fromApi5 sets it only when the API item carries a mobile app
     * section, so it stays null for other group types.
     */
    @Nullable
    private String mStoreUrl;

    @SerializedName("Type")
    @NonNull
    private AdGroupsType mType = AdGroupsType.UNKNOWN;

    /**
     * Java serialization and Gson's default settings both skip transient fields. writeToParcel
     * also leaves this out, so an instance rebuilt from a Parcel starts with the empty default
     * list.
     */
    @NonNull
    private transient List<ShortBannerInfo> mBanners = Collections.emptyList();

    public BannerGroup() {
        // пусто
    }

    /**
     * Reads in exactly the order writeToParcel writes: id, name, campaign, store URL, regions,
     * status, type. Reordering either side shifts every later read onto the wrong field.
     */
    public BannerGroup(@NonNull final Parcel in) {
        mId = in.readLong();
        mName = in.readString();
        mCampaignId = in.readLong();
        mStoreUrl = in.readString();
        // readList appends into the list it is given, and the immutable empty default would throw
        // on add, so a fresh ArrayList is created first.
        mRegionIds = new ArrayList<>();
        in.readList(mRegionIds, getClass().getClassLoader());
        // Both enums travel as their name() strings. valueOf throws IllegalArgumentException for a
        // name the enum does not declare.
        mStatus = AdGroupsStatus.valueOf(in.readString());
        mType = AdGroupsType.valueOf(in.readString());
    }

    @NonNull
    public List<ShortBannerInfo> getBanners() {
        return mBanners != null ? mBanners : Collections.<ShortBannerInfo>emptyList();
    }

    public long getCampaignId() {
        return mCampaignId;
    }

    @Override
    @NonNull
    public Long getId() {
        return mId;
    }

    @NonNull
    public String getName() {
        return mName;
    }

    @NonNull
    public List<Long> getRegionIds() {
        return mRegionIds;
    }

    @NonNull
    public AdGroupsStatus getStatus() {
        return mStatus;
    }

    @Nullable
    public String getStoreUrl() {
        return mStoreUrl;
    }

    @NonNull
    public AdGroupsType getType() {
        return mType;
    }

    public void setBanners(@NonNull final List<ShortBannerInfo> banners) {
        mBanners = banners;
    }

    public void setCampaignId(final long campaignId) {
        mCampaignId = campaignId;
    }

    public void setId(final long id) {
        mId = id;
    }

    public void setName(@NonNull final String name) {
        mName = name;
    }

    public void setRegionIds(@NonNull final List<Long> regionIds) {
        mRegionIds = regionIds;
    }

    public void setStatus(@NonNull final AdGroupsStatus status) {
        mStatus = status;
    }

    public void setStoreUrl(@Nullable final String storeUrl) {
        mStoreUrl = storeUrl;
    }

    public void setType(@NonNull final AdGroupsType type) {
        mType = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // The field order here is the format the Parcel constructor relies on. Status and type are
        // written by name so they can be read back with valueOf.
        dest.writeLong(mId);
        dest.writeString(mName);
        dest.writeLong(mCampaignId);
        dest.writeString(mStoreUrl);
        dest.writeList(mRegionIds);
        dest.writeString(mStatus.name());
        dest.writeString(mType.name());
    }

    @NonNull
    public static BannerGroup fromApi5(@NonNull final AdGroupGetItem apiBannerGroup) {
        final BannerGroup result = new BannerGroup();
        result.setId(apiBannerGroup.getId());
        result.setName(apiBannerGroup.getName());
        result.setCampaignId(apiBannerGroup.getCampaignId());
        result.setRegionIds(apiBannerGroup.getRegionIds());
        result.setStatus(apiBannerGroup.getStatus());
        result.setType(apiBannerGroup.getType());

        if (apiBannerGroup.getMobileAppAdGroup() != null) {
            result.setStoreUrl(apiBannerGroup.getMobileAppAdGroup().getStoreUrl());
        }
        return result;
    }

    @Nullable
    public static ArrayList<BannerGroup> fromApi5(@Nullable final List<AdGroupGetItem> items) {
        if (items == null) {
            return null;
        }
        final ArrayList<BannerGroup> result = new ArrayList<>(items.size());
        for (int i = 0, sz = items.size(); i < sz; i++) {
            result.add(fromApi5(items.get(i)));
        }
        return result;
    }

    /**
     * Android reads this static field to rebuild instances. createFromParcel hands the work to the
     * Parcel constructor.
     */
    @NonNull
    public static final Parcelable.Creator<BannerGroup> CREATOR = new Parcelable.Creator<BannerGroup>() {
        @NonNull
        @Override
        public BannerGroup createFromParcel(final @NonNull Parcel in) {
            return new BannerGroup(in);
        }

        @NonNull
        @Override
        public BannerGroup[] newArray(final int size) {
            return new BannerGroup[size];
        }
    };
}
