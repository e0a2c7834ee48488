package ru.yandex.direct.web.api5.ads;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;

import unnamed.NameAlias;

public class MobileAppAd {

    @NameAlias("Action")
    @Nullable
    private MobileAppAdAction action;

    /**
     * Объекты изменяемых параметров
     */
    @NameAlias("Features")
    @Nullable
    private ArrayList<MobileAppFeatureItem> features;

    /**
     * Текст объявления
     */
    @NameAlias("Text")
    @NonNull
    private String text = "";

    /**
     * Заголовок объявления
     */
    @NameAlias("Title")
    @NonNull
    private String title = "";

    /**
     * Url для отслеживания
     */
    @NameAlias("TrackingUrl")
    @Nullable
    private String trackingUrl;

    @Nullable
    public MobileAppAdAction getAction() {
        return action;
    }

    /**
     * Returns the stored list, not a copy. Returns null rather than an empty list when Features is
     * absent.
     */
    @Nullable
    public ArrayList<MobileAppFeatureItem> getFeatures() {
        return features;
    }

    /**
     * Text and Title start as empty strings, matching their non-null getters. Action and
     * TrackingUrl have no default.
     */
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
