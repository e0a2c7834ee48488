/*
 * Flattens one API ad into a compact record of ids, status, state, type, text fields and a preview
 * URL. The main constructor reads the ad item plus an optional creative and image item. It leaves
 * the per-format choices to the nested helper, whose methods test the item's format sections in a
 * fixed order and use the first one present. The record is parceled with writeToParcel and rebuilt
 * through CREATOR by the private Parcel constructor. The boolean queries are derived from state
 * and adType.
 */
package ru.yandex.direct.domain.banners;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.Serializable;

import ru.yandex.direct.domain.HasId;
import ru.yandex.direct.web.api5.adimages.AdImageGetItem;
import ru.yandex.direct.web.api5.ads.AdGetItem;
import ru.yandex.direct.web.api5.ads.AdState;
import ru.yandex.direct.web.api5.ads.AdStatus;
import ru.yandex.direct.web.api5.ads.AdType;
import ru.yandex.direct.web.api5.creatives.CreativeGetItem;

public class ShortBannerInfo implements HasId<Long>, Parcelable, Serializable {

    public static final Parcelable.Creator<ShortBannerInfo> CREATOR = new Parcelable.Creator<ShortBannerInfo>() {
        @Override
        public ShortBannerInfo createFromParcel(Parcel source) {
            return new ShortBannerInfo(source);
        }

        @Override
        public ShortBannerInfo[] newArray(int size) {
            return new ShortBannerInfo[size];
        }
    };

    /**
     * Static helpers that pick values out of whichever format section of the ad item is non-null.
     * Each returns null when none of the sections it checks is set.
     */
    public static class AdGetItemHelper {
        @Nullable
        public static AdType getType(@NonNull AdGetItem item) {
            if (item.getTextAd() != null) {
                return AdType.TEXT_AD;
            } else if (item.getMobileAppAd() != null) {
                return AdType.MOBILE_APP_AD;
            } else if (item.getDynamicTextAd() != null) {
                return AdType.DYNAMIC_TEXT_AD;
            } else if (item.getCpcVideoAdBuilderAd() != null) {
                return AdType.CPC_VIDEO_AD;
            } else if (item.getTextImageAd() != null || item.getTextAdBuilderAd() != null
                    || item.getMobileAppImageAd() != null || item.getMobileAppAdBuilderAd() != null) {
                return AdType.IMAGE_AD;
            }
            return null;
        }

        @Nullable
        public static String getTitle(@NonNull AdGetItem item) {
            if (item.getTextAd() != null) {
                return item.getTextAd().getTitle();
            } else if (item.getMobileAppAd() != null) {
                return item.getMobileAppAd().getTitle();
            }
            return null;
        }

        @Nullable
        public static String getText(
                @NonNull AdGetItem item, @Nullable CreativeGetItem creativeGetItem) {
            if (item.getTextAd() != null) {
                return item.getTextAd().getText();
            } else if (item.getMobileAppAd() != null) {
                return item.getMobileAppAd().getText();
            } else if (item.getDynamicTextAd() != null) {
                return item.getDynamicTextAd().getText();
            }
            return null;
        }

        @Nullable
        public static String getSiteLink(@NonNull AdGetItem item) {
            if (item.getTextAd() != null) {
                return item.getTextAd().getHref();
            } else if (item.getTextImageAd() != null) {
                return item.getTextImageAd().getHref();
            } else if (item.getTextAdBuilderAd() != null) {
                return item.getTextAdBuilderAd().getHref();
            } else if (item.getCpcVideoAdBuilderAd() != null) {
                return item.getCpcVideoAdBuilderAd().getHref();
            }
            return null;
        }

        @Nullable
        public static String getPreviewUrl(
                @Nullable CreativeGetItem creativeGetItem, @Nullable AdImageGetItem adImageGetItem) {
            if (creativeGetItem != null) {
                return creativeGetItem.getPreviewUrl();
            } else if (adImageGetItem != null) {
                return adImageGetItem.getPreviewUrl();
            }
            return null;
        }

