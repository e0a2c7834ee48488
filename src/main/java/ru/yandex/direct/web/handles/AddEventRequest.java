/*
 * Builds the JSON body for the handles service's add-event call. The private constructors fix
 * stage and type, and private chained setters fill only the fields a given event type uses. The
 * nested Factory has one static method per event type, and because the constructors are private it
 * is the only way code outside this class can get an instance. Fields that are never set stay
 * null, and Gson's default settings, which GsonConverterFactory.create() uses, leave null fields
 * out of the JSON.
 */
package ru.yandex.direct.web.handles;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.Date;

import ru.yandex.direct.domain.enums.ModerationResult;
import ru.yandex.direct.domain.enums.YesNo;

import com.google.gson.annotations.SerializedName;

/**
 * Every field is a String or a boxed number, so an event type that does not use a field leaves it
 * null. The setters turn enums into their names and dates into epoch milliseconds before storing
 * them, so the JSON carries only plain strings and numbers.
 */
public class AddEventRequest implements Serializable {

    /**
     * Stage is sent by name. The one-argument constructor picks TS, and every Factory method uses
     * that constructor.
     */
    public enum Stage {TS, TS2, BETA}

    /**
     * Each constant's name is what goes into the type field. Types ending in ACCOUNT identify the
     * target by accountId, where their campaign counterparts use campaignId.
     */
    public enum Type {
        MONEY_OUT, MONEY_WARNING, PAUSED_BY_DAY_BUDGET, PAUSED_BY_DAY_BUDGET_ACCOUNT, LOW_CTR, MONEY_IN, WARN_MIN_PRICE,
        CAMPAIGN_FINISHED, WARN_PLACE, BANNER_MODERATED, MONEY_OUT_ACCOUNT, MONEY_WARNING_ACCOUNT, MONEY_IN_ACCOUNT
    }

    @SerializedName("stage")
    private String stage;

    @SerializedName("accountId")
    private Long accountId;

    @SerializedName("bannerId")
    private Long bannerId;

    @SerializedName("campaignId")
    private Long campaignId;

    /**
     * Holds a YesNo constant name rather than a boolean, as written by setEditedByModerator.
     */
    @SerializedName("isEditedByModerator")
    private String isEditedByModerator;

    @SerializedName("moderationResult")
    private String moderationResult;

    @SerializedName("type")
    private String type;

    /**
     * Epoch milliseconds taken from Date.getTime(), and stopTime is stored the same way.
     */
    @SerializedName("finishDate")
    private Long finishDate;

    @SerializedName("currency")
    private String currency;

    @SerializedName("minPrice")
    private Integer minPrice;

    @SerializedName("oldPlace")
    private Integer oldPlace;

    @SerializedName("payed")
    private Integer payed;

    @SerializedName("phraseId")
    private Long phraseId;

    @SerializedName("rest")
    private Integer rest;

    @SerializedName("stopTime")
    private Long stopTime;

    @NonNull
    @Override
    public String toString() {
        // Prints only the event type, so two requests of the same type for different campaigns or
        // accounts look the same in logs.
        return "AddEventRequest { type=" + type + " }";
    }

    /**
     * Delegates with Stage.TS, so stage and type are set on every instance.
     */
    private AddEventRequest(@NonNull final Type eventType) {
        this(Stage.TS, eventType);
    }

    /**
     * Stage and type are the only fields set at construction. A null argument throws
     * NullPointerException on name().
     */
    private AddEventRequest(@NonNull final Stage stage, @NonNull final Type eventType) {
        this.stage = stage.name();
        this.type = eventType.name();
    }

    /**
     * The setters are private and return this so Factory can chain them. Primitive parameters are
     * boxed into the nullable fields, so a field that has been set is never null.
     */
    @NonNull
    private AddEventRequest setAccountId(final long accountId) {
        this.accountId = accountId;
        return this;
    }

    @NonNull
    private AddEventRequest setBannerId(final long bannerId) {
        this.bannerId = bannerId;
        return this;
    }

    @NonNull
    private AddEventRequest setCampaignId(final long campaignId) {
        this.campaignId = campaignId;
        return this;
    }

    @NonNull
    private AddEventRequest setCurrency(@NonNull final String currency) {
        this.currency = currency;
        return this;
    }

    /**
     * Calls name() on its argument, so a null value throws NullPointerException partway through a
     * chain. The other enum and Date setters behave the same way.
     */
    @NonNull
    private AddEventRequest setEditedByModerator(@NonNull final YesNo editedByModerator) {
        this.isEditedByModerator = editedByModerator.name();
        return this;
    }

    /**
     * Stores milliseconds since the epoch, so no time zone travels with the request.
     */
    @NonNull
    private AddEventRequest setFinishDate(@NonNull final Date finishDate) {
        this.finishDate = finishDate.getTime();
        return this;
    }

    @NonNull
    private AddEventRequest setMinPrice(final int minPrice) {
        this.minPrice = minPrice;
        return this;
    }

    @NonNull
    private AddEventRequest setModerationResult(@NonNull final ModerationResult moderationResult) {
        this.moderationResult = moderationResult.name();
        return this;
    }

    @NonNull
    private AddEventRequest setOldPlace(final int oldPlace) {
        this.oldPlace = oldPlace;
        return this;
    }

