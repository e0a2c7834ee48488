/*
 * One interest entry read by Gson: its id, name, parent id and a flag that tells whether it can be
 * used for targeting; the getters return the fields as parsed.
 */
package ru.yandex.direct.web.api5.dictionary;

import androidx.annotation.NonNull;

import ru.yandex.direct.web.api5.common.YesNo;

import com.google.gson.annotations.SerializedName;

public class InterestItem {

    /**
     * Идентификатор интереса
     */
    @SerializedName("InterestId")
    private long interestId;

    /**
     * Возможность использования в таргетинге по интересам.
     */
    @SerializedName("IsTargetable")
    private YesNo isTargetable;

    /**
     * Название интереса
     */
    @SerializedName("Name")
    private String name;

    /**
     * Идентификатор родительского интереса
     */
    @SerializedName("ParentId")
    private long parentId = 0L;

    public long getInterestId() {
        return interestId;
    }

    @NonNull
    public YesNo getIsTargetable() {
        return isTargetable;
    }

    @NonNull
    public String getName() {
        return name;
    }

    /**
     * Returns 0 when the JSON has no ParentId, because the field starts at 0L.
     */
    public long getParentId() {
        return parentId;
    }

}