        private AdGetItemHelper() {
            // do nothing
        }
    }

    public long bannerID;
    public long campaignId;
    @Nullable
    public String title;
    @Nullable
    public String text;
    @Nullable
    public String siteLink;
    @NonNull
    public AdStatus status = AdStatus.UNKNOWN;
    @NonNull
    public AdState state = AdState.UNKNOWN;
    public long adGroupID;
    public long creativeId;
    @Nullable
    public AdType adType;
    @Nullable
    public String previewUrl;

    public ShortBannerInfo() {
        // do nothing
    }

    public ShortBannerInfo(@NonNull AdGetItem item) {
        // With no creative or image data, previewUrl ends up null.
        this(item, null, null);
    }

    public ShortBannerInfo(@NonNull AdGetItem item,
                           @Nullable CreativeGetItem creativeGetItem,
                           @Nullable AdImageGetItem adImageGetItem) {
        bannerID = item.getId();
        campaignId = item.getCampaignId();
        adGroupID = item.getAdGroupId();
        status = item.getStatus();
        state = item.getState();

        // The field is a primitive long, so a null creative id from the API is stored as 0.
        creativeId = item.getCreativeId() != null ? item.getCreativeId() : 0;

        adType = AdGetItemHelper.getType(item);
        title = AdGetItemHelper.getTitle(item);
        text = AdGetItemHelper.getText(item, creativeGetItem);
        siteLink = AdGetItemHelper.getSiteLink(item);

        previewUrl = AdGetItemHelper.getPreviewUrl(creativeGetItem, adImageGetItem);
    }

    /**
     * Reads in exactly the order writeToParcel writes. The three enums go through readValue, which
     * also carries null, so a missing adType survives the round trip.
     */
    private ShortBannerInfo(@NonNull Parcel in) {
        bannerID = in.readLong();
        campaignId = in.readLong();
        adGroupID = in.readLong();
        creativeId = in.readLong();
        title = in.readString();
        text = in.readString();
        siteLink = in.readString();

        final ClassLoader classLoader = getClass().getClassLoader();
        status = (AdStatus) in.readValue(classLoader);
        state = (AdState) in.readValue(classLoader);
        adType = (AdType) in.readValue(classLoader);
        previewUrl = in.readString();
    }

    /**
     * True only when the ad is neither archived nor a draft. For example, a suspended ad whose
     * status is not DRAFT qualifies, while an archived one does not.
     */
    public boolean canChangeStatus() {
        return !AdState.ARCHIVED.equals(state) && !AdStatus.DRAFT.equals(status);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @NonNull
    @Override
    public Long getId() {
        return bannerID;
    }

    public boolean isArchived() {
        return AdState.ARCHIVED.equals(state);
    }

    public boolean isDynamic() {
        // adType may be null, so the constant is the receiver and a null type simply reports
        // false.
        return AdType.DYNAMIC_TEXT_AD.equals(adType);
    }

    public boolean isSuspended() {
        return AdState.SUSPENDED.equals(state);
    }

    public boolean isMobileApp() {
        return AdType.MOBILE_APP_AD.equals(adType);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(bannerID);
        dest.writeLong(campaignId);
        dest.writeLong(adGroupID);
        dest.writeLong(creativeId);
        dest.writeString(title);
        dest.writeString(text);
        dest.writeString(siteLink);
        dest.writeValue(status);
        dest.writeValue(state);
        dest.writeValue(adType);
        dest.writeString(previewUrl);
    }

    @Override
    public String toString() {
        return "ShortBannerInfo{" +
                "bannerID=" + bannerID +
                ", campaignId=" + campaignId +
                ", title='" + title + '\'' +
                ", text='" + text + '\'' +
                ", domain='" + siteLink + '\'' +
                ", status=" + status +
                ", state=" + state +
                ", adGroupID=" + adGroupID +
                '}';
    }
}
