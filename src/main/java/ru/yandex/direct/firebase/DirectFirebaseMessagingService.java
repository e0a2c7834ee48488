/*
 * Receives Firebase Cloud Messaging messages, records each one in analytics and converts it into a
 * PushNotificationEvent. While the app is in the background, the event becomes a system
 * notification: the channel is chosen by event type, the action buttons come from its push
 * category, and tapping opens SplashActivity. In the foreground, the event is published on the
 * application RxBus instead. Notification channels are registered once per service creation on
 * Android O and later. Notification ids come from a process-wide counter, so successive
 * notifications never replace each other.
 */
package ru.yandex.direct.firebase;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.collection.ArrayMap;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.HashSet;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import ru.yandex.direct.R;
import ru.yandex.direct.YandexDirectApp;
import ru.yandex.direct.deeplink.DeepLink;
import ru.yandex.direct.domain.enums.EventType;
import ru.yandex.direct.domain.pushnotification.PushCategory;
import ru.yandex.direct.eventbus.event.PushNotificationEvent;
import ru.yandex.direct.newui.splash.SplashActivity;
import ru.yandex.direct.util.AnalyticsEvent;
import ru.yandex.direct.util.singletones.SystemUtils;
import ru.yandex.direct.util.singletones.Utils;

public class DirectFirebaseMessagingService extends FirebaseMessagingService {

    @NonNull
    private static final String CHANNEL_MISC_ID = "Other";

    /**
     * Each account variant maps to a channel equal to its base type's channel, with the same name
     * resource and an id taken from the base enum name. For example, MONEY_IN_ACCOUNT posts to
     * channel "MONEY_IN". The 12 entries collapse to 8 distinct channels.
     */
    @NonNull
    private static Map<EventType, EventTypeChannel> notificationChannels = new ArrayMap<>();

    static {
        notificationChannels.put(EventType.MONEY_OUT, new EventTypeChannel(R.string.filter_event_show_money_out, EventType.MONEY_OUT.name()));
        notificationChannels.put(EventType.MONEY_OUT_ACCOUNT, new EventTypeChannel(R.string.filter_event_show_money_out, EventType.MONEY_OUT.name()));
        notificationChannels.put(EventType.MONEY_WARNING, new EventTypeChannel(R.string.filter_event_show_money_warning, EventType.MONEY_WARNING.name()));
        notificationChannels.put(EventType.MONEY_WARNING_ACCOUNT, new EventTypeChannel(R.string.filter_event_show_money_warning, EventType.MONEY_WARNING.name()));
        notificationChannels.put(EventType.PAUSED_BY_DAY_BUDGET, new EventTypeChannel(R.string.filter_event_show_paused_by_budget, EventType.PAUSED_BY_DAY_BUDGET.name()));
        notificationChannels.put(EventType.PAUSED_BY_DAY_BUDGET_ACCOUNT, new EventTypeChannel(R.string.filter_event_show_paused_by_budget, EventType.PAUSED_BY_DAY_BUDGET.name()));
        notificationChannels.put(EventType.MONEY_IN, new EventTypeChannel(R.string.filter_event_show_money_in, EventType.MONEY_IN.name()));
        notificationChannels.put(EventType.MONEY_IN_ACCOUNT, new EventTypeChannel(R.string.filter_event_show_money_in, EventType.MONEY_IN.name()));
        notificationChannels.put(EventType.CAMPAIGN_FINISHED, new EventTypeChannel(R.string.filter_event_show_campaign_finished, EventType.CAMPAIGN_FINISHED.name()));
        notificationChannels.put(EventType.WARN_PLACE, new EventTypeChannel(R.string.filter_event_show_warn_place, EventType.WARN_PLACE.name()));
        notificationChannels.put(EventType.BANNER_MODERATED, new EventTypeChannel(R.string.filter_event_show_banner_moderated, EventType.BANNER_MODERATED.name()));
        notificationChannels.put(EventType.INFORMATIONAL_WITH_LINK, new EventTypeChannel(R.string.filter_event_show_informational_with_link, EventType.INFORMATIONAL_WITH_LINK.name()));
    }

    /**
     * Fallback channel for messages whose type is null or has no entry in the map.
     */
    @NonNull
    private static EventTypeChannel notificationChannelMisc = new EventTypeChannel(R.string.push_category_other, CHANNEL_MISC_ID);


    @NonNull
    private static final String TAG = "DirectFirebaseService";

    /**
     * The counter starts at 0 in each process, so the first notification gets id 0 and the next
     * gets 1. getAndIncrement keeps ids distinct across concurrent messages.
     */
    public static class NotificationIdGenerator {

        @NonNull
        private static final AtomicInteger ID_GENERATOR = new AtomicInteger(0);

        private NotificationIdGenerator() {
        }

        public static int getNextId() {
            return ID_GENERATOR.getAndIncrement();
        }
    }

    /**
     * Builds one action button. The deep link gains a statistics or payment action when the title
     * is the stats or payment button, and any other title keeps the plain link. Icon 0 means the
     * button has no icon.
     */
    @NonNull
    private NotificationCompat.Action createAction(@StringRes int actionTitleId,
                                                   @NonNull PushNotificationEvent event,
                                                   int notificationId) {
        DeepLink deepLink = event.getDeepLink();
        if (deepLink != null) {
            switch (actionTitleId) {
                case R.string.push_button_stats:
                    deepLink = deepLink.withStatisticsAction();
                    break;
                case R.string.push_button_payment:
                    deepLink = deepLink.withPaymentAction();
                    break;
            }
        }

        String actionTitle = getString(actionTitleId);
        PendingIntent pendingIntent = getPendingIntent(deepLink, notificationId);
        return new NotificationCompat.Action(0, actionTitle, pendingIntent);
    }

