package ru.yandex.direct.web.api5.common;

import unnamed.NameAlias;

public enum Operator {

    /**
     * Each NameAlias matches its constant's name; keep both in step when adding values.
     */
    @NameAlias("ALL")
    ALL,
    @NameAlias("ANY")
    ANY,
    @NameAlias("NONE")
    NONE

}
