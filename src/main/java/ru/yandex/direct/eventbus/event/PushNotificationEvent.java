/*
 * Turns the data map of a Firebase RemoteMessage into a bus event holding the display text, an
 * EventType, a PushCategory and a DeepLink. Instances are created only through fromRemoteMessage,
 * which reads the map once in the private constructor, so every field is final and fixed at
 * construction. The messaging service either uses the event to build a system notification or
 * publishes it on RxBus.
 */
package ru.yandex.direct.eventbus.event;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

import ru.yandex.direct.deeplink.DeepLink;
import ru.yandex.direct.domain.enums.EventType;
import ru.yandex.direct.domain.pushnotification.PushCategory;
import ru.yandex.direct.eventbus.RxBus;
import ru.yandex.direct.util.singletones.Safe;

public class PushNotificationEvent implements RxBus.Event {

    @NonNull
    private static final String MESSAGE_DATA_TEXT = "text";

    @NonNull
    private static final String MESSAGE_DATA_LINK = "link";

    @NonNull
    private static final String MESSAGE_DATA_EVENT_TYPE = "T";

    @NonNull
    private static final String MESSAGE_DATA_CATEGORY = "category";


    /**
     * Numeric codes with no entry, such as 4 or 17, yield a null event type. Codes 9 and 16 both
     * resolve to PAUSED_BY_DAY_BUDGET.
     */
    @NonNull
    private static final Map<Integer, EventType> EVENT_CODE_TO_TYPE_MAPPER = new ArrayMap<>();

    static {
        EVENT_CODE_TO_TYPE_MAPPER.put(1, EventType.MONEY_OUT);
        EVENT_CODE_TO_TYPE_MAPPER.put(2, EventType.MONEY_WARNING);
        EVENT_CODE_TO_TYPE_MAPPER.put(3, EventType.MONEY_IN);
        EVENT_CODE_TO_TYPE_MAPPER.put(5, EventType.CAMPAIGN_FINISHED);
        EVENT_CODE_TO_TYPE_MAPPER.put(7, EventType.WARN_PLACE);
        EVENT_CODE_TO_TYPE_MAPPER.put(8, EventType.BANNER_MODERATED);
        EVENT_CODE_TO_TYPE_MAPPER.put(9, EventType.PAUSED_BY_DAY_BUDGET);
        EVENT_CODE_TO_TYPE_MAPPER.put(13, EventType.MONEY_OUT_ACCOUNT);
        EVENT_CODE_TO_TYPE_MAPPER.put(14, EventType.MONEY_WARNING_ACCOUNT);
        EVENT_CODE_TO_TYPE_MAPPER.put(15, EventType.MONEY_IN_ACCOUNT);
        EVENT_CODE_TO_TYPE_MAPPER.put(16, EventType.PAUSED_BY_DAY_BUDGET);
        EVENT_CODE_TO_TYPE_MAPPER.put(20, EventType.INFORMATIONAL_WITH_LINK);
    }

    @NonNull
    private final String eventText;

    @Nullable
    private final EventType eventType;

    @Nullable
    private final PushCategory category;

    @Nullable
    private final DeepLink deepLink;

    /**
     * The code string is parsed as a decimal int and then looked up, so "13" gives
     * MONEY_OUT_ACCOUNT. A non-numeric string makes Integer.parseInt throw NumberFormatException,
     * which propagates out of the constructor.
     */
    @Nullable
    private static EventType tryParseEventType(@Nullable String codeStr) {
        if (codeStr == null) {
            return null;
        }

        int code = Integer.parseInt(codeStr);
        return EVENT_CODE_TO_TYPE_MAPPER.get(code);
    }

    /**
     * A missing category key gives null, so the notification gets no action buttons; any other
     * string is handed to PushCategory.safetyValueOf.
     */
    @Nullable
    private static PushCategory tryParseCategory(@Nullable String categoryStr) {
        if (categoryStr == null) {
            return null;
        }

        return PushCategory.safetyValueOf(categoryStr);
    }

    private PushNotificationEvent(@NonNull Map<String, String> data) {
        // Safe.getOrDefault is given an empty-string default here to fill the @NonNull text field.
        eventText = Safe.getOrDefault(data.get(MESSAGE_DATA_TEXT), "");
        String hexCode = data.get(MESSAGE_DATA_EVENT_TYPE);
        eventType = tryParseEventType(hexCode);
        category = tryParseCategory(data.get(MESSAGE_DATA_CATEGORY));
        String linkString = Safe.getOrDefault(data.get(MESSAGE_DATA_LINK), "");
        // A DeepLink is constructed for every message, including one with no link key, so for
        // events built here the field is never null despite its annotation.
        deepLink = new DeepLink(linkString);
    }

    @NonNull
    public static PushNotificationEvent fromRemoteMessage(@NonNull RemoteMessage remoteMessage) {
        return new PushNotificationEvent(remoteMessage.getData());
    }

    @Nullable
    public PushCategory getCategory() {
        return category;
    }

    @Nullable
    public DeepLink getDeepLink() {
        return deepLink;
    }

    @NonNull
    public String getEventText() {
        return eventText;
    }

    @Nullable
    public EventType getEventType() {
        return eventType;
    }
}
