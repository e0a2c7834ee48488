/*
 * Response whose data is an integer result, with no added behaviour.
 */
package ru.yandex.direct.web.response;

public class StopCampaignResponse extends BaseResponse<Integer> {
}
