/*
 * Params for a creative get request built from creative ids alone. They select those ids across
 * every creative type and ask only for Id and PreviewUrl. Both extension field lists are always
 * null.
 */
package ru.yandex.direct.web.api5.request;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Arrays;
import java.util.List;

import ru.yandex.direct.web.api5.creatives.CreativeGetItem;

import com.google.gson.annotations.SerializedName;

public class CreativeGetParams extends BaseGet.BaseParams {
    /**
     * No aliases are given, so the constants are sent by their names exactly as written.
     */
    public enum Field {
        Id, Type, Name, PreviewUrl, Width, Height, ThumbnailUrl, Associated
    }

    public enum ExtensionField {
        Duration
    }

    /**
     * Non-static, so each instance keeps a reference to its enclosing params object.
     */
    public class SelectionCriteria {

        @SerializedName("Ids")
        private final List<Long> ids;

        @SerializedName("Types")
        private final List<CreativeGetItem.Type> types;

        public SelectionCriteria(@NonNull List<Long> ids, @NonNull List<CreativeGetItem.Type> types) {
            this.ids = ids;
            this.types = types;
        }
    }

    @SerializedName("VideoExtensionCreativeFieldNames")
    @Nullable
    private final List<ExtensionField> videoExtensionCreativeFieldNames = null;

    @SerializedName("CpcVideoCreativeFieldNames")
    @Nullable
    private final List<ExtensionField> cpcVideoCreativeFieldNames = null;

    @SerializedName("FieldNames")
    @NonNull
    private final List<Field> fieldNames;

    @SerializedName("SelectionCriteria")
    @NonNull
    private final SelectionCriteria selectionCriteria;

    public CreativeGetParams(@NonNull List<Long> ids) {
        // The ids list is stored as given, not copied. The types list is a fixed-size list of
        // every CreativeGetItem.Type constant.
        selectionCriteria = new SelectionCriteria(ids, Arrays.asList(CreativeGetItem.Type.values()));
        fieldNames = Arrays.asList(Field.Id, Field.PreviewUrl);
    }
}
