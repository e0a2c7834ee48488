/*
 * Exposes a read-only id whose type each implementer chooses.
 */
package ru.yandex.direct.domain

interface HasId<ID> {
    val id: ID
}
