package ru.yandex.direct.web.api5.bidmodifiers.adjustments.add;

import androidx.annotation.Nullable;

import ru.yandex.direct.web.api5.bidmodifiers.OperatingSystemType;
import ru.yandex.direct.web.api5.bidmodifiers.adjustments.BaseAdjustment;

import com.google.gson.annotations.SerializedName;

/**
 * Настройка корректировки ставки по типу операционной системы мобильного устройства посетителя.
 */
public class MobileAdjustmentAdd extends BaseAdjustment {

    /**
     * Null means no operating system type is given. The adjustment then holds only the modifier.
     */
    @SerializedName("OperatingSystemType")
    @Nullable
    private OperatingSystemType operatingSystemType;

    /**
     * Настройка корректировки ставки по типу операционной системы мобильного устройства посетителя.
     *
     * @param operatingSystemType тип ОС мобильного устройства, не обязателен
     * @param bidModifier         корректировка ставки
     */
    public MobileAdjustmentAdd(@Nullable OperatingSystemType operatingSystemType, int bidModifier) {
        super(bidModifier);
        this.operatingSystemType = operatingSystemType;
    }

    /**
     * Returns null when the adjustment was built without an operating system type.
     */
    @Nullable
    public OperatingSystemType getOperatingSystemType() {
        return operatingSystemType;
    }
}
