/*
 * Turns an API EventsLogItem into a compact event for display, joins related events into one
 * aggregated event, and passes events between Android components as a Parcelable. fromApi keeps a
 * subset of the fields and turns the single banner and phrase ids into lists. isAbleToMerge and
 * isSimilarTo decide whether two events may be joined, and merge then builds a new event that
 * unions their id lists and adds up payed. Every time comparison goes through getTimeInMillis,
 * which parses timestamp once and caches the result. writeToParcel and the private Parcel
 * constructor must keep the same field order.
 */
package ru.yandex.direct.domain.events;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArraySet;

import io.appmetrica.analytics.AppMetrica;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import ru.yandex.direct.domain.HasId;
import ru.yandex.direct.domain.ShortCampaignInfo;
import ru.yandex.direct.domain.enums.EventStatus;
import ru.yandex.direct.domain.enums.EventType;
import ru.yandex.direct.domain.enums.ModerationResult;
import ru.yandex.direct.util.Iso8601Time;
import ru.yandex.direct.util.singletones.Utils;

import unnamed.StringConcat;

/**
 * Легковесное событие, используемое для отображения в UI.
 * Входящие объекты {@link EventsLogItem} при мэппинге с помощью {@link #fromApi(EventsLogItem)}
 * теряют малоиспользуемые поля {@link EventsLogItemAttributes}
 *  - {@link EventsLogItemAttributes#oldPlace}
 *  - {@link EventsLogItemAttributes#finishDate}
 *  - {@link EventsLogItemAttributes#minPrice}
 *  - {@link EventsLogItemAttributes#rest}
 *  - {@link EventsLogItemAttributes#stopTime}
 */
public class LightWeightEvent implements Parcelable, HasId<Long> {
    @Override
    public Long getId() {
        return 0L;
    }

    /**
     * A primitive id; fromApi stores 0 when the API value is null, and isCampaignMissing treats a
     * campaignID of 0 as no campaign.
     */
    public long accountID;
    public long campaignID;
    public EventType eventType;
    public String timestamp;
    public String eventName;
    @Nullable
    public ModerationResult moderationResult;
    public String currency;
    public double payed;
    public String textDescription;
    /**
     * fromApi leaves this null; isCampaignMissing reports an event whose campaignID is non-zero
     * while this field is still null.
     */
    @Nullable
    public ShortCampaignInfo shortCampaignInfo;
    public @NonNull
    List<Long> bannerID = new ArrayList<>();
    public @NonNull
    List<Long> phraseID = new ArrayList<>();
    /**
     * fromApi never fills this and writeToParcel does not write it, so it lives only in memory;
     * merge joins it like the banner and phrase ids.
     */
    public @NonNull
    List<Long> cacheId = new ArrayList<>();
    /**
     * Caches the parsed timestamp, where null means not parsed yet; it is not parceled, so a
     * rebuilt event parses its timestamp again on first use.
     */
    @Nullable
    private Long timeInMillis = null;
    /**
     * New events start as FRESH; merge keeps FRESH when either of the two sides is fresh.
     */
    public @NonNull
    EventStatus eventStatus = EventStatus.FRESH;

    public LightWeightEvent() {
    }

    /**
     * Copies references, so the copy shares the bannerID and phraseID lists of the source; merge
     * replaces all three id lists right after copying, so the lists of this event are never
     * changed there.
     */
    @NonNull
    private LightWeightEvent copy() {
        LightWeightEvent that = new LightWeightEvent();
        that.accountID = this.accountID;
        that.campaignID = this.campaignID;
        that.bannerID = this.bannerID;
        that.phraseID = this.phraseID;
        that.eventType = this.eventType;
        that.timestamp = this.timestamp;
        that.eventName = this.eventName;
        that.currency = this.currency;
        that.payed = this.payed;
        that.textDescription = this.textDescription;
        that.timeInMillis = this.timeInMillis;
        that.moderationResult = this.moderationResult;
        that.shortCampaignInfo = this.shortCampaignInfo;
        that.eventStatus = this.eventStatus;
        return that;
    }

