package ru.yandex.direct.web.api5.campaign;

import unnamed.NameAlias;

/**
 * FundsParam reads only spend, as the sum in shared-account mode.
 */
public class SharedAccountFundsParam {
    @NameAlias("Refund")
    private long refund;
    @NameAlias("Spend")
    private long spend;

    public long getRefund() {
        return refund;
    }

    public long getSpend() {
        return spend;
    }
}
