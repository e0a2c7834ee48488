package ru.yandex.direct.web.api5.retargetinglists;

import unnamed.NameAlias;

/**
 * The aliases match the constant names one to one. Keep them in step when renaming.
 */
public enum RetargetingType {
    @NameAlias("RETARGETING")
    RETARGETING,
    @NameAlias("AUDIENCE")
    AUDIENCE,

}