    @NonNull
    public static LightWeightEvent fromApi(@NonNull EventsLogItem item) {
        LightWeightEvent res = new LightWeightEvent();
        // Unboxes with a fallback of 0, so an entry without an AccountID gets accountID 0.
        res.accountID = item.accountID == null ? 0 : item.accountID;
        res.campaignID = item.campaignID == null ? 0 : item.campaignID;
        res.bannerID = Utils.wrapIdIntoList(item.bannerID);
        res.phraseID = Utils.wrapIdIntoList(item.phraseID);
        res.eventType = item.eventType;
        res.timestamp = item.timestamp;
        res.eventName = item.eventName;
        res.textDescription = item.textDescription;
        // Without an Attributes block, moderationResult and currency stay null and payed stays
        // 0.0.
        if (item.attributes != null) {
            res.moderationResult = item.attributes.moderationResult;
            res.currency = item.attributes.currency;
            res.payed = item.attributes.payed == null ? 0 : item.attributes.payed;
        }
        return res;
    }

    /**
     * Only banner-moderation and place-warning events can be merged.
     */
    public boolean isAbleToMerge() {
        return EventType.BANNER_MODERATED.equals(eventType) || EventType.WARN_PLACE.equals(eventType);
    }

    /**
     * Это одно и тоже событие?
     */
    public boolean isSimilarTo(@NonNull LightWeightEvent that) {
        // Events match when campaign, account, type, moderation result and status are equal and
        // their parsed times differ by strictly less than two hours; times of 10:00 and 11:59
        // match, but 10:00 and 12:00 differ by exactly 7,200,000 ms and do not. The == test on
        // moderationResult counts two null results as equal.
        final long twoHours = TimeUnit.HOURS.toMillis(2);
        final long timestamps = Math.abs(this.getTimeInMillis() - that.getTimeInMillis());
        return Utils.equals(this.campaignID, that.campaignID)
                && Utils.equals(this.accountID, that.accountID)
                && Utils.equals(this.eventType, that.eventType)
                && this.moderationResult == that.moderationResult
                && timestamps < twoHours
                && this.eventStatus == that.eventStatus;
    }

    /**
     * Возвращает копию объекта с заполненными полями супер-события.
     * {@link #bannerID}, {@link #phraseID}, {@link #payed} - дополнены
     * текущего (первоначального) события.
     */
    @NonNull
    public LightWeightEvent merge(@NonNull LightWeightEvent nextEvent) {
        // The result starts as a copy of this event, so eventName, textDescription, currency and
        // the other single-valued fields come from this side; only the id lists, payed, the status
        // and the earlier time take nextEvent into account.
        final LightWeightEvent superEvent = this.copy();
        // All three mergeIds calls reuse one set; each call clears it first and copies its content
        // into a new list before the next call runs.
        final ArraySet<Long> set = new ArraySet<>();
        superEvent.cacheId = mergeIds(set, this.cacheId, nextEvent.cacheId);
        superEvent.bannerID = mergeIds(set, this.bannerID, nextEvent.bannerID);
        superEvent.phraseID = mergeIds(set, this.phraseID, nextEvent.phraseID);
        // For example, payed of 10.5 merged with 4.5 gives 15.0.
        superEvent.payed += nextEvent.payed;
        superEvent.eventStatus = EventStatus.FRESH.equals(nextEvent.eventStatus) ? EventStatus.FRESH : this.eventStatus;
        // The earlier time wins: merging an 11:00 nextEvent into a 12:00 event takes the timestamp
        // and cached millis of nextEvent, while the reverse keeps the 11:00 values of this event.
        if (nextEvent.getTimeInMillis() < this.getTimeInMillis()) {
            superEvent.timestamp = nextEvent.timestamp;
            superEvent.timeInMillis = nextEvent.timeInMillis;
        }
        return superEvent;
    }

    @NonNull
    private List<Long> mergeIds(@NonNull ArraySet<Long> ads, @NonNull List<Long> a, @NonNull List<Long> b) {
        ads.clear();
        ads.addAll(a);
        ads.addAll(b);
        return new ArrayList<>(ads);
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        LightWeightEvent that = (LightWeightEvent) o;
        // cacheId, shortCampaignInfo, eventStatus and the cached time take no part, so a fresh
        // copy and a stale copy of the same event are equal; hashCode uses the same eleven fields.
        return accountID == that.accountID
                && campaignID == that.campaignID
                && payed == that.payed
                && Utils.equals(bannerID, that.bannerID)
                && Utils.equals(phraseID, that.phraseID)
                && Utils.equals(eventType, that.eventType)
                && Utils.equals(timestamp, that.timestamp)
                && Utils.equals(eventName, that.eventName)
                && Utils.equals(textDescription, that.textDescription)
                && Utils.equals(currency, that.currency)
                && Utils.equals(moderationResult, that.moderationResult);
    }

