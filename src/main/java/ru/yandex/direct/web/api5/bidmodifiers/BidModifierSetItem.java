/*
 * Immutable request item that sets a new size for one existing bid modifier, chosen by its id.
 * Both values are fixed at construction.
 */
package ru.yandex.direct.web.api5.bidmodifiers;

import com.google.gson.annotations.SerializedName;

public class BidModifierSetItem {
    /**
     * Идентификатор корректировки.
     */
    @SerializedName("Id")
    private final long id;

    /**
     * Новое значение размера корректировки.
     */
    @SerializedName("BidModifier")
    private final int bidModifier;

    public BidModifierSetItem(long id, int bidModifier) {
        this.id = id;
        this.bidModifier = bidModifier;
    }
}
