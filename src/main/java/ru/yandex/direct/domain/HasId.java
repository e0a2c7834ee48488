package ru.yandex.direct.domain;

/**
 * Implemented by domain types that expose an identifier. Changes may return a null id, while
 * RegionInfo always returns one.
 */
public interface HasId<ID> {
    ID getId();
}
