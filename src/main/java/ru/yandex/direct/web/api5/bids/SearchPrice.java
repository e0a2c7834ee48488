/*
 * Pairs a raw long price with an optional search position; Gson fills both fields, and position is
 * null when the key is absent.
 */
package ru.yandex.direct.web.api5.bids;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

public class SearchPrice {
    @SerializedName("Price")
    private long price;
    @Nullable
    @SerializedName("Position")
    private SearchPricePosition position;

    @Nullable
    public SearchPricePosition getPosition() {
        return position;
    }

    public long getPrice() {
        return price;
    }
}
