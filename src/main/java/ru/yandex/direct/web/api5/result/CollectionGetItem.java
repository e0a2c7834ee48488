/*
 * Holds the body of a get or action response: the list of items and an optional LimitedBy value.
 * Gson reads the list from MainResult or from any of the alternate keys, so one class serves every
 * listed response type.
 */
package ru.yandex.direct.web.api5.result;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class CollectionGetItem<T> {
    @Nullable
    @SerializedName("LimitedBy")
    private Long limitedBy;

    /**
     * Alternate names apply only when reading; writing uses MainResult.
     */
    @Nullable
    @SerializedName(value = "MainResult", alternate = {
        "AudienceTargets",
        "BidModifiers",
        "RetargetingLists",
        "SetBidsResults",
        "SetResults",
        "Campaigns",
        "Creatives",
        "Ads",
        "AdImages",
        "VCards",
        "AdGroups",
        "Keywords",
        "Bids",
        "KeywordBids",
        "UpdateResults",
        "SuspendResults",
        "ResumeResults",
        "ArchiveResults",
        "UnarchiveResults",
        "DeleteResults",
        "AddResults",
        "ToggleResults" })
    private List<T> mainResult;

    public CollectionGetItem() {
    }

    public CollectionGetItem(@NonNull List<T> items) {
        this.mainResult = items;
    }

    /**
     * Uses an immutable one-element list, so adding to what getMainResult returns will throw.
     */
    public CollectionGetItem(@NonNull T item) {
        this.mainResult = Collections.singletonList(item);
    }

    public @Nullable
    Long getLimitedBy() {
        return limitedBy;
    }

    /**
     * Gives an empty immutable list when no list key was present, never null.
     */
    public @NonNull
    List<T> getMainResult() {
        return mainResult == null ? Collections.<T>emptyList() : mainResult;
    }
}
