/*
 * Describes one creative as Gson parses it from JSON: an id, name, type, preview and thumbnail
 * URLs, an association flag and optional duration blocks for two kinds of video creative. Fields
 * are set only by deserialization and are read through the getters. When a key is missing from the
 * JSON, its object field stays null and the id stays zero.
 */
package ru.yandex.direct.web.api5.creatives;

import androidx.annotation.Nullable;

import ru.yandex.direct.web.api5.common.YesNo;

import com.google.gson.annotations.SerializedName;

public class CreativeGetItem {

    /**
     * No SerializedName is given, so Gson matches these constants by their exact names, such as
     * "HTML5_CREATIVE"; a string that names none of them leaves the type null.
     */
    public enum Type {

        IMAGE_CREATIVE,

        HTML5_CREATIVE,

        VIDEO_EXTENSION_CREATIVE,

        CPC_VIDEO_CREATIVE

    }

    /**
     * Set only when the JSON has a "CpcVideoCreative" object; otherwise it stays null.
     */
    @SerializedName("CpcVideoCreative")
    private CreativeExtension cpcVideoCreative;

    /**
     * Duration of CpcVideoCreative or VideoExtensionCreative extension
     */
    public class CreativeExtension {
        /**
         * Read as a whole number; zero when the key is missing.
         */
        @SerializedName("Duration")
        private int duration;

        public int getDuration() {
            return duration;
        }
    }

    @SerializedName("Id")
    private long id;

    @SerializedName("Associated")
    private YesNo isAssociated;

    @SerializedName("Name")
    private String name;

    @SerializedName("PreviewUrl")
    private String previewUrl;

    @SerializedName("ThumbnailUrl")
    private String thumbnailUrl;

    @SerializedName("Type")
    private Type type;

    @SerializedName("VideoExtensionCreative")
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
