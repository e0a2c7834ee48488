package ru.yandex.direct.web.api5.creatives;

import androidx.annotation.Nullable;

import ru.yandex.direct.web.api5.common.YesNo;

import unnamed.NameAlias;

/**
 * Fields have no setters; a field absent from the data stays null, and the id stays 0.
 */
public class CreativeGetItem {

    public enum Type {

        IMAGE_CREATIVE,

        HTML5_CREATIVE,

        VIDEO_EXTENSION_CREATIVE,

        CPC_VIDEO_CREATIVE

    }

    /**
     * Either extension may be null, and nothing here checks it against type.
     */
    @NameAlias("CpcVideoCreative")
    private CreativeExtension cpcVideoCreative;

    /**
     * Duration of CpcVideoCreative or VideoExtensionCreative extension
     */
    public class CreativeExtension {
        /**
         * Non-static inner class, so each instance belongs to an enclosing CreativeGetItem;
         * duration reads 0 when unset.
         */
        @NameAlias("Duration")
        private int duration;

        public int getDuration() {
            return duration;
        }
    }

    @NameAlias("Id")
    private long id;

    @NameAlias("Associated")
    private YesNo isAssociated;

    @NameAlias("Name")
    private String name;

    @NameAlias("PreviewUrl")
    private String previewUrl;

    @NameAlias("ThumbnailUrl")
    private String thumbnailUrl;

    @NameAlias("Type")
    private Type type;

    @NameAlias("VideoExtensionCreative")
    private CreativeExtension videoExtensionCreative;

    @Nullable
    public CreativeExtension getCpcVideoCreative() {
        return cpcVideoCreative;
    }

    public long getId() {
        return id;
    }

    @Nullable
    public YesNo getIsAssociated() {
        return isAssociated;
    }

    @Nullable
    public String getName() {
        return name;
    }

    @Nullable
    public String getPreviewUrl() {
        return previewUrl;
    }

    @Nullable
    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    @Nullable
    public Type getType() {
        return type;
    }

    @Nullable
    public CreativeExtension getVideoExtensionCreative() {
        return videoExtensionCreative;
    }
}
