/*
 * Pairs a probability with a price from a coverage entry; only Gson fills both fields, since
 * nothing here sets them.
 */
package ru.yandex.direct.web.api5.bids;

import com.google.gson.annotations.SerializedName;

public class ContextCoverageItem {
    @SerializedName("Probability")
    private float probability;
    @SerializedName("Price")
    private long price;

    public long getPrice() {
        return price;
    }

    public float getProbability() {
        return probability;
    }
}
