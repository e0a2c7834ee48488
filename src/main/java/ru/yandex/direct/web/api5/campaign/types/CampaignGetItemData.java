package ru.yandex.direct.web.api5.campaign.types;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;

import ru.yandex.direct.util.singletones.Utils;
import ru.yandex.direct.web.api5.common.ArrayOf;
import ru.yandex.direct.web.api5.common.YesNo;

import unnamed.NameAlias;

/**
 * Набор параметров, которые определяют различные настрои для кампаний.
 */
public class CampaignGetItemData {
    /**
     * Stays null until putOption first runs, so callers of getSettings must handle null.
     */
    @NameAlias("Settings")
    @Nullable
    private ArrayList<Settings> settings;

    @NameAlias("BiddingStrategy")
    @Nullable
    private CampaignStrategy biddingStrategy;

    @NameAlias("CounterIds")
    @Nullable
    private ArrayOf<Integer> counterIds;

    @NameAlias("RelevantKeywords")
    @Nullable
    private RelevantKeywords relevantKeywords;

    /**
     * Appends without looking for an existing entry. Putting ADD_TO_FAVORITES with YES and then
     * with NO leaves two Settings entries, a list of size 2.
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

        @NameAlias("Option")
        private Option option;
        @NameAlias("Value")
        private YesNo value;

        @Override
        public boolean equals(@Nullable Object obj) {
            // Equal only when both option and value match. Anything that is not a Settings,
            // including null, is unequal.
            if (obj != null && obj instanceof Settings) {
                final Settings that = (Settings) obj;
                return Utils.equals(this.option, that.option) && Utils.equals(this.value, that.value);
            } else {
                return false;
            }
        }
    }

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
     * Primitive fields read as 0 when never set, so 0 cannot be told apart from an absent value.
     * Boxed Long fields stay null instead.
     */
    public static class RelevantKeywords {
        @NameAlias("BudgetPercent")
        private int budgetPercent;
        @NameAlias("Mode")
        private Mode mode;
        @NameAlias("OptimizeGoalId")
        @Nullable
        private Long optimizeGoalId;
    }

    public enum Mode {
        MINIMUM,
        OPTIMAL,
        MAXIMUM
    }

    public static class NetworkDefault {
        @NameAlias("BidPercent")
        private int bidPercent;
        @NameAlias("LimitPercent")
        private int limitPercent;

        public int getBidPercent() {
            return bidPercent;
        }

        public int getLimitPercent() {
            return limitPercent;
        }
    }

    /**
     * These nested types have no getters, so their fields can be read only from within
     * CampaignGetItemData.
     */
    public static class AverageRoi {
        @NameAlias("BidCeiling")
        @Nullable
        private Long bidCeiling;
        @NameAlias("GoalId")
        private long goalId;
        @NameAlias("Profitability")
        @Nullable
        private Long profitability;
        @NameAlias("ReserveReturn")
        private int reserveReturn;
        @NameAlias("RoiCoef")
        private long roiCoef;
        @NameAlias("WeeklySpendLimit")
        @Nullable
        private Long weeklySpendLimit;
    }

    public static class WeeklyClickPackage {
        @NameAlias("AverageCpc")
        @Nullable
        private Long averageCpc;
        @NameAlias("BidCeiling")
        @Nullable
        private Long bidCeiling;
        @NameAlias("ClicksPerWeek")
        private long clicksPerWeek;
    }

    public static class AverageCpa {
        @NameAlias("AverageCpa")
        private long averageCpa;
        @NameAlias("BidCeiling")
        @Nullable
        private Long bidCeiling;
        @NameAlias("GoalId")
        private long goalId;
        @NameAlias("WeeklySpendLimit")
        @Nullable
        private Long weeklySpendLimit;
    }

    /**
     * Both fields are primitive, so unlike the other strategy blocks neither can be null. An unset
     * spend limit reads as 0.
     */
    public static class AverageCpc {
        @NameAlias("AverageCpc")
        private long averatgeCpc;
        @NameAlias("WeeklySpendLimit")
        private long weeklySpendLimit;
    }

    public static class MaximumConversionRate {
        @NameAlias("BidCeiling")
        @Nullable
        private Long bidCeiling;
        @NameAlias("GoalId")
        private long goalId;
        @NameAlias("WeeklySpendLimit")
        private long weeklySpendLimit;
    }

    public static class MaximumClicks {
        @NameAlias("BidCeiling")
        @Nullable
        private Long bidCeiling;
        @NameAlias("WeeklySpendLimit")
        private long weeklySpendLimit;
    }
}
