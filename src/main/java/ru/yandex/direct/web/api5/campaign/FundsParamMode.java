/*
 * Chooses which funds block FundsParam reads for its amounts.
 */
package ru.yandex.direct.web.api5.campaign;

public enum FundsParamMode {
    CAMPAIGN_FUNDS,
    SHARED_ACCOUNT_FUNDS
}
