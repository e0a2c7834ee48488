/*
 * Holds a creative parsed by Gson: its numeric ID and two links. The builder ad classes share this
 * type and expose it through getCreative.
 */
package ru.yandex.direct.web.api5.ads;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

public class Creative {

    /**
     * Primitive long, so it reads as 0 when no CreativeId key was parsed.
     */
    @SerializedName("CreativeId")
    private long creativeId;

    @SerializedName("PreviewUrl")
    private String previewUrl;

    @SerializedName("ThumbnailUrl")
    private String thumbnailUrl;

    public long getCreativeId() {
        return creativeId;
    }

    @NonNull
    public String getPreviewUrl() {
        return previewUrl;
    }

    @NonNull
    public String getThumbnailUrl() {
        return thumbnailUrl;
    }
}
