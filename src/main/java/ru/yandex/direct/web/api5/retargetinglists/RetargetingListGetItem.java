package ru.yandex.direct.web.api5.retargetinglists;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.List;

import ru.yandex.direct.web.api5.common.YesNo;

import unnamed.NameAlias;

/**
 * Every reference field starts non-null, so the NonNull getters hold even when the source leaves a
 * field out. An absent id stays 0.
 */
public class RetargetingListGetItem {
    @NameAlias("Id")
    private long id;
    @NameAlias("Type")
    @NonNull
    private RetargetingType type = RetargetingType.RETARGETING;
    @NameAlias("IsAvailable")
    @NonNull
    private YesNo isAvailable = YesNo.YES;
    @NameAlias("Name")
    @NonNull
    private String name = "";
    @NameAlias("Description")
    @NonNull
    private String description = "";
    /**
     * The default empty list cannot be modified, and getRules returns this field itself.
     */
    @NameAlias("Rules")
    @NonNull
    private List<RetargetingListRuleItem> rules = Collections.emptyList();
    @NameAlias("Scope")
    @NonNull
    private RetargetingScope scope = RetargetingScope.FOR_TARGETS_ONLY;

    @NonNull
    public String getDescription() {
        return description;
    }

    public long getId() {
        return id;
    }

    @NonNull
    public YesNo getIsAvailable() {
        return isAvailable;
    }

    @NonNull
    public String getName() {
        return name;
    }

    @NonNull
    public List<RetargetingListRuleItem> getRules() {
        return rules;
    }

    @NonNull
    public RetargetingScope getScope() {
        return scope;
    }

    @NonNull
    public RetargetingType getType() {
        return type;
    }
}
