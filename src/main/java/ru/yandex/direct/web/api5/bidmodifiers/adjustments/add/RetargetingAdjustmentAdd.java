package ru.yandex.direct.web.api5.bidmodifiers.adjustments.add;

import ru.yandex.direct.web.api5.bidmodifiers.adjustments.BaseAdjustment;

import com.google.gson.annotations.SerializedName;

/**
 * Настройка корректировки ставки по условию ретаргетинга.
 */
public class RetargetingAdjustmentAdd extends BaseAdjustment {

    /**
     * A primitive long, so this id is always present. An absent value cannot be told apart from 0.
     */
    @SerializedName("RetargetingConditionId")
    private long retargetingConditionId;

    /**
     * Настройка корректировки ставки по условию ретаргетинга.
     *
     * @param retargetingConditionId Идентификатор условия ретаргетинга
     * @param bidModifier            корректировка ставки
     */
    public RetargetingAdjustmentAdd(long retargetingConditionId, int bidModifier) {
        // Unlike the other conditions, the retargeting condition id is required here.
        super(bidModifier);
        this.retargetingConditionId = retargetingConditionId;
    }

    public long getRetargetingConditionId() {
        return retargetingConditionId;
    }
}
