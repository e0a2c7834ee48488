/*
 * Holds one ad as parsed by Gson, with a nested object for each ad kind (text, image, dynamic,
 * mobile app, builder and video). Each nested object is nullable. Two derived getters search these
 * nested objects in a fixed order for the image hash and the creative ID. State, Status and
 * StatusClarification keep non-null defaults when their keys are absent, while Type has no
 * default.
 */
package ru.yandex.direct.web.api5.ads;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.yandex.direct.web.api5.common.ArrayOf;

import com.google.gson.annotations.SerializedName;

/**
 * Объявление
 */
public class AdGetItem {

    @SerializedName("AdCategories")
    @Nullable
    private ArrayOf<AdCategory> adCategories;

    /**
     * Primitive long, so it reads as 0 when the key is absent. The same holds for campaignId and
     * id.
     */
    @SerializedName("AdGroupId")
    private long adGroupId;

    @SerializedName("AgeLabel")
    @Nullable
    private AgeLabel ageLabel;

    @SerializedName("CampaignId")
    private long campaignId;

    @SerializedName("CpcVideoAdBuilderAd")
    @Nullable
    private CpcVideoAdBuilderAd cpcVideoAdBuilderAd;

    @SerializedName("DynamicTextAd")
    @Nullable
    private DynamicTextAd dynamicTextAd;

    @SerializedName("Id")
    private long id;

    @SerializedName("MobileAppAd")
    @Nullable
    private MobileAppAd mobileAppAd;

    @SerializedName("MobileAppAdBuilderAd")
    @Nullable
    private MobileAppAdBuilderAd mobileAppAdBuilderAd;

    @SerializedName("MobileAppImageAd")
    @Nullable
    private MobileAppImageAd mobileAppImageAd;

    @SerializedName("State")
    @NonNull
    private AdState state = AdState.UNKNOWN;

    @SerializedName("Status")
    @NonNull
    private AdStatus status = AdStatus.UNKNOWN;

    @SerializedName("StatusClarification")
    @NonNull
    private String statusClarification = "";

    @SerializedName("TextAd")
    @Nullable
    private TextAd textAd;

    @SerializedName("TextAdBuilderAd")
    @Nullable
    private TextAdBuilderAd textAdBuilderAd;

    @SerializedName("TextImageAd")
    @Nullable
    private TextImageAd textImageAd;

    @SerializedName("Type")
    @Nullable
    private AdType type;

    /**
     * Уникальный код, идентифицирующий рекламное изображение
     */
    @Nullable
    public String getAdImageHash() {
        // textImageAd is checked before mobileAppImageAd. If both are set, the text image hash is
        // returned. If neither is set, the result is null.
        if (textImageAd != null) {
            return textImageAd.getAdImageHash();
        } else if (mobileAppImageAd != null) {
            return mobileAppImageAd.getAdImageHash();
        }
        return null;
    }

    /**
     * ID креатива из первого заданного объявления-конструктора
     */
    @Nullable
    public Long getCreativeId() {
        // The builders are tried in order: video, then text, then mobile app. The first one that
        // is present supplies the ID, so when both a video and a text builder are set the video
        // creative's ID wins. The long is boxed to Long, and null means no builder was found.
        if (cpcVideoAdBuilderAd != null) {
            return cpcVideoAdBuilderAd.getCreative().getCreativeId();
        }
        if (textAdBuilderAd != null) {
            return textAdBuilderAd.getCreative().getCreativeId();
        }
        if (mobileAppAdBuilderAd != null) {
            return mobileAppAdBuilderAd.getCreative().getCreativeId();
        }
        return null;
    }

    /**
     * Список категорий, к которым относится товар или услуга
     */
    @Nullable
    public ArrayOf<AdCategory> getAdCategories() {
        return adCategories;
    }

    public long getAdGroupId() {
        return adGroupId;
    }

    /**
     * Возрастной маркер
     */
    @Nullable
    public AgeLabel getAgeLabel() {
        return ageLabel;
    }

    public long getCampaignId() {
        return campaignId;
    }

    @Nullable
    public CpcVideoAdBuilderAd getCpcVideoAdBuilderAd() {
        return cpcVideoAdBuilderAd;
    }

    @Nullable
    public DynamicTextAd getDynamicTextAd() {
        return dynamicTextAd;
    }

    public long getId() {
        return id;
    }

    @Nullable
    public MobileAppAd getMobileAppAd() {
        return mobileAppAd;
    }

    @Nullable
    public MobileAppAdBuilderAd getMobileAppAdBuilderAd() {
        return mobileAppAdBuilderAd;
    }

    @Nullable
    public MobileAppImageAd getMobileAppImageAd() {
        return mobileAppImageAd;
    }

    @NonNull
    public AdState getState() {
        return state;
    }

    @NonNull
    public AdStatus getStatus() {
        return status;
    }

    @NonNull
    public String getStatusClarification() {
        return statusClarification;
    }

    @Nullable
    public TextAd getTextAd() {
        return textAd;
    }

    @Nullable
    public TextAdBuilderAd getTextAdBuilderAd() {
        return textAdBuilderAd;
    }

    @Nullable
    public TextImageAd getTextImageAd() {
        return textImageAd;
    }

    @Nullable
    public AdType getType() {
        return type;
    }

}
