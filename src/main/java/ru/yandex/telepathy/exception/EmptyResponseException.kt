/*
 * Signals a response that had no body where JSON was expected.
 */
package ru.yandex.telepathy.exception

internal class EmptyResponseException :
    TelepathyException("Expected to load valid JSON, but got response with empty body")
