/*
 * Carries impression and click counts that Gson fills from the JSON keys "Impressions" and
 * "Clicks"; no setters are declared.
 */
package ru.yandex.direct.web.api5.common;

import com.google.gson.annotations.SerializedName;

public class Statistics {

    /**
     * Статистика о показах.
     */
    @SerializedName("Impressions")
    private long impressions;

    /**
     * Статистика о кликах.
     */
    @SerializedName("Clicks")
    private long clicks;

    public long getClicks() {
        return clicks;
    }

    public long getImpressions() {
        return impressions;
    }
}
