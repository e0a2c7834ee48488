/*
 * Builds the parameters of a bid modifier "toggle" request, with one item that switches a modifier
 * type on or off for a campaign or an ad group. Each factory creates a fresh object, converts the
 * domain type and YesNo status with toApi5, and adds a single BidModifierToggleItem.
 */
package ru.yandex.direct.web.api5.request;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import ru.yandex.direct.domain.enums.BidModifierType;
import ru.yandex.direct.domain.enums.YesNo;
import ru.yandex.direct.web.api5.bidmodifiers.BidModifierToggleItem;

import com.google.gson.annotations.SerializedName;

/**
 * Класс для хранения параметров для API метода bidmodifiers/toggle.
 */
@SuppressWarnings("PMD.UnusedPrivateField")
public class BidModifiersToggleParams implements BaseToggle.BaseParams {
    /**
     * The JSON key comes from SerializedName, so the field's capitalised name does not affect the
     * output.
     */
    @NonNull
    @SuppressWarnings("CheckStyle")
    @SerializedName("BidModifierToggleItems")
    private final List<BidModifierToggleItem> BidModifierToggleItems;

    public BidModifiersToggleParams() {
        BidModifierToggleItems = new ArrayList<>();
    }

    @NonNull
    public static BidModifiersToggleParams forAdGroupId(@NonNull Long adGroupId,
            @NonNull BidModifierType type, @NonNull YesNo status) {
        BidModifiersToggleParams params = new BidModifiersToggleParams();
        params.BidModifierToggleItems.add(BidModifierToggleItem
                        .forAdGroupId(adGroupId, type.toApi5(), status.toApi5())
        );
        return params;
    }

    @NonNull
    public static BidModifiersToggleParams forCampaignId(@NonNull Long campaignId,
            @NonNull BidModifierType type, @NonNull YesNo status) {
        BidModifiersToggleParams params = new BidModifiersToggleParams();
        params.BidModifierToggleItems.add(
                BidModifierToggleItem.forCampaignId(campaignId, type.toApi5(), status.toApi5())
        );
        return params;
    }
}
