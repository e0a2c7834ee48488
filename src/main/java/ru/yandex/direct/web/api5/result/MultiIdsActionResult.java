/*
 * Extends an action result with a list of ids, which, unlike the inherited lists, comes back as
 * null when absent.
 */
package ru.yandex.direct.web.api5.result;

import androidx.annotation.Nullable;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class MultiIdsActionResult extends ActionResult {
    @Nullable
    @SerializedName("Ids")
    private List<Long> ids;

    public @Nullable
    List<Long> getIds() {
        return ids;
    }
}
