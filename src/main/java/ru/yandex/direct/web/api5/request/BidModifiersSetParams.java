/*
 * Builds the items of a bid modifier "set" request, each pairing a modifier id with a new value.
 * The two factories are the intended entry points: one takes a list of domain BidModifier objects
 * and the other a single id and value. BaseSet then wraps the result under "params".
 */
package ru.yandex.direct.web.api5.request;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import ru.yandex.direct.domain.bidmodifiers.BidModifier;
import ru.yandex.direct.web.api5.bidmodifiers.BidModifierSetItem;

import com.google.gson.annotations.SerializedName;

/**
 * Класс для хранения параметров для API метода bidmodifiers/set.
 */
@SuppressWarnings("PMD.UnusedPrivateField")
public class BidModifiersSetParams implements BaseSet.BaseParams {
    @NonNull
    @SuppressWarnings("CheckStyle")
    @SerializedName("BidModifiers")
    private final List<BidModifierSetItem> bidModifiers;

    public BidModifiersSetParams() {
        bidModifiers = new ArrayList<>();
    }

    @NonNull
    public static BidModifiersSetParams forMultipleBidModifier(@NonNull List<BidModifier> bidModifiers) {
        BidModifiersSetParams params = new BidModifiersSetParams();
        for (BidModifier bidModifier : bidModifiers) {
            params.bidModifiers.add(new BidModifierSetItem(bidModifier.id, bidModifier.value));
        }
        return params;
    }

    @NonNull
    public static BidModifiersSetParams forSingleBidModifier(long id, int value) {
        BidModifiersSetParams params = new BidModifiersSetParams();
        params.bidModifiers.add(new BidModifierSetItem(id, value));
        return params;
    }
}
