/*
 * Holds the bid modifier value shared by every adjustment type; Gson reads and writes it under the
 * "BidModifier" key.
 */
package ru.yandex.direct.web.api5.bidmodifiers.adjustments;

import com.google.gson.annotations.SerializedName;

public class BaseAdjustment {

    @SerializedName("BidModifier")
    private int bidModifier;

    public BaseAdjustment(int bidModifier) {
        this.bidModifier = bidModifier;
    }

    public int getBidModifier() {
        return bidModifier;
    }
}
