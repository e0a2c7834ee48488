/*
 * Holds one retargeting list as Gson reads it from JSON, with each field bound to the key in its
 * @SerializedName. Fields that a response leaves out keep their initializers, so type,
 * availability, scope, name, description and rules start from set defaults, while id stays 0. The
 * getters return the stored values as they are.
 */
package ru.yandex.direct.web.api5.retargetinglists;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.List;

import ru.yandex.direct.web.api5.common.YesNo;

import com.google.gson.annotations.SerializedName;

public class RetargetingListGetItem {
    @SerializedName("Id")
    private long id;
    @SerializedName("Type")
    @NonNull
    private RetargetingType type = RetargetingType.RETARGETING;
    @SerializedName("IsAvailable")
    @NonNull
    private YesNo isAvailable = YesNo.YES;
    @SerializedName("Name")
    @NonNull
    private String name = "";
    @SerializedName("Description")
    @NonNull
    private String description = "";
    /**
     * The default is the shared immutable empty list, so callers must not add to the list that
     * getRules returns.
     */
    @SerializedName("Rules")
    @NonNull
    private List<RetargetingListRuleItem> rules = Collections.emptyList();
    @SerializedName("Scope")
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
