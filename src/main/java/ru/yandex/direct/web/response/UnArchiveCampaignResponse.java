/*
 * Subclass of ActionResponse that adds nothing; the inherited factories still return plain
 * ActionResponse objects.
 */
package ru.yandex.direct.web.response;

public class UnArchiveCampaignResponse extends ActionResponse {
}