    @NonNull
    private AddEventRequest setPayed(final int payed) {
        this.payed = payed;
        return this;
    }

    @NonNull
    private AddEventRequest setPhraseId(final long phraseId) {
        this.phraseId = phraseId;
        return this;
    }

    @NonNull
    private AddEventRequest setRest(final int rest) {
        this.rest = rest;
        return this;
    }

    @NonNull
    private AddEventRequest setStopTime(@NonNull final Date stopTime) {
        this.stopTime = stopTime.getTime();
        return this;
    }

    /**
     * Has one static method per Type constant, thirteen in all, and each sets only the fields that
     * go with its type. The private constructor keeps the class from being instantiated.
     */
    public static class Factory {

        @NonNull
        public static AddEventRequest bannerModerated(final long campaignId, final long bannerId,
                                                      @NonNull final ModerationResult moderationResult,
                                                      @NonNull final YesNo editedByModerator) {
            // Sets four fields besides stage and type. The moderation result and the
            // edited-by-moderator flag travel as enum names.
            return new AddEventRequest(Type.BANNER_MODERATED)
                    .setCampaignId(campaignId)
                    .setBannerId(bannerId)
                    .setModerationResult(moderationResult)
                    .setEditedByModerator(editedByModerator);
        }

        @NonNull
        public static AddEventRequest campaignFinished(final long campaignId, @NonNull final Date finishDate) {
            return new AddEventRequest(Type.CAMPAIGN_FINISHED)
                    .setCampaignId(campaignId)
                    .setFinishDate(finishDate);
        }

        @NonNull
        public static AddEventRequest lowCtr(final long bannerId, final long phraseId) {
            return new AddEventRequest(Type.LOW_CTR)
                    .setBannerId(bannerId)
                    .setPhraseId(phraseId);
        }

        /**
         * Sends payed together with currency. moneyInAccount below sends the same pair keyed by
         * accountId instead of campaignId.
         */
        @NonNull
        public static AddEventRequest moneyIn(final long campaignId, final int payed, @NonNull final String currency) {
            return new AddEventRequest(Type.MONEY_IN)
                    .setCampaignId(campaignId)
                    .setPayed(payed)
                    .setCurrency(currency);
        }

        @NonNull
        public static AddEventRequest moneyInAccount(final long accountId, final int payed, @NonNull final String currency) {
            return new AddEventRequest(Type.MONEY_IN_ACCOUNT)
                    .setAccountId(accountId)
                    .setPayed(payed)
                    .setCurrency(currency);
        }

        /**
         * Sets only the campaign id. Every other optional field stays null and is left out of the
         * JSON.
         */
        @NonNull
        public static AddEventRequest moneyOut(final long campaignId) {
            return new AddEventRequest(Type.MONEY_OUT)
                    .setCampaignId(campaignId);
        }

        @NonNull
        public static AddEventRequest moneyOutAccount(final long accountId) {
            return new AddEventRequest(Type.MONEY_OUT_ACCOUNT)
                    .setAccountId(accountId);
        }

        @NonNull
        public static AddEventRequest moneyWarning(final long campaignId, final int rest,
                                                   @NonNull final String currency) {
            // Setter order does not matter, because each setter writes its own field.
            // moneyWarningAccount calls them in a different order with the same result.
            return new AddEventRequest(Type.MONEY_WARNING)
                    .setCampaignId(campaignId)
                    .setCurrency(currency)
                    .setRest(rest);
        }

        @NonNull
        public static AddEventRequest moneyWarningAccount(final long accountId, final int rest,
                                                          @NonNull final String currency) {
            return new AddEventRequest(Type.MONEY_WARNING_ACCOUNT)
                    .setAccountId(accountId)
                    .setRest(rest)
                    .setCurrency(currency);
        }

        /**
         * stopTime is stored as epoch milliseconds, and a null Date fails here.
         */
        @NonNull
        public static AddEventRequest pausedByDayBudget(final long campaignId, @NonNull final Date stopTime) {
            return new AddEventRequest(Type.PAUSED_BY_DAY_BUDGET)
                    .setCampaignId(campaignId)
                    .setStopTime(stopTime);
        }

        @NonNull
        public static AddEventRequest pausedByDayBudgetAccount(final long accountId, @NonNull final Date stopTime) {
            return new AddEventRequest(Type.PAUSED_BY_DAY_BUDGET_ACCOUNT)
                    .setAccountId(accountId)
                    .setStopTime(stopTime);
        }

        @NonNull
        public static AddEventRequest warnMinPrice(final long campaignId, final int minPrice,
                                                   @NonNull final String currency) {
            return new AddEventRequest(Type.WARN_MIN_PRICE)
                    .setCampaignId(campaignId)
                    .setMinPrice(minPrice)
                    .setCurrency(currency);
        }

        /**
         * This is the only method that sets campaignId, bannerId and phraseId together, plus the
         * previous position in oldPlace.
         */
        @NonNull
        public static AddEventRequest warnPlace(final long campaignId, final long bannerId, final long phraseId,
                                                final int oldPlace) {
            return new AddEventRequest(Type.WARN_PLACE)
                    .setCampaignId(campaignId)
                    .setBannerId(bannerId)
                    .setPhraseId(phraseId)
                    .setOldPlace(oldPlace);
        }

        private Factory() {
        }

    }

}
