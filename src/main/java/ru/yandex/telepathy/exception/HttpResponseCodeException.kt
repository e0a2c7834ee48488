/*
 * Packs an HTTP status code, its message and any error body into one message.
 */
package ru.yandex.telepathy.exception

internal class HttpResponseCodeException(
    code: Int, message: String, errorBody: String?
) : TelepathyException("$code: $message. Response body was '$errorBody'")
