package ru.yandex.direct.web.api5.common;

import unnamed.NameAlias;

/**
 * Three-state variant of YesNo; unlike YesNo it has no fromBoolean helper.
 */
public enum YesNoUnknown {

    @NameAlias("YES")
    YES,

    @NameAlias("NO")
    NO,

    @NameAlias("UNKNOWN")
    UNKNOWN,

}
