/*
 * Wraps a single item into a setBids request body: method is always setBids, and params holds the
 * Bids list.
 */
package ru.yandex.direct.web.api5.audiencetargets;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class SetBids<T> {
    @SerializedName("method")
    @NonNull
    private final String method = "setBids";

    @SerializedName("params")
    @NonNull
    private final SetBidsParams params;

    /**
     * The list is a singleton, so each request carries exactly one item and cannot grow later.
     */
    public SetBids(@NonNull T item) {
        params = new SetBidsParams(Collections.singletonList(item));
    }

    public class SetBidsParams {
        @SerializedName("Bids")
        @NonNull
        private final List<T> bids;

        public SetBidsParams(@NonNull List<T> bids) {
            this.bids = bids;
        }
    }
}