    /**
     * Android calls this to rebuild events from a parcel, through the private Parcel constructor.
     */
    public static final Creator<LightWeightEvent> CREATOR = new Creator<LightWeightEvent>() {
        @Override
        public LightWeightEvent createFromParcel(Parcel in) {
            return new LightWeightEvent(in);
        }

        @Override
        public LightWeightEvent[] newArray(int size) {
            return new LightWeightEvent[size];
        }
    };

    public boolean isFresh() {
        return EventStatus.FRESH.equals(eventStatus);
    }

    public boolean isStale() {
        return EventStatus.STALE.equals(eventStatus);
    }

    public boolean isAggregated() {
        // An event counts as aggregated once merging leaves it with more than one banner or phrase
        // id, for example bannerID [5, 7].
        return phraseID.size() > 1 || bannerID.size() > 1;
    }

    public boolean isCampaignMissing() {
        return campaignID != 0 && shortCampaignInfo == null;
    }

    /**
     * Parses timestamp only on the first call and caches the result. On a parse failure it reports
     * the raw text to AppMetrica and caches 0, so the error is reported once and the event then
     * counts as time 0 in isSimilarTo and merge.
     */
    public long getTimeInMillis() {
        if (timeInMillis == null) {
            try {
                timeInMillis = Iso8601Time.getDateTimeFormatter().parse(timestamp).getTime();
            } catch (ParseException | NumberFormatException e) {
                Exception err = new Exception(String.valueOf(timestamp), e);
                AppMetrica.reportError("LightWeightEvent#getTimeInMillis", err);
                e.printStackTrace();
                timeInMillis = 0L;
            }
        }
        return timeInMillis;
    }

    /**
     * Passing null makes the next getTimeInMillis call parse timestamp again.
     */
    public void setTimeInMillis(@Nullable Long timeInMillis) {
        this.timeInMillis = timeInMillis;
    }

    @Override
    public int hashCode() {
        return Utils.hash(accountID, campaignID, bannerID, phraseID, eventType, timestamp
                , eventName, moderationResult, currency, payed, textDescription);
    }

    @Override
    public String toString() {
        return StringConcat.concat(new StringBuilder("LightWeightEvent{accountID=").append(accountID)
                .append(", campaignId=").append(campaignID)
                .append(", bannerID=").append(bannerID)
                .append(", phraseID=").append(phraseID)
                .append(", eventType=").append(eventType)
                .append(", timestamp='").append(timestamp)
                .append("', eventName='").append(eventName)
                .append("', moderationResult=").append(moderationResult)
                .append(", currency=").append(currency)
                .append(", payed=").append(payed)
                .append(", textDescription='"),
                textDescription, "'}");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the reads in the Parcel constructor one for one.
        // writeValue boxes accountID, campaignID and payed, and the reader casts them back to Long
        // and Double; cacheId and timeInMillis are not written.
        dest.writeValue(this.accountID);
        dest.writeValue(this.campaignID);
        dest.writeList(this.bannerID);
        dest.writeList(this.phraseID);
        dest.writeValue(this.eventType);
        dest.writeString(this.timestamp);
        dest.writeString(this.eventName);
        dest.writeValue(this.moderationResult);
        dest.writeString(this.currency);
        dest.writeValue(this.payed);
        dest.writeString(this.textDescription);
        dest.writeParcelable(this.shortCampaignInfo, flags);
        dest.writeValue(this.eventStatus);
    }

    private LightWeightEvent(@NonNull Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        this.accountID = (Long) in.readValue(classLoader);
        this.campaignID = (Long) in.readValue(classLoader);
        // readList appends into the list it is given, so each id list starts empty before it is
        // read.
        this.bannerID = new ArrayList<>();
        in.readList(this.bannerID, classLoader);
        this.phraseID = new ArrayList<>();
        in.readList(this.phraseID, classLoader);
        this.eventType = (EventType) in.readValue(classLoader);
        this.timestamp = in.readString();
        this.eventName = in.readString();
        this.moderationResult = (ModerationResult) in.readValue(classLoader);
        this.currency = in.readString();
        this.payed = (Double) in.readValue(classLoader);
        this.textDescription = in.readString();
        this.shortCampaignInfo = (ShortCampaignInfo) in.readParcelable(getClass().getClassLoader());
        this.eventStatus = (EventStatus) in.readValue(classLoader);
    }

}
