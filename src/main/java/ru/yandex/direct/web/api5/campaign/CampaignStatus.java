/*
 * Campaign statuses stored in CampaignGetItem's Status field, including UNKNOWN.
 */
package ru.yandex.direct.web.api5.campaign;

public enum CampaignStatus {
    ACCEPTED,
    DRAFT,
    MODERATION,
    REJECTED,
    UNKNOWN
}
