/*
 * Payment permission flag held in CampaignGetItem's StatusPayment field.
 */
package ru.yandex.direct.web.api5.campaign;

public enum StatusPayment {
    DISALLOWED,
    ALLOWED
}
