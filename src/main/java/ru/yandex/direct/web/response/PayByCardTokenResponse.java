/*
 * Response whose data is a single string, with no added fields or behaviour.
 */
package ru.yandex.direct.web.response;

public class PayByCardTokenResponse extends BaseResponse<String> {
}
