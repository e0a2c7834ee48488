package ru.yandex.direct.web.api5.campaign;

import unnamed.NameAlias;

/**
 * Amounts for a campaign with its own funds; FundsParam reads them only in CAMPAIGN_FUNDS mode.
 */
public class CampaignFundsParam {
    @NameAlias("Balance")
    private long balance;
    @NameAlias("BalanceBonus")
    private long balanceBonus;
    @NameAlias("Sum")
    private long sum;
    @NameAlias("SumAvailableForTransfer")
    private long sumAvailableForTransfer;

    public long getBalance() {
        return balance;
    }

    public long getBalanceBonus() {
        return balanceBonus;
    }

    public long getSum() {
        return sum;
    }

    public long getSumAvailableForTransfer() {
        return sumAvailableForTransfer;
    }
}
