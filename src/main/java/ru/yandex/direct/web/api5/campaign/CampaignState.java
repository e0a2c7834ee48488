/*
 * Campaign states that CampaignGetItem stores in its State field.
 */
package ru.yandex.direct.web.api5.campaign;

public enum CampaignState {
    ARCHIVED,
    CONVERTED,
    ENDED,
    OFF,
    ON,
    SUSPENDED,
    UNKNOWN
}
