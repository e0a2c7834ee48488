/*
 * Models the campaign settings block of a campaign response: Gson maps JSON keys to fields by
 * SerializedName, and the nested classes describe the Settings list entries, the relevant keywords
 * block and the parameter sets for each bidding strategy that BaseStrategy refers to. Besides
 * reading, callers can add option entries with putOption, which creates the settings list on first
 * use. Every top-level field is nullable because a response may omit its key.
 */
package ru.yandex.direct.web.api5.campaign.types;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;

import ru.yandex.direct.util.singletones.Utils;
import ru.yandex.direct.web.api5.common.ArrayOf;
import ru.yandex.direct.web.api5.common.YesNo;

import com.google.gson.annotations.SerializedName;

/**
 * Набор параметров, которые определяют различные настрои для кампаний.
 */
public class CampaignGetItemData {
    /**
     * Stays null until deserialization or the first putOption call supplies a list.
     */
    @SerializedName("Settings")
    @Nullable
    private ArrayList<Settings> settings;

    @SerializedName("BiddingStrategy")
    @Nullable
    private CampaignStrategy biddingStrategy;

    @SerializedName("CounterIds")
    @Nullable
    private ArrayOf<Integer> counterIds;

    @SerializedName("RelevantKeywords")
    @Nullable
    private RelevantKeywords relevantKeywords;

    /**
     * Appends a new Settings pair and never replaces one: putOption(ENABLE_AUTOFOCUS, YES)
     * followed by putOption(ENABLE_AUTOFOCUS, NO) leaves both entries in the list, in call order.
     */
    public void putOption(@NonNull Option option, @NonNull YesNo yesNo) {
        if (settings == null) {
            settings = new ArrayList<>();
        }
        settings.add(new Settings(option, yesNo));
    }

    @Nullable
    public CampaignStrategy getBiddingStrategy() {
        return biddingStrategy;
    }

    @Nullable
    public ArrayOf<Integer> getCounterIds() {
        return counterIds;
    }

    @Nullable
    public ArrayList<Settings> getSettings() {
        return settings;
    }

    public static class Settings {
        public Settings(Option option, YesNo value) {
            this.option = option;
            this.value = value;
        }

        @SerializedName("Option")
        private Option option;
        @SerializedName("Value")
        private YesNo value;

        /**
         * Two entries are equal when both option and value match through Utils.equals; any object
         * that is not a Settings is unequal.
         */
        @Override
        public boolean equals(@Nullable Object obj) {
            if (obj != null && obj instanceof Settings) {
                final Settings that = (Settings) obj;
                return Utils.equals(this.option, that.option) && Utils.equals(this.value, that.value);
            } else {
                return false;
            }
        }

        /**
         * Combines the same two fields as equals: with option hash a and value hash b the result
         * is 31 * a + b, and a null field counts as 0, so an entry with both fields null hashes to
         * 0.
         */
        @Override
        public int hashCode() {
            int result = option != null ? option.hashCode() : 0;
            result = 31 * result + (value != null ? value.hashCode() : 0);
            return result;
        }
    }

    /**
     * Carries no SerializedName, so Gson reads and writes each constant by its exact name.
     */
    public enum Option {
        ADD_METRICA_TAG,
        ADD_OPENSTAT_TAG,
        ADD_TO_FAVORITES,
        DAILY_BUDGET_ALLOWED,
        ENABLE_AREA_OF_INTEREST_TARGETING,
        ENABLE_AUTOFOCUS,
        ENABLE_BEHAVIORAL_TARGETING,
        ENABLE_EXTENDED_AD_TITLE,
        ENABLE_RELATED_KEYWORDS,
        ENABLE_SITE_MONITORING,
        EXCLUDE_PAUSED_COMPETING_ADS,
        MAINTAIN_NETWORK_CPC,
        REQUIRE_SERVICING,
        SHARED_ACCOUNT_ENABLED
    }

    /**
     * Fields have no accessors and are filled by Gson; budgetPercent defaults to 0 when its key is
     * missing, while optimizeGoalId stays null.
     */
    public static class RelevantKeywords {
        @SerializedName("BudgetPercent")
        private int budgetPercent;
        @SerializedName("Mode")
        private Mode mode;
        @SerializedName("OptimizeGoalId")
        @Nullable
        private Long optimizeGoalId;
    }

    public enum Mode {
        MINIMUM,
        OPTIMAL,
        MAXIMUM
    }

    public static class NetworkDefault {
        @SerializedName("BidPercent")
        private int bidPercent;
        @SerializedName("LimitPercent")
        private int limitPercent;

        public int getBidPercent() {
            return bidPercent;
        }

        public int getLimitPercent() {
            return limitPercent;
        }
    }

    /**
     * Boxed Long fields stay null when the response omits them, whereas primitive fields such as
     * goalId and reserveReturn fall back to 0, so for those a missing value and a zero cannot be
     * told apart.
     */
    public static class AverageRoi {
        @SerializedName("BidCeiling")
        @Nullable
        private Long bidCeiling;
        @SerializedName("GoalId")
        private long goalId;
        @SerializedName("Profitability")
        @Nullable
        private Long profitability;
        @SerializedName("ReserveReturn")
        private int reserveReturn;
        @SerializedName("RoiCoef")
        private long roiCoef;
        @SerializedName("WeeklySpendLimit")
        @Nullable
        private Long weeklySpendLimit;
    }

    public static class WeeklyClickPackage {
        @SerializedName("AverageCpc")
        @Nullable
        private Long averageCpc;
        @SerializedName("BidCeiling")
        @Nullable
        private Long bidCeiling;
        @SerializedName("ClicksPerWeek")
        private long clicksPerWeek;
    }

    public static class AverageCpa {
        @SerializedName("AverageCpa")
        private long averageCpa;
        @SerializedName("BidCeiling")
        @Nullable
        private Long bidCeiling;
        @SerializedName("GoalId")
        private long goalId;
        @SerializedName("WeeklySpendLimit")
        @Nullable
        private Long weeklySpendLimit;
    }

    public static class AverageCpc {
        @SerializedName("AverageCpc")
        private long averatgeCpc;
        @SerializedName("WeeklySpendLimit")
        private long weeklySpendLimit;
    }

    public static class MaximumConversionRate {
        @SerializedName("BidCeiling")
        @Nullable
        private Long bidCeiling;
        @SerializedName("GoalId")
        private long goalId;
        @SerializedName("WeeklySpendLimit")
        private long weeklySpendLimit;
    }

    public static class MaximumClicks {
        @SerializedName("BidCeiling")
        @Nullable
        private Long bidCeiling;
        @SerializedName("WeeklySpendLimit")
        private long weeklySpendLimit;
    }
}
