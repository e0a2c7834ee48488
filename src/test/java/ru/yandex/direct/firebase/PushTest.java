/*
 * Drives the whole app through AppDriver and Robolectric shadows to check push handling. Pushes
 * are fed in as intents carrying type, text, link and category extras. The test then looks at
 * notifications posted to the shadow NotificationManager, the activity a tapped action opens,
 * events on the app's RxBus, or the v4 subscription API for the device token.
 */
package ru.yandex.direct.firebase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.Uri;

import com.google.firebase.iid.FirebaseInstanceId;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import ru.yandex.direct.YandexDirectApp;
import ru.yandex.direct.eventbus.event.PushNotificationEvent;
import ru.yandex.direct.newui.AppDriver;
import ru.yandex.direct.ui.activity.MainActivity;
import ru.yandex.direct.web.NetworkComponent;
import ru.yandex.direct.web.api4.push.SubscriptionShortRequest;
import ru.yandex.direct.web.api4.request.GetSubscriptionRequest;
import ru.yandex.direct.web.response.BaseResponse;

/**
 * A push handed to the app's messaging service is shown as a notification of its event type
 * while the app is in the background (its action opens the app through the splash screen with the
 * event's deep link), and goes to the app's bus while it is in the foreground. The device
 * token that the push library makes when the process starts is subscribed for pushes at the
 * start (v4 SaveSubscription).
 */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
    /**
     * Application context from Robolectric, used to reach the NotificationManager and the push
     * library's instance.
     */
    private final Application context = RuntimeEnvironment.getApplication();
    private final AppDriver app = new AppDriver();

    /**
     * The type travels as a string under the key T, and the category may be null, as in the
     * foreground test.
     */
    private void receive(String type, String text, String link, String category) {
        AppDriver.push(new Intent().putExtra("T", type).putExtra("text", text).putExtra("link", link).putExtra("category", category));
    }

    @Test
    public void backgroundPushIsANotificationWhoseActionOpensTheAppAtTheLink() throws Exception {
        app.launch();
        // Leaving the app for a minute after launch puts it in the background, the state the
        // notification path needs.
        app.leave(Duration.ofMinutes(1));

        receive("1", "Winter sale ran out of money", "https://direct.yandex.ru/campaign/101", "PAYMENT");

        List<Notification> posted = shadowOf(context.getSystemService(NotificationManager.class)).getAllNotifications();
        assertEquals(1, posted.size());
        Notification notification = posted.get(0);
        assertEquals("MONEY_OUT", notification.getChannelId());
        assertEquals("Winter sale ran out of money", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(1, notification.actions.length);

        // The action is found by its label, and the link it opens is the campaign link with
        // /payment added.
        app.tapNotification("Pay");
        Uri link = Uri.parse("https://direct.yandex.ru/campaign/101/payment");
        app.waitFor("the main screen with the payment link", () -> app.current() instanceof MainActivity
                && link.equals(app.current().getIntent().getData()));
    }

    @Test
    public void foregroundPushGoesToTheBus() {
        List<PushNotificationEvent> events = new ArrayList<>();
        // listen is subscribed before the push arrives, so the event reaches this list when it is
        // published.
        YandexDirectApp.getInjector().getApplicationComponent().getRxBus()
                .listen(PushNotificationEvent.class).subscribe(events::add);

        receive("3", "Money arrived", "https://direct.yandex.ru/campaign/101", null);

        assertEquals(1, events.size());
        assertEquals("Money arrived", events.get(0).getEventText());
        // A push delivered to the bus must not also post a notification.
        assertTrue(shadowOf(context.getSystemService(NotificationManager.class)).getAllNotifications().isEmpty());
    }

    @Test
    public void theDeviceTokenIsSubscribedForPushesAtTheStart() {
        app.launch();
        NetworkComponent network = YandexDirectApp.getInjector().get(NetworkComponent.class);
        app.waitFor("the subscription saved for the device's token", () -> {
            // The token is read inside the condition, so each check uses whatever token the
            // library holds at that moment.
            String token = FirebaseInstanceId.getInstance(context).j().token;
            GetSubscriptionRequest request = new GetSubscriptionRequest(new SubscriptionShortRequest().setSubscriptionResource(token));
            try {
                BaseResponse<?> answer = network.getDirectApi4().getApiInstance().getSubscription(request).execute().body();
                return !answer.hasError();
            } catch (java.io.IOException e) {
                // A transport error becomes an AssertionError, so a network failure fails the test
                // instead of reading as a false answer.
                throw new AssertionError(e);
            }
        });
    }
}
