package ru.yandex.direct.web.api5.retargetinglists;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.List;

import ru.yandex.direct.web.api5.common.Operator;

import unnamed.NameAlias;

/**
 * When nothing is supplied, a rule has no arguments and operator ANY. The default list cannot be
 * modified.
 */
public class RetargetingListRuleItem {
    @NameAlias("Arguments")
    @NonNull
    private List<RetargetingListRuleArgumentItem> arguments = Collections.emptyList();
    @NameAlias("Operator")
    @NonNull
    private Operator operator = Operator.ANY;
}
