/*
 * Holds one event-log entry as Gson reads it from the API keys in the SerializedName annotations,
 * and gives it value semantics for comparison and logging. equals compares the four ids through
 * NumberUtils.twoIdsAreEquals and the other four fields through Utils.equals. hashCode feeds the
 * same eight fields to Utils.hash, so items that are equal hash alike. The nested attributes
 * object takes no part in equals or hashCode, but toString prints it.
 */
package ru.yandex.direct.domain.events;

import androidx.annotation.Nullable;

import ru.yandex.direct.domain.enums.EventType;
import ru.yandex.direct.util.singletones.NumberUtils;
import ru.yandex.direct.util.singletones.Utils;

import com.google.gson.annotations.SerializedName;

/**
 * One event-log entry mapped from the API response by the SerializedName keys. Every field stays null
 * when its key is absent, so readers must handle null ids and strings.
 */
public class EventsLogItem {
    @SerializedName("AccountID")
    public Long accountID;
    @SerializedName("CampaignID")
    public Long campaignID;
    @SerializedName("BannerID")
    public Long bannerID;
    @SerializedName("PhraseID")
    public Long phraseID;
    @SerializedName("TextDescription")
    public String textDescription;
    @SerializedName("EventType")
    public EventType eventType;
    @SerializedName("Timestamp")
    public String timestamp;
    @SerializedName("EventName")
    public String eventName;
    @SerializedName("Attributes")
    public EventsLogItemAttributes attributes;

    @Override
    public boolean equals(@Nullable final Object o) {
        if (this == o) {
            return true;
        }
        // The getClass comparison, rather than instanceof, means an instance of a subclass never
        // equals an EventsLogItem.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final EventsLogItem that = (EventsLogItem) o;
        return NumberUtils.twoIdsAreEquals(accountID, that.accountID)
                && NumberUtils.twoIdsAreEquals(campaignID, that.campaignID)
                && NumberUtils.twoIdsAreEquals(bannerID, that.bannerID)
                && NumberUtils.twoIdsAreEquals(phraseID, that.phraseID)
                && Utils.equals(textDescription, that.textDescription)
                && Utils.equals(eventType, that.eventType)
                && Utils.equals(timestamp, that.timestamp)
                && Utils.equals(eventName, that.eventName);
    }

    @Override
    public int hashCode() {
        // Lists the fields in a different order from equals but covers the same eight, so the
        // equals/hashCode contract holds; attributes is left out here just as in equals.
        return Utils.hash(accountID, campaignID, bannerID, phraseID, textDescription, eventName,
                timestamp, eventType);
    }

    @Override
    public String toString() {
        // EventsLogItemAttributes does not override toString, so the attributes part prints the
        // default object text rather than its field values.
        return "EventsLogItem{"
                + "accountID=" + accountID
                + ", campaignId=" + campaignID
                + ", bannerID=" + bannerID
                + ", phraseID=" + phraseID
                + ", textDescription='" + textDescription + "'"
                + ", eventType=" + eventType
                + ", timestamp='" + timestamp + "'"
                + ", eventName='" + eventName + "'"
                + ", attributes=" + attributes
                + "}";
    }
}
