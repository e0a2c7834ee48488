/*
 * Gson-mapped shared-account amounts; FundsParam.getSum reads spend whenever the mode is not
 * CAMPAIGN_FUNDS.
 */
package ru.yandex.direct.web.api5.campaign;

import com.google.gson.annotations.SerializedName;

public class SharedAccountFundsParam {
    @SerializedName("Refund")
    private long refund;
    @SerializedName("Spend")
    private long spend;

    public long getRefund() {
        return refund;
    }

    public long getSpend() {
        return spend;
    }
}
