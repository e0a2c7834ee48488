/*
 * Campaign kinds; CampaignGetItem.getCampaignType returns UNKNOWN when no sub-object is present.
 */
package ru.yandex.direct.web.api5.campaign;

public enum CampaignType {
    TEXT_CAMPAIGN,
    MOBILE_APP_CAMPAIGN,
    DYNAMIC_TEXT_CAMPAIGN,
    UNKNOWN
}
