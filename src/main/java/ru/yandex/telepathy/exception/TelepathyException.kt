/*
 * Common base for the library's exceptions; the one-argument constructor leaves the cause null.
 */
package ru.yandex.telepathy.exception

internal open class TelepathyException(message: String?, cause: Throwable?) : Exception(message, cause) {
    constructor(message: String?) : this(message, null)
}
