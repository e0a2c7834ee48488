/*
 * Wraps a failure to parse a server response, keeping it as the cause.
 */
package ru.yandex.telepathy.exception

internal class MalformedResponseException(parseError: Throwable) :
    TelepathyException("Invalid value encountered in server response", parseError)
