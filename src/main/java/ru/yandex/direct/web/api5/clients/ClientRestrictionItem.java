package ru.yandex.direct.web.api5.clients;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

/**
 * Информация об ограничении на операции с элементом аккаунта
 */
public class ClientRestrictionItem {
    /**
     * Element and value may each be null. Read a limit only when both are set.
     */
    @SerializedName("Element")
    @Nullable
    private Element element;
    /**
     * Boxed so that a missing limit stays null rather than reading as 0.
     */
    @SerializedName("Value")
    @Nullable
    private Integer value;

    @Nullable
    public Element getElement() {
        return element;
    }

    @Nullable
    public Integer getValue() {
        return value;
    }

    /**
     * Each constant's alias equals its name. The per-constant comments give the scope of each
     * limit: per client, per campaign, per ad group or per queue.
     */
    public enum Element {
        //ограничение на общее число кампаний у клиента
        @SerializedName("CAMPAIGNS_TOTAL_PER_CLIENT")
        CAMPAIGNS_TOTAL_PER_CLIENT,
        //ограничение на общее число неархивных кампаний у клиента
        @SerializedName("CAMPAIGNS_UNARCHIVED_PER_CLIENT")
        CAMPAIGNS_UNARCHIVED_PER_CLIENT,
        //ограничение на общее число групп в одной кампании
        @SerializedName("ADGROUPS_TOTAL_PER_CAMPAIGN")
        ADGROUPS_TOTAL_PER_CAMPAIGN,
        //ограничение на общее число текстовых объявлений в одной группе
        @SerializedName("ADS_TOTAL_PER_ADGROUP")
        ADS_TOTAL_PER_ADGROUP,
        //ограничение на общее число условий показов в одной группе
        @SerializedName("KEYWORDS_TOTAL_PER_ADGROUP")
        KEYWORDS_TOTAL_PER_ADGROUP,
        //ограничение на общее количество дополнений
        @SerializedName("AD_EXTENSIONS_TOTAL")
        AD_EXTENSIONS_TOTAL,
        //ограничение на общее количество запросов на статистику в отчетной очереди
        @SerializedName("STAT_REPORTS_TOTAL_IN_QUEUE")
        STAT_REPORTS_TOTAL_IN_QUEUE,
        //ограничение на общее количество запросов на прогноз в отчетной очереди
        @SerializedName("FORECAST_REPORTS_TOTAL_IN_QUEUE")
        FORECAST_REPORTS_TOTAL_IN_QUEUE,
        //ограничение на общее количество запросов на статистику по ключевым словам в отчетной очереди
        @SerializedName("WORDSTAT_REPORTS_TOTAL_IN_QUEUE")
        WORDSTAT_REPORTS_TOTAL_IN_QUEUE
    }
}
