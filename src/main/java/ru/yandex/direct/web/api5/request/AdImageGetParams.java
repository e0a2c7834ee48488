/*
 * Builds an ad-image get request from a list of image hashes, and always asks for the hash and the
 * preview URL of each image.
 */
package ru.yandex.direct.web.api5.request;

import androidx.annotation.NonNull;

import java.util.Arrays;
import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Constructed directly rather than through factories; both fields are final and fixed at
 * construction.
 */
public class AdImageGetParams extends BaseGet.BaseParams {
    @SerializedName("SelectionCriteria")
    @NonNull
    private final SelectionCriteria selectionCriteria;
    @SerializedName("FieldNames")
    @NonNull
    private final List<Field> fieldNames;
// --------------------------- CONSTRUCTORS ---------------------------

    public AdImageGetParams(@NonNull List<String> adImageHashes) {
        this.selectionCriteria = new SelectionCriteria(adImageHashes);
        // Arrays.asList gives a fixed-size list. With no SerializedName, Gson writes each
        // constant's own name, so renaming a constant changes the JSON.
        this.fieldNames = Arrays.asList(Field.AdImageHash, Field.PreviewUrl);
    }
// --------------------------- MEMBER CLASSES ---------------------------

    public class SelectionCriteria {
        @SerializedName("AdImageHashes")
        private final List<String> adImageHashes;
// --------------------------- CONSTRUCTORS ---------------------------

        public SelectionCriteria(@NonNull List<String> adImageHashes) {
            // Stores the caller's list directly, so the request sees any later change to it.
            this.adImageHashes = adImageHashes;
        }
    }
// --------------------------- ENUMS ---------------------------

    public enum Field {
        /**
         * These constants have no SerializedName, unlike the other field enums.
         */
        AdImageHash,
        PreviewUrl
    }
}
