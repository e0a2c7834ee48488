/*
 * Two-valued marker, FRESH or STALE, with no data or methods attached.
 */
package ru.yandex.direct.domain.enums;

public enum EventStatus {
    FRESH,

    STALE
}