    private void createNotificationChannels() {
        // Channels exist only from API 26, and NotificationCompat ignores the channel id on older
        // versions, so nothing is registered there.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }

        NotificationManager notificationManager = getSystemService(NotificationManager.class);
        if (notificationManager == null) {
            return;
        }
        // Copying into a HashSet uses EventTypeChannel.equals and hashCode to drop the shared
        // account-variant entries. With the misc channel, this registers 9 channels in total.
        for (EventTypeChannel eventTypeChannel : new HashSet<>(notificationChannels.values())) {
            String channelName = getString(eventTypeChannel.name);
            notificationManager.createNotificationChannel(new NotificationChannel(
                    eventTypeChannel.id, channelName, NotificationManager.IMPORTANCE_DEFAULT));
        }
        String channelName = getString(notificationChannelMisc.name);
        notificationManager.createNotificationChannel(new NotificationChannel(notificationChannelMisc.id, channelName, NotificationManager.IMPORTANCE_DEFAULT));
    }

    /**
     * Resolves the channel for a type, for example null to "Other" and MONEY_WARNING_ACCOUNT to
     * "MONEY_WARNING".
     */
    @NonNull
    private EventTypeChannel getNotificationChannel(@Nullable EventType eventType) {
        if (eventType == null){
            return notificationChannelMisc;
        }

        EventTypeChannel channel = notificationChannels.get(eventType);
        return channel == null ? notificationChannelMisc : channel;
    }

    @NonNull
    private PendingIntent getPendingIntent(@Nullable DeepLink deepLink,
                                           int notificationId) {
        // Every PendingIntent here uses request code 0, so the data URI set below is what
        // distinguishes the intents for the content tap and each button.
        Intent notificationIntent = SplashActivity.getNotificationIntent(notificationId, this);

        if (deepLink != null) {
            notificationIntent.setData(deepLink.getUri());
        }

        // FLAG_IMMUTABLE exists from API 23; on older versions no flags are passed.
        return PendingIntent.getActivity(this, 0, notificationIntent, Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0);
    }

    /**
     * Builds and posts one notification with a fresh id. The same text fills both the collapsed
     * line and the expanded BigTextStyle. Tapping opens the event's deep link and cancels the
     * notification.
     */
    private void showNotification(@NonNull PushNotificationEvent event) {
        int notificationId = NotificationIdGenerator.getNextId();

        EventTypeChannel channel = getNotificationChannel(event.getEventType());
        String smallMsg = event.getEventText();
        String bigMsg = event.getEventText();

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, channel.id)
                .setSmallIcon(R.drawable.ic_direct_small_logo)
                .setContentText(smallMsg)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(bigMsg))
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setVibrate(new long[0])
                .setContentIntent(getPendingIntent(event.getDeepLink(), notificationId))
                .setAutoCancel(true);

        // Buttons are added in the order the category lists their titles; a null category leaves
        // the notification without buttons.
        PushCategory pushCategory = event.getCategory();
        if (pushCategory != null) {
            for (int actionTitleId : pushCategory.getActionTitleIds()) {
                notificationBuilder = notificationBuilder
                        .addAction(createAction(actionTitleId, event, notificationId));
            }
        }

        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(this);
        notificationManager.notify(notificationId, notificationBuilder.build());
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Channels are registered before any message arrives, so a notification built later
        // already has its channel id in place.
        createNotificationChannels();
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        // All message data is logged before parsing, so a message whose type code fails to parse
        // is still recorded.
        AnalyticsEvent.makeEvent("m:pushReceived")
                .params(remoteMessage.getData())
                .send();

        PushNotificationEvent pushNotificationEvent = PushNotificationEvent.fromRemoteMessage(remoteMessage);
        // The notification is posted even when the user has disabled notifications; that case is
        // only counted in analytics.
        if (SystemUtils.isAppInBackground(this)) {
            showNotification(pushNotificationEvent);
            if (!NotificationManagerCompat.from(this).areNotificationsEnabled()) {
                AnalyticsEvent.makeEvent("m:notificationsDisabledOnPush").send();
            }
            AnalyticsEvent.makeEvent("m:notificationCreated").send();
        } else {
            // In the foreground, no system notification is shown. Because the bus is a
            // BehaviorSubject, the event stays available to later subscribers until a listen()
            // subscriber receives it and republishes an EmptyEvent.
            YandexDirectApp.getInjector().getApplicationComponent().getRxBus().publish(pushNotificationEvent);
        }
    }

    /**
     * Value type pairing a channel-name string resource with a channel id. Equality covers both
     * fields, which lets the HashSet in createNotificationChannels merge duplicates. The private
     * constructor limits creation to the enclosing service.
     */
    public static class EventTypeChannel {

        @StringRes
        private final int name;

        @NonNull
        private final String id;

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            EventTypeChannel eventTypeName = (EventTypeChannel) o;
            return name == eventTypeName.name && Utils.equals(id, eventTypeName.id);
        }

        @Override
        public int hashCode() {
            return Utils.hash(name, id);
        }

        private EventTypeChannel(@StringRes int name, @NonNull String id) {
            this.name = name;
            this.id = id;
        }
    }
}
