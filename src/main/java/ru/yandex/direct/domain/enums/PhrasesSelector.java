/*
 * Lists where phrases apply: search and the ad network together, search only, or the ad network
 * only.
 */
package ru.yandex.direct.domain.enums;

public enum PhrasesSelector {
    SearchAndAdNetwork,
    Search,
    AdNetwork
}
