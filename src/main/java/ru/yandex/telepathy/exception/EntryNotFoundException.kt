/*
 * Raised when a lookup path names an entry missing from the config.
 */
package ru.yandex.telepathy.exception

internal class EntryNotFoundException(key: String) :
    TelepathyException("Expected entry not found in remote config: $key")
