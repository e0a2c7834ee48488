package ru.yandex.direct.web.api5.ads;

import androidx.annotation.NonNull;

import unnamed.NameAlias;

/**
 * Shared by all three builder ad types. AdGetItem.getCreativeId reads it from whichever builder is
 * set first.
 */
public class Creative {

    @NameAlias("CreativeId")
    private long creativeId;

    @NameAlias("PreviewUrl")
    private String previewUrl;

    @NameAlias("ThumbnailUrl")
    private String thumbnailUrl;

    /**
     * creativeId is a primitive long, so it reads 0 if never assigned.
     */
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
