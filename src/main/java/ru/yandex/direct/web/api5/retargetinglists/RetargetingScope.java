package ru.yandex.direct.web.api5.retargetinglists;

import unnamed.NameAlias;

/**
 * Each alias spells its constant name exactly, so a renamed constant must keep its alias.
 */
public enum RetargetingScope {
    @NameAlias("FOR_TARGETS_AND_ADJUSTMENTS")
    FOR_TARGETS_AND_ADJUSTMENTS,
    @NameAlias("FOR_ADJUSTMENTS_ONLY")
    FOR_ADJUSTMENTS_ONLY,
    @NameAlias("FOR_TARGETS_ONLY")
    FOR_TARGETS_ONLY,

}
