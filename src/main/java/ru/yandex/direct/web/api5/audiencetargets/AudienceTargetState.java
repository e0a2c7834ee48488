package ru.yandex.direct.web.api5.audiencetargets;

import unnamed.NameAlias;

public enum AudienceTargetState {
    @NameAlias("ON")
    ON,

    @NameAlias("SUSPENDED")
    SUSPENDED,

    /**
     * Default for AudienceTargetGetItem.state, so a missing state reads as this value.
     */
    @NameAlias("UNKNOWN")
    UNKNOWN
}
