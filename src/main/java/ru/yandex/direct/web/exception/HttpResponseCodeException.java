/*
 * Signals an HTTP status code: getMessage builds its text from the stored code, so 404 gives
 * "Error! Response code: 404". toString shows only that field, in braces.
 */
package ru.yandex.direct.web.exception;

import unnamed.ToStringHelper;

public class HttpResponseCodeException extends RuntimeException {
    private final int responseCode;

    public HttpResponseCodeException(int responseCode) {
        this.responseCode = responseCode;
    }

    @Override
    public String toString() {
        return ToStringHelper.appendField(new StringBuilder("HttpResponseCodeException{responseCode="), responseCode, '}');
    }

    @Override
    public String getMessage() {
        return "Error! Response code: " + responseCode;
    }

    public int getResponseCode() {
        return responseCode;
    }
}
