/*
 * Describes one rule of a retargeting list: its arguments joined by an Operator. A missing key
 * leaves the immutable empty list or Operator.ANY in place, and no accessors are declared.
 */
package ru.yandex.direct.web.api5.retargetinglists;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.List;

import ru.yandex.direct.web.api5.common.Operator;

import com.google.gson.annotations.SerializedName;

public class RetargetingListRuleItem {
    @SerializedName("Arguments")
    @NonNull
    private List<RetargetingListRuleArgumentItem> arguments = Collections.emptyList();
    @SerializedName("Operator")
    @NonNull
    private Operator operator = Operator.ANY;
}
