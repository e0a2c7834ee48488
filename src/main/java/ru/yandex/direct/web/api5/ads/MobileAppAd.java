/*
 * Holds a mobile app ad parsed by Gson. It has an action, a list of feature items, a title, a text
 * and a tracking link. Title and text default to empty strings, and the rest stay null when
 * absent.
 */
package ru.yandex.direct.web.api5.ads;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class MobileAppAd {

    @SerializedName("Action")
    @Nullable
    private MobileAppAdAction action;

    /**
     * Объекты изменяемых параметров
     */
    @SerializedName("Features")
    @Nullable
    private ArrayList<MobileAppFeatureItem> features;

    /**
     * Текст объявления
     */
    @SerializedName("Text")
    @NonNull
    private String text = "";

    /**
     * Заголовок объявления
     */
    @SerializedName("Title")
    @NonNull
    private String title = "";

    /**
     * Url для отслеживания
     */
    @SerializedName("TrackingUrl")
    @Nullable
    private String trackingUrl;

    @Nullable
    public MobileAppAdAction getAction() {
        return action;
    }

    /**
     * Returns the parsed list itself, or null when no Features key exists. Unlike
     * AdGroupGetItem.getRegionIds, no empty list is substituted.
     */
    @Nullable
    public ArrayList<MobileAppFeatureItem> getFeatures() {
        return features;
    }

    @NonNull
    public String getText() {
        return text;
    }

    @NonNull
    public String getTitle() {
        return title;
    }

    @Nullable
    public String getTrackingUrl() {
        return trackingUrl;
    }

}
