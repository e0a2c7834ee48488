package ru.yandex.direct.web.api5.dictionary;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class CurrencyItem {

    public enum Property {

        /**
         * Полное имя валюты
         */
        @SerializedName("FullName")
        FULL_NAME,

        /**
         * Минимальный еженедельный лимит расходов.
         */
        @SerializedName("MinimumWeeklySpendLimit")
        MINIMUM_WEEKLY_SPEND_LIMIT,

        /**
         *Минимальная сумма перевода со счета
         */
        @SerializedName("MinimumTransferAmount")
        MINIMUM_TRANSFER_AMOUNT,

        /**
         * Минимальная сумма платежа.
         */
        @SerializedName("MinimumPayment")
        MINIMUM_PAYMENT,

        /**
         * Максимальная сумма платежа.
         */
        @SerializedName("MaximumPayment")
        MAXIMUM_PAYMENT,

        /**
         * Максимальная сумма платежа, при оплате через Яндекс.Кошелек.
         */
        @SerializedName("MaximumYmPayment")
        MAXIMUM_YM_PAYMENT,

        /**
         * Минимальная сумма дневного бюджета кампании.
         */
        @SerializedName("MinimumDailyBudget")
        MINIMUM_DAILY_BUDGET,

        /**
         * Минимальная сумма дневного бюджета общего счета.
         */
        @SerializedName("MinimumAccountDailyBudget")
        MINIMUM_ACCOUNT_DAILY_BUDGET,

        /**
         * Размер шага (градации) ставки.
         */
        @SerializedName("BidIncrement")
        BID_INCREMENT,

        /**
         * Максимальная ставка
         */
        @SerializedName("MaximumBid")
        MAXIMUM_BID,

        /**
         * Минимальная ставка
         */
        @SerializedName("MinimumBid")
        MINIMUM_BID,

        @SerializedName("MinimumAverageCPA")
        MINIMUM_AVERAGE_CPA,

        @SerializedName("MinimumAverageCPC")
        MINIMUM_AVERAGE_CPC

    }

    /**
     * Название валюты.
     */
    @SerializedName("Currency")
    @Nullable
    private String currency;

    /**
     * Значение свойств валюты.
     */
    @SerializedName("Properties")
    @Nullable
    private ArrayList<ConstantItem<Property>> properties;

    /**
     * Returns the value of the first entry whose name equals type. A null list, null entries,
     * unnamed entries and no match all give null.
     */
    @Nullable
    private String getProperty(@NonNull final Property type) {
        if (properties == null) {
            return null;
        }
        // Linear scan, so each lookup walks the list up to the first match.
        for (ConstantItem<Property> property : properties) {
            if (property != null && property.getName() != null && property.getName().equals(type)) {
                return property.getValue();
            }
        }
        return null;
    }

    /**
     * The value "300" gives 300, but "0.3" throws. A missing property also throws
     * NumberFormatException, so check hasProperty first.
     */
    public long getLongProperty(@NonNull final Property type) {
        return Long.parseLong(getProperty(type));
    }

    /**
     * Получение кода валюты.
     * @return - строка с кодом валюты (например, "RUB")
     */
    @Nullable
    public String getName() {
        // Returns the currency code as stored; null when unset.
        return currency;
    }

    /**
     * Also false when the entry exists but its value is null.
     */
    public boolean hasProperty(@NonNull final CurrencyItem.Property type) {
        return getProperty(type) != null;
    }
}
